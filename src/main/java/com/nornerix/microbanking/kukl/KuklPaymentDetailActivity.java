/*
 * Shows the outcome of a KUKL bill payment and lets the user fetch its PDF receipt. onCreate fills
 * the customer, transaction, amount and remark views from intent extras and creates a
 * DownloadPdfPresenterImpl with this activity as its view. Tapping the download button requests
 * permissions, then asks the presenter for the PDF of the payment's transaction identifier.
 * onShowSucessPdf turns the returned path into a full URL and opens FileDownloadFragment, while
 * onFailFetchPdf and showErrorMsg report problems in a snackbar. accessTokenFailed marks the
 * session expired and routes to the lock screen after an info dialog.
 */
package com.nornerix.microbanking.kukl;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.base.BaseActivity;
import com.nornerix.microbanking.databinding.ActivityKuklPaymentDetailBinding;
import com.nornerix.microbanking.kukl.pojo.KuklBillInquiryResponse;
import com.nornerix.microbanking.kukl.pojo.KuklPaymentResponse;
import com.nornerix.microbanking.main.MainActivity;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.utility.FileDownloadFragment;
import com.nornerix.microbanking.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.microbanking.transactiondetails.mvp.DownloadListenerInterface;
import com.nornerix.microbanking.transactiondetails.mvp.DownloadPdfPresenterImpl;
import com.nornerix.microbanking.utility.RequestPermissionHandler;
import com.nornerix.microbanking.utility.Utility;

public class KuklPaymentDetailActivity extends BaseActivity implements DownloadListenerInterface.View {
    ActivityKuklPaymentDetailBinding binding;
    DaoSession daoSession;
    /**
     * Bill details and payment result both arrive as serializable intent extras, and either may be
     * absent.
     */
    KuklBillInquiryResponse kuklBillInquiryResponse;
    TmkSharedPreferences tmkSharedPreferences;
    KuklPaymentResponse kuklPaymentResponse;
    DownloadListenerInterface.Presenter presenter;
    MaterialDialog progressDialog;


    String amount, remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKuklPaymentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(this);
        // The constructed presenter is not stored here; the presenter field is filled only when
        // setPresenter is called.
        new DownloadPdfPresenterImpl(daoSession, tmkSharedPreferences, this);
        // Extras are read only when present; with none, every field stays null and the views keep
        // their layout text.
        if (getIntent().getExtras() != null) {
            Intent intent = getIntent();
            kuklBillInquiryResponse = (KuklBillInquiryResponse) intent.getSerializableExtra("kuklDetails");
            kuklPaymentResponse = (KuklPaymentResponse) intent.getSerializableExtra("kuklPayment");
            amount = intent.getStringExtra("amount");
            remark = intent.getStringExtra("remark");

            // Each response is optional: a missing bill inquiry leaves the customer views
            // unchanged, and a missing payment leaves the transaction ID view unchanged.
            if (kuklBillInquiryResponse != null) {
                binding.customerNameTV.setText(kuklBillInquiryResponse.getDetail().getCustomerName());
                binding.customerNumberTV.setText(kuklBillInquiryResponse.getDetail().getCustomerNo());
                binding.areaNumberTV.setText(kuklBillInquiryResponse.getDetail().getAreaNumber());
                binding.cutomerCodeTV.setText(kuklBillInquiryResponse.getDetail().getCustomerCode());
            }

            if (kuklPaymentResponse != null) {
                binding.transectionIdTV.setText(kuklPaymentResponse.getTransactionIdentifier());
            }

            binding.amountTV.setText(amount);
            binding.remarkTV.setText(remark);
        }
        // Listeners are attached whether or not extras were supplied.
        initListener();
    }

    /**
     * Hands the full URL and transaction ID to FileDownloadFragment through its arguments under
     * the keys link and tranId, then shows it.
     */
    private void downloadPdf(String url, String tranID) {
        FileDownloadFragment fileDownloadFragment = new FileDownloadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("link", url);
        bundle.putString("tranId", tranID);
        fileDownloadFragment.setArguments(bundle);
        fileDownloadFragment.show(getSupportFragmentManager(), "");
    }


    private void initListener() {
        binding.finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity; this handler does not finish the current activity.
                Intent intent = new Intent(KuklPaymentDetailActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        binding.onDownloadClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDownloadClick(view);
            }
        });
    }

    //    MVP METHOD ARE FROM HERE
    @Override
    public void setPresenter(DownloadListenerInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        // Only the most recently opened dialog is kept, and that is the one hideProgress
        // dismisses.
        progressDialog = Utility.showProgressDialog(this, title, msg);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String errMsg) {
        // The title argument is not shown; only the message appears in the snackbar.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), errMsg, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    public void showSuccessSms(String response) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void accessTokenFailed(boolean showLockScreen) {
        // A false flag does nothing.
        if (showLockScreen) {
            TmkSharedPreferences tmkSharedPreferences = new TmkSharedPreferences(this);
            // The expired-token flag is stored before the dialog is shown, so it is set even if
            // the user never dismisses the dialog.
            tmkSharedPreferences.setTokenExpired(true);

            MaterialDialog materialDialog = Utility.showInfoDialog(this, "Session Expired", "Your session has expired. Please login again to continue.");
            materialDialog.setOnDismissListener((new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        dialog.dismiss();
                        // The lock screen opens only after the info dialog is dismissed and
                        // receives this activity's simple class name; any exception here is
                        // printed and swallowed.
                        showLockScreen(KuklPaymentDetailActivity.this.getClass().getSimpleName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }));
        }
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel object) {
        // The download link is BASE_URL followed directly by the relative path from the response,
        // with no separator added. The transaction ID comes from kuklPaymentResponse, which must
        // be non-null here.
        downloadPdf(NetworkUtil.BASE_URL + object.getDetail().getURL(), kuklPaymentResponse.getTransactionIdentifier());
    }

    @Override
    public void onFailFetchPdf(String title, String message) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }


    /**
     * Asks for camera and storage permissions with request code 123, and the PDF is requested only
     * from onSuccess. kuklPaymentResponse is read there, so the kuklPayment extra is required for
     * downloading.
     */
    public void onDownloadClick(View view) {
        RequestPermissionHandler requestPermissionHandler = new RequestPermissionHandler();
        requestPermissionHandler.requestPermission(this, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, 123, new RequestPermissionHandler.RequestPermissionListener() {
            @Override
            public void onSuccess() {
                // A missing transaction ID shows an error snackbar instead of contacting the
                // presenter.
                if (kuklPaymentResponse.getTransactionIdentifier() != null) {
                    presenter.getPdf(kuklPaymentResponse.getTransactionIdentifier());
                } else {
                    showErrorMsg("Error", "Sorry , Unable to download the pdf");
                }
            }

            @Override
            public void onFailed() {
                showErrorMsg("", "request permission failed");
            }
        });
    }
}
