/*
 * Reads a payment QR code, either live from the camera or from a gallery image that the user
 * crops, and sends the resulting text on to the matching payment screen. Both sources end in
 * processQrResult. If the text decrypts with the client key, it goes straight to
 * Qr_Payment_Activity; otherwise the presenter looks up its details, and onDetailsFetched picks a
 * fund-transfer, bank-transfer or QR-payment screen. The payload and isQPay fields carry the raw
 * text and the chosen path from the scan to that callback. Camera and media permissions are
 * requested through PermissionManager, and the grant results are also handled in
 * onRequestPermissionsResult.
 */
package com.nornerix.microbanking.qr.qrpayment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.balanceLimit.LimitDetails;
import com.nornerix.microbanking.bankingTab.fundTransfer.FundTransferActivity;
import com.nornerix.microbanking.base.BaseActivity;
import com.nornerix.microbanking.connectIps.ConnectIPSActivity;
import com.nornerix.microbanking.main.home.model.BankingService;
import com.nornerix.microbanking.model.AccountDetail;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.qr.myqr.MyQrActivity;
import com.nornerix.microbanking.qr.myqr.pojo.MyQrResponseMain;
import com.nornerix.microbanking.qr.qrpayment.QRDAO.QPayPaymentResponse;
import com.nornerix.microbanking.qr.qrpayment.QRDAO.QPayResponse;
import com.nornerix.microbanking.qr.qrpayment.QRDAO.QRResponse;
import com.nornerix.microbanking.qr.qrpayment.mvp.QrContract;
import com.nornerix.microbanking.qr.qrpayment.mvp.QrPresenter;
import com.nornerix.microbanking.utility.Constant;
import com.nornerix.microbanking.utility.CustomProgressDialogFragment;
import com.nornerix.microbanking.utility.Utility;
import com.nornerix.microbanking.utility.manager.PermissionManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.parceler.Parcels;

public class QrScannerActivity extends BaseActivity implements QrContract.View {
    private final static String TAG = "QrScannerActivity";
    /**
     * Request code for the gallery chooser, checked in onActivityResult separately from the crop
     * library's own request code.
     */
    private static final int IMAGE_REQUEST_CODE = 200;
    private QrContract.Presenter presenter;
    private CustomProgressDialogFragment customProgressDialogFragment;
    private DecoratedBarcodeView barcodeView;
    TmkSharedPreferences sharedPreferences;
    private BeepManager beepManager;
    List<String> imageurls = new LinkedList<>();
    private RecyclerView recyclerQrPartners;
    private ImageView selectGalleryIV;
    /**
     * Raw QR text from the last scan, kept so onDetailsFetched can forward it after the
     * presenter's lookup.
     */
    private String payload;
    private boolean isBankPayment = false;
    /**
     * Only processQrResult's fallback branch sets this to true, and nothing shown resets it, so it
     * stays true for the rest of this instance.
     */
    private boolean isQPay = false;
    QrMerchantListAdapter qrMerchantListAdapter;

    private PermissionManager permissionManager;
    /**
     * The two request codes differ, so onRequestPermissionsResult can tell the camera grant from
     * the media grant.
     */
    private int cameraPermissionRequestCode = 1001;
    private int writePermissionRequestCode = 1002;
    private Button showMyQr;
    private String cameraPermission = Manifest.permission.CAMERA;

