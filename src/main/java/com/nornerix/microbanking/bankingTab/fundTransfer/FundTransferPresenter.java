/*
 * Drives the fund-transfer screen: each request shows a progress dialog on the view and calls one
 * model, and every callback hides that dialog before it passes the outcome back to the view as
 * data, an error message or a token-expiry signal. The three models are built once in the
 * constructor over the same DaoSession, and the presenter registers itself with the view at that
 * point. The presenter keeps no state between calls beyond the view and the models, so nothing
 * here fixes the order in which the three requests are made.
 */
package com.nornerix.microbanking.bankingTab.fundTransfer;

import android.content.Context;

import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.FundTransferResponse;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.validation.ValidationDetail;
import com.nornerix.microbanking.validation.ValidationModel;
import com.nornerix.microbanking.validation.otpValidation.OTPValidationModel;
import com.nornerix.microbanking.validation.otpValidation.pojo.ReqOtpResponse;

public class FundTransferPresenter implements FundTransferContract.Presenter {
    private final FundTransferContract.View view;
    private final ValidationModel validationModel;
    private final OTPValidationModel otpValidationModel;
    private final FundTransferModel fundTransferModel;

    /**
     * setPresenter runs before the models are assigned, so a view that calls back into the
     * presenter from inside setPresenter would reach null models. The context only feeds
     * TmkSharedPreferences for the OTP model and FundTransferModel.
     */
    public FundTransferPresenter(FundTransferContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        validationModel = new ValidationModel(daoSession);
        otpValidationModel = new OTPValidationModel(daoSession, new TmkSharedPreferences(context));
        fundTransferModel = new FundTransferModel(daoSession, context);
    }

    @Override
    public boolean isValid() {
        // Validity is decided entirely by the view; the presenter adds no checks of its own.
        return view.isValid();
    }

    @Override
    public void accountValidation(String accountNumber, String accountHolderName, String bankId, String branchId) {
        // All three callbacks below hide this dialog, so no outcome leaves it on screen.
        view.showProgress("", "Validating...");
        validationModel.isValidate(accountNumber, accountHolderName, bankId, branchId, new ValidationModel.IsValidateCallback() {
            @Override
            public void isValid(ValidationDetail validationDetail) {
                view.hideProgress();
                view.setAccountValidation(validationDetail);
            }

            @Override
            public void isNotValid(String errMsg) {
                view.hideProgress();
                view.showErrorMsg("Sorry!", errMsg);
            }

            @Override
            public void onAccessTokenExpired(boolean sessionExpired) {
                view.hideProgress();
                view.accessTokenFailed(sessionExpired);
            }
        }, false);
    }

    @Override
    public void checkOtpVerification(String serviceInfo, long associatedId, long amount) {
        view.showProgress("", "");
        otpValidationModel.checkIsOtpRequired(serviceInfo, associatedId, amount, new OTPValidationModel.OTPInfoCallback() {
            @Override
            public void onOtpRequestSuccess(ReqOtpResponse reqOtpResponse) {
                view.hideProgress();
                // getOtpRequired is a boxed Boolean, and the null test keeps unboxing from
                // throwing. A null or false answer falls to the PIN or fingerprint path: null
                // leads to showUsePinOrFingerprint, and true leads to showVerificationAndContinue
                // with the whole response.
                if (reqOtpResponse.getDetail().getOtpRequired() != null && reqOtpResponse.getDetail().getOtpRequired()) {
                    view.showVerificationAndContinue(reqOtpResponse);
                } else {
                    view.showUsePinOrFingerprint();
                }
            }

            @Override
            public void onOTPFailed(String msg) {
                view.hideProgress();
                view.showErrorMsg("OTP Failed", msg);
            }
        }, false);
    }

    @Override
    public void fundTransfer(String fromAccount, String toAccount, long branchId, String accountName, String amount,
                             String mPin, String remarks, String otp) {
        view.showProgress("Please wait", "Transfering funds...");
        // The OTP goes last, after the callback, in the model's signature. The amount stays as the
        // caller's raw text and is not parsed here.
        fundTransferModel.fundTransfer(fromAccount, toAccount, branchId, accountName, amount, mPin, remarks, new FundTransferModel.FundTransferCallback() {
            @Override
            public void onFundTransferSuccess(FundTransferResponse fundTransferResponse) {
                view.hideProgress();
                // Fields are cleared only on success or on the SMS outcome; on failure the entered
                // values remain.
                view.clearFields();
                view.showSuccessMsg(fundTransferResponse);
            }

            @Override
            public void onFundTransferSmsSend(String msg) {
                view.hideProgress();
                view.clearFields();
                view.showSuccessSms(msg);
            }

            @Override
            public void onFundTransferFailed(String errMsg) {
                view.hideProgress();
                view.showErrorMsg("Error", errMsg);
            }

            @Override
            public void onAccessTokenExpired(boolean showLockScreen) {
                view.hideProgress();
                view.accessTokenFailed(showLockScreen);
            }
        }, otp);
    }
}
