/*
 * Declares the smart sapati contract: the View the screen implements, the Presenter it calls, and
 * one callback interface per model request. Each callback interface pairs a success method with a
 * failure method that carries a message, plus onAccessTokenExpired(boolean); FundTransferCallback
 * adds a fourth method for the SMS outcome. Every Presenter method returns void, so results come
 * back only through the View's fetched, set, show and accessTokenFailed methods.
 */
package com.nornerix.microbanking.bankingTab.smart_sapati.mvp;

import com.nornerix.microbanking.model.AccountDetail;
import com.nornerix.microbanking.model.FundTransferResponse;
import com.nornerix.microbanking.model.SmartSapatiDueResponse;
import com.nornerix.microbanking.model.smartSapati.PreviousSapatiResponse;
import com.nornerix.microbanking.model.smartSapati.SapatiEligibilityResponse;
import com.nornerix.microbanking.model.smartSapati.SapatiInfoResponse;
import com.nornerix.microbanking.model.smartSapati.SmartSapatiApplyResponse;
import com.nornerix.microbanking.validation.ValidationDetail;
import com.nornerix.microbanking.validation.otpValidation.pojo.ReqOtpResponse;

import java.util.ArrayList;

public interface SmartSapatiInterface {

    /**
     * Besides the sapati results, this View repeats the members FundTransferPresenter drives on
     * its own view: setAccountValidation, showVerificationAndContinue, showSuccessMsg,
     * showSuccessSms, clearFields and accessTokenFailed. The same validate, OTP and transfer flow
     * can therefore end on this screen.
     */
    interface View {
        void initToolbar();

        void initViews();

        void onCheckEligibilityFetched(SapatiEligibilityResponse sapatiEligibilityResponse);

        void onSapatiInfoFetched(SapatiInfoResponse sapatiInfoResponse);

        void onCheckPreviousLoanFetched(PreviousSapatiResponse previousSapatiResponse);

        /**
         * Only the previous-loan lookup has its own failure hook on the View; the other failures
         * have only the general showErrorMsg.
         */
        void onGetPreviousLoanFailed(String errorMsg);

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void onSmartSapatiApplied(SmartSapatiApplyResponse smartSapatiApplyResponse);

        void onSmartSapatiDueFetched(SmartSapatiDueResponse smartSapatiDueResponse);

        void setAccountValidation(ValidationDetail validationDetail);

        void showVerificationAndContinue(ReqOtpResponse reqOtpResponse);

        void showSuccessMsg(FundTransferResponse fundTransferResponse);

        void setPresenter(Presenter presenter);

        void showProgress(String title, String message);

        void hideProgress();

        void showErrorMsg(String title, String errMsg);

        void showSuccessSms(String message);

        void clearFields();

        void accessTokenFailed(boolean isExpired);
    }

    interface Presenter {
        void initToolbar();

        void initViews();

        void getSapatiInfo();

        void checkPreviousLoan();

        void checkEligibility();

        /**
         * The amount is text here, while checkOtpVerification takes it as a long, so callers
         * convert between the two.
         */
        void applyForSmartSapati(String mPin, String amount, String otp);

        void getSmartSapatiDueDetail(String accountNumber);

        /**
         * Uses the same parameter order as FundTransferPresenter.accountValidation: account
         * number, holder name, bank id, branch id.
         */
        void accountValidation(String accountNumber, String accountHolder, String bankId, String branchId);

        void checkOtpVerification(String serviceInfo, long associatedId, long amount);

        /**
         * Arguments follow the order of FundTransferPresenter.fundTransfer, with branchId numeric
         * and amount as text.
         */
        void fundTransfer(String accountNumber, String targetAccountNumber, long branchId, String accountHolderName, String amount,
                          String mPin, String remarks, String otp);

        void getAccounts();

        void onDestroy();
    }

    interface SapatiInfoCallback {
        void onSapatiInfoFetched(SapatiInfoResponse sapatiInfoResponse);

        void onSapatiInfoFailure(String errorMsg);

        void onAccessTokenExpired(boolean status);
    }

    interface CheckPreviousLoanCallback {
        void onCheckPreviousLoanSuccess(PreviousSapatiResponse previousSapatiResponse);

        void onCheckPreviousLoanFailure(String errorMsg);

        void onAccessTokenExpired(boolean status);
    }

    interface CheckSapatiEligibilityCallback {
        void onEligible(SapatiEligibilityResponse sapatiEligibilityResponse);

        void onEligibleFailed(String errorMsg);

        void onAccessTokenExpired(boolean status);
    }

    interface ApplyForSmartSapatiCallback {
        void onSmartSapatiSuccess(SmartSapatiApplyResponse smartSapatiApplyResponse);

        void onSmartSapatiFailed(String error);

        void onAccessTokenExpired(boolean status);
    }

    interface SmartSapatiDueDetailCallback {
        void onSmartSapatiDueFetched(SmartSapatiDueResponse smartSapatiDueResponse);

        void onSmartSapatiDueFailed(String error);

        void onAccessTokenExpired(boolean status);
    }

    interface IsValidateCallback {
        void isValid(ValidationDetail validationDetail);

        void isNotValid(String errMsg);

        void onAccessTokenExpired(boolean sessionExpired);
    }

    interface FundTransferCallback {
        /**
         * Success carries only a message string, unlike FundTransferModel's callback, which passes
         * a FundTransferResponse.
         */
        void onFundTransferSuccess(String message);

        void onFundTransferFailed(String errMsg);

        void onAccessTokenExpired(boolean showLockScreen);

        void onFundTransferSmsSend(String msg);
    }
}
