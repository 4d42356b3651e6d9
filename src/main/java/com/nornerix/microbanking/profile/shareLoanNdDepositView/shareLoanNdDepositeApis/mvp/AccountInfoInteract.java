/*
 * Contract between a screen that shows a customer's loan, fixed-deposit and share information and
 * the presenter that loads it. The presenter side has three fetch methods, each taking an account
 * number and an mPin. The view side has one matching method per response type, along with
 * progress, error and token-expiry hooks.
 */
package com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.mvp;

import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.customerInfo.CustomerLoanInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.depositInfo.CustomerFixedDepositInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.shareInfo.ShareInfoResponse;

public interface AccountInfoInteract {

    interface View {
        /**
         * Token expiry reaches the view through two entry points, onAccessTokenExpire and
         * accessTokenFailed, each with its own boolean flag.
         */
        void onAccessTokenExpire(boolean fromPinLock);

        void setPresenter(AccountInfoInteract.Presenter presenter);

        void showProgress(String title, String message);

        void hideProgress();

        void showErrorMsg(String title, String message);

        void showSuccessSms(String response);

        void initToolbar();

        void initViews();

        void accessTokenFailed(boolean accessTokenExpired);

        void clearFields();

        /**
         * Despite the get prefix, these three methods receive a finished response object from the
         * caller rather than returning one.
         */
        void getCustomerLoanInfo(CustomerLoanInfoResponse customerLoanInfoResponse);

        void getFixedDepositDetailInfo(CustomerFixedDepositInfoResponse fixedDepositInfoResponse);

        void getCustomerShareInfo(ShareInfoResponse shareInfoResponse);
    }

    interface Presenter {
        void onDestroy();

        void initToolbar();

        void initViews();

        /**
         * The account number and the mPin are passed as plain strings, and the outcome comes back
         * through the view's methods.
         */
        void getCustomerLoanInfo(String accountNumber, String mPin);

        void getFixedDepositDetailsInfo(String accountNumber, String mPin);

        void getCustomerShareInfo(String accountNumber, String mPin);
    }
}
