/*
 * Robolectric tests for the payment receipt screens (KUKL, local government, SWC, SSF) and for the
 * FileDownloadFragment download sheet. Before each test a BankServer is started with fresh data
 * and the demo customer signs in. Each receipt test opens its screen with Gson-built payment
 * objects as extras and checks the values shown. It then taps download, checks that the sheet
 * receives the receipt link and transaction id, and checks that Finish opens MainActivity. Two
 * more tests drive the sheet itself, saving the PDF and opening it through a chooser, and the
 * failure paths. Those paths are denied permissions, an unknown transaction and a session the
 * server no longer knows.
 */
package com.nornerix.microbanking.transactiondetails;

import static com.nornerix.microbanking.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.government.SSF.SsfPaymentDetailActivity;
import com.nornerix.microbanking.government.SSF.model.SsfPaymentResponse;
import com.nornerix.microbanking.government.SWC.SwcPaymentDetailsActivity;
import com.nornerix.microbanking.government.SWC.model.SwcPaymentResponse;
import com.nornerix.microbanking.kukl.KuklPaymentDetailActivity;
import com.nornerix.microbanking.kukl.pojo.KuklBillInquiryResponse;
import com.nornerix.microbanking.kukl.pojo.KuklPaymentResponse;
import com.nornerix.microbanking.localGorvernment.LGPaymentSuccessActivity;
import com.nornerix.microbanking.localGorvernment.model.LGBillInquiryResponseDetails;
import com.nornerix.microbanking.localGorvernment.model.LocalGovPaymentResponse;
import com.nornerix.microbanking.login.LoginActivity;
import com.nornerix.microbanking.main.MainActivity;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.utility.FileDownloadFragment;
import com.nornerix.microbanking.utility.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import bank.BankServer;

@RunWith(RobolectricTestRunner.class)
public class ReceiptsTest {
    /**
     * The server is kept in a field so a test can reset it mid-run and drop the signed-in session.
     */
    private BankServer bank;

    @Before
    public void signInAsTheDemoCustomer() throws Exception {
        // start() creates the server only once but reloads the data and clears all tokens on every
        // call. Each test therefore begins with the starting data and must sign in again.
        bank = BankServer.start();
        signIn(DEMO_MOBILE, DEMO_MPIN);
    }

    @Test
    public void kuklReceiptShowsThePaymentAndDownloadsItsReceipt() {
        // The permissions are granted up front, so the download tap goes to the server instead of
        // stopping at a permission request. errorsReachTheUser shows what happens without the
        // grant.
        grantStorage();
        // The JSON uses unquoted keys and single quotes, which Gson's fromJson accepts because it
        // reads leniently.
        KuklPaymentDetailActivity activity = open(KuklPaymentDetailActivity.class, new Intent()
                .putExtra("kuklDetails", json("{detail:{customerName:'Sita Sharma',customerNo:'KU-10021',areaNumber:'A-12',customerCode:'C-7781'}}", KuklBillInquiryResponse.class))
                .putExtra("kuklPayment", json("{transactionIdentifier:'TXN240501001'}", KuklPaymentResponse.class))
                .putExtra("amount", "1250.00").putExtra("remark", "May bill"));
        shows(activity, "Sita Sharma", "KU-10021", "A-12", "C-7781", "TXN240501001", "1250.00", "May bill");

        // The KUKL screen's download control is found by id. The other receipt screens find theirs
        // by the text "Download Receipt".
        downloadOpensTheSheet(activity, activity.findViewById(R.id.onDownloadClick), "TXN240501001");
        activity.findViewById(R.id.finishBtn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void localGovernmentReceiptShowsTheTaxPaymentAndDownloadsItsReceipt() {
        grantStorage();
        LGPaymentSuccessActivity activity = open(LGPaymentSuccessActivity.class, new Intent()
                .putExtra("BillPayment", json("{taxPayerType:'Individual',taxPayerName:'Sita Sharma',district:'Kathmandu',vdc:'Tokha',wardNumber:'5'}", LGBillInquiryResponseDetails.class))
                .putExtra("Payment", json("{details:{transactionIdentifier:'TXN240503002'}}", LocalGovPaymentResponse.class))
                .putExtra("amount", "3400.00").putExtra("remarks", "House tax").putExtra("taxPayerId", "TP-889"));
        // The check expects vdc 'Tokha' and wardNumber '5' to appear together as the single text
        // "Tokha5".
        shows(activity, "Individual", "Sita Sharma", "Kathmandu", "Tokha5", "3400.00", "House tax", "TP-889");

        downloadOpensTheSheet(activity, viewWithText(activity.getWindow().getDecorView(), "Download Receipt"), "TXN240503002");
        finishOpensHome(activity);
    }

    @Test
    public void swcReceiptShowsThePaymentAndDownloadsItsReceipt() {
        grantStorage();
        SwcPaymentDetailsActivity activity = open(SwcPaymentDetailsActivity.class, new Intent()
                .putExtra("swcPayment", json("{transactionIdentifier:'TXN240507003'}", SwcPaymentResponse.class))
                .putExtra("data", map("customerid", "SWC-4410")).putExtra("amount", "800.00").putExtra("remarks", "May dues"));
        shows(activity, "TXN240507003", "SWC-4410", "800.00", "May dues");

        downloadOpensTheSheet(activity, viewWithText(activity.getWindow().getDecorView(), "Download Receipt"), "TXN240507003");
        finishOpensHome(activity);
    }

    @Test
    public void ssfReceiptShowsThePaymentHidesAMissingRequestIdAndDownloadsItsReceipt() {
        grantStorage();
        // This base intent is copied for each SSF screen, so each copy gets its own ssfPayment
        // without touching the other.
        Intent intent = new Intent().putExtra("data", map("employeeid", "EMP-2231", "submissionno", "SUB-0915"))
                .putExtra("amount", "5000.00").putExtra("remarks", "May contribution");
        SsfPaymentDetailActivity activity = open(SsfPaymentDetailActivity.class, new Intent(intent).putExtra("ssfPayment",
                json("{transactionIdentifier:'TXN240510004',detail:{requestId:'REQ-77',vendorTransId:'V-1'}}", SsfPaymentResponse.class)));
        shows(activity, "REQ-77", "TXN240510004", "EMP-2231", "SUB-0915", "5000.00", "May contribution");
        // With detail.requestId present, the request-id row is visible and shows "REQ-77".
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llRequestId).getVisibility());

        downloadOpensTheSheet(activity, viewWithText(activity.getWindow().getDecorView(), "Download Receipt"), "TXN240510004");
        finishOpensHome(activity);

        SsfPaymentDetailActivity noDetail = open(SsfPaymentDetailActivity.class, new Intent(intent).putExtra("ssfPayment",
                json("{transactionIdentifier:'TXN240510004'}", SsfPaymentResponse.class)));
        // Without a detail object the request-id row is GONE, but the other values still show.
        assertEquals(View.GONE, noDetail.findViewById(R.id.llRequestId).getVisibility());
        shows(noDetail, "TXN240510004", "EMP-2231");
    }

