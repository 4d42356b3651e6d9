/*
 * Lets the user pay a due loan amount as a same-bank fund transfer, with the form prefilled from
 * loan and customer data passed in the launching intent. The activity is the view for
 * FundTransferPresenter. The button starts account validation, a valid result opens a confirmation
 * dialog, and proceeding either requests an OTP or goes straight to PIN or fingerprint
 * authentication. The presenter's fundTransfer call is made in onActivityResult once
 * PaymentAuthenticationActivity returns an authenticated result. The selected account, the
 * selected branch and the received OTP are fields shared by these callbacks, and they must be set
 * before that final step reads them.
 */
package com.nornerix.microbanking.bankingTab.loanDuePaymeent;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.nornerix.microbanking.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.accountDetail.AccountDetailSVM;
import com.nornerix.microbanking.accountDetail.AccountDetailView;
import com.nornerix.microbanking.authPayment.PaymentAuthenticationActivity;
import com.nornerix.microbanking.balanceLimit.LimitDetails;
import com.nornerix.microbanking.bankingTab.fundTransfer.FundTransferContract;
import com.nornerix.microbanking.bankingTab.fundTransfer.FundTransferPresenter;
import com.nornerix.microbanking.bankingTab.fundTransfer.SelectBankBranchActivity;
import com.nornerix.microbanking.base.BaseActivity;
import com.nornerix.microbanking.databinding.ActivityLoanDuePaymentBinding;
import com.nornerix.microbanking.login.verify.VerifyFragment;
import com.nornerix.microbanking.model.AccountDetail;
import com.nornerix.microbanking.model.BeneficiaryDetail;
import com.nornerix.microbanking.model.BranchDetail;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.FundTransferResponse;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.profile.model.Details;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.customerInfo.CustomerLoanInfoDetails;
import com.nornerix.microbanking.utility.Constant;
import com.nornerix.microbanking.utility.CustomProgressDialogFragment;
import com.nornerix.microbanking.utility.ResponseFragment;
import com.nornerix.microbanking.utility.Utility;
import com.nornerix.microbanking.validation.ValidationDetail;
import com.nornerix.microbanking.validation.otpValidation.pojo.ReqOtpResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.parceler.Parcels;

/**
 * Several contract callbacks here have empty bodies; the loan flow fills the recipient from intent
 * data rather than from beneficiary or account lists.
 */
public class LoanDuePaymentActivity extends BaseActivity implements FundTransferContract.View {
    private DaoSession daoSession;
    ActivityLoanDuePaymentBinding binding;
    /**
     * All branches loaded from the local database in onCreate. setData uses them to match the
     * loan's branch, and they are serialised to JSON for the branch picker.
     */
    private List<BranchDetail> branchList;
    /**
     * Set either by setData matching the loan's branch or by the branch picker result. isValid
     * fails while it is null, so the transfer step can dereference it.
     */
    private BranchDetail selectedBranch;
    /**
     * Updated only by the observer on AccountDetailSVM; it stays null until that LiveData emits.
     */
    private AccountDetail selectedAccount;
    private String bankId = "";
    /**
     * Filled only by the OTP callback. When OTP verification is off it stays empty and is sent to
     * fundTransfer as an empty string.
     */
    String otpReceived = "";
    private FundTransferContract.Presenter presenter;
    /**
     * Request code that lets onActivityResult tell the branch picker result apart from
     * Constant.PAYMENT_AUTH_CODE.
     */
    int branchRequestCode = 505;

    CustomProgressDialogFragment customProgressDialogFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLoanDuePaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        configureToolbar();

        // The DAO session comes from the application object, so the presenter and the branch query
        // use the same database session.
        daoSession = ((MoboScanApplication) (getApplicationContext())).getDaoSession();
        presenter = new FundTransferPresenter(this, daoSession, this);

        branchList = daoSession.getBranchDetailDao().loadAll();

