/*
 * Declares how the fund transfer screen and its presenter talk. The presenter offers validity
 * checking, account validation, an OTP check by service, associated id and amount, and the
 * transfer itself. The view offers setters for beneficiaries, accounts and validation results,
 * screens for OTP verification, balance limits, PIN or fingerprint use and success, and the usual
 * progress, error and token callbacks.
 */
package com.nornerix.microbanking.bankingTab.fundTransfer;

import com.nornerix.microbanking.balanceLimit.LimitDetails;
import com.nornerix.microbanking.model.AccountDetail;
import com.nornerix.microbanking.model.BeneficiaryDetail;
import com.nornerix.microbanking.model.FundTransferResponse;
import com.nornerix.microbanking.validation.ValidationDetail;
import com.nornerix.microbanking.validation.otpValidation.pojo.ReqOtpResponse;

import java.util.ArrayList;

public interface FundTransferContract {

    interface View {
        void setUpBeneficiaries(ArrayList<BeneficiaryDetail> beneficiaryDetails);

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void showSuccessMsg(FundTransferResponse msg);

        boolean isValid();

        void setAccountValidation(ValidationDetail validationDetail);

        void showVerificationAndContinue(ReqOtpResponse reqOtpResponse);

        void showBalaceLimitDialog(LimitDetails limitDetails);

        void setPresenter(FundTransferContract.Presenter presenter);

        void showProgress(String title, String msg);

        void hideProgress();

        void showErrorMsg(String title, String msg);

        void showSuccessSms(String response);

        void initToolbar();

        void initViews();

        void accessTokenFailed(boolean logOut);

        void clearFields();

        void showUsePinOrFingerprint();
    }

    interface Presenter {
        boolean isValid();

        void accountValidation(String accountNumber, String accountHolderName, String bankId, String branchId);

        /**
         * The amount is a long here, while fundTransfer takes it as a String, so callers convert
         * between the two.
         */
        void checkOtpVerification(String serviceInfo, long associatedId, long amount);

        /**
         * The branch id is a long; FundTransferModel sends it to the server as its decimal text.
         */
        void fundTransfer(String fromAccount, String toAccount, long branchId, String accountName, String amount,
                          String mPin, String remarks, String otp);
    }
}