    @Test
    public void downloadSheetSavesTheReceiptPdfAndOpensIt() throws Exception {
        // MainActivity only serves as a FragmentActivity to host the sheet.
        MainActivity host = Robolectric.setupActivity(MainActivity.class);
        // The sheet is built directly with the same "link" and "tranId" arguments that
        // downloadOpensTheSheet checks the receipt screens pass.
        View sheet = showSheet(host, NetworkUtil.BASE_URL + "/receipts/TXN240501001/receipt.pdf", "TXN240501001");
        TextView button = sheet.findViewById(R.id.buttonOne);
        // The one button goes "Start" → "View" after a finished download. A second tap then opens
        // the file.
        assertEquals("Start", button.getText().toString());
        button.performClick();
        // The download runs in the background, so the test polls until the sheet shows the
        // completion text.
        waitUntil(() -> showsText(sheet, "Download Complete"));

        // The file name is "receipt" + tranId + ".pdf", here receiptTXN240501001.pdf, in
        // Utility.getRootDirPath.
        File pdf = new File(Utility.getRootDirPath(host), "receiptTXN240501001.pdf");
        String content = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII);
        // The bytes are read as US-ASCII and checked for the PDF header and the "%%EOF" trailer.
        assertTrue(content.startsWith("%PDF-1.4") && content.endsWith("%%EOF\n"));
        // PDF string literals escape parentheses, so "Amount (NPR)" is stored as "\(NPR\)". In
        // Java source that backslash is doubled.
        assertTrue(content.contains("(Transaction Id: TXN240501001)") && content.contains("(Amount \\(NPR\\): 1250.00)")
                && content.contains("(Customer No: KU-10021)"));
        // When the download finishes, the progress line shows the downloaded size equal to the
        // total, both the file's length.
        assertTrue(showsText(sheet, Utility.getProgressDisplayLine(pdf.length(), pdf.length())));
        assertEquals("View", button.getText().toString());