    /**
     * The scanner is armed with decodeSingle, so this callback fires at most once per arming;
     * scanning stops after a result until decodeSingle is called again, as in onResume or the crop
     * error paths.
     */
    private final BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {

            Log.e(TAG, "scanner result : " + result.getText());
            // beepManager is created in startScanner, which runs once camera permission is
            // handled.
            beepManager.playBeepSound();

            String qrResult = result.getText();
            processQrResult(qrResult);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound first, sharedPreferences must exist before the
        // presenter and the partner list read it, and permissionManager must exist before the
        // camera check uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        initUI();

        sharedPreferences = new TmkSharedPreferences(this);

        DaoSession daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();
        // The presenter registers itself with this view through setPresenter
        new QrPresenter(this, daoSession, sharedPreferences, getApplicationContext());

        permissionManager = new PermissionManager(this);
        checkCameraPermissionAndStartScanner();

        imageurls.clear();
        configurePartnerListView();
        initListeners();

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Resuming the camera and re-arming single decode on every resume means that returning
            // to this screen allows a new scan.
            barcodeView.resume();
            // Any exception here, such as the camera being unavailable, is only printed, and the
            // screen stays without a live scan.
            barcodeView.decodeSingle(callback);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The camera preview is paused while the activity is in the background; failures are
            // printed and ignored.
            barcodeView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startScanner() {
        // Sets up the decoder, reads any scan settings from the launching intent, arms a single
        // decode, and prepares the beep played on a result.
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory());
        barcodeView.initializeFromIntent(getIntent());
        barcodeView.decodeSingle(callback);

        beepManager = new BeepManager(this);
    }

    private void stopScanner() {
    }

    private void initUI() {
        barcodeView = findViewById(R.id.qrScannerView);
        recyclerQrPartners = findViewById(R.id.recycler_qr_partners);
        selectGalleryIV = findViewById(R.id.selectGalleryIV);
        showMyQr = findViewById(R.id.show_my_qr);
    }

