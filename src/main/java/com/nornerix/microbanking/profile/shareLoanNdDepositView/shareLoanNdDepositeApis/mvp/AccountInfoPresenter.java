/*
 * Connects the account-info screen to AccountInfoModel. Each request method passes the account
 * number and mPin to the model, then turns the model's callback into calls on the view. Successes
 * hand the response object to the view, failures call showErrorMsg with the title "Failed" and the
 * model's message, and token expiry is passed through unchanged. Only the fixed-deposit request
 * shows a progress indicator, and each of its three outcomes hides it again.
 */
package com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.mvp;

import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.customerInfo.CustomerLoanInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.depositInfo.CustomerFixedDepositInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.shareInfo.ShareInfoResponse;

public class AccountInfoPresenter implements AccountInfoInteract.Presenter {
    private final AccountInfoInteract.View view;
    private final AccountInfoModel accountInfoModel;
    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;


    public AccountInfoPresenter(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, AccountInfoInteract.View view) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.view = view;
        // Built from the same DAO session and preferences, so the model reads the same token table
        // and writes the same expired flag the rest of the app sees.
        accountInfoModel = new AccountInfoModel(daoSession, tmkSharedPreferences);
        // Registers with the view inside the constructor, so the view must already accept
        // setPresenter when the presenter is created.
        view.setPresenter(this);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void getCustomerLoanInfo(String accountNumber, String mPin) {
        // No progress indicator here; the view gets either the loan response or an error message.
        accountInfoModel.getCustomerLoanInfo(accountNumber, mPin, new AccountInfoModel.CustomerLoanInfoCallBack() {
            @Override
            public void customerLoanInfoFetchSuccess(CustomerLoanInfoResponse customerLoanInfoResponse) {
                view.getCustomerLoanInfo(customerLoanInfoResponse);
            }

            @Override
            public void customerLoanInfoFetchFailed(String message) {
                view.showErrorMsg("Failed", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isTokenExpired) {
                view.onAccessTokenExpire(isTokenExpired);
            }
        });

    }

    //get the fixed deposit details
    @Override
    public void getFixedDepositDetailsInfo(String accountNumber, String mPin) {
        // Shown before the request starts, and every callback branch below calls hideProgress
        // first. The indicator therefore clears on success, on failure, on token expiry, and at
        // once when the model reports no connection without making a request.
        view.showProgress("", "");
        accountInfoModel.getFixedDepositDetails(accountNumber, mPin, new AccountInfoModel.FixedDepositDetailsCallback() {
            @Override
            public void fixedDepositDetailsSuccess(CustomerFixedDepositInfoResponse fixedDepositInfoResponse) {
                view.hideProgress();
                view.getFixedDepositDetailInfo(fixedDepositInfoResponse);
            }

            @Override
            public void fixedDepositDetailsFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Failed", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isTokenExpired) {
                view.hideProgress();
                view.onAccessTokenExpire(isTokenExpired);
            }
        });
    }

    @Override
    public void getCustomerShareInfo(String accountNumber, String mPin) {
        // Mirrors the loan request: no progress indicator, and the view gets either the share
        // response or an error message.
        accountInfoModel.getCustomerShareInfo(accountNumber, mPin, new AccountInfoModel.ShareInfoCallback() {
            @Override
            public void shareInfoDetailsSuccess(ShareInfoResponse shareInfoResponse) {
                view.getCustomerShareInfo(shareInfoResponse);
            }

            @Override
            public void shareInfoDetailsFailed(String message) {
                view.showErrorMsg("Failed", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isTokenExpired) {
                view.onAccessTokenExpire(isTokenExpired);

            }
        });
    }
}
