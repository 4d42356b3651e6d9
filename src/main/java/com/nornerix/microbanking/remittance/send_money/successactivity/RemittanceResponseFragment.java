/*
 * Shows the outcome of a completed payment: its icon, message, status and a list of detail rows.
 * From there the user can save the payment under a title, optionally with a reminder, or download
 * a PDF receipt. A CommonResponseDetails object is wrapped into the arguments by getInstance and
 * unwrapped in onCreate. onCreateView and onViewCreated then use it to fill the views and build
 * every request. Network work is sent to the presenter, which answers through the View callbacks
 * below: progress, errors, the PDF location, a success message or an expired token.
 */
package com.nornerix.microbanking.remittance.send_money.successactivity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.microbanking.ConfirmDialog.ConfirmDataAdapter;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.bankingTab.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.microbanking.base.BaseActivity;
import com.nornerix.microbanking.databinding.FragmentResponseNewBinding;
import com.nornerix.microbanking.main.MainActivity;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.reminder.SetReminderFragmentNew;
import com.nornerix.microbanking.response.mvp.PaymentResponseContract;
import com.nornerix.microbanking.response.mvp.PaymentResponsePresenter;
import com.nornerix.microbanking.response.pojo.CommonResponseDetails;
import com.nornerix.microbanking.response.pojo.savePayment.SavePaymentData;
import com.nornerix.microbanking.response.pojo.savePayment.SavePaymentParam;
import com.nornerix.microbanking.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.microbanking.utility.CustomProgressDialogFragment;
import com.nornerix.microbanking.utility.RequestPermissionHandler;
import com.nornerix.microbanking.utility.Utility;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.parceler.Parcels;

public class RemittanceResponseFragment extends Fragment implements PaymentResponseContract.View {

    /**
     * Bundle key under which getInstance stores the wrapped details and onCreate reads them back.
     */
    private static final String DATA = "data";

    FragmentResponseNewBinding binding;
    CommonResponseDetails commonResponseDetails;
    ConfirmDataAdapter confirmDataAdapter;
    DaoSession daoSession;
    TmkSharedPreferences preferences;
    private CustomProgressDialogFragment progressDialog;
    private PaymentResponseContract.Presenter presenter;

    /**
     * Starts as an empty string and is replaced only by a non-null customer id, so the
     * SavePaymentData built in the click handlers never gets null for this value.
     */
    private String customerId = "";

