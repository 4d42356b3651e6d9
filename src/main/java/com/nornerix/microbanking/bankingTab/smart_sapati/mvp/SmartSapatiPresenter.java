/*
 * Presenter that sends each Smart Sapati screen request to one of five model objects and passes
 * the reply back to the view through an anonymous callback. Most methods follow one pattern: show
 * a progress dialog, call the model, then in every callback hide the progress before handing the
 * view a result, an error message or the token-expiry flag. The constructor builds all the models
 * once over the same DaoSession, and the OTP and fund transfer models also get the application
 * context or its preferences wrapper. The presenter keeps no state between calls, so the view sets
 * the order, for example checking whether an OTP is needed before calling fundTransfer with one.
 */
package com.nornerix.microbanking.bankingTab.smart_sapati.mvp;

import android.content.Context;

import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.bankingTab.fundTransfer.FundTransferModel;
import com.nornerix.microbanking.bankingTab.smart_sapati.PaySmartSapatiActivity;
import com.nornerix.microbanking.model.AccountDetail;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.FundTransferResponse;
import com.nornerix.microbanking.model.SmartSapatiDueResponse;
import com.nornerix.microbanking.model.smartSapati.PreviousSapatiResponse;
import com.nornerix.microbanking.model.smartSapati.SapatiEligibilityResponse;
import com.nornerix.microbanking.model.smartSapati.SapatiInfoResponse;
import com.nornerix.microbanking.model.smartSapati.SmartSapatiApplyResponse;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.settingsAll.accountList.AccountListModel;
import com.nornerix.microbanking.validation.ValidationDetail;
import com.nornerix.microbanking.validation.ValidationModel;
import com.nornerix.microbanking.validation.otpValidation.OTPValidationModel;
import com.nornerix.microbanking.validation.otpValidation.pojo.ReqOtpResponse;

import java.util.ArrayList;

public class SmartSapatiPresenter implements SmartSapatiInterface.Presenter {

    /**
     * Every callback below reports to this reference, so it must be set before any request method
     * is called.
     */
    SmartSapatiInterface.View view;
    DaoSession daoSession;
    private final SmartSapatiModel smartSapatiModel;
    private final OTPValidationModel otpValidationModel;
    private final ValidationModel validationModel;
    private final AccountListModel accountListModel;
    private final FundTransferModel fundTransferModel;
    private final TmkSharedPreferences sharedPreferences;
    Context context;


    public SmartSapatiPresenter(SmartSapatiInterface.View view, DaoSession daoSession){
        this.view = view;
        this.daoSession = daoSession;
        // The application-wide context, not the view, backs the preferences wrapper and the fund
        // transfer model.
        this.context = MoboScanApplication.get().getApplicationContext();
        // Built before the OTP model because that model takes this preferences object in its
        // constructor.
        sharedPreferences = new TmkSharedPreferences(context);
        this.smartSapatiModel = new SmartSapatiModel(daoSession);
        this.otpValidationModel = new OTPValidationModel(daoSession,sharedPreferences);
        this.validationModel = new ValidationModel(daoSession);
        this.accountListModel = new AccountListModel(daoSession);
        this.fundTransferModel= new FundTransferModel(daoSession,context);
    }


    /**
     * Required by the presenter interface and does nothing here.
     */
    @Override
    public void initToolbar() {

    }

