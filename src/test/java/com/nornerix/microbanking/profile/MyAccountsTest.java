/*
 * Checks the My Accounts screen, and the presenter behind it, against the local bank server. Setup
 * starts the server, signs in the demo customer and opens the preferences store that the presenter
 * reads. openMyAccounts taps the home row and waits for the pager. The rows helpers size a list so
 * that every row is bound before its text is checked. The tests cover the three tabs, re-creating
 * a tab's view, sharing account details and paying a loan due. They also cover the deposit
 * fragment on its own, and how the presenter reports a wrong MPIN, no network and an unknown
 * token.
 */
package com.nornerix.microbanking.profile;

import static com.nornerix.microbanking.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.bankingTab.loanDuePaymeent.LoanDuePaymentActivity;
import com.nornerix.microbanking.main.MainActivity;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.profile.model.Details;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.deposite.DepositFragment;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.mvp.AccountInfoInteract;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.mvp.AccountInfoPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bank.BankServer;

@RunWith(RobolectricTestRunner.class)
public class MyAccountsTest {
    private BankServer bank;
    /**
     * The tests set the MPIN and read the user details and the token-expiry flag through this
     * store.
     */
    private TmkSharedPreferences preferences;

    @Before
    public void signInToTheBank() throws Exception {
        bank = BankServer.start();
        signIn(DEMO_MOBILE, DEMO_MPIN);
        preferences = new TmkSharedPreferences(MoboScanApplication.get());
    }

