/*
 * Prepares a payment to a merchant whose details come from a scanned QR code or from a
 * QPayResponse passed in the launching intent, then hands amount, remarks, merchant data and the
 * chosen account to ConfirmQrPayActivity. Scanned text is first tried as Base64 AES/CBC ciphertext
 * keyed from Constant.CLIENT_ID; readable JSON fills the merchant fields locally, while anything
 * that fails to decrypt is sent as-is to the presenter's getPaymentDetails. The chosen account
 * arrives asynchronously from the AccountDetailSVM LiveData, next to the AccountDetailView
 * fragment placed at the end of onCreate. The proceed button checks remarks locally, then asks
 * presenter.isValid() before starting the confirm screen.
 */
package com.nornerix.microbanking.qr.qrpayment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.accountDetail.AccountDetailSVM;
import com.nornerix.microbanking.accountDetail.AccountDetailView;
import com.nornerix.microbanking.balanceLimit.LimitDetails;
import com.nornerix.microbanking.base.BaseActivity;
import com.nornerix.microbanking.model.AccountDetail;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.qr.myqr.pojo.MyQrResponseMain;
import com.nornerix.microbanking.qr.qrpayment.QRDAO.QPayPaymentResponse;
import com.nornerix.microbanking.qr.qrpayment.QRDAO.QPayResponse;
import com.nornerix.microbanking.qr.qrpayment.QRDAO.QRResponse;
import com.nornerix.microbanking.qr.qrpayment.mvp.QrContract;
import com.nornerix.microbanking.qr.qrpayment.mvp.QrPresenter;
import com.nornerix.microbanking.utility.Constant;
import com.nornerix.microbanking.utility.CustomProgressDialogFragment;
import com.nornerix.microbanking.utility.Utility;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.parceler.Parcels;

