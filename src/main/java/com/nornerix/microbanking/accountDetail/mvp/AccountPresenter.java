/*
 * Connects the account view to AccountModel. The constructor registers the presenter on the view
 * and creates the model, and getAccount turns the model's three callback outcomes into view calls.
 * initViews, initToolbar and onDestroy do nothing.
 */
package com.nornerix.microbanking.accountDetail.mvp;

import com.nornerix.microbanking.model.AccountDetail;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class AccountPresenter implements AccountContract.Presenter {
    private AccountContract.View view;
    private AccountModel model;


    public AccountPresenter(AccountContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.view = view;
        // The view gets its presenter reference during construction, before any presenter method
        // can be called.
        this.view.setPresenter(this);
        model = new AccountModel(daoSession, tmkSharedPreferences);

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void getAccount() {
        model.getAccount(new AccountModel.AccountCallback() {
            @Override
            public void onAccountListFetched(ArrayList<AccountDetail> accountDetails) {

                view.setUpAccount(accountDetails);
            }

            @Override
            public void onAccountListFerchedfail(String errorMessage) {
                // The progress indicator is hidden before the error dialog is shown, titled
                // "Error" with the model's message.
                view.hideProgress();
                view.showErrorMsg("Error", errorMessage);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                // Progress is hidden only when isExpired is true. AccountModel passes false, so
                // that path only forwards to accessTokenFailed.
                if (isExpired) {
                    view.hideProgress();
                }
                view.accessTokenFailed(isExpired);
            }
        });
    }

    @Override
    public void onDestroy() {

    }


}