        // Prefilling happens only when extras exist and "where" equals "loanpay", ignoring case.
        // If extras exist but "where" is missing, getStringExtra returns null and the
        // equalsIgnoreCase call throws.
        if (getIntent().getExtras() != null) {
            if (getIntent().getStringExtra("where").equalsIgnoreCase("loanpay")) {
                Bundle bundle = getIntent().getExtras();
                Parcelable parcelable = bundle.getParcelable("dueLoanPaymentAmount");
                Parcelable parcelableCustomerDetailsInfo = bundle.getParcelable("customerAccountDetailsInfo");
                // Both extras were wrapped with Parceler, so they are unwrapped back to their
                // model types before use.
                CustomerLoanInfoDetails loanInfoDetails = Parcels.unwrap(parcelable);
                Details customerDetails = Parcels.unwrap(parcelableCustomerDetailsInfo);

                setData(loanInfoDetails, customerDetails);
            }
        }

        // The observer is registered before the account fragment is attached, so it is in place
        // for the first account that AccountDetailSVM emits.
        configureAccountSVM();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.accountDetailLayout, AccountDetailView.newInstance(), "")
                .commit();

        initClickListeners();
    }

    private void configureAccountSVM() {
        AccountDetailSVM accountDetailSVM = new ViewModelProvider(this).get(AccountDetailSVM.class);
        // ViewModelProvider(this) scopes the view model to this activity, so the same
        // AccountDetailSVM instance is returned to any caller using this activity as owner.
        accountDetailSVM.selectedAccount.observe(this, accountDetail -> {
            selectedAccount = accountDetail;
        });
    }

    private void setData(CustomerLoanInfoDetails loanInfoDetails, Details customerDetails) {
        // Leaves the form blank when either object failed to unwrap.
        if (customerDetails == null || loanInfoDetails == null) return;
        binding.etAccountHolderName.setText(customerDetails.getFullName());
        binding.etAccountNumber.setText(loanInfoDetails.getAccountNumber());

        // Any exception in the parsing or branch matching is caught and logged, which leaves the
        // amount and branch fields as they were.
        try {
            double fine = 0;
            double interest = 0;
            double dueAmount = 0;

            String dueFine = loanInfoDetails.getDueFine();
            String dueInterest = loanInfoDetails.getDueInterest();
            String dueInstallment = loanInfoDetails.getDueInstallment();

            // Empty strings count as zero. A null string would throw and end up in the catch
            // below.
            if (!dueFine.isEmpty())
                fine = Double.parseDouble(dueFine);

            if (!dueInterest.isEmpty())
                interest = Double.parseDouble(dueInterest);

            if (!dueInstallment.isEmpty())
                dueAmount = Double.parseDouble(dueInstallment);

            // The three parts are summed as doubles. For example, fine "100", interest "25.5" and
            // installment "" give 125.5. A whole total such as 125 is shown as "125.0" because
            // String.valueOf(double) is used.
            binding.etAmount.setText(String.valueOf(fine + interest + dueAmount));
            // The loop does not break. If several branches share the code, the last match wins,
            // and selection in the spinner and the label both follow it.
            for (BranchDetail branchDetail : branchList) {
                if (loanInfoDetails.getBranchId().equalsIgnoreCase(branchDetail.getBranchCode())) {
                    selectedBranch = branchDetail;
                    binding.spinnerBankBranch.setSelection(branchList.indexOf(branchDetail));
                    binding.selectBranchTV.setText(branchDetail.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configureToolbar() {
        setSupportActionBar(binding.toolbarTop.toolbar);
        getSupportActionBar().setTitle("Fund Transfer");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarTop.toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initClickListeners() {
        binding.fundTransferButton.setOnClickListener(view -> {
            // The account check only runs when the presenter reports the form as valid.
            // selectedBranch is read right after, so the click relies on that check having ruled
            // out a null branch.
            if (presenter.isValid()) {
                presenter.accountValidation(binding.etAccountNumber.getText().toString(),
                        binding.etAccountHolderName.getText().toString(), "", String.valueOf(selectedBranch.getId()));
            }
        });
        binding.selectBranchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent branchIntent = new Intent(LoanDuePaymentActivity.this, SelectBankBranchActivity.class);
                // The full branch list is passed as a JSON string. The picker returns its choice
                // the same way, under "branchDetails".
                branchIntent.putExtra("branchName", new Gson().toJson(branchList));
                startActivityForResult(branchIntent, branchRequestCode);

            }
        });
    }

    @Override
    public void setUpBeneficiaries(ArrayList<BeneficiaryDetail> beneficiaryDetails) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
    }

    /**
     * Shows the server's message from the transfer response in a ResponseFragment.
     */
    @Override
    public void showSuccessMsg(FundTransferResponse msg) {
        ResponseFragment responseFragment = ResponseFragment.getInstance("Fund transfer request", msg.getMessage());
        responseFragment.show(getSupportFragmentManager(), "RESPONSE");
    }

    @Override
    public boolean isValid() {
        boolean isValid = true;
        // An id of 0 counts as no account chosen, the same as null.
        if (selectedAccount == null || selectedAccount.getId() == 0) {
            isValid = false;
            Toast.makeText(this, R.string.please_select_account, Toast.LENGTH_SHORT).show();
        }


        if (binding.etAccountNumber.getText().toString().isEmpty()) {
            isValid = false;
            binding.tilAccount.setError(getString(R.string.please_enter_recipient_account));
        }

        if (binding.etAccountHolderName.getText().toString().isEmpty()) {
            isValid = false;
            binding.tilAccountHolderName.setError("Please enter recipient account name");

        } else if (binding.etAccountHolderName.getText().toString().split(" ").length == 1) {
            isValid = false;
            binding.tilAccountHolderName.setError("Please enter recipient full name");
        }

        String txnAmount = binding.etAmount.getText().toString();
        if (txnAmount.isEmpty()) {
            isValid = false;
            binding.tilAmount.setError("Please enter amount");
        }

        // Remarks are required. The later empty check in onActivityResult therefore only matters
        // if this check is bypassed.
        if (TextUtils.isEmpty(binding.etRemarks.getText().toString())) {
            isValid = false;
            binding.tilRemarks.setError("Please enter remarks");
        }

        // A missing branch fails validation without showing an error message.
        if (selectedBranch == null) {
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void setAccountValidation(ValidationDetail validationDetail) {
        // Any status other than "valid", ignoring case, does nothing here; no dialog is shown.
        if (validationDetail.getStatus().equalsIgnoreCase("valid")) {
            LinkedHashMap<String, String> data = new LinkedHashMap<>();
            data.put("Service Name", "Fund Transfer to Same Bank");
            data.put("Sender Account Number", selectedAccount.getMainCode());
            data.put("Receiver Account Number", binding.etAccountNumber.getText().toString());
            data.put("Receiver Account Name", binding.etAccountHolderName.getText().toString());
            data.put("Amount", binding.etAmount.getText().toString());
            data.put("Remarks", binding.etRemarks.getText().toString());
            data.put("message", validationDetail.getMessage()+". Do you want to continue?");
            // The match percentage drives the colour of the confirmation message. 91 or more shows
            // green, and exactly 90 shows red.
            if (validationDetail.getMatchPercentage() > 90) {
                data.put("colorCode", "green");
            }
            else {
                data.put("colorCode", "red");
            }
            // LinkedHashMap keeps insertion order, so the dialog lists the rows in the order they
            // were put.
            ConfirmDataDialog confirmDataDialog = new ConfirmDataDialog(data, "");
            confirmDataDialog.show(getSupportFragmentManager(), "");
            confirmDataDialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                @Override
                public void onProceedClicked() {
                    // Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER picks the path. The OTP path
                    // calls back into showVerificationAndContinue, and the other path goes
                    // straight to authentication. The amount text is converted with
                    // Utility.parseStringToLong, so a value like "125.5" is passed through that
                    // helper rather than as a double.
                    if (Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER) {
                        presenter.checkOtpVerification("Fund_Transfer", 0, Utility.parseStringToLong(binding.etAmount.getText().toString()));
                    } else {
                        showUsePinOrFingerprint();
                    }
                }
            });
        }
    }

    @Override
    public void showVerificationAndContinue(ReqOtpResponse reqOtpResponse) {

        VerifyFragment verifyFragment = VerifyFragment.getInstance();
        // The listener is attached before show so the fragment can report the OTP. The OTP is
        // stored first and authentication starts next, so the code is already in otpReceived when
        // the transfer is built.
        verifyFragment.onOTPListenerCallback(new VerifyFragment.OTPListener() {
            @Override
            public void onOTPReceived(String otp) {
                otpReceived = otp;
                showUsePinOrFingerprint();
            }

            @Override
            public void onResendCode() {
                // Resending repeats the same validated OTP request with the current amount.
                if (presenter.isValid()) {
                    presenter.checkOtpVerification("Fund_Transfer", 0, Utility.parseStringToLong(binding.etAmount.getText().toString()));
                }
            }

            @Override
            public void onDismmiss() {
            }
        });
        verifyFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showBalaceLimitDialog(LimitDetails limitDetails) {

    }

    @Override
    public void setPresenter(FundTransferContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        // The dialog reference is kept so hideProgress can dismiss it. dismissAllowingStateLoss
        // avoids an exception if hiding happens after state is saved.
        try {
            customProgressDialogFragment = Utility.showCustomDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            if (customProgressDialogFragment != null)
                customProgressDialogFragment.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        try {
            Utility.showInfoDialog(this, title, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessSms(String response) {
        new MaterialDialog.Builder(this)
                .title("Fund Transfer request sent")
                .content("An SMS with fund transfer request has been sent. You'll soon receive an SMS informing about your transaction status.")
                .neutralText(R.string.ok)
                .show();

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    /**
     * Only a logOut value of true reacts. It marks the token expired in shared preferences and
     * shows the lock screen after the user dismisses the info dialog.
     */
    @Override
    public void accessTokenFailed(boolean logOut) {
        if (logOut) {
            try {
                new TmkSharedPreferences(this).setTokenExpired(true);                MaterialDialog materialDialog = Utility.showInfoDialog(this, "Session Expired",
                        "Your session has expired. Please login again to continue.");
                materialDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dialog.dismiss();
                        // The simple class name is passed to showLockScreen, which is defined in
                        // BaseActivity.
                        showLockScreen(LoanDuePaymentActivity.this.getClass().getSimpleName());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void clearFields() {

    }

    /**
     * Both the confirm dialog and the OTP callback end here. The result comes back in
     * onActivityResult under Constant.PAYMENT_AUTH_CODE.
     */
    @Override
    public void showUsePinOrFingerprint() {
        Intent intent = new Intent(this, PaymentAuthenticationActivity.class);
        startActivityForResult(intent, Constant.PAYMENT_AUTH_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch result is applied only when the picker returned RESULT_OK with data, so
        // cancelling keeps the earlier branch.
        if ((requestCode == branchRequestCode) && (resultCode == RESULT_OK) && (data != null)) {
            try {
                if (data.getStringExtra("branchDetails") != null) {
                    // The returned JSON replaces selectedBranch and its label. A parse failure is
                    // caught and leaves the previous branch in place.
                    selectedBranch = new Gson().fromJson(data.getStringExtra("branchDetails"), BranchDetail.class);
                    binding.selectBranchTV.setText(selectedBranch.getName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == Constant.PAYMENT_AUTH_CODE && resultCode == RESULT_OK && data != null) {
            // Missing flags default to false, so the transfer runs only on an explicit
            // authenticated result.
            boolean isAuthenticated = data.getBooleanExtra(Constant.isAuthenticated, false);
            if (isAuthenticated) {
                String mPin = data.getStringExtra(Constant.MPIN);
                // The receiver account is the branch code prefixed to the typed account number.
                // For example, branch code "001" and account "12345" give "00112345". The branch
                // id is turned into a long by going through its string form.
                presenter.fundTransfer(selectedAccount.getAccountNumber(),
                        selectedBranch.getBranchCode() + binding.etAccountNumber.getText().toString(),
                        Long.parseLong(String.valueOf(selectedBranch.getId())),
                        binding.etAccountHolderName.getText().toString(), binding.etAmount.getText().toString(), mPin,
                        TextUtils.isEmpty(binding.etRemarks.getText().toString()) ? "" : binding.etRemarks.getText().toString(),
                        otpReceived);
            }
        }
    }
}