    /**
     * Builds the horizontal list of partner icons from the banking services JSON stored in
     * preferences, keeping an entry only when its type is "qrIcon" and its status is "Active",
     * with case ignored in both checks. For example, three stored services of which one is an
     * active qrIcon give one URL. If no URLs are collected, the RecyclerView gets no adapter. Any
     * exception, such as malformed JSON or a null type, is printed and skips the adapter setup.
     */
    private void configurePartnerListView(){
        try{

            if (sharedPreferences.getBankingServices()!=null) {
                ArrayList<BankingService> bankingServiceArrayList =
                        new Gson().fromJson(sharedPreferences.getBankingServices(), new TypeToken<ArrayList<BankingService>>() {
                        }.getType());
                for (BankingService bankingService:bankingServiceArrayList) {
                    if (bankingService.getType().equalsIgnoreCase("qrIcon")&& bankingService.getStatus().equalsIgnoreCase("Active")){

                        imageurls.add(bankingService.getImageUrl());
                    }
                }

            }
            if(imageurls.size()!=0){
                qrMerchantListAdapter = new QrMerchantListAdapter(QrScannerActivity.this);
                recyclerQrPartners.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerQrPartners.setAdapter(qrMerchantListAdapter);
                qrMerchantListAdapter.updateImageData(imageurls);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void openGallery() {
        Intent intent = new Intent();
        // ACTION_PICK limited to image MIME types; the chooser result comes back to
        // onActivityResult with IMAGE_REQUEST_CODE.
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Items"), IMAGE_REQUEST_CODE);

    }

    private void initListeners() {
        // Picking from the gallery is gated by the media permission check, which leads to
        // openGallery.
        selectGalleryIV.setOnClickListener((view) -> {
            checkWritePermission();
        });
        showMyQr.setOnClickListener((v) -> {
            startActivity(new Intent(this, MyQrActivity.class));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two-step flow: a picked image is first sent to the crop screen with a fixed aspect
        // ratio, and the cropped result then arrives under the crop library's request code and is
        // handled below.
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                Uri imageUri = data.getData();
                CropImage.activity(imageUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setCropMenuCropButtonTitle("Done")
                        .setFixAspectRatio(true)
                        .start(this);
            }
        }
        // The crop result is handled whatever the resultCode. When there is no result, such as no
        // data returned, the user is told no image was picked and camera scanning is re-armed.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (result != null) {
                try {
                    Uri qrUri = result.getUri();
                    // Loads the cropped image as a full bitmap through the content resolver; an
                    // I/O failure here falls into the catch, which shows an error and re-arms the
                    // camera.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), qrUri);

                    // Limits ML Kit detection to QR codes, so other barcode types in the image are
                    // ignored.
                    BarcodeScannerOptions options =
                            new BarcodeScannerOptions.Builder()
                                    .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                                    .build();
                    // Rotation 0 means the bitmap is analysed as it is, without turning it.
                    InputImage image = InputImage.fromBitmap(bitmap, 0);
                    BarcodeScanner scanner = BarcodeScanning.getClient(options);
                    scanner.process(image)
                            .addOnSuccessListener((barcodes) -> {
                                // Only the first detected code is used; if its raw value is null,
                                // nothing happens and no message is shown.
                                if (barcodes.size() > 0) {
                                    String qrContentValue = barcodes.get(0).getRawValue();
                                    if (qrContentValue != null) {
                                        processQrResult(qrContentValue);
                                    }
                                } else {
                                    Toast.makeText(this, "No QR code found in the image", Toast.LENGTH_SHORT).show();
                                }
                            })
                            .addOnFailureListener((e) -> {
                                Toast.makeText(QrScannerActivity.this, "Unable to read Qr code. Please try again", Toast.LENGTH_SHORT).show();
                            })
                            .addOnCompleteListener((task) -> scanner.close());

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, R.string.unable_to_read_qr_code, Toast.LENGTH_LONG).show();
                    barcodeView.decodeSingle(callback);

                }

            } else {
                Toast.makeText(this, R.string.you_havent_picked_image, Toast.LENGTH_LONG).show();
                barcodeView.decodeSingle(callback);
            }
        }

    }

    /**
     * Routes scanned text. A null input is ignored. Text that decrypts with Constant.CLIENT_ID
     * opens Qr_Payment_Activity under "contents" and closes this screen. Any other text is sent to
     * the presenter for details, and onDetailsFetched later uses the payload and isQPay values set
     * here.
     */
    private void processQrResult(String qrData) {
        if (qrData != null) {
            payload = qrData;
            String qrDecrypt = decrypt(qrData, Constant.CLIENT_ID);
            // Cleared on every scan so a value left by an earlier response does not carry over.
            isBankPayment = false;
            if (qrDecrypt != null) {
                Intent i = new Intent(this, Qr_Payment_Activity.class);
                i.putExtra("contents", qrData);
                startActivity(i);
                finish();
            } else {
                isQPay = true;
                presenter.getPaymentDetails("application/json",qrData);
                Log.d(TAG, "msg" + qrData);
            }
        }
    }

    /**
     * Decrypts Base64 text with AES/CBC/PKCS5 padding, using the same 16 characters as both key
     * and IV. Those are the first 16 characters of clientID repeated twice; for a 10-character id
     * "abcdefghij", that gives "abcdefghijabcdef", which is 16 bytes with ASCII characters and so
     * an AES-128 key. An id shorter than 8 characters makes substring throw. Any exception, such
     * as invalid Base64, a bad key length or a padding check failure, returns null, and
     * processQrResult reads null as "not this format".
     */
    public String decrypt(String rawText, String clientID) {
        try {
            String keyAndIv = (clientID + clientID).substring(0, 16);
            IvParameterSpec iv = new IvParameterSpec(keyAndIv.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec skeySpec = new SecretKeySpec(keyAndIv.getBytes(StandardCharsets.UTF_8), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            byte[] original = cipher.doFinal(Base64.decode(rawText, Base64.DEFAULT));

            // Bytes are turned into a string with the platform default charset.
            return new String(original);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void setPresenter(QrContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The title and message are not used; Utility.showCustomDialog provides the dialog, and the
     * reference is kept so hideProgress can dismiss it.
     */
    @Override
    public void showProgress(String title, String message) {
        try {
            customProgressDialogFragment = Utility.showCustomDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null) {
            // Dismissing with state loss allowed avoids an exception when the response arrives
            // after the activity has saved its state.
            customProgressDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String error, String message) {
        try {
            Utility.showInfoDialog(this, error, message);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This callback and the other contract methods with empty bodies that follow, such as
     * onPaymentSuccess and showPersonalQr, do nothing on this screen.
     */
    @Override
    public void showSuccessSms(String sms) {


    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void accessTokenFailed(boolean showLockScreen) {
        // When asked to lock, marks the token as expired in preferences, shows the session-expired
        // dialog, and opens the lock screen with this class's simple name once that dialog is
        // dismissed.
        if (showLockScreen) {
            TmkSharedPreferences tmkSharedPreferences = new TmkSharedPreferences(this);
            tmkSharedPreferences.setTokenExpired(true);
            MaterialDialog dialog = Utility.showInfoDialog(this, getString(R.string.sessionExpired),
                    getString(R.string.sessionExpired_msg));
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        dialog.dismiss();
                        showLockScreen(QrScannerActivity.this.getClass().getSimpleName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {

    }

    @Override
    public boolean isValid() {
        // This screen always reports its input as not valid.
        return false;
    }

    @Override
    public void onPaymentSuccess(QRResponse qrResponse) {

    }

    @Override
    public void onQpayPaymentSuccess(QPayPaymentResponse response) {

    }

    @Override
    public void showPersonalQr(MyQrResponseMain response) {

    }

    /**
     * On a "success" status the details choose the target: a true internal fund transfer flag
     * opens FundTransferActivity with "where" set to "qrData", otherwise a true bank transfer flag
     * opens ConnectIPSActivity, and anything else, including both flags being null, opens
     * Qr_Payment_Activity with the stored payload, isQPay and the response. The first two wrap the
     * details with Parceler under "QR_DATA_TO_TRANSFER". This screen stays open in every success
     * branch.
     */
    @Override
    public void onDetailsFetched(QPayResponse response) {

        if (response.getStatus().equalsIgnoreCase("success")) {
            if (response.getDetails().getInternalFundTransfer() != null && response.getDetails().getInternalFundTransfer())  {
                isBankPayment = true;
                Bundle bundle = new Bundle();
                bundle.putParcelable("QR_DATA_TO_TRANSFER", Parcels.wrap(response.getDetails()));
                Intent intent = new Intent(QrScannerActivity.this, FundTransferActivity.class);
                intent.putExtras(bundle);
                intent.putExtra("where","qrData");
                startActivity(intent);

            } else if (response.getDetails().getBankTransfer() != null && response.getDetails().getBankTransfer()) {
                isBankPayment = true;
                Bundle bundle = new Bundle();
                bundle.putParcelable("QR_DATA_TO_TRANSFER", Parcels.wrap(response.getDetails()));
                Intent intent = new Intent(QrScannerActivity.this, ConnectIPSActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

            } else {
                isBankPayment = false;
                Intent intent = new Intent(this, Qr_Payment_Activity.class);
                intent.putExtra("payload", payload);
                intent.putExtra("isQPay", isQPay);
                intent.putExtra("qPayResponse", response);
                startActivity(intent);
            }
        } else if (response.getStatus().equalsIgnoreCase("failure")) {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_LONG).show();
            Intent i = new Intent(QrScannerActivity.this, QrScannerActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        }
    }

    @Override
    public void showBalaceLimitDialog(LimitDetails model) {

    }

    private void checkCameraPermissionAndStartScanner() {
        // Passes the camera rationale and warning texts to PermissionManager, with startScanner as
        // the action; onRequestPermissionsResult also starts the scanner when the same request
        // code is granted.
        permissionManager.requestPermission(this, null, cameraPermission, getString(R.string.cameraRationaleMsg),
                getString(R.string.cameraWarningMsg), cameraPermissionRequestCode, () -> {
                    startScanner();
                    return null;
                });
    }

    private void checkWritePermission() {
        String permission;
        // From API 33 (TIRAMISU) image access is requested as READ_MEDIA_IMAGES; older versions
        // request WRITE_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

        }
        permissionManager.requestPermission(this, null, permission, getString(R.string.qrWriteStorageRationaleMsg),
                getString(R.string.writeStorageWarningMsg), writePermissionRequestCode, () -> {
                    openGallery();

                    return null;
                });
    }


    /**
     * Both branches read only the first grant result, and an empty array counts as a denial. For
     * example, a camera grant calls startScanner, while a denied media grant shows the "please
     * grant" toast and the gallery does not open.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == cameraPermissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScanner();
            } else {
                Toast.makeText(QrScannerActivity.this, getString(R.string.pleaseGrantRequestedPermission), Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == writePermissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                Toast.makeText(QrScannerActivity.this, getString(R.string.pleaseGrantRequestedPermission), Toast.LENGTH_SHORT).show();
            }

        }
    }
}
