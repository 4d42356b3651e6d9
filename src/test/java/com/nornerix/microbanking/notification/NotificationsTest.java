/*
 * Checks the notifications screen under Robolectric against a local bank server. Each test starts
 * the server and signs a customer in. openNotifications then lays out the home list and taps its
 * third row. The first test expects two notifications and a seen time written back to the server.
 * The second expects an empty, hidden list for a customer who has none.
 */
package com.nornerix.microbanking.notification;

import static com.nornerix.microbanking.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bank.BankServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private BankServer bank;

    @Before
    public void startBank() throws Exception {
        bank = BankServer.start();
    }

    private static RecyclerView openNotifications() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView items = main.findViewById(R.id.mainItemsRV);
        // The list must be measured and laid out before findViewHolderForAdapterPosition can
        // return a holder, because unbound rows give null.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        items.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The notifications fragment attaches after the tap, so the lookup is polled until its
        // list exists.
        waitUntil(() -> main.findViewById(R.id.notificationRV) != null);
        return main.findViewById(R.id.notificationRV);
    }

    @Test
    public void notificationsFromHomeListTheCustomersAndRecordSeen() {
        signIn(DEMO_MOBILE, DEMO_MPIN);
        RecyclerView list = openNotifications();

        // Items arrive from the server after the screen opens, so the count is polled. The list is
        // laid out again afterwards so that both rows are bound before showsText reads them.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(showsText(list, "Dashain offer"));
        assertTrue(showsText(list, "Your installment of NPR 8000.00 is due."));
        assertEquals(View.VISIBLE, list.getVisibility());
        // The app records the seen time on the server after showing the list, so the field is
        // polled. Its value must have the shape of 2024-05-01 09:05:00.
        waitUntil(() -> bank.customer(DEMO_MOBILE).has("notificationSeenAt"));
        assertTrue(bank.customer(DEMO_MOBILE).get("notificationSeenAt").getAsString()
                .matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void noNotificationsHidesTheList() {
        // This second customer has no notifications on the server.
        signIn("9800000002", "4321");
        RecyclerView list = openNotifications();

        waitUntil(() -> list.getVisibility() == View.GONE);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