    /** Taps "My Accounts" on the home. */
    private MainActivity openMyAccounts() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The home list is laid out first. Otherwise findViewHolderForAdapterPosition returns null
        // for the rows the loop inspects.
        RecyclerView items = rows(main.findViewById(R.id.mainItemsRV));
        // Rows are matched by their label, not by position, and any row showing the label is
        // clicked.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View item = items.findViewHolderForAdapterPosition(i).itemView;
            if (showsText(item, "My Accounts")) item.performClick();
        }
        waitUntil(() -> main.findViewById(R.id.viewPager) != null);
        return main;
    }

    /** The list laid out tall enough to bind every row. */
    private static RecyclerView rows(RecyclerView list) {
        // An exact size of 1000 by 8000 pixels leaves room for every row of these short lists, so
        // each position gets a bound view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
        return list;
    }

    private static RecyclerView rows(View screen, int listId, int count) {
        RecyclerView list = screen.findViewById(listId);
        // Rows come from asynchronous requests. The wait therefore needs both an adapter and the
        // exact row count, and the null check avoids calling getItemCount before an adapter is
        // set.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return rows(list);
    }

    private static void assertShows(View view, String... texts) {
        // Each text doubles as the assertion message, so a failure names the missing string.
        for (String text : texts) assertTrue(text, showsText(view, text));
    }

    @Test
    public void savingDetailsListAccountsAndFixedDepositsAndSharesAnAccount() {
        MainActivity main = openMyAccounts();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Saving Details", tabs.getTabAt(0).getText().toString());
        assertEquals("Loan", tabs.getTabAt(1).getText().toString());
        assertEquals("Share", tabs.getTabAt(2).getText().toString());

        // The saving list holds three rows: two accounts at positions 0 and 1, then one fixed
        // deposit at position 2.
        RecyclerView list = rows(main.getWindow().getDecorView(), R.id.accountListRV, 3);
        View primary = list.findViewHolderForAdapterPosition(0).itemView;
        assertShows(primary, "000123", "NPR 50000.00", "NPR 120.50", "Primary Account", "Normal Saving", "Kathmandu-001", "6.5%");
        assertShows(list.findViewHolderForAdapterPosition(1).itemView, "000124", "Secondary Account", "Recurring Saving");
        assertShows(list.findViewHolderForAdapterPosition(2).itemView, "001FD0007", "Fixed Deposit 1 Year", "NPR. 100000.00",
                "NPR. 2625.00", "10.5%", "2080-04-01", "2081-04-01", "Quarterly");

        // the tab's view is destroyed and made again, as a pager or the back stack does: each deposit once
        Fragment saving = main.getSupportFragmentManager().findFragmentById(R.id.mainContainer).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        // Detaching destroys the tab's view, and attaching builds it again. The request count is
        // read between the two steps, so the wait below passes only once the new view has fetched
        // again.
        saving.getParentFragmentManager().beginTransaction().detach(saving).commitNow();
        int requests = bank.requestCount();
        saving.getParentFragmentManager().beginTransaction().attach(saving).commitNow();
        // Waiting for the progress fragment to go means the refill has finished. A count of 3
        // rather than 4 then shows the deposit was not added a second time.
        waitUntil(() -> bank.requestCount() > requests && main.getSupportFragmentManager().findFragmentByTag("progress") == null);
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.accountListRV)).getAdapter().getItemCount());

        // The share icon opens a confirmation dialog, and its positive button starts a chooser.
        primary.findViewById(R.id.ivDownloadInvoice).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogShows(dialog, "Account Info"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !dialog.isShowing());
        // The started intent is the chooser; the send intent itself sits in its EXTRA_INTENT
        // extra.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text must match character for character, including the space after the first line
        // break and the branch written as name then code in brackets.
        assertEquals("Bank Name: Nornerix Savings and Credit Cooperative\n Account Number: 000123\nAccount Holder's Name: Sita Sharma"
                + "\nAccount Type: Normal Saving\nBranch: Kathmandu(001)", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void loanTabListsDuesAndPaysThemThroughLoanDuePayment() {
        MainActivity main = openMyAccounts();
        // The loan list has a single row, and getChildAt(0) is its laid-out view.
        View loan = rows(main.getWindow().getDecorView(), R.id.loanInfoRV, 1).getChildAt(0);
        // interest 200000 x 12 / 12 / 100; fine 8000 x 12% x 10 / 365 days
        assertShows(loan, "LN0001", "Personal Loan", "2080-01-15", "2083-01-15", "12%", "NPR. 8000.00", "NPR. 2000.00",
                "NPR. 26.30", "NPR. 200000.00", "NPR. 250000");

        // Tapping the due amount starts the payment screen. The amount it fills is the sum of the
        // due, interest and fine: 8000 + 2000 + 26.30 = 10026.3, shown without a trailing zero.
        loan.findViewById(R.id.dueLoanPaymentAmount).performClick();
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(LoanDuePaymentActivity.class.getName(), pay.getComponent().getClassName());
        // The activity is built from the captured intent, so it receives exactly the extras the
        // tap put there.
        LoanDuePaymentActivity payment = Robolectric.buildActivity(LoanDuePaymentActivity.class, pay).setup().get();
        assertEquals("10026.3", ((TextView) payment.findViewById(R.id.etAmount)).getText().toString());
        assertEquals("LN0001", ((TextView) payment.findViewById(R.id.etAccountNumber)).getText().toString());
        assertEquals("Sita Sharma", ((TextView) payment.findViewById(R.id.etAccountHolderName)).getText().toString());
        assertEquals("Kathmandu", ((TextView) payment.findViewById(R.id.selectBranchTV)).getText().toString());
    }

    @Test
    public void shareTabListsTheShares() {
        MainActivity main = openMyAccounts();
        assertShows(rows(main.getWindow().getDecorView(), R.id.shareInfoRV, 1), "001SH0001", "2079-09-10", "NPR 10000.00");
    }

    @Test
    public void depositFragmentListsTheFixedDeposits() {
        // A plain activity hosts the fragment so it can be checked without the pager. Its details
        // come from the user details JSON held in preferences.
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        Details details = new Gson().fromJson(preferences.getUserDetails(), Details.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DepositFragment.newInstance(details)).commitNow();

        assertShows(rows(host.getWindow().getDecorView(), R.id.depositAmountRV, 1), "001FD0007", "Fixed Deposit 1 Year",
                "2080-04-01", "2081-04-01", "10.5%", "Quarterly", "NPR. 2625.00", "NPR. 100000.00");
        // The wait lets the deposit request finish, and its progress fragment close, before the
        // test ends.
        waitUntil(() -> host.getSupportFragmentManager().findFragmentByTag("progress") == null);
    }

    @Test
    public void refusedRequestsShowNothingAndAnUnknownTokenExpiresTheSession() throws Exception {
        // A wrong stored MPIN makes the server refuse each request the screen sends.
        preferences.setMpin("9999");
        int requests = bank.requestCount();
        MainActivity main = openMyAccounts();
        // Exactly three more requests are expected. Afterwards the account list still shows two
        // rows with no fixed deposit added, and the loan and share lists never get an adapter.
        waitUntil(() -> bank.requestCount() == requests + 3
                && main.getSupportFragmentManager().findFragmentByTag("progress") == null);
        View screen = main.getWindow().getDecorView();
        rows(screen, R.id.accountListRV, 2);
        assertNull(((RecyclerView) screen.findViewById(R.id.loanInfoRV)).getAdapter());
        assertNull(((RecyclerView) screen.findViewById(R.id.shareInfoRV)).getAdapter());

        List<String> calls = new ArrayList<>();
        // A dynamic proxy stands in for the view. It records each callback as its method name plus
        // its arguments, for example showErrorMsg[Failed, Invalid MPIN], and returns null.
        AccountInfoInteract.View view = (AccountInfoInteract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AccountInfoInteract.View.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        AccountInfoPresenter presenter = new AccountInfoPresenter(MoboScanApplication.get().getDaoSession(), preferences, view);
        presenter.getCustomerLoanInfo("001000123", "9999");
        waitUntil(() -> calls.contains("showErrorMsg[Failed, Invalid MPIN]"));

        ConnectivityManager connectivity = (ConnectivityManager) MoboScanApplication.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the presenter reports at once. That is why the last two recorded
        // calls are checked without waiting: hideProgress, then the error.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        presenter.getFixedDepositDetailsInfo("001000123", DEMO_MPIN);
        assertEquals("hideProgress", calls.get(calls.size() - 2));
        assertEquals("showErrorMsg[Failed, No Internet connection]", calls.get(calls.size() - 1));
        // Connectivity is restored, or the share request below would fail in the same way.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        // Resetting the server makes the signed-in token unknown. The presenter should then report
        // an expired token and set the flag in preferences.
        bank.reset();
        presenter.getCustomerShareInfo("001000123", DEMO_MPIN);
        waitUntil(() -> calls.contains("onAccessTokenExpire[true]"));
        assertTrue(preferences.isTokenExpired());
    }
}