        button.performClick();
        // The View tap starts a chooser. The real ACTION_VIEW intent rides in its EXTRA_INTENT
        // with the file Uri and the "application/pdf" type.
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(pdf), view.getData());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void errorsReachTheUser() throws Exception {
        // This base SWC intent has empty remarks and is reused for the denied and the
        // unknown-transaction screens.
        Intent swc = new Intent().putExtra("data", map("customerid", "SWC-4410")).putExtra("amount", "800.00").putExtra("remarks", "");
        SwcPaymentDetailsActivity refused = open(SwcPaymentDetailsActivity.class, new Intent(swc)
                .putExtra("swcPayment", json("{transactionIdentifier:'TXN240507003'}", SwcPaymentResponse.class)));
        // Nothing is granted yet in this test, so this tap records a permission request instead of
        // downloading.
        viewWithText(refused.getWindow().getDecorView(), "Download Receipt").performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(refused).getLastRequestedPermission();
        // The recorded request is answered with denials, and the screen must report the failure.
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitUntil(() -> activityShows(refused, "request permission failed"));

        // the screen is made again while the system asks for the permissions
        ActivityController<SwcPaymentDetailsActivity> rotating = Robolectric.buildActivity(SwcPaymentDetailsActivity.class,
                refused.getIntent()).setup();
        viewWithText(rotating.get().getWindow().getDecorView(), "Download Receipt").performClick();
        // The request is tracked by a fragment tagged "permission123", which must still be in the
        // fragment manager after recreate.
        assertNotNull(rotating.recreate().get().getSupportFragmentManager().findFragmentByTag("permission123"));

        // Granting now lets the next screen reach the server, which answers the unknown id with an
        // error message.
        grantStorage();
        SwcPaymentDetailsActivity unknown = open(SwcPaymentDetailsActivity.class, new Intent(swc)
                .putExtra("swcPayment", json("{transactionIdentifier:'TXN-NEVER-MADE'}", SwcPaymentResponse.class)));
        viewWithText(unknown.getWindow().getDecorView(), "Download Receipt").performClick();
        waitUntil(() -> activityShows(unknown, "No transaction found with this identifier"));

        MainActivity host = Robolectric.setupActivity(MainActivity.class);
        View sheet = showSheet(host, NetworkUtil.BASE_URL + "/receipts/TXN-NEVER-MADE/receipt.pdf", "TXN-NEVER-MADE");
        // The sheet's own download of a missing receipt fails. The button stays "Start" so the
        // user can try again.
        sheet.findViewById(R.id.buttonOne).performClick();
        waitUntil(() -> showsText(sheet, "Error Occured in Downloading file"));
        assertEquals("Start", ((TextView) sheet.findViewById(R.id.buttonOne)).getText().toString());

        // Only the payment extra is given, since the download needs just the transaction
        // identifier.
        KuklPaymentDetailActivity expired = open(KuklPaymentDetailActivity.class, new Intent()
                .putExtra("kuklPayment", json("{transactionIdentifier:'TXN240501001'}", KuklPaymentResponse.class)));
        // reset() clears every issued token. The receipt lookup then gets 401 "invalid_token",
        // which the app turns into the "Session Expired" dialog.
        bank.reset();
        expired.findViewById(R.id.onDownloadClick).performClick();
        waitUntil(() -> dialogShows(ShadowDialog.getLatestDialog(), "Session Expired"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(expired::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(expired).getNextStartedActivity().getComponent().getClassName());
    }

    private static void grantStorage() {
        // The grant goes through the application's shadow, so every activity opened afterwards
        // sees these permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static <T extends Activity> T open(Class<T> receipt, Intent extras) {
        // The caller's intent is copied and pointed at the receipt class, so the extras can be
        // reused for another screen.
        return Robolectric.buildActivity(receipt, new Intent(extras).setClass(RuntimeEnvironment.getApplication(), receipt)).setup().get();
    }

    private static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * Arguments alternate key, value: map("employeeid","EMP-2231","submissionno","SUB-0915") gives
     * two entries. An odd count throws on the missing value. Returning Serializable makes putExtra
     * pick its Serializable overload.
     */
    private static Serializable map(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static void shows(Activity activity, String... texts) {
        for (String text : texts) {
            assertTrue(text, activityShows(activity, text));
        }
    }

    private static FileDownloadFragment sheet(FragmentActivity activity) {
        // This gives the first FileDownloadFragment found, or null while none has been added yet.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FileDownloadFragment) return (FileDownloadFragment) fragment;
        }
        return null;
    }

    /** Download asks the stand-in where the receipt is and opens the bottom sheet on it. */
    private static void downloadOpensTheSheet(FragmentActivity activity, View download, String tranId) {
        download.performClick();
        // sheet() is looked up again on each poll because the fragment is added, and its dialog
        // shown, some time after the click.
        waitUntil(() -> sheet(activity) != null && sheet(activity).getDialog() != null && sheet(activity).getDialog().isShowing());
        Bundle arguments = sheet(activity).getArguments();
        // The expected link is BASE_URL + "/receipts/" + id + "/receipt.pdf", for example
        // ".../receipts/TXN240501001/receipt.pdf".
        assertEquals(NetworkUtil.BASE_URL + "/receipts/" + tranId + "/receipt.pdf", arguments.getString("link"));
        assertEquals(tranId, arguments.getString("tranId"));
    }

    private static void finishOpensHome(Activity activity) {
        viewWithText(activity.getWindow().getDecorView(), "Finish").performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static View showSheet(FragmentActivity host, String link, String tranId) {
        FileDownloadFragment fragment = new FileDownloadFragment();
        Bundle arguments = new Bundle();
        arguments.putString("link", link);
        arguments.putString("tranId", tranId);
        fragment.setArguments(arguments);
        // The empty tag is fine because later code finds the sheet by type or holds the fragment
        // directly.
        fragment.show(host.getSupportFragmentManager(), "");
        // show() commits the fragment without running it at once, so the view exists only after
        // the pending work has run.
        waitUntil(() -> fragment.getView() != null);
        return fragment.getView();
    }
}