    /**
     * Required by the presenter interface and does nothing here.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void getSapatiInfo() {
        // Empty title and message mean the progress indicator is shown without text.
        view.showProgress("","");
        smartSapatiModel.getSapatiInfo(new SmartSapatiInterface.SapatiInfoCallback() {
            @Override
            public void onSapatiInfoFetched(SapatiInfoResponse sapatiInfoResponse) {
                // Each callback hides the progress first, so the indicator goes away on success,
                // failure and token expiry alike.
                view.hideProgress();
                view.onSapatiInfoFetched(sapatiInfoResponse);

            }

            @Override
            public void onSapatiInfoFailure(String errorMsg) {
                view.hideProgress();
                // A failed info fetch is handed to the view's onGetPreviousLoanFailed with the
                // model's message.
                view.onGetPreviousLoanFailed(errorMsg);
            }

            @Override
            public void onAccessTokenExpired(boolean status) {
                view.hideProgress();
                // The expiry flag is passed on unchanged; the view decides what an expired token
                // leads to.
                view.accessTokenFailed(status);
            }
        });
    }

    @Override
    public void checkPreviousLoan() {
        view.showProgress("","");
        smartSapatiModel.checkPreviousLoan(new SmartSapatiInterface.CheckPreviousLoanCallback() {
            @Override
            public void onCheckPreviousLoanSuccess(PreviousSapatiResponse previousSapatiResponse) {
                view.hideProgress();
                view.onCheckPreviousLoanFetched(previousSapatiResponse);

            }

            @Override
            public void onCheckPreviousLoanFailure(String errorMsg) {
                view.hideProgress();
                // The error goes to the view with an empty title and only the model's message.
                view.showErrorMsg("",errorMsg);

            }

            @Override
            public void onAccessTokenExpired(boolean status) {
                view.hideProgress();
                view.accessTokenFailed(status);

            }
        });
    }

    @Override
    public void checkEligibility() {
        // Unlike the info and loan checks, this progress shows a message while eligibility is
        // checked.
        view.showProgress("","Checking your Eligibility for Smart Sapati");
        smartSapatiModel.checkSmartSapatiEligibility(new SmartSapatiInterface.CheckSapatiEligibilityCallback() {
            @Override
            public void onEligible(SapatiEligibilityResponse sapatiEligibilityResponse) {
                view.hideProgress();
                view.onCheckEligibilityFetched(sapatiEligibilityResponse);

            }

            @Override
            public void onEligibleFailed(String errorMsg) {
                view.hideProgress();
                view.showErrorMsg("",errorMsg);

            }

            @Override
            public void onAccessTokenExpired(boolean status) {
                view.hideProgress();
                view.accessTokenFailed(status);

            }
        });

    }

    @Override
    public void applyForSmartSapati(String mPin, String amount, String otp) {
        view.showProgress("","Applying for Smart Sapati");
        // The PIN, amount and OTP go to the model unchanged; building the request from them is
        // left to the model.
        smartSapatiModel.applyForSmartSapati(mPin, amount, otp, new SmartSapatiInterface.ApplyForSmartSapatiCallback() {
            @Override
            public void onSmartSapatiSuccess(SmartSapatiApplyResponse smartSapatiApplyResponse) {
                view.hideProgress();
                view.onSmartSapatiApplied(smartSapatiApplyResponse);
            }

            @Override
            public void onSmartSapatiFailed(String error) {
                view.hideProgress();
                view.showErrorMsg("",error);

            }

            @Override
            public void onAccessTokenExpired(boolean status) {
                view.hideProgress();
                view.accessTokenFailed(status);

            }
        });

    }

    @Override
    public void getSmartSapatiDueDetail(String accountNumber) {
        view.showProgress("","Fetching Due Smart Sapati");
        // The account number is forwarded as given, and the due details come back through
        // onSmartSapatiDueFetched.
        smartSapatiModel.getSmartSapatiDue(accountNumber, new SmartSapatiInterface.SmartSapatiDueDetailCallback() {
            @Override
            public void onSmartSapatiDueFetched(SmartSapatiDueResponse smartSapatiDueResponse) {
                view.hideProgress();
                view.onSmartSapatiDueFetched(smartSapatiDueResponse);
            }

            @Override
            public void onSmartSapatiDueFailed(String error) {
                view.hideProgress();
                view.showErrorMsg("",error);

            }

            @Override
            public void onAccessTokenExpired(boolean status) {
                view.hideProgress();
                view.accessTokenFailed(status);

            }
        });

    }


    @Override
    public void accountValidation(String accountNumber, String accountHolder, String bankId, String branchId) {
        view.showProgress("","Validating...");
        // Validates the account, holder, bank and branch together; the final false is passed
        // through to the model unchanged.
        validationModel.isValidate(accountNumber,accountHolder,bankId,branchId, new ValidationModel.IsValidateCallback() {
            @Override
            public void isValid(ValidationDetail validationDetail) {
                view.hideProgress();
                view.setAccountValidation(validationDetail);

            }

            @Override
            public void isNotValid(String errMsg) {
                view.hideProgress();
                // Invalid details show under the title "Sorry!", while the other error paths here
                // use an empty or different title.
                view.showErrorMsg("Sorry!",errMsg);

            }

            @Override
            public void onAccessTokenExpired(boolean sessionExpired) {
                view.hideProgress();
                view.accessTokenFailed(sessionExpired);

            }
        },false);

    }

    @Override
    public void checkOtpVerification(String serviceInfo, long associatedId, long amount) {
        view.showProgress("","");
        // Asks the OTP model whether this service, associated id and amount need an OTP; the reply
        // picks the next screen.
        otpValidationModel.checkIsOtpRequired(serviceInfo, associatedId, amount, new OTPValidationModel.OTPInfoCallback() {
            @Override
            public void onOtpRequestSuccess(ReqOtpResponse reqOtpResponse) {
                view.hideProgress();
                // Null is checked first because unboxing a null Boolean in the next line would
                // throw; a null flag counts as no OTP needed.
                if(reqOtpResponse.getDetail().getOtpRequired() !=null){
                    // Only true shows the OTP step; false, like null, calls
                    // showPaymentAuthenticationView on the view as a PaySmartSapatiActivity.
                    if(reqOtpResponse.getDetail().getOtpRequired())
                        view.showVerificationAndContinue(reqOtpResponse);
                    else
                        ((PaySmartSapatiActivity)view).showPaymentAuthenticationView();
                }else{
                    ((PaySmartSapatiActivity)view).showPaymentAuthenticationView();

                }

            }

            @Override
            public void onOTPFailed(String msg) {
                view.hideProgress();
                // OTP request failures are titled "OTP Failed" and carry the model's message.
                view.showErrorMsg("OTP Failed", msg);
            }
        },false);

    }

    @Override
    public void fundTransfer(String accountNumber, String targetAccountNumber, long branchId, String accountHolderName, String amount, String mPin, String remarks, String otp) {
        view.showProgress("Please wait","Transfering funds...");
        // The OTP goes last, after the callback, matching the model's parameter order.
        fundTransferModel.fundTransfer(accountNumber, targetAccountNumber, branchId, accountHolderName, amount, mPin, remarks, new FundTransferModel.FundTransferCallback() {
            @Override
            public void onFundTransferSuccess(FundTransferResponse fundTransferResponse) {
                view.hideProgress();
                // Success, SMS reply and failure all clear the form, so any retry needs the fields
                // entered again; only token expiry leaves them.
                view.clearFields();
                view.showSuccessMsg(fundTransferResponse);

            }

            @Override
            public void onFundTransferSmsSend(String msg) {
                view.hideProgress();
                view.clearFields();
                // The SMS outcome hands the view the model's message string instead of a
                // FundTransferResponse.
                view.showSuccessSms(msg);

            }

            @Override
            public void onFundTransferFailed(String errMsg) {
                view.hideProgress();
                view.clearFields();
                view.showErrorMsg("Error", errMsg);

            }

            @Override
            public void onAccessTokenExpired(boolean showLockScreen) {
                view.hideProgress();
                view.accessTokenFailed(showLockScreen);

            }
        },otp);

    }

    @Override
    public void getAccounts() {
        // The account list is fetched without a progress call of its own, and both outcomes still
        // call hideProgress.
        accountListModel.getAccounts(new AccountListModel.AccountsCallback() {
            @Override
            public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
                view.hideProgress();
                // The accounts reach the view as the ArrayList the model returned.
                view.setUpAccounts(accountDetails);

            }

            @Override
            public void onAccountFailed(String errMsg) {
                view.hideProgress();
                view.showErrorMsg("Error", errMsg);

            }

            @Override
            public void onAccessTokenExpired(boolean showLockScreen) {
                view.hideProgress();
                view.accessTokenFailed(showLockScreen);

            }
        });

    }

    /**
     * Required by the interface; nothing is released or cancelled here.
     */
    @Override
    public void onDestroy() {

    }

}
