package com.nornerix.microbanking.bankingTab.loanDuePaymeent;

import static com.nornerix.microbanking.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Parcel;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.microbanking.accountDetail.AccountDetailSVM;
import com.nornerix.microbanking.accountDetail.LoanAccountDetailView;
import com.nornerix.microbanking.authPayment.PaymentAuthenticationActivity;
import com.nornerix.microbanking.bankingTab.fundTransfer.SelectBankBranchActivity;
import com.nornerix.microbanking.login.LoginActivity;
import com.nornerix.microbanking.login.verify.VerifyFragment;
import com.nornerix.microbanking.main.MainActivity;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.profile.model.Details;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.customerInfo.CustomerLoanInfoDetails;
import com.nornerix.microbanking.utility.ResponseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import bank.BankServer;

@RunWith(RobolectricTestRunner.class)
public class LoanDuePaymentTest {
    private BankServer bank;

    @Before
    public void signInAtTheBank() throws Exception {
        bank = BankServer.start();
        signIn(DEMO_MOBILE, DEMO_MPIN);
    }

    /** Starts the screen as LoanInfoFragment does (the extras go through a real Parcel) and waits for the accounts. */
    private LoanDuePaymentActivity openLoanPayment() {
        CustomerLoanInfoDetails loan = new Gson().fromJson("{'accountNumber':'LN0001','branchId':'001','dueInstallment':'8000',"
                + "'dueInterest':'150.5','dueFine':'20'}", CustomerLoanInfoDetails.class);
        Details details = new Gson().fromJson(new TmkSharedPreferences(MoboScanApplication.get()).getUserDetails(), Details.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("dueLoanPaymentAmount", Parcels.wrap(loan));
        bundle.putParcelable("customerAccountDetailsInfo", Parcels.wrap(details));
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = new Intent(MoboScanApplication.get(), LoanDuePaymentActivity.class).putExtra("where", "loanpay")
                .putExtras(parcel.readBundle(getClass().getClassLoader()));
        LoanDuePaymentActivity activity = Robolectric.buildActivity(LoanDuePaymentActivity.class, intent).setup().get();
        waitUntil(() -> selected(activity) != null);
        return activity;
    }

    private static String selected(FragmentActivity activity) {
        AccountDetailSVM svm = new ViewModelProvider(activity).get(AccountDetailSVM.class);
        return svm.selectedAccount.getValue() == null ? null : svm.selectedAccount.getValue().getMainCode();
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && (!(fragment instanceof DialogFragment) || ((DialogFragment) fragment).getDialog().isShowing())) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Proceed: the account is validated and the confirmation shows. */
    private static ConfirmDataDialog confirm(LoanDuePaymentActivity activity) {
        activity.findViewById(R.id.fundTransferButton).performClick();
        waitUntil(() -> shown(activity, ConfirmDataDialog.class) != null);
        return shown(activity, ConfirmDataDialog.class);
    }

    /** Proceed on the confirmation and enter the OTP the bank sent when it asks for one; ends at the MPIN screen. */
    private Intent proceedToMpin(LoanDuePaymentActivity activity, ConfirmDataDialog confirmation) {
        auth = null;
        confirmation.getDialog().findViewById(R.id.confirmProceedBtn).performClick();
        waitUntil(() -> shown(activity, VerifyFragment.class) != null || authStarted(activity));
        VerifyFragment verify = shown(activity, VerifyFragment.class);
        if (verify != null) {
            ((EditText) verify.getDialog().findViewById(R.id.etOtp)).setText(bank.otp(DEMO_MOBILE));
            verify.getDialog().findViewById(R.id.btnVerify).performClick();
        }
        assertTrue(authStarted(activity));
        return auth;
    }

    private Intent auth;

    /** True once the screen has started the MPIN screen (other screens' starts left in the queue are passed over). */
    private boolean authStarted(Activity activity) {
        for (Intent next; auth == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(PaymentAuthenticationActivity.class.getName())) auth = next;
        }
        return auth != null;
    }

