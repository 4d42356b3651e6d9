/*
 * Shows payment-result fragments inside a fresh MainActivity and checks what they display, save
 * and open. payment builds a result object and sets the fields that lack setters through
 * Parceler's InjectionUtil. show hosts a fragment and keeps its host for later checks. saved reads
 * the first saved payment that the bank server holds for the demo customer. opensPdf taps the
 * receipt row and reads back the PDF that was opened. The tests cover saving a payment, setting a
 * reminder, the done and receipt branches, and the bank transfer receipt.
 */
package com.nornerix.microbanking.remittance;

import static com.nornerix.microbanking.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.main.MainActivity;
import com.nornerix.microbanking.reminder.SetReminderFragmentNew;
import com.nornerix.microbanking.remittance.send_money.successactivity.RemittanceResponseFragment;
import com.nornerix.microbanking.response.pojo.CommonResponseDetails;
import com.nornerix.microbanking.transactiondetails.fragments.banktransfer.BankTransferSuccessView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.InjectionUtil;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;

import bank.BankServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentResultTest {
    private BankServer bank;
    /**
     * Each call to show replaces this field, so checks on started or finishing activities refer to
     * the latest host.
     */
    private MainActivity host;

    @Before
    public void signInAsTheDemoCustomer() throws Exception {
        bank = BankServer.start();
        signIn(DEMO_MOBILE, DEMO_MPIN);
    }

    @Test
    public void remittanceResultShowsThePaymentAndSavesIt() {
        View view = show(RemittanceResponseFragment.getInstance(payment("TXN240501001", null)));
        TextView status = view.findViewById(R.id.transactionStatus);
        assertTrue(showsText(view, "Payment successful") && showsText(view, "Sita Sharma") && showsText(view, "1250.00"));
        assertEquals("Completed", status.getText().toString());
        // The status M0000 set in payment is shown as Completed, in green.
        assertEquals(host.getColor(R.color.colorGreen), status.getCurrentTextColor());

        TextView done = view.findViewById(R.id.btnDone);
        ((CompoundButton) view.findViewById(R.id.savePaymentSwitch)).setChecked(true);
        // Turning the switch on reveals the name field and relabels the done button.
        assertEquals(View.VISIBLE, view.findViewById(R.id.savePayment).getVisibility());
        assertEquals("SAVE PAYMENT AND DONE", done.getText().toString());
        // Tapping done with an empty name only sets the error; nothing is sent.
        done.performClick();
        EditText name = view.findViewById(R.id.savePaymentName);
        assertEquals("Save payment title required", name.getError().toString());

        name.setText("Home water bill");
        done.performClick();
        // The save request runs asynchronously, so the dialog is polled.
        waitUntil(() -> dialogShows(ShadowDialog.getLatestDialog(), "Payment saved"));
        assertTrue(dialogShows(ShadowDialog.getLatestDialog(), "Success!!"));
        JsonObject saved = saved();
        // With no reminder, the saved name is None and no date is stored.
        assertEquals("None", saved.get("name").getAsString());
        assertFalse(saved.has("date"));
        JsonObject data = saved.getAsJsonObject("data");
        assertEquals("Home water bill", data.get("savePaymentName").getAsString());
        assertEquals("1250.00", data.get("amount").getAsString());
        assertEquals("CUST-1", data.get("customerId").getAsString());
        assertTrue(data.get("serviceIcon").getAsString().startsWith("android.resource://"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The dialog's positive button closes the host.
        waitUntil(host::isFinishing);
    }

    @Test
    public void reminderDoneAndReceiptBranches() throws Exception {
        RemittanceResponseFragment result = RemittanceResponseFragment.getInstance(payment("TXN240501001", null));
        View view = show(result);
        ((CompoundButton) view.findViewById(R.id.savePaymentSwitch)).setChecked(true);
        ((EditText) view.findViewById(R.id.savePaymentName)).setText("Home water bill");
        // The reminder row opens SetReminderFragmentNew as a child fragment with an empty tag.
        view.findViewById(R.id.lvSetReminder).performClick();
        waitUntil(() -> result.getChildFragmentManager().findFragmentByTag("") instanceof SetReminderFragmentNew);
        View dialog = result.getChildFragmentManager().findFragmentByTag("").getView();
        ((EditText) dialog.findViewById(R.id.reminderNameET)).setText("Pay water bill");
        ((DatePicker) dialog.findViewById(R.id.reminderDatePicker)).updateDate(2024, 5, 15);
        ((TimePicker) dialog.findViewById(R.id.reminderTimePicker)).setHour(9);
        ((TimePicker) dialog.findViewById(R.id.reminderTimePicker)).setMinute(5);
        // DatePicker months count from 0, so month 5 is June. The stored date is therefore
        // 2024-06-15 at 09:05, in the format checked below.
        dialog.findViewById(R.id.reminderSubmitBtn).performClick();
        waitUntil(() -> dialogShows(ShadowDialog.getLatestDialog(), "Payment saved and reminder set"));
        assertEquals("Pay water bill", saved().get("name").getAsString());
        assertEquals("2024-06-15T09:05:00-0545", saved().get("date").getAsString());

        // On a fresh result, done without saving restarts MainActivity and finishes the host.
        view = show(RemittanceResponseFragment.getInstance(payment("TXN240501001", null)));
        view.findViewById(R.id.btnDone).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A result with a transaction id downloads its receipt, and one with only a PDF path
        // fetches that path. Each PDF must name its transaction.
        assertTrue(opensPdf(payment("TXN240501001", null)).contains("(Transaction Id: TXN240501001)"));
        assertTrue(opensPdf(payment(null, "/receipts/TXN240503002/receipt.pdf")).contains("(Transaction Id: TXN240503002)"));

        // With neither a transaction id nor a path, no download starts and a toast is shown.
        show(RemittanceResponseFragment.getInstance(payment(null, null))).findViewById(R.id.layoutPdf).performClick();
        assertEquals("sorry we can't processed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bankTransferReceiptShowsTheBoundTransfer() {
        // The JSON uses single quotes. %s fills the bank name and %b the cooperative flag, which
        // switches the label between Customer Bank Name and Cooperative Name.
        String transfer = "{transactionId:'TXN240512005',date:'2024-05-12',customerName:'Hari Thapa',customerBankName:'%s',"
                + "customerAccountNumber:'0010012345',amount:'2500.00',remarks:'Rent',isCoop:%b}";
        View bank = show(BankTransferSuccessView.newInstance(String.format(transfer, "Nabil Bank", false)));
        for (String text : new String[]{"TXN240512005", "2024-05-12", "Hari Thapa", "Nabil Bank", "0010012345", "2500.00", "Rent", "Customer Bank Name"}) {
            assertTrue(text, showsText(bank, text));
        }
        View coop = show(BankTransferSuccessView.newInstance(String.format(transfer, "Gauthali Saving Coop", true)));
        assertTrue(showsText(coop, "Gauthali Saving Coop") && showsText(coop, "Cooperative Name"));
    }

    private View show(Fragment fragment) {
        host = Robolectric.setupActivity(MainActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitUntil(() -> true);
        return fragment.getView();
    }

    private JsonObject saved() {
        return bank.customer(DEMO_MOBILE).getAsJsonArray("savedPayments").get(0).getAsJsonObject();
    }

    /** Taps the receipt row; returns the PDF that was downloaded and opened. */
    private String opensPdf(CommonResponseDetails payment) throws Exception {
        show(RemittanceResponseFragment.getInstance(payment)).findViewById(R.id.layoutPdf).performClick();
        Intent[] opened = new Intent[1];
        waitUntil(() -> (opened[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertEquals("application/pdf", opened[0].getType());
        assertEquals("content", opened[0].getScheme());
        // The opened file lives in a folder named after the service set in payment.
        assertTrue(opened[0].getData().getPath().contains("/Water Supply"));
        // PDF text strings sit inside brackets, which is why the callers look for the bracketed
        // transaction id.
        return new String(host.getContentResolver().openInputStream(opened[0].getData()).readAllBytes());
    }

    private static CommonResponseDetails payment(String transactionIdentifier, String airlinesPdfUrl) {
        CommonResponseDetails payment = new CommonResponseDetails();
        LinkedHashMap<String, String> rows = new LinkedHashMap<>();
        rows.put("Receiver", "Sita Sharma");
        rows.put("Amount", "1250.00");
        payment.setDetailMap(rows);
        payment.setMessage("Payment successful");
        payment.setTransactionIdentifier(transactionIdentifier);
        // Names and values alternate, so the loop steps by two. The icon is a resource URI built
        // from the drawable id.
        Object[] fields = {"airlinesPdfUrl", airlinesPdfUrl, "status", "M0000", "mAmount", "1250.00", "mCustomerId", "CUST-1",
                "serviceName", "Water Supply", "serviceIcon", Uri.parse("android.resource://com.nornerix.microbanking/" + R.drawable.ic_service)};
        for (int i = 0; i < fields.length; i += 2) {
            InjectionUtil.setField(CommonResponseDetails.class, payment, (String) fields[i], fields[i + 1]);
        }
        return payment;
    }
}
