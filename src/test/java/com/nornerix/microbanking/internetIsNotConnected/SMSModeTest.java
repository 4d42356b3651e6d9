/*
 * Tests the offline home screen with Robolectric. Each test starts the local bank server, signs in
 * with the demo credentials and then removes the active network, so the splash screen routes to
 * SMSModeActivity instead of sign-in. launch() drives the splash, checks that redirect and builds
 * the offline screen from the splash's own outgoing intent. row() and tap() lay out a list by hand
 * and click a row, and opensWithTitle() checks and builds the screen that the click started. The
 * tests cover balance masking, the service and account tiles, the account-switch dialog and
 * pull-to-refresh, whose result depends on connectivity.
 */
package com.nornerix.microbanking.internetIsNotConnected;

import static com.nornerix.microbanking.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.bankingTab.balanceInquiry.BalanceInquiryActivity;
import com.nornerix.microbanking.bankingTab.cheque.ChequeRequestActivity;
import com.nornerix.microbanking.bankingTab.statement.ministatement.MiniStatementActivity;
import com.nornerix.microbanking.login.LoginActivity;
import com.nornerix.microbanking.main.home.serviceList.ServiceListActivity;
import com.nornerix.microbanking.model.ServiceDetail;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.profile.model.Details;
import com.nornerix.microbanking.splash.SplashActivity;
import com.nornerix.microbanking.topupAll.TopUpActivity;
import com.nornerix.microbanking.topupAll.mobiletopup.MobleTopUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import bank.BankServer;

@RunWith(RobolectricTestRunner.class)
public class SMSModeTest {

    @Before
    public void signInThenGoOffline() throws Exception {
        // The server comes first and going offline comes last, so the sign-in completes and stores
        // the customer that launch() later shows from local data.
        BankServer.start();
        signIn(DEMO_MOBILE, DEMO_MPIN);
        setOnline(false);
    }

    private static void setOnline(boolean online) {
        // For true, a connected Wi-Fi NetworkInfo is installed on the shadow ConnectivityManager.
        // For false, the active network info is set to null, which the refresh test relies on to
        // mean no connection.
        ConnectivityManager manager = (ConnectivityManager) MoboScanApplication.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private static SMSModeActivity launch() {
        // setupActivity runs the splash through create, start and resume, and the activity it
        // starts next is its routing decision.
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SMSModeActivity.class.getName(), next.getComponent().getClassName());
        // Building from the splash's intent hands the screen any extras the splash put on it.
        return Robolectric.buildActivity(SMSModeActivity.class, next).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // Robolectric does no layout pass here, so the list is measured and laid out by hand.
        // Without this, no view holders exist and findViewHolderForAdapterPosition returns null.
        // The 2000 px area must be large enough to hold every position a test asks for, or the
        // dereference throws.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent tap(Activity activity, RecyclerView list, int position) {
        row(list, position).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each tap sees only
        // what its own click started, or null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void opensWithTitle(Intent intent, Class<? extends Activity> screen, String title) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The target screen is built from the very intent the click produced, so it reads the same
        // extras the app would pass.
        assertTrue(activityShows(Robolectric.buildActivity(screen, intent).setup().get(), title));
    }

    @Test
    public void offlineLaunchShowsTheCustomerAndTheEyeMasksTheBalances() {
        SMSModeActivity sms = launch();
        assertTrue(activityShows(sms, "Sita Sharma"));
        // At launch the balance shows the mask text and the real balance is absent.
        assertTrue(activityShows(sms, "XXXXXX.XX"));
        assertFalse(activityShows(sms, "NPR 15000.00"));

        // The first click on lvUserDetails reveals the account number, both amounts and the
        // product name.
        sms.binding.lvUserDetails.performClick();
        for (String text : new String[]{"001000123", "NPR 50000.00", "NPR 120.50", "Normal Saving"}) {
            assertTrue(text, activityShows(sms, text));
        }
        // A fresh launch also shows the unmasked balance, so the reveal choice outlives the
        // activity instance.
        assertTrue(activityShows(launch(), "NPR 50000.00"));

        // A second click masks again, and a fresh launch then masks the account number too, so the
        // hidden state is carried over as well.
        sms.binding.lvUserDetails.performClick();
        assertEquals("XXXXXX.XX", sms.binding.profileBalance.getText().toString());
        assertEquals("XXXXXXXXXXXXX", launch().binding.profileAccount.getText().toString());
    }

