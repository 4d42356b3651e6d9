/*
 * Runs a screen that pays into an account whose mode is "loan", drawing from any other account of
 * the user, and delegates every network step to the presenter, which reports back through the View
 * callbacks below. The presenter first delivers accounts to setUpAccounts, and picking a loan
 * account fetches its due figures into onSmartSapatiDueFetched. Proceed validates the selections
 * and asks the presenter to check the destination; setAccountValidation then shows a confirmation
 * that leads either through OTP entry or straight to PIN authentication. onActivityResult sends
 * the transfer with the PIN and any stored OTP, and showSuccessMsg reports it. The selected
 * accounts, branch, OTP and the data map are fields shared across these steps.
 */
package com.nornerix.microbanking.bankingTab.smart_sapati;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.microbanking.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.adapter.AccountSpinnerAdapter;
import com.nornerix.microbanking.authPayment.PaymentAuthenticationActivity;
import com.nornerix.microbanking.bankingTab.smart_sapati.mvp.SmartSapatiInterface;
import com.nornerix.microbanking.bankingTab.smart_sapati.mvp.SmartSapatiPresenter;
import com.nornerix.microbanking.base.BaseActivity;
import com.nornerix.microbanking.databinding.ActivityPaySmartSapatiBinding;
import com.nornerix.microbanking.login.verify.VerifyFragment;
import com.nornerix.microbanking.message_dialogs.InfoDialogFragment;
import com.nornerix.microbanking.model.AccountDetail;
import com.nornerix.microbanking.model.BranchDetail;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.FundTransferResponse;
import com.nornerix.microbanking.model.SmartSapatiDueResponse;
import com.nornerix.microbanking.model.smartSapati.PreviousSapatiResponse;
import com.nornerix.microbanking.model.smartSapati.SapatiEligibilityResponse;
import com.nornerix.microbanking.model.smartSapati.SapatiInfoResponse;
import com.nornerix.microbanking.model.smartSapati.SmartSapatiApplyResponse;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.response.ResponsesFragment;
import com.nornerix.microbanking.response.pojo.CommonResponseDetails;
import com.nornerix.microbanking.utility.Constant;
import com.nornerix.microbanking.utility.Utility;
import com.nornerix.microbanking.validation.ValidationDetail;
import com.nornerix.microbanking.validation.dataValidation.DataValidation;
import com.nornerix.microbanking.validation.otpValidation.pojo.ReqOtpResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PaySmartSapatiActivity extends BaseActivity implements SmartSapatiInterface.View {

    /**
     * Created in onCreate, but setPresenter can replace it, so callbacks always go through
     * whichever instance is stored here.
     */
    SmartSapatiInterface.Presenter presenter;
    ActivityPaySmartSapatiBinding binding;
    DaoSession daoSession;
    private MaterialDialog progressDialog;
    /**
     * Read once from the local DAO in onCreate; getSelectedBranch searches this list on every
     * loan-account selection.
     */
    private List<BranchDetail> branchDetails;
    private final String TAG = "PaySmartSapati";
    /**
     * Set only by the loan spinner; each change also recomputes selectedBranch and requests fresh
     * due details.
     */
    AccountDetail destinationSelectedAccount;
    AccountDetail sourceSelectedAccount;
    private BranchDetail selectedBranch;
    /**
     * Stays empty unless the OTP dialog delivers a code; the value is passed to fundTransfer
     * unchanged, empty or not.
     */
    String otpReceived = "";
    /**
     * A LinkedHashMap keeps insertion order, so the confirmation and result dialogs list rows in
     * the order they are put; it is cleared and refilled on each valid account check.
     */
    LinkedHashMap<String, String> data = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaySmartSapatiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarTop.toolbar);
        binding.toolbarTop.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarTop.toolbarTitle.setText("Pay Smart Sapati");

        daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();
        presenter = new SmartSapatiPresenter(this, daoSession);
        // Accounts come back asynchronously through setUpAccounts, which wires the spinners whose
        // selection handler needs branchDetails.
        presenter.getAccounts();
        branchDetails = daoSession.getBranchDetailDao().loadAll();
        initClickListeners();
    }

    private void initClickListeners() {
        binding.btnProceed.setOnClickListener(view -> {
            DataValidation dataValidation = validateData();
            if (dataValidation.status()) {
                // Only the destination is checked here, with an empty third argument; the outcome
                // arrives in setAccountValidation, not as a return value.
                presenter.accountValidation(destinationSelectedAccount.getMainCode(), destinationSelectedAccount.getCustomer(), "", String.valueOf(selectedBranch.getId()));
            } else {
                Toast.makeText(this, dataValidation.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Checks run in order and the first failure's message is returned; an account id of 0 counts
     * as no selection, and a null branch means the loan account's branch code matched no stored
     * branch.
     */
    private DataValidation validateData() {
        if (sourceSelectedAccount == null || sourceSelectedAccount.getId() == 0L) {
            return new DataValidation(false, "Please select account");
        }
        if (destinationSelectedAccount == null || destinationSelectedAccount.getId() == 0L) {
            return new DataValidation(false, "Please select destination account");
        }
        if (selectedBranch == null) {
            return new DataValidation(false, "branch id cannot be null");
        }

        return new DataValidation(true, "validation success");
    }

    /**
     * The result returns to onActivityResult under PAYMENT_AUTH_CODE, which is the only place the
     * transfer is actually sent.
     */
    public void showPaymentAuthenticationView() {
        startActivityForResult(new Intent(this, PaymentAuthenticationActivity.class), Constant.PAYMENT_AUTH_CODE);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onCheckEligibilityFetched(SapatiEligibilityResponse sapatiEligibilityResponse) {

    }

    @Override
    public void onSapatiInfoFetched(SapatiInfoResponse sapatiInfoResponse) {

    }

    @Override
    public void onCheckPreviousLoanFetched(PreviousSapatiResponse smartSapatiPreviousSapatiResponse) {

    }

    @Override
    public void onGetPreviousLoanFailed(String errorMsg) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // Each account lands in exactly one list: mode equal to "loan" ignoring case goes to the
        // destination list, anything else to the source list. For modes "Loan", "Saving", "LOAN"
        // the loan list gets two entries and the source list one.
        List<AccountDetail> loanAccountList = new ArrayList<>();
        List<AccountDetail> savingAccountDetailList = new ArrayList<>();
        if (accountDetails != null) {
            for (AccountDetail mAccountDetail : accountDetails) {
                if (mAccountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                    loanAccountList.add(mAccountDetail);
                }
            }
            for (AccountDetail mAccountDetail : accountDetails) {
                if (!mAccountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                    savingAccountDetailList.add(mAccountDetail);
                }
            }
            AccountSpinnerAdapter accountSpinnerAdapter = new AccountSpinnerAdapter(this, loanAccountList);
            try {
                // The listener is attached before the adapter, so the selection the spinner makes
                // once items are present reaches this handler.
                binding.spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            // The adapter was built from loanAccountList, so spinner positions
                            // index straight into it.
                            destinationSelectedAccount = loanAccountList.get(position);
                            selectedBranch = getSelectedBranch(destinationSelectedAccount);
                            presenter.getSmartSapatiDueDetail(destinationSelectedAccount.getAccountNumber());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                binding.spinnerAccount.setAdapter(accountSpinnerAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Visibility depends only on loan accounts; with none, the whole form is hidden even
            // if source accounts exist.
            if (loanAccountList.size() > 0) {
                binding.dataLayout.setVisibility(View.VISIBLE);
                binding.noDataLayout.setVisibility(View.GONE);
            } else {
                binding.dataLayout.setVisibility(View.GONE);
                binding.noDataLayout.setVisibility(View.VISIBLE);
            }
            AccountSpinnerAdapter savingAccountSpinnerAdapter = new AccountSpinnerAdapter(this, savingAccountDetailList);
            try {
                binding.sourceSpinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            // Only records the choice; nothing is fetched for the source account.
                            sourceSelectedAccount = savingAccountDetailList.get(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                binding.sourceSpinnerAccount.setAdapter(savingAccountSpinnerAdapter);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns the first branch whose code matches the account's branch code ignoring case, or null
     * when none matches, which validateData later rejects.
     */
    private BranchDetail getSelectedBranch(AccountDetail destinationSelectedAccount) {
        BranchDetail selectedBrDetail = null;
        for (BranchDetail branchDetail : branchDetails) {
            if (branchDetail.getBranchCode().equalsIgnoreCase(destinationSelectedAccount.getBranchCode())) {
                selectedBrDetail = branchDetail;
                break;
            }
        }
        return selectedBrDetail;
    }

    @Override
    public void onSmartSapatiApplied(SmartSapatiApplyResponse smartSapatiApplyResponse) {

    }

    @Override
    public void onSmartSapatiDueFetched(SmartSapatiDueResponse smartSapatiDueResponse) {
        // Nothing is shown when details carry no principal, leaving earlier values in place.
        if (smartSapatiDueResponse != null && smartSapatiDueResponse.getDetails().getPrincipal() != null) {
            // The amount field is prefilled with the full due total, which is the amount later
            // confirmed and transferred.
            binding.amountET.setText(calculateTotal(smartSapatiDueResponse));
            binding.principalTV.setText(getString(R.string.currencyTypes) + " " + smartSapatiDueResponse.getDetails().getPrincipal().toString());
            binding.interestAmountTV.setText(getString(R.string.currencyTypes) + " " + smartSapatiDueResponse.getDetails().getInterest().toString());
            binding.fineTV.setText(getString(R.string.currencyTypes) + " " + smartSapatiDueResponse.getDetails().getFine().toString());
            binding.totalTV.setText(getString(R.string.currencyTypes) + " " + calculateTotal(smartSapatiDueResponse));
        }
    }

    /**
     * Adds principal, interest and fine as BigDecimal values and returns them with toPlainString,
     * so no exponent notation appears; principal 1000, interest 25 and fine 5 give "1030". Any
     * failure building or adding the parts returns "", which leaves the amount field blank.
     */
    private String calculateTotal(SmartSapatiDueResponse smartSapatiDueResponse){
        try{
            BigDecimal total = new BigDecimal(smartSapatiDueResponse.getDetails().getPrincipal())
                    .add(new BigDecimal(smartSapatiDueResponse.getDetails().getInterest()))
                    .add(new BigDecimal(smartSapatiDueResponse.getDetails().getFine()));
                    return total.toPlainString();
        }catch (Exception exception){
            exception.printStackTrace();
        }

        return "";
    }

    @Override
    public void setAccountValidation(ValidationDetail validationDetail) {
        // Statuses other than "valid", compared ignoring case, open no dialog and give no message
        // here.
        if (validationDetail.getStatus().equalsIgnoreCase("valid")) {
            data.clear();
            data.put("Service Name", "Fund Transfer to Same Bank");
            data.put("Sender Account Number", sourceSelectedAccount.getMainCode());
            // The confirmation shows the loan account number without its first three characters,
            // while the sender row uses the source account's main code.
            data.put("Receiver Account Number", destinationSelectedAccount.getAccountNumber().substring(3));
            data.put("Receiver Account Name", destinationSelectedAccount.getCustomer());
            data.put("Amount", binding.amountET.getText().toString());
            data.put("Remarks", binding.etRemarks.getText().toString());
            data.put("message", validationDetail.getMessage() + ". Do you want to continue?");
            // The match must exceed 90 to be green; exactly 90.0 is shown red.
            if (validationDetail.getMatchPercentage() > 90.0)
                data.put("colorCode", "green");
            else
                data.put("colorCode", "red");

            ConfirmDataDialog  confirmDataDialog = new ConfirmDataDialog(data, "");
            confirmDataDialog.show(getSupportFragmentManager(), "");
            confirmDataDialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                @Override
                public void onProceedClicked() {
                    if (Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER) {
                        try {
                            // The amount is sent truncated to a whole number, so "1025.75" becomes
                            // 1025; an unparsable field such as empty text lands in the catch and
                            // shows an error dialog instead.
                            presenter.checkOtpVerification("Fund_Transfer", 0L, parseStringToLong(binding.amountET.getText().toString()));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            showErrorMsg("Error", "Please enter a valid amount");
                        }
                    } else {
                        showPaymentAuthenticationView();
                    }
                }
            });
        }
    }

    @Override
    public void showVerificationAndContinue(ReqOtpResponse reqOtpResponse) {
        // The OTP dialog's callbacks drive the next step: a received code is stored before opening
        // PIN authentication, and a resend repeats the OTP request only while all three selections
        // still pass validateData.
        VerifyFragment verifyFragment = VerifyFragment.getInstance();
        verifyFragment.onOTPListenerCallback(new VerifyFragment.OTPListener() {
            @Override
            public void onOTPReceived(String otp) {
                otpReceived = otp;
                showPaymentAuthenticationView();

            }

            @Override
            public void onResendCode() {
                if (validateData().status()) {
                    presenter.checkOtpVerification("Fund_Transfer", 0L, parseStringToLong(binding.amountET.getText().toString()));
                }
            }

            @Override
            public void onDismmiss() {

            }
        });
        verifyFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showSuccessMsg(FundTransferResponse fundTransferResponse) {
        // Reuses the rows built for the confirmation dialog, so the result shows the same details
        // plus the server message and transaction identifier.
        CommonResponseDetails commonResponseDetails = new CommonResponseDetails();
        commonResponseDetails.setDetailMap(data);
        commonResponseDetails.setMessage(fundTransferResponse.getMessage());
        commonResponseDetails.setTransactionIdentifier(fundTransferResponse.getDetail().getTransactionIdentifier());
        ResponsesFragment responseFragment = ResponsesFragment.getInstance(commonResponseDetails);
        responseFragment.show(getSupportFragmentManager(), "RESPONSE");
    }

    @Override
    public void setPresenter(SmartSapatiInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Each call overwrites the stored dialog, so hideProgress dismisses only the most recent
        // one.
        progressDialog = Utility.showProgressDialog(this, title, message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String errMsg) {
        try {
            InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message(title,
                    errMsg, R.color.colorRed,
                    R.drawable.ic_action_remove, "fail"));
            infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                @Override
                public void onProceedClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                }

                @Override
                public void onCancelClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                }
            });
            infoDialogFragment.show(getSupportFragmentManager(), "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void showSuccessSms(String message) {
        new MaterialDialog.Builder(this)
                .title("Fund Transfer request sent").content("An SMS with fund transfer request has been sent." +
                " You'll soon receive an SMS informing about your transaction status.")
                .neutralText(R.string.ok)
                .show();
    }

    @Override
    public void clearFields() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent skips everything; a true isAuthenticated extra is also required
        // before any transfer is sent.
        if (requestCode == Constant.PAYMENT_AUTH_CODE && data != null) {
            boolean isAuthenticated = data.getBooleanExtra(Constant.isAuthenticated, false);
            String mPin = data.getStringExtra(Constant.MPIN);
            if (isAuthenticated) {
                // Unlike the validation step, this uses full account numbers for both sides, the
                // branch id found for the loan account, the current amount text, the returned PIN,
                // remarks and the OTP, which is empty when the OTP step did not run.
                presenter.fundTransfer(sourceSelectedAccount.getAccountNumber(), destinationSelectedAccount.getAccountNumber(), selectedBranch.getId()
                        , destinationSelectedAccount.getCustomer(), binding.amountET.getText().toString(),
                        mPin, TextUtils.isEmpty(binding.etRemarks.getText().toString()) ? "" : binding.etRemarks.getText().toString(), otpReceived);
            }
        }
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token is handled: the flag is saved, an info dialog is shown, and
        // dismissing it opens the lock screen tagged with this class's simple name.
        if (isExpired) {
            new TmkSharedPreferences(this).setTokenExpired(true);
            final MaterialDialog materialDialog = Utility.showInfoDialog(this, getString(R.string.sessionExpired), getString(R.string.sessionExpired_msg));
            materialDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        dialog.dismiss();
                        showLockScreen(PaySmartSapatiActivity.this.getClass().getSimpleName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * Parses as a double and casts, which truncates toward zero: "99.9" gives 99. Text that is not
     * a number throws NumberFormatException, and values past the long range become Long.MAX_VALUE
     * or Long.MIN_VALUE under Java's narrowing rules.
     */
    private Long parseStringToLong(String data) {
        return (long) Double.parseDouble(data);
    }

}