public class Qr_Payment_Activity extends BaseActivity implements QrContract.View {
    private Toolbar toolbar;
    private ConstraintLayout rootLayout;
    private ImageView merchantImage;
    private AppCompatButton button;
    private EditText etAmount, etRemarks;
    private String remarks;
    private TextView merchant_name, merchant_number, merchant_email;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    private QrContract.Presenter presenter;
    private QrMerchantListAdapter qrMerchantListAdapter;
    private RecyclerView recyclerView;
    private String name, mobileNumber, email;
    /**
     * Only getDatafromQR assigns this, so when merchant data came from a QPayResponse or the
     * presenter path, the confirm screen receives the empty string rather than null.
     */
    private String code = "";
    private String amount;
    private TextInputLayout tilAmount;
    private AccountDetail selectedAccount;
    private CustomProgressDialogFragment customProgressDialogFragment;
    /**
     * One list instance is cleared and refilled, and the same reference goes to the adapter and to
     * QrPaymentDetails.
     */
    private List<String> imageUrl = new LinkedList<>();
    private boolean isQPay = false;
    /**
     * Starts as the intent's "payload" extra and is replaced by the raw scanned text when a
     * "contents" extra is present.
     */
    private String payload = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_payment);
        initializeViews();
        initListeners();
        daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(this);
        presenter = new QrPresenter(this, daoSession, preferences, getApplicationContext());
        // The order matters: the adapter must exist before updateMerchantList runs below, and the
        // presenter must exist before getQrImageScannResult, which may call it.
        configureMerchantListView();

        if (getIntent().getExtras() != null) {
            payload = getIntent().getStringExtra("payload");
            isQPay = getIntent().getBooleanExtra("isQPay", false);
            QPayResponse qPayResponse = (QPayResponse) getIntent().getSerializableExtra("qPayResponse");
            if (qPayResponse != null) {
                name = qPayResponse.getDetails().getMerchant_name();
                // The merchant city is kept in mobileNumber and is later sent as the merchant
                // address.
                mobileNumber = qPayResponse.getDetails().getMerchant_city();
                merchant_name.setText(qPayResponse.getDetails().getMerchant_name());
                merchant_number.setText(qPayResponse.getDetails().getMerchant_city());
                if (qPayResponse.getDetails().getImageUrl() != null) {
                    imageUrl.clear();
                    imageUrl.addAll(qPayResponse.getDetails().getImageUrl());
                    updateMerchantList(imageUrl);
                }

                // A preset amount fills the field and locks it, so the value read again on click
                // stays the one from the response.
                if (qPayResponse.getDetails().getAmount() != null) {
                    etAmount.setText(qPayResponse.getDetails().getAmount());
                    amount = qPayResponse.getDetails().getAmount();
                    etAmount.setClickable(false);
                    etAmount.setEnabled(false);
                }

            }
            // Both sources can apply in one launch; JSON from the scanned code then overwrites the
            // name and number taken from the QPayResponse.
            String qrContent = getIntent().getStringExtra("contents");
            if (qrContent != null) {
                getQrImageScannResult(qrContent);
            }
        }
        // selectedAccount stays null until the observed LiveData emits, and isValid reports that
        // case to the user.
        configureAccountSVM();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.accountDetailLayout, AccountDetailView.newInstance(), "")
                .commit();
    }

    private void initializeViews() {
        merchant_name = findViewById(R.id.merchant_name);
        merchant_number = findViewById(R.id.merchant_number);
        merchant_email = findViewById(R.id.merchant_email);
        merchantImage = findViewById(R.id.image_providers);
        etAmount = findViewById(R.id.etAmount);
        etRemarks = findViewById(R.id.etremarks);
        button = findViewById(R.id.asProceedBtn);
        recyclerView = findViewById(R.id.recycler_qr_partners);
        tilAmount = findViewById(R.id.tilAmount);
        rootLayout = findViewById(R.id.rootLayout);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line above is what makes getSupportActionBar non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("QR Payment 1");

    }

    private void initListeners() {
        button.setOnClickListener(v -> {
            // Amount and remarks are read fresh on every click, so edits made after the screen
            // opens are always the ones sent.
            amount = etAmount.getText().toString();
            remarks = etRemarks.getText().toString();

            // An empty remarks field returns before any other check, so account and amount errors
            // only appear once remarks are filled in.
            if (remarks.isEmpty()) {
                etRemarks.setError("This field should not be empty");
                return;
            }

            if (presenter.isValid()) {
                Intent intent = new Intent(this, ConfirmQrPayActivity.class);
                QrPaymentDetails qrPaymentDetails = new QrPaymentDetails();
                qrPaymentDetails.setPayload(payload);
                qrPaymentDetails.setImageUrl(imageUrl);
                qrPaymentDetails.setRemarks(remarks);
                qrPaymentDetails.setAmount(amount);
                qrPaymentDetails.setQpay(isQPay);
                qrPaymentDetails.setMerchantName(name);
                qrPaymentDetails.setMerchantAddress(mobileNumber);
                qrPaymentDetails.setMerchantEmail(email);
                qrPaymentDetails.setMerchantCode(code);
                Bundle bundle = new Bundle();
                // Both objects are wrapped with Parceler under the keys "qrDetails" and "account",
                // which the confirm screen must read with the same names.
                bundle.putParcelable("qrDetails", Parcels.wrap(qrPaymentDetails));
                bundle.putParcelable("account", Parcels.wrap(selectedAccount));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void configureAccountSVM() {
        AccountDetailSVM accountDetailSVM = new ViewModelProvider(this).get(AccountDetailSVM.class);
        // The observer is tied to this activity's lifecycle and keeps only the latest emitted
        // account.
        accountDetailSVM.selectedAccount.observe(this, (AccountDetail accountDetail) -> {
            selectedAccount = accountDetail;
        });
    }

    private void configureMerchantListView() {
        // Merchant images are shown as a horizontal list, so the single-image view is hidden.
        recyclerView.setVisibility(View.VISIBLE);
        merchantImage.setVisibility(View.GONE);
        qrMerchantListAdapter = new QrMerchantListAdapter(getApplicationContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(qrMerchantListAdapter);
    }

    private void updateMerchantList(List<String> imageUrl) {
        qrMerchantListAdapter.updateImageData(imageUrl);
    }

    private void getQrImageScannResult(String qrContent) {
        if (qrContent != null) {
            payload = qrContent;
            // decrypt returns null on any failure, such as text that is not Base64 or has bad
            // padding, and that null selects the server lookup instead of local parsing.
            String qrDecrypt = decrypt(qrContent, Constant.CLIENT_ID);
            if (qrDecrypt != null) {
                getDatafromQR(qrDecrypt);
            } else {
                // The original scanned text is sent, not a decrypted form. Text that decrypts but
                // is not the expected JSON never reaches this call, because getDatafromQR swallows
                // the parse error.
                presenter.getPaymentDetails(
                        "application/json",
                        qrContent
                );

            }
        }
    }

    private void getDatafromQR(String decrypted) {
        try {
            // getString throws on the first missing key, and fields already assigned keep their
            // values. For example, with "email" absent, name, code and mobileNumber are set, but
            // no text view is updated, because every setText comes after the reads.
            JSONObject jsonObject = new JSONObject(decrypted);
            name = jsonObject.getString("name");
            code = jsonObject.getString("code");
            mobileNumber = jsonObject.getString("mobileNumber");
            email = jsonObject.getString("email");
            merchant_name.setText(name);
            merchant_number.setText(mobileNumber);
            merchant_email.setText(email);
            // The merchant code is also written to shared preferences, so it outlives this screen.
            preferences.setMerchantCode(code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same 16-character string serves as both key and IV, so the key is AES-128. Any exception
     * yields null rather than propagating to the caller.
     */
    public String decrypt(String rawText, String symKey) {
        try {
            // Key and IV are both the given key doubled and cut to 16 characters
            String symKeySpec = symKey + symKey;
            // The doubled key must reach 16 characters, so a key shorter than 8 characters makes
            // substring throw; the catch then returns null. A 10-character key doubles to 20 and
            // keeps its first 16.
            symKey = symKeySpec.substring(0, 16);
            IvParameterSpec ivParameterSpec = null;
            // Below KitKat both specs stay null, so init receives no key, fails, and the method
            // returns null through the catch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ivParameterSpec = new IvParameterSpec(symKey.getBytes(StandardCharsets.UTF_8));
            }
            SecretKeySpec secretKeySpec = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                secretKeySpec = new SecretKeySpec(symKey.getBytes(StandardCharsets.UTF_8), "AES");
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] encryptedData = Base64.decode(rawText, Base64.DEFAULT);
            byte[] decryptedData = cipher.doFinal(encryptedData);
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            return new String(decryptedData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void setPresenter(QrContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String message, String description) {
        try {
            // The dialog is kept so hideProgress can dismiss the same instance later.
            this.customProgressDialogFragment = Utility.showCustomDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null) {
            // dismissAllowingStateLoss avoids an IllegalStateException when the response arrives
            // after the activity has saved its state.
            customProgressDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        try {
            Utility.showInfoDialog(this, title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void accessTokenFailed(final boolean showLockScreen) {
        // With false nothing happens. With true the expired flag is stored first, and the lock
        // screen opens only after the user dismisses the dialog, receiving this class's simple
        // name.
        if (showLockScreen) {
            TmkSharedPreferences preferences = new TmkSharedPreferences(this);
            preferences.setTokenExpired(true);
            MaterialDialog dialog = Utility.showInfoDialog(this, getString(R.string.sessionExpired), getString(R.string.sessionExpired_msg));
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        dialog.dismiss();
                        showLockScreen(Qr_Payment_Activity.this.getClass().getSimpleName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {

    }

    @Override
    public boolean isValid() {
        // Every check runs without returning early, so all applicable errors are shown together.
        boolean isValid = true;
        if (selectedAccount == null) {
            isValid = false;
            showSnackBarMsg(getString(R.string.please_select_account));
        }
        // This local shadows the amount field and only tests that the box is non-empty, not its
        // numeric value.
        String amount = etAmount.getText().toString();
        if (amount.isEmpty()) {
            isValid = false;
            tilAmount.setError(getString(R.string.please_enter_amount));
        }
        // A loan account fails validation even when an amount is entered. Account mode "Loan" or
        // "LOAN" also matches, because the comparison ignores case.
        if (selectedAccount != null && selectedAccount.getAccountMode() != null && selectedAccount.getAccountMode().equalsIgnoreCase("loan")) {
            isValid = false;
            Toast.makeText(this, R.string.un_available_for_loan_account, Toast.LENGTH_LONG).show();
        }
        return isValid;
    }

    @Override
    public void showPersonalQr(MyQrResponseMain myQrResponseMain) {

    }

    private void showSnackBarMsg(String msg) {
        // The snackbar is anchored to the root layout, so it appears at the bottom of the whole
        // screen.
        final Snackbar snackbar = Snackbar.make(rootLayout, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    public void onPaymentSuccess(QRResponse qrResponse) {

    }

    @Override
    public void onQpayPaymentSuccess(QPayPaymentResponse qPayPaymentResponse) {

    }

    @Override
    public void showBalaceLimitDialog(LimitDetails limitDetails) {

    }

    @Override
    public void onDetailsFetched(QPayResponse qPayResponse) {

    }
}