    @Test
    public void tilesOpenTheSmsServicesAndTheAccountScreens() {
        SMSModeActivity sms = launch();
        RecyclerView quick = sms.binding.quickServicesRV;
        assertEquals(3, quick.getAdapter().getItemCount());
        assertTrue(showsText(row(quick, 0), "Top Up"));
        assertTrue(showsText(row(quick, 2), "Landline"));

        // The first tile opens mobile top up with a JSON list in the "data" extra and category id
        // 1.
        Intent topUp = tap(sms, quick, 0);
        opensWithTitle(topUp, MobleTopUpActivity.class, "Mobile top up");
        assertTrue(topUp.getStringExtra("data").contains("Ncell Prepaid"));
        assertEquals(1, topUp.getIntExtra("categoryId", 0));

        Intent tv = tap(sms, quick, 1);
        opensWithTitle(tv, ServiceListActivity.class, "Services");
        assertEquals("TV", tv.getStringExtra("title"));
        assertTrue(tv.getStringExtra("services").contains("Dish Home"));

        Intent landline = tap(sms, quick, 2);
        opensWithTitle(landline, TopUpActivity.class, "Top up");
        // Writing the extras into a Parcel and reading them back forces real marshalling of the
        // Parceler-wrapped ServiceDetail. setDataPosition(0) rewinds before the read, and the test
        // class loader lets the bundle resolve the app's classes.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(landline.getExtras());
        parcel.setDataPosition(0);
        Bundle received = parcel.readBundle(getClass().getClassLoader());
        ServiceDetail service = Parcels.unwrap(received.getParcelable("service"));
        // Gson leaves out null fields by default, so this exact string means only id and name
        // survived the round trip.
        assertEquals("{\"id\":31,\"name\":\"NTC Landline\"}", new Gson().toJson(service));

        RecyclerView mine = sms.binding.myAccountRV;
        opensWithTitle(tap(sms, mine, 0), BalanceInquiryActivity.class, "Balance inquiry");
        opensWithTitle(tap(sms, mine, 1), MiniStatementActivity.class, "Mini statement");
        opensWithTitle(tap(sms, mine, 2), ChequeRequestActivity.class, "Cheque request");
    }

    @Test
    public void accountDialogSetsThePrimaryAccountAndRefreshNeedsTheNetwork() {
        SMSModeActivity sms = launch();
        // The dialog is not reachable from the activity, so ShadowDialog's latest dialog is used
        // to find its account list.
        sms.binding.changeAccount.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView accounts = dialog.findViewById(R.id.recycler_view_account_number);
        assertTrue(showsText(row(accounts, 0), "000123"));
        assertTrue(showsText(row(accounts, 1), "Sita Sharma"));

        // Picking the second account closes the dialog and switches the header to that account's
        // number, amounts and product.
        row(accounts, 1).performClick();
        assertFalse(dialog.isShowing());
        for (String text : new String[]{"000124", "NPR 15000.00", "NPR 40.00", "Recurring Saving A/C"}) {
            assertTrue(text, activityShows(sms, text));
        }
        // The choice is persisted in the stored user details as string flags, with the old account
        // now "false" and the chosen one "true".
        Details stored = new Gson().fromJson(new TmkSharedPreferences(sms).getUserDetails(), Details.class);
        assertEquals("false", stored.getAccountDetail().get(0).getPrimary());
        assertEquals("true", stored.getAccountDetail().get(1).getPrimary());
        sms.binding.lvUserDetails.performClick();
        assertEquals("NPR 15000.00", sms.binding.profileBalance.getText().toString());

        // The listener is read from SwipeRefreshLayout's private mListener field by reflection, so
        // a refresh can be fired without simulating a swipe gesture.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(sms.binding.swipeRefresh, "mListener");
        refresh.onRefresh();
        // While offline, refresh only shows the connect-network toast and starts nothing.
        assertEquals(sms.getString(R.string.connect_network), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(sms).getNextStartedActivity());

        // Once online again, the same listener starts LoginActivity.
        setOnline(true);
        refresh.onRefresh();
        assertEquals(LoginActivity.class.getName(), shadowOf(sms).getNextStartedActivity().getComponent().getClassName());
    }
}
