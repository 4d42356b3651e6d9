/*
 * Exercises the QR scanner and supplies helpers that Qr_Payment_ActivityTest reuses. Setup starts
 * the bank server, signs in, grants the camera and gives every media source default info. The
 * helpers build tag strings and the app's encrypted QR, hand decoded text straight to the
 * scanner's barcode callback, round-trip extras through a Parcel, and poll for the next started
 * activity. The tests cover camera permission, partner logos, the app's own QR, payloads the
 * server classifies, and the gallery crop path.
 */
package com.nornerix.microbanking.qr.qrpayment;

import static com.nornerix.microbanking.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.bankingTab.fundTransfer.FundTransferActivity;
import com.nornerix.microbanking.connectIps.ConnectIPSActivity;
import com.nornerix.microbanking.qr.myqr.MyQrActivity;
import com.nornerix.microbanking.qr.qrpayment.QRDAO.QPayResponse;
import com.nornerix.microbanking.utility.Constant;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import bank.BankServer;

@RunWith(RobolectricTestRunner.class)
public class QrScannerActivityTest {
    /**
     * This merchant JSON is encrypted by appQr to form the app's own QR.
     */
    static final String SHOP_QR = "{\"name\":\"Hari Store\",\"code\":\"M-1001\",\"mobileNumber\":\"9801234567\",\"email\":\"hari@store.np\"}";
    /**
     * tag builds each field; for example, tag("54", "250.00") gives 5406250.00. The three fields
     * carry the amount, the merchant name and the city.
     */
    static final String CAFE = "000201010212" + tag("54", "250.00") + tag("59", "Everest Cafe") + tag("60", "Pokhara");

    private BankServer bank;

    @Before
    public void signInWithCamera() throws Exception {
        bank = BankServer.start();
        signIn(DEMO_MOBILE, DEMO_MPIN);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric's media player shadow needs info for each data source, and this provider
        // answers every source with defaults.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    /** An EMVCo-style tag: id, two-digit length, value. */
    static String tag(String id, String value) {
        // %02d pads the length to two digits, so tag("60", "Pokhara") gives 6007Pokhara. A value
        // longer than 99 characters would produce three digits.
        return id + String.format("%02d", value.length()) + value;
    }

    /** The app's own QR: AES/CBC with key and IV from the client id, Base64. */
    static String appQr(String json) throws Exception {
        // The client id is doubled before taking the first 16 characters. Their bytes serve as
        // both the AES key and the CBC IV, which must be 16 bytes.
        byte[] keyIv = (Constant.CLIENT_ID + Constant.CLIENT_ID).substring(0, 16).getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyIv, "AES"), new IvParameterSpec(keyIv));
        // NO_WRAP keeps the Base64 on one line, so it can be compared with intent extras exactly.
        return Base64.encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** Plays the camera: hands the scanner's callback a decoded QR. */
    static void scan(QrScannerActivity scanner, String text) {
        DecoratedBarcodeView barcodeView = scanner.findViewById(R.id.qrScannerView);
        // Reflection reads the private callback that the scanner registered on the barcode view.
        // Calling it stands in for a camera read.
        BarcodeCallback callback = ReflectionHelpers.getField(barcodeView.getBarcodeView(), "callback");
        callback.barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
    }

    /** The extras as the next screen gets them: written to a Parcel and read back, as starting an Activity does. */
    static Bundle delivered(Intent intent) {
        // The extras are written to a Parcel, then rewound with setDataPosition(0). Without the
        // rewind, readBundle would start at the end of the written data.
        Parcel parcel = Parcel.obtain();
        intent.getExtras().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The test class loader lets Parceler-wrapped values be unmarshalled.
        return parcel.readBundle(QrScannerActivityTest.class.getClassLoader());
    }

    static Intent nextScreen(Activity activity) {
        // A one-element array carries the result out of the lambda, since a lambda cannot assign a
        // local.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void scannerAsksForTheCameraShowsActivePartnersAndOpensAnAppQrAndMyQr() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // With the camera denied, creating the scanner must request it.
        shadowOf(application).denyPermissions(Manifest.permission.CAMERA);
        QrScannerActivity asking = Robolectric.setupActivity(QrScannerActivity.class);
        assertEquals(Manifest.permission.CAMERA, shadowOf(asking).getLastRequestedPermission().requestedPermissions[0]);
        // This simulates the user refusing, using request code 1001 and PERMISSION_DENIED, which
        // should raise the toast.
        asking.onRequestPermissionsResult(1001, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Please grant the requested permission", ShadowToast.getTextOfLatestToast());

        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        QrScannerActivity scanner = Robolectric.setupActivity(QrScannerActivity.class);
        // Once the camera is granted, no permission request is made.
        assertNull(shadowOf(scanner).getLastRequestedPermission());
        assertEquals(Arrays.asList("/images/fonepay.png", "/images/nepalpay.png"), scanner.imageurls);
        RecyclerView partners = scanner.findViewById(R.id.recycler_qr_partners);
        assertEquals(2, partners.getAdapter().getItemCount());
        // The partner list is laid out so both rows bind. Each logo is then polled until it loads
        // as a BitmapDrawable.
        partners.measure(0, 0);
        partners.layout(0, 0, 1000, 300);
        for (int i = 0; i < 2; i++) {
            ImageView logo = partners.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.partnerLogoIV);
            waitUntil(() -> logo.getDrawable() instanceof BitmapDrawable);
        }

        scanner.findViewById(R.id.show_my_qr).performClick();
        assertEquals(MyQrActivity.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());

        // The app's own QR is handled on the device. The payment screen gets the raw text as
        // contents, the scanner finishes, and the unchanged request count shows the server was not
        // called.
        String qr = appQr(SHOP_QR);
        int requests = bank.requestCount();
        scan(scanner, qr);
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Qr_Payment_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(qr, next.getStringExtra("contents"));
        assertTrue(scanner.isFinishing());
        assertEquals(requests, bank.requestCount());
    }

