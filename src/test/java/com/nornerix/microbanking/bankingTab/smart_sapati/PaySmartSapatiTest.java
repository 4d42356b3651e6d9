package com.nornerix.microbanking.bankingTab.smart_sapati;

import static com.nornerix.microbanking.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.authPayment.PaymentAuthenticationActivity;
import com.nornerix.microbanking.login.LoginActivity;
import com.nornerix.microbanking.login.verify.VerifyFragment;
import com.nornerix.microbanking.main.MainActivity;
import com.nornerix.microbanking.message_dialogs.InfoDialogFragment;
import com.nornerix.microbanking.model.AccountDetail;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.response.ResponsesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bank.BankServer;

@RunWith(RobolectricTestRunner.class)
public class PaySmartSapatiTest {
    private BankServer bank;

    @Before
    public void startBank() throws Exception {
        bank = BankServer.start();
    }

    /** Home → "Pay Smart Sapati", as the customer opens it. */
    private static PaySmartSapatiActivity openFromHome() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView items = main.findViewById(R.id.mainItemsRV);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View item = items.findViewHolderForAdapterPosition(i).itemView;
            if (showsText(item, "Pay Smart Sapati")) item.performClick();
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(PaySmartSapatiActivity.class, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends DialogFragment> T shown(PaySmartSapatiActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) return type.cast(fragment);
        }
        return null;
    }

    /** Proceed → confirm → the OTP when the bank asks for one; returns whether an OTP was asked. */
    private boolean proceedToMpin(PaySmartSapatiActivity activity) {
        activity.findViewById(R.id.btnProceed).performClick();
        waitUntil(() -> shown(activity, ConfirmDataDialog.class) != null);
        View confirm = shown(activity, ConfirmDataDialog.class).getView();
        assertTrue(showsText(confirm, "LN0001"));
        assertTrue(showsText(confirm, "Account holder name matches 100%. Do you want to continue?"));
        confirm.findViewById(R.id.confirmProceedBtn).performClick();
        waitUntil(() -> shown(activity, VerifyFragment.class) != null || shadowOf(activity).peekNextStartedActivityForResult() != null);
        VerifyFragment verify = shown(activity, VerifyFragment.class);
        if (verify != null) {
            ((EditText) verify.getView().findViewById(R.id.etOtp)).setText(bank.otp(DEMO_MOBILE));
            verify.getView().findViewById(R.id.btnVerify).performClick();
        }
        return verify != null;
    }

    /** The MPIN screen the activity started, answered with the customer's MPIN. */
    private static void enterMpin(PaySmartSapatiActivity activity) {
        Intent auth = shadowOf(activity).getNextStartedActivityForResult().intent;
        PaymentAuthenticationActivity mpin = Robolectric.buildActivity(PaymentAuthenticationActivity.class, auth).setup().get();
        ((EditText) mpin.findViewById(R.id.etMpin)).setText(DEMO_MPIN);
        mpin.findViewById(R.id.btnAuthenticate).performClick();
        assertTrue(mpin.isFinishing());
        shadowOf(activity).receiveResult(auth, Activity.RESULT_OK, shadowOf(mpin).getResultIntent());
    }

    @Test
    public void paysTheLoanDueFromASavingsAccount() {
        signIn(DEMO_MOBILE, DEMO_MPIN);
        PaySmartSapatiActivity activity = openFromHome();
        waitUntil(() -> text(activity, R.id.totalTV).length() > 0);

        Spinner loans = activity.findViewById(R.id.spinnerAccount);
        Spinner savings = activity.findViewById(R.id.sourceSpinnerAccount);
        assertEquals(1, loans.getAdapter().getCount());
        assertEquals("001LN0001", ((AccountDetail) loans.getAdapter().getItem(0)).getAccountNumber());
        assertEquals(2, savings.getAdapter().getCount());
        assertTrue(showsText(savings, "000123 - Normal Saving"));
        assertEquals("NPR 8000.00", text(activity, R.id.principalTV));
        assertEquals("NPR 2000.00", text(activity, R.id.interestAmountTV));
        assertEquals("NPR 26.30", text(activity, R.id.fineTV));
        assertEquals("NPR 10026.30", text(activity, R.id.totalTV));
        assertEquals("10026.30", text(activity, R.id.amountET));

        ((EditText) activity.findViewById(R.id.etRemarks)).setText("June due");
        assertTrue(proceedToMpin(activity));
        enterMpin(activity);
        waitUntil(() -> shown(activity, ResponsesFragment.class) != null);

        View receipt = shown(activity, ResponsesFragment.class).getView();
        assertTrue(showsText(receipt, "NPR 10026.30 has been transferred to 001LN0001. Transaction ID: FT000001"));
        assertTrue(showsText(receipt, "FT000001"));
        assertTrue(showsText(receipt, "Receiver Account Number"));
        assertTrue(showsText(receipt, "June due"));
        assertEquals(189973.70, bank.account("001LN0001").get("balance").getAsDouble(), 0.001);
        assertEquals(39973.70, bank.account("001000123").get("balance").getAsDouble(), 0.001);
        receipt.findViewById(R.id.responseDoneBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theConfirmationOutlivesARotation() {
        signIn(DEMO_MOBILE, DEMO_MPIN);
        ActivityController<PaySmartSapatiActivity> controller = Robolectric.buildActivity(PaySmartSapatiActivity.class).setup();
        waitUntil(() -> text(controller.get(), R.id.totalTV).length() > 0);
        controller.get().findViewById(R.id.btnProceed).performClick();
        waitUntil(() -> shown(controller.get(), ConfirmDataDialog.class) != null);

        PaySmartSapatiActivity rotated = controller.recreate().get();
        assertTrue(showsText(shown(rotated, ConfirmDataDialog.class).getView(), "LN0001"));
    }

    @Test
    public void noLoansAStaleLoanTheServerRefusesAndNoSourceAccount() {
        signIn("9800000002", "4321");
        PaySmartSapatiActivity noLoans = openFromHome();
        waitUntil(() -> noLoans.findViewById(R.id.noDataLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, noLoans.findViewById(R.id.dataLayout).getVisibility());
        assertTrue(activityShows(noLoans, "You have no loan accounts"));

        // the phone holds only a loan the bank has closed since: no saving account to pay from
        signIn(DEMO_MOBILE, DEMO_MPIN);
        MoboScanApplication.get().getDaoSession().getAccountDetailDao().insert(
                new AccountDetail(null, "001LN0009", "LN0009", "loan", "false", "001", "Sita Sharma", "Personal Loan"));
        int requests = bank.requestCount();
        PaySmartSapatiActivity activity = openFromHome();
        waitUntil(() -> shown(activity, InfoDialogFragment.class) != null);
        assertTrue(showsText(shown(activity, InfoDialogFragment.class).getView(), "Loan account not found"));
        assertEquals(requests + 1, bank.requestCount());
        assertEquals("", text(activity, R.id.totalTV));
        shown(activity, InfoDialogFragment.class).getView().findViewById(R.id.infoProceedBtn).performClick();
        waitUntil(() -> shown(activity, InfoDialogFragment.class) == null);

        activity.findViewById(R.id.btnProceed).performClick();
        assertEquals("Please select account", ShadowToast.getTextOfLatestToast());
        assertEquals(requests + 1, bank.requestCount());
    }

    @Test
    public void anUnknownTokenEndsTheSession() throws Exception {
        signIn(DEMO_MOBILE, DEMO_MPIN);
        bank.reset();
        PaySmartSapatiActivity activity = openFromHome();
        waitUntil(() -> dialogShows(ShadowDialog.getLatestDialog(), "Your session has expired. Please sign in again."));
        assertTrue(new TmkSharedPreferences(activity).isTokenExpired());

        ShadowDialog.getLatestDialog().dismiss();
        waitUntil(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineThePaymentGoesBySms() {
        signIn(DEMO_MOBILE, DEMO_MPIN);
        PaySmartSapatiActivity activity = openFromHome();
        waitUntil(() -> text(activity, R.id.totalTV).length() > 0);
        ((EditText) activity.findViewById(R.id.amountET)).setText("1000");
        assertFalse(proceedToMpin(activity));

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        enterMpin(activity);
        assertEquals("NORNERIXCOOP FT 1234 001000123 001LN0001 1 1000",
                shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        waitUntil(() -> dialogShows(ShadowDialog.getLatestDialog(), "Fund Transfer request sent"));
        assertNull(shown(activity, ResponsesFragment.class));
        assertEquals(200000.0, bank.account("001LN0001").get("balance").getAsDouble(), 0.001);
    }
}
