/*
 * Opens the QR payment screen with the app's own encrypted shop QR. It checks what the screen
 * fills in and how Proceed validates. Setup launches the activity with the contents extra and
 * polls its private selectedAccount field, because the account is loaded asynchronously. proceed
 * types an amount and remarks and taps Proceed. The tests then inspect either the confirmation
 * intent or the errors shown.
 */
package com.nornerix.microbanking.qr.qrpayment;

import static com.nornerix.microbanking.TestSupport.*;
import static com.nornerix.microbanking.qr.qrpayment.QrScannerActivityTest.SHOP_QR;
import static com.nornerix.microbanking.qr.qrpayment.QrScannerActivityTest.appQr;
import static com.nornerix.microbanking.qr.qrpayment.QrScannerActivityTest.delivered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.accountDetail.AccountDetailSVM;
import com.nornerix.microbanking.model.AccountDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import bank.BankServer;

@RunWith(RobolectricTestRunner.class)
public class Qr_Payment_ActivityTest {
    private String qr;
    private Qr_Payment_Activity payment;

    @Before
    public void openWithAnAppQr() throws Exception {
        BankServer.start();
        signIn(DEMO_MOBILE, DEMO_MPIN);
        qr = appQr(SHOP_QR);
        payment = Robolectric.buildActivity(Qr_Payment_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Qr_Payment_Activity.class).putExtra("contents", qr)).setup().get();
        // Tapping Proceed before an account is selected would not test the paths below.
        waitUntil(() -> ReflectionHelpers.getField(payment, "selectedAccount") != null);
    }

    private void proceed(String amount, String remarks) {
        ((EditText) payment.findViewById(R.id.etAmount)).setText(amount);
        ((EditText) payment.findViewById(R.id.etremarks)).setText(remarks);
        payment.findViewById(R.id.asProceedBtn).performClick();
    }

    @Test
    public void appQrFillsTheMerchantAndAValidPaymentOpensTheConfirmation() {
        assertTrue(activityShows(payment, "Hari Store"));
        assertTrue(activityShows(payment, "9801234567"));
        assertTrue(activityShows(payment, "hari@store.np"));
        assertTrue(activityShows(payment, "000123"));
        // The merchant code from the QR is stored in the tmk_preferences file.
        assertEquals("M-1001", payment.getSharedPreferences("tmk_preferences", Context.MODE_PRIVATE).getString("merchantCode", null));

        proceed("500", "Tea and snacks");
        Intent confirm = shadowOf(payment).getNextStartedActivity();
        assertEquals(ConfirmQrPayActivity.class.getName(), confirm.getComponent().getClassName());
        // The extras are parcelled and read back, as a real start would deliver them.
        Bundle extras = delivered(confirm);
        QrPaymentDetails details = Parcels.unwrap(extras.getParcelable("qrDetails"));
        // The details fields are read by reflection, so no getters are needed.
        assertEquals("500", ReflectionHelpers.getField(details, "amount"));
        assertEquals("Tea and snacks", ReflectionHelpers.getField(details, "remarks"));
        assertEquals("Hari Store", ReflectionHelpers.getField(details, "merchantName"));
        assertEquals("M-1001", ReflectionHelpers.getField(details, "merchantCode"));
        assertEquals(qr, ReflectionHelpers.getField(details, "payload"));
        // The confirmation carries the full account number, while the screen shows the short one.
        assertEquals("001000123", ((AccountDetail) Parcels.unwrap(extras.getParcelable("account"))).getAccountNumber());
    }

    @Test
    public void emptyRemarksEmptyAmountAndLoanAccountAreRefused() {
        // Empty remarks are refused with a field error before the amount is checked.
        proceed("500", "");
        assertEquals("This field should not be empty", ((EditText) payment.findViewById(R.id.etremarks)).getError().toString());

        proceed("", "Tea");
        assertEquals("Please enter amount", ((TextInputLayout) payment.findViewById(R.id.tilAmount)).getError().toString());

        // Setting the shared view model's selectedAccount swaps in a loan account, as picking one
        // on the screen would.
        AccountDetail loan = new AccountDetail(3L, "001LN0001", "LN0001", "loan", "false", "001", "Sita Sharma", "Personal Loan");
        new ViewModelProvider(payment).get(AccountDetailSVM.class).selectedAccount.setValue(loan);
        proceed("500", "Tea");
        assertEquals("QR payment is not available for loan accounts", ShadowToast.getTextOfLatestToast());
        // Null here means none of the three taps queued a screen.
        assertNull(shadowOf(payment).getNextStartedActivity());
    }
}