    @Test
    public void serverReadsMerchantBankAndUnreadablePayloads() throws Exception {
        QrScannerActivity scanner = Robolectric.setupActivity(QrScannerActivity.class);
        // A merchant payload is sent to the server, so the next screen is polled for. The amount
        // from tag 54 is filled in and locked.
        scan(scanner, CAFE);
        Intent merchant = nextScreen(scanner);
        assertEquals(Qr_Payment_Activity.class.getName(), merchant.getComponent().getClassName());
        assertEquals(CAFE, merchant.getStringExtra("payload"));
        assertTrue(merchant.getBooleanExtra("isQPay", false));
        Qr_Payment_Activity payment = Robolectric.buildActivity(Qr_Payment_Activity.class, merchant).setup().get();
        assertTrue(activityShows(payment, "Everest Cafe"));
        assertTrue(activityShows(payment, "Pokhara"));
        EditText amount = payment.findViewById(R.id.etAmount);
        assertEquals("250.00", amount.getText().toString());
        assertFalse(amount.isEnabled());
        assertEquals(2, ((RecyclerView) payment.findViewById(R.id.recycler_qr_partners)).getAdapter().getItemCount());

        // Tag 26 nests a bank identifier and an account number. This identifier leads to an
        // in-bank fund transfer; the one in the next scan leads to the interbank screen, flagged
        // as a bank transfer.
        scan(scanner, "000201" + tag("26", tag("00", "NRNXNPKA") + tag("01", "002000555")) + tag("59", "Ram Thapa"));
        Intent inBank = nextScreen(scanner);
        assertEquals(FundTransferActivity.class.getName(), inBank.getComponent().getClassName());
        assertEquals("qrData", inBank.getStringExtra("where"));
        // delivered checks that the parcelled details survive the trip to the next screen.
        QPayResponse.Details details = Parcels.unwrap(delivered(inBank).getParcelable("QR_DATA_TO_TRANSFER"));
        assertEquals("Ram Thapa", details.getMerchant_name());

        scan(scanner, "000201" + tag("26", tag("00", "NICENPKA") + tag("01", "7700112233")) + tag("59", "Sagar Traders"));
        Intent otherBank = nextScreen(scanner);
        assertEquals(ConnectIPSActivity.class.getName(), otherBank.getComponent().getClassName());
        assertTrue(((QPayResponse.Details) Parcels.unwrap(delivered(otherBank).getParcelable("QR_DATA_TO_TRANSFER"))).getBankTransfer());

        // For text the server cannot read, the scanner shows a toast, starts a fresh scanner and
        // finishes itself.
        scan(scanner, "HELLO-QR");
        Intent again = nextScreen(scanner);
        assertEquals("Invalid QR code. Please scan a valid payment QR code", ShadowToast.getTextOfLatestToast());
        assertEquals(QrScannerActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(scanner.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryPickIsCroppedSquareAndDecoded() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        QrScannerActivity scanner = Robolectric.setupActivity(QrScannerActivity.class);
        scanner.findViewById(R.id.selectGalleryIV).performClick();
        // The gallery tap starts a chooser that wraps an ACTION_PICK intent.
        Intent chooser = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        BitMatrix matrix = new QRCodeWriter().encode(appQr(SHOP_QR), BarcodeFormat.QR_CODE, 300, 300);
        // The photo is 400 by 300 with a 300-pixel QR drawn at x offset 50. A centred square crop
        // of 300 keeps the whole code, since (400 - 300) / 2 = 50.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                if (matrix.get(x, y)) photo.setPixel(50 + x, y, Color.BLACK);
            }
        }
        File picked = new File(scanner.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the picked file to the scanner makes it start the crop screen for a result.
        shadowOf(scanner).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent cropRequest = shadowOf(scanner).getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest).setup().get();
        assertTrue(activityShows(crop, "Done"));
        ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        Intent cropped = shadowOf(crop).getResultIntent();
        Bitmap square = BitmapFactory.decodeFile(CropImage.getActivityResult(cropped).getUri().getPath());
        // A 300 by 300 result shows the crop is square and taken at full height.
        assertEquals(300, square.getWidth());
        assertEquals(300, square.getHeight());

        int[] pixels = new int[300 * 300];
        square.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        // Decoding the cropped pixels yields the same Base64 text, so the crop kept the code
        // readable.
        assertEquals(appQr(SHOP_QR), new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(300, 300, pixels)))).getText());

        // ML Kit cannot decode on the Robolectric host (MlKitContext is not initialised, and its barhopper_v3
        // decoder is an Android-only native library): the read fails and the scanner is armed again.
        shadowOf(scanner).receiveResult(cropRequest, Activity.RESULT_OK, cropped);
        assertEquals("Unable to read QR code", ShadowToast.getTextOfLatestToast());
        // A cancelled crop result gives a different toast.
        shadowOf(scanner).receiveResult(cropRequest, Activity.RESULT_CANCELED, null);
        assertEquals("You haven't picked an image", ShadowToast.getTextOfLatestToast());
    }
}