    public RemittanceResponseFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory rather than the bare constructor: onCreateView and the click handlers use
     * commonResponseDetails without a null check, and it is set only from these arguments.
     */
    public static RemittanceResponseFragment getInstance(CommonResponseDetails commonResponseDetails) {
        RemittanceResponseFragment remittanceResponseFragment = new RemittanceResponseFragment();
        Bundle bundle = new Bundle();
        // The details are wrapped with Parceler so the object itself need not implement
        // Parcelable; onCreate reverses this with Parcels.unwrap.
        bundle.putParcelable(DATA, Parcels.wrap(commonResponseDetails));
        remittanceResponseFragment.setArguments(bundle);
        return remittanceResponseFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the application object is a MoboScanApplication; any other application class
        // would fail this cast.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // The new presenter is not kept here; the presenter field is filled only through
        // setPresenter, so the savePayment and getPdf calls below depend on that callback having
        // run.
        new PaymentResponsePresenter(this, daoSession, preferences, getContext());
        if (getArguments() != null) {
            commonResponseDetails = Parcels.unwrap(getArguments().getParcelable(DATA));
            try {
                // Any exception while reading the customer id is printed and ignored, leaving
                // customerId as the empty string.
                if (commonResponseDetails.getmCustomerId() != null) {
                    customerId = commonResponseDetails.getmCustomerId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the detail list. The map is cast to LinkedHashMap, so at runtime it must be that type
     * or a ClassCastException is thrown.
     */
    private void loadRecyclerView(Map<String, String> detailMap) {
        binding.lvDetails.setVisibility(View.VISIBLE);
        confirmDataAdapter = new ConfirmDataAdapter(((LinkedHashMap<String, String>) detailMap), getContext());
        binding.rvDetails.setHasFixedSize(true);
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvDetails.setAdapter(confirmDataAdapter);

        // When the map is null, the PDF download row is hidden.
        if (detailMap == null) {
            binding.layoutPdf.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_response_new, container, false);
        View view = binding.getRoot();
        // The save-payment form starts hidden; savePaymentData shows it when the switch is turned
        // on.
        binding.savePayment.setVisibility(View.GONE);
        binding.lvSetReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A reminder needs a non-empty save title first; otherwise the title field shows
                // an error and no dialog opens.
                if (!TextUtils.isEmpty(binding.savePaymentName.getText().toString())) {
                    SetReminderFragmentNew setReminderFragmentNew = SetReminderFragmentNew.newInstance();
                    setReminderFragmentNew.setonSetReminderListener(new SetReminderFragmentNew.onSetReminderListener() {
                        @Override
                        public void onSubmitClick(String name, String mDate, String mTime) {
                            // Builds a timestamp with a fixed -0545 offset. For example, with
                            // mTime "14:30" the result is mDate followed by "T14:30:00-0545".
                            String date = mDate + "T" + mTime + ":00" + "-0545";
                            // Unlike the Done button, this request passes the reminder name and
                            // date. getServiceIcon must be non-null here because it is turned into
                            // a string.
                            presenter.savePayment(new SavePaymentParam(name, commonResponseDetails.getServiceInfoType(),
                                    commonResponseDetails.getAssociatedId(), date,
                                    new SavePaymentData(
                                            commonResponseDetails.getServiceTo(),
                                            binding.savePaymentName.getText().toString(),
                                            commonResponseDetails.getServiceIcon().toString(),
                                            commonResponseDetails.getServiceName(),
                                            commonResponseDetails.getmAmount(),
                                            commonResponseDetails.getStatus(),
                                            commonResponseDetails.getMessage(), customerId)));
                        }

                        @Override
                        public void onCancelClick() {
                            setReminderFragmentNew.dismissAllowingStateLoss();
                        }
                    });

                    // Shown through the child fragment manager, so the dialog belongs to this
                    // fragment rather than to the activity.
                    setReminderFragmentNew.show(getChildFragmentManager(), "");

                } else
                    binding.savePaymentName.setError("invalid");
            }
        });

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the switch on, Done saves the payment under the reminder name "None" and no
                // date, and it does not navigate away itself. With the switch off, it goes
                // straight back to the main screen.
                if (binding.savePaymentSwitch.isChecked()) {
                    if (!TextUtils.isEmpty(binding.savePaymentName.getText().toString())) {
                        presenter.savePayment(new SavePaymentParam("None", commonResponseDetails.getServiceInfoType(),
                                commonResponseDetails.getAssociatedId(),
                                new SavePaymentData(
                                        commonResponseDetails.getServiceTo(),
                                        binding.savePaymentName.getText().toString(),
                                        commonResponseDetails.getServiceIcon().toString(),
                                        commonResponseDetails.getServiceName(),
                                        commonResponseDetails.getmAmount(),
                                        commonResponseDetails.getStatus(),
                                        commonResponseDetails.getMessage(), customerId)));
                    } else
                        binding.savePaymentName.setError("Save payment title required");


                } else {

                    // SINGLE_TOP reuses an existing MainActivity at the top of the stack.
                    // finishAffinity then closes every activity in this task with the same
                    // affinity, so Back cannot return to this result screen.
                    startActivity(new Intent(getActivity(), MainActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    Objects.requireNonNull(getActivity()).finishAffinity();
                }

            }
        });

        // The detail list is loaded only for a non-null, non-empty map; otherwise lvDetails keeps
        // its layout visibility.
        if (commonResponseDetails.getDetailMap() != null) {
            if (commonResponseDetails.getDetailMap().size() > 0) {
                loadRecyclerView(commonResponseDetails.getDetailMap());
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners and texts are set only when details exist. If they are missing, the PDF row
        // has no click handler.
        if (commonResponseDetails != null) {

            binding.savePaymentSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    savePaymentData(b);
                }
            });

            binding.ivImage.setImageURI(commonResponseDetails.getServiceIcon());

            binding.tvContent.setText(commonResponseDetails.getMessage());

            binding.transactionName.setText("");

            if (commonResponseDetails.getStatus() != null) {
                // Only the exact status code "M0000", compared case-insensitively, shows
                // "Completed" in green. Any other value, or null, leaves the status blank.
                if (commonResponseDetails.getStatus().equalsIgnoreCase("M0000")) {
                    binding.transactionStatus.setTextColor(getResources().getColor(R.color.colorGreen));
                    binding.transactionStatus.setText("Completed");
                } else
                    binding.transactionStatus.setText("");
            } else
                binding.transactionStatus.setText("");

            binding.transactionDate.setText("");

            binding.layoutPdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A transaction identifier comes first: storage and camera permissions are
                    // requested with request code 123, and then the presenter fetches the PDF
                    // location, which arrives in onShowSucessPdf.
                    if (commonResponseDetails.getTransactionIdentifier() != null) {
                        new RequestPermissionHandler().requestPermission(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, 123, new RequestPermissionHandler.RequestPermissionListener() {
                            @Override
                            public void onSuccess() {

                                // The identifier is checked again because the permission callback
                                // runs later.
                                if (commonResponseDetails.getTransactionIdentifier() != null) {
                                    presenter.getPdf(commonResponseDetails.getTransactionIdentifier());
                                } else {
                                    showErrorMsg("Error", "Sorry , Unable to download the pdf");
                                }
                            }

                            @Override
                            public void onFailed() {
                                showErrorMsg("", "request permission failed");
                            }
                        });
                    } else if (commonResponseDetails.getAirlinesPdfUrl() != null) {
                        // A new, empty VM policy is built and installed before downloading.
                        // detectFileUriExposure is called on the builder only after build, so it
                        // changes only the builder.
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        String myPdfUrl = commonResponseDetails.getAirlinesPdfUrl();
                        String finalUrl = NetworkUtil.BASE_URL + myPdfUrl;
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) { // Condition to work from API 18
                                builder.detectFileUriExposure();
                                // In this branch the transaction identifier is always null, so the
                                // file name is the service name, or an empty string, followed by
                                // the current time in milliseconds. For example, a service name
                                // "Remit" gives "Remit1700000000000".
                                FileDownloader.downloadAndOpenPDF(getContext(), finalUrl, "" + ("" + (commonResponseDetails.getServiceName() != null ? commonResponseDetails.getServiceName() : "")
                                        + (commonResponseDetails.getTransactionIdentifier() != null ? commonResponseDetails.getTransactionIdentifier() : Calendar.getInstance().getTimeInMillis())));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showErrorMsg("Error", "Sorry , Unable to download the pdf");
                        }
                    } else {
                        // Reached when neither a transaction identifier nor an airline PDF path is
                        // present.
                        Toast.makeText(getActivity(), "sorry we can't processed", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }


    /**
     * Keeps the button label in step with the switch, so the label tells the user whether pressing
     * Done will also save the payment.
     */
    private void savePaymentData(Boolean condition) {
        if (condition) {
            binding.savePayment.setVisibility(View.VISIBLE);
            binding.btnDone.setText("SAVE PAYMENT AND DONE");
        } else {
            binding.btnDone.setText("DONE");
            binding.savePayment.setVisibility(View.GONE);
        }
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {
    }

    /**
     * Second half of the identifier-based PDF flow: the path from the response is joined to
     * NetworkUtil.BASE_URL and handed to downloadPdf.
     */
    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel object) {
        downloadPdf(NetworkUtil.BASE_URL + object.getDetail().getURL());
    }

    @Override
    public void setPresenter(PaymentResponseContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        try {
            // The first call creates the dialog through Utility.showCustomDialog. Later calls show
            // the same dialog instance again through the child fragment manager. Errors are
            // printed rather than thrown.
            if (progressDialog == null) {
                progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
            } else {
                progressDialog.show(getChildFragmentManager(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the airline download steps for a URL supplied by the presenter. The file name uses
     * the service name plus the transaction identifier, or the current milliseconds when the
     * identifier is null.
     */
    private void downloadPdf(String url) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) { // Condition to work from API 18
                builder.detectFileUriExposure();
                // Only devices at API 18 or higher download anything; on older versions the method
                // silently does nothing.
                FileDownloader.downloadAndOpenPDF(getContext(), url, "" + ("" + (commonResponseDetails.getServiceName() != null ? commonResponseDetails.getServiceName() : "")
                        + (commonResponseDetails.getTransactionIdentifier() != null ? commonResponseDetails.getTransactionIdentifier() : Calendar.getInstance().getTimeInMillis())));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMsg("Error", "Sorry , Unable to download the pdf");
        }
    }

    @Override
    public void hideProgress() {
        try {
            // Does nothing when showProgress has never created the dialog. Dismissal errors are
            // printed and swallowed.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        Utility.showInfoDialog(getActivity(), title, msg);
    }

    @Override
    public void accessTokenFailed(boolean showLockScreen) {

        // When showLockScreen is false, nothing happens at all.
        if (showLockScreen) {
            // The expiry flag is saved before the dialog is shown, so it is already stored even if
            // the dialog is never dismissed.
            preferences.setTokenExpired(true);

            MaterialDialog materialDialog = Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.");
            materialDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((BaseActivity) getActivity()).showLockScreen(RemittanceResponseFragment.this.getClass().getSimpleName());
                }
            });
        }
    }

    @Override
    public void clearFields() {
    }

    @Override
    public void showSuccessSms(String s) {
        MaterialDialog materialDialog = Utility.showInfoDialog(getActivity(), "Success!!",
                s);
        materialDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the success dialog finishes the hosting activity, which is how a
                // successful save leaves this screen.
                getActivity().finish();
            }
        });
    }
}
