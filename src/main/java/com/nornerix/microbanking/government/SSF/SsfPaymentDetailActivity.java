/*
 * Shows the outcome of an SSF payment and lets the user fetch its receipt PDF. onCreate reads the
 * payment response, a string map, the amount and the remarks from the launching Intent and fills
 * the bound views. A download tap first requests permissions, then asks the presenter for the PDF
 * by transaction identifier. The presenter answers through onShowSucessPdf, which opens
 * FileDownloadFragment with the full link, or through onFailFetchPdf, which shows a Snackbar.
 * Progress and session expiry are also reported back to this view by the presenter.
 */
package com.nornerix.microbanking.government.SSF;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.base.BaseActivity;
import com.nornerix.microbanking.databinding.ActivitySsfPaymentBinding;
import com.nornerix.microbanking.government.SSF.model.SsfPaymentResponse;
import com.nornerix.microbanking.main.MainActivity;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.microbanking.transactiondetails.mvp.DownloadListenerInterface;
import com.nornerix.microbanking.transactiondetails.mvp.DownloadPdfPresenterImpl;
import com.nornerix.microbanking.utility.FileDownloadFragment;
import com.nornerix.microbanking.utility.RequestPermissionHandler;
import com.nornerix.microbanking.utility.Utility;

import java.util.HashMap;

public class SsfPaymentDetailActivity extends BaseActivity implements DownloadListenerInterface.View {

    ActivitySsfPaymentBinding binding;
    DaoSession daoSession;
    /**
     * Assigned only in setPresenter; onDownloadClick calls into it, so that callback must have run
     * before a download tap.
     */
    DownloadListenerInterface.Presenter presenter;
    TmkSharedPreferences tmkSharedPreferences;
    SsfPaymentResponse ssfPaymentResponse;
    String amount,remarks;

    MaterialDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySsfPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(this);
        // The presenter instance is not stored here; this activity gets it only through
        // setPresenter.
        new DownloadPdfPresenterImpl(daoSession, tmkSharedPreferences, this);
        if (getIntent() != null) {
            Intent intent = getIntent();
            ssfPaymentResponse = (SsfPaymentResponse) intent.getSerializableExtra("ssfPayment");
            HashMap<String, String> datas = (HashMap<String, String>) intent.getSerializableExtra("data");
            amount = intent.getStringExtra("amount");
            remarks = intent.getStringExtra("remarks");

            // When the response carries a detail block, its request id and vendor transaction id
            // are shown; otherwise the whole request-id row is hidden.
            if (ssfPaymentResponse.getDetail() != null) {
                binding.requestId.setText(ssfPaymentResponse.getDetail().getRequestId());
                binding.tvCitTransactionId.setText(ssfPaymentResponse.getDetail().getVendorTransId());
            }else{
                binding.llRequestId.setVisibility(View.GONE);
            }

            binding.employeeId.setText(datas.get("employeeid"));
            binding.submissionNo.setText(datas.get("submissionno"));
            // Runs after the detail branch, so the transaction identifier replaces any vendor
            // transaction id written to the same view above.
            binding.tvCitTransactionId.setText(ssfPaymentResponse.getTransactionIdentifier());
            binding.tvCitAmount.setText(amount);
            binding.tvCitremarks.setText(remarks);

        }
    }

        /**
         * Hands the link and transaction id to FileDownloadFragment under the keys "link" and
         * "tranId", then shows it as a dialog with an empty tag.
         */
        public void downloadPdf(String url,String tranId){

                FileDownloadFragment fileDownloadFragment = new FileDownloadFragment();
                Bundle bundle = new Bundle();
                bundle.putString("link",url);
                bundle.putString("tranId",tranId);

                fileDownloadFragment.setArguments(bundle);
                fileDownloadFragment.show(getSupportFragmentManager(),"");
        }


    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel object) {
        // The response holds a path that is appended to NetworkUtil.BASE_URL to form the link, and
        // this payment's transaction identifier is passed along with it.
        downloadPdf(NetworkUtil.BASE_URL + object.getDetail().getURL(), ssfPaymentResponse.getTransactionIdentifier());
    }

    @Override
    public void onFailFetchPdf(String title, String message) {
        // The title argument is ignored; only the message appears, for the long Snackbar duration.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    public void setPresenter(DownloadListenerInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        progressDialog = Utility.showProgressDialog(this, title, msg);

    }

    @Override
    public void hideProgress() {
        // Null until showProgress has run once; the field keeps the dismissed dialog, so a later
        // call dismisses it again.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String errMsg) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), errMsg, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    /**
     * Required by DownloadListenerInterface.View; this screen does nothing with these callbacks.
     */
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

        // With false nothing happens. With true the token is flagged expired in shared preferences
        // and an info dialog is shown; closing it opens the lock screen, keyed by this class's
        // simple name.
        if (showLockScreen) {
            TmkSharedPreferences tmkSharedPreferences = new TmkSharedPreferences(this);
            tmkSharedPreferences.setTokenExpired(true);
            MaterialDialog mLockscreendialog = Utility.showInfoDialog(this, getString(R.string.sessionExpired), getString(R.string.sessionExpired_msg));

            mLockscreendialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {

                        dialog.dismiss();

                        showLockScreen(SsfPaymentDetailActivity.this.getClass().getSimpleName());
                    } catch (Exception e) {
                        // A failure while opening the lock screen is only printed, leaving the
                        // user on this screen.
                        e.printStackTrace();

                    }
                }
            });
        }
    }

    @Override
    public void clearFields() {

    }

    public void onDownloadClick(View v) {
        RequestPermissionHandler requestPermissionHandler = new RequestPermissionHandler();
        // Request code 123 identifies this permission request; the listener runs once the handler
        // reports the outcome.
        requestPermissionHandler.requestPermission(this, new String[]{
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 123, new RequestPermissionHandler.RequestPermissionListener() {
            @Override
            public void onSuccess() {
                // Without a transaction identifier there is nothing to request, so the user sees
                // an error instead.
                if (ssfPaymentResponse.getTransactionIdentifier()!= null) {

                    presenter.getPdf(ssfPaymentResponse.getTransactionIdentifier());
                } else {

                    showErrorMsg("Error","Sorry , Unable to download the pdf");
                }
            }

            @Override
            public void onFailed() {
                showErrorMsg("","request permission failed");
            }
        });
    }

    public void onFinishClicked(View view){
        // Starts the main screen and finishes this one, so Back does not return to the payment
        // result.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
}