    /** Types the MPIN on the authentication screen; hands its result back to the payment screen when it gives one. */
    private PaymentAuthenticationActivity authenticate(LoanDuePaymentActivity activity, Intent auth, String mPin) {
        PaymentAuthenticationActivity authActivity = Robolectric.buildActivity(PaymentAuthenticationActivity.class, auth).setup().get();
        type(authActivity, R.id.etMpin, mPin);
        authActivity.findViewById(R.id.btnAuthenticate).performClick();
        if (authActivity.isFinishing()) {
            shadowOf(activity).receiveResult(auth, shadowOf(authActivity).getResultCode(), shadowOf(authActivity).getResultIntent());
        }
        return authActivity;
    }

    private double balance(String accountNumber) {
        return bank.account(accountNumber).get("balance").getAsDouble();
    }

    @Test
    public void accountCardListsOwnAccountsMasksAndPassesTheChoiceToTheScreen() {
        LoanDuePaymentActivity activity = openLoanPayment();
        Spinner spinner = activity.findViewById(R.id.accountSpinner);
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals("000123", spinner.getAdapter().getItem(0));
        assertEquals("000124", spinner.getAdapter().getItem(1));
        assertEquals("000123", text(activity, R.id.accountNumberTV));
        assertEquals("NPR.50000.00", text(activity, R.id.balanceTV));
        assertEquals("Primary", text(activity, R.id.accountTypeTV));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.accountTypeLayout).getVisibility());

        activity.findViewById(R.id.accountHideShoWBtn).performClick();
        assertEquals("XXXX XXXX XXXX XXXX", text(activity, R.id.accountNumberTV));
        assertEquals("XXXX.XX", text(activity, R.id.balanceTV));
        activity.findViewById(R.id.accountHideShoWBtn).performClick();
        assertEquals("000123", text(activity, R.id.accountNumberTV));

        spinner.setSelection(1);
        waitUntil(() -> "000124".equals(selected(activity)));
        assertEquals("NPR.15000.00", text(activity, R.id.balanceTV));
        assertEquals(View.GONE, activity.findViewById(R.id.accountTypeLayout).getVisibility());
        type(activity, R.id.etRemarks, "June installment");
        assertTrue(showsText(confirm(activity).getDialog().getWindow().getDecorView(), "000124"));

        MainActivity host = Robolectric.setupActivity(MainActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, LoanAccountDetailView.newInstance()).commitNow();
        waitUntil(() -> "LN0001".equals(selected(host)));
        Spinner loans = host.findViewById(R.id.accountSpinner);
        assertEquals(1, loans.getAdapter().getCount());

        // no accounts stored and no network: the card says so
        MoboScanApplication.get().getDaoSession().getAccountDetailDao().deleteAll();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(LoanDuePaymentActivity.class, activity.getIntent()).setup();
        assertTrue(dialogShows(ShadowDialog.getLatestDialog(), "Failed to get accounts"));
    }

    @Test
    public void dueLoanIsPaidAfterValidationOtpAndMpin() {
        LoanDuePaymentActivity activity = openLoanPayment();
        assertEquals("Sita Sharma", text(activity, R.id.etAccountHolderName));
        assertEquals("LN0001", text(activity, R.id.etAccountNumber));
        assertEquals("8170.5", text(activity, R.id.etAmount));
        assertEquals("Kathmandu", text(activity, R.id.selectBranchTV));
        type(activity, R.id.etRemarks, "June installment");

        ConfirmDataDialog confirmation = confirm(activity);
        View rows = confirmation.getDialog().getWindow().getDecorView();
        assertTrue(showsText(rows, "000123") && showsText(rows, "8170.5") && showsText(rows, "June installment"));
        TextView question = confirmation.getDialog().findViewById(R.id.confirmMessageTV);
        assertEquals("Account holder name matches 100%. Do you want to continue?", question.getText().toString());
        assertEquals(activity.getColor(R.color.colorGreen), question.getCurrentTextColor());

        authenticate(activity, proceedToMpin(activity, confirmation), DEMO_MPIN);
        waitUntil(() -> shown(activity, ResponseFragment.class) != null);
        View response = shown(activity, ResponseFragment.class).getDialog().getWindow().getDecorView();
        assertTrue(showsText(response, "NPR 8170.50 has been transferred to 001LN0001. Transaction ID: FT000001"));
        assertNotNull(bank.transaction("FT000001"));
        assertEquals(41829.5, balance("001000123"), 0.001);
        assertEquals(191829.5, balance("001LN0001"), 0.001);
        assertEquals(null, bank.otp(DEMO_MOBILE));
    }

    @Test
    public void refusedPaymentsSayWhyAndMoveNoMoney() throws Exception {
        LoanDuePaymentActivity activity = openLoanPayment();
        type(activity, R.id.etAccountHolderName, "");
        type(activity, R.id.etAmount, "");
        int requests = bank.requestCount();
        activity.findViewById(R.id.fundTransferButton).performClick();
        assertEquals("Please enter recipient account name", ((TextInputLayout) activity.findViewById(R.id.tilAccountHolderName)).getError());
        assertEquals("Please enter amount", ((TextInputLayout) activity.findViewById(R.id.tilAmount)).getError());
        assertEquals("Please enter remarks", ((TextInputLayout) activity.findViewById(R.id.tilRemarks)).getError());
        type(activity, R.id.etAccountHolderName, "Sita");
        activity.findViewById(R.id.fundTransferButton).performClick();
        assertEquals("Please enter recipient full name", ((TextInputLayout) activity.findViewById(R.id.tilAccountHolderName)).getError());
        assertEquals(requests, bank.requestCount());

        type(activity, R.id.etAccountHolderName, "Sita Thapa");
        type(activity, R.id.etAmount, "60000");
        type(activity, R.id.etRemarks, "Pay all");
        ConfirmDataDialog confirmation = confirm(activity);
        assertEquals(activity.getColor(R.color.colorRed),
                ((TextView) confirmation.getDialog().findViewById(R.id.confirmMessageTV)).getCurrentTextColor());
        Intent auth = proceedToMpin(activity, confirmation);
        PaymentAuthenticationActivity wrong = authenticate(activity, auth, "9999");
        assertEquals("Invalid MPIN", ((TextInputLayout) wrong.findViewById(R.id.tilMpin)).getError());
        assertFalse(wrong.isFinishing());
        authenticate(activity, auth, DEMO_MPIN);
        waitUntil(() -> dialogShows(ShadowDialog.getLatestDialog(), "Insufficient balance: the available balance is NPR 50000.00"));
        assertEquals(50000, balance("001000123"), 0.001);
        assertEquals(200000, balance("001LN0001"), 0.001);

        ShadowDialog.getLatestDialog().dismiss();
        type(activity, R.id.etAccountHolderName, "Sita Sharma");
        bank.reset();
        activity.findViewById(R.id.fundTransferButton).performClick();
        waitUntil(() -> dialogShows(ShadowDialog.getLatestDialog(), "Session Expired"));
        ShadowDialog.getLatestDialog().dismiss();
        waitUntil(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTheTransferGoesOutBySms() {
        LoanDuePaymentActivity activity = openLoanPayment();
        type(activity, R.id.etAmount, "3000");
        type(activity, R.id.etRemarks, "Part payment");
        Intent auth = proceedToMpin(activity, confirm(activity));
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        authenticate(activity, auth, DEMO_MPIN);
        waitUntil(() -> dialogShows(ShadowDialog.getLatestDialog(), "Fund Transfer request sent"));
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("NORNERIXCOOP FT 1234 001000123 001LN0001 1 3000", sms.getText());
        assertEquals(50000, balance("001000123"), 0.001);
    }

    @Test
    public void pickedBranchIsReturnedAndShown() {
        LoanDuePaymentActivity activity = openLoanPayment();
        activity.findViewById(R.id.selectBranchLayout).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        SelectBankBranchActivity branches = Robolectric.buildActivity(SelectBankBranchActivity.class, pick).setup().get();
        ListView list = branches.findViewById(R.id.branchListView);
        assertEquals("Kathmandu", list.getAdapter().getItem(0));
        assertEquals("Lalitpur", list.getAdapter().getItem(1));
        list.performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(branches).getResultCode());
        assertTrue(shadowOf(branches).getResultIntent().getStringExtra("branchDetails").contains("\"branchCode\":\"002\""));
        shadowOf(activity).receiveResult(pick, shadowOf(branches).getResultCode(), shadowOf(branches).getResultIntent());
        assertEquals("Lalitpur", text(activity, R.id.selectBranchTV));
    }
}
