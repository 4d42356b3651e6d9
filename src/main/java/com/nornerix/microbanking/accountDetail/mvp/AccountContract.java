/*
 * Declares the contract between an account screen and its presenter. The view receives its
 * presenter through setPresenter and exposes progress, error, success and account-list callbacks.
 * The presenter offers view setup, getAccount and onDestroy.
 */
package com.nornerix.microbanking.accountDetail.mvp;

import com.nornerix.microbanking.model.AccountDetail;

import java.util.ArrayList;

public interface AccountContract {

    interface View {
        void setPresenter(AccountContract.Presenter presenter);

        void initToolbar();

        void initViews();

        void showProgress(String smallMsg, String largeMsg);

        void hideProgress();

        void accessTokenFailed(boolean lastLaunchTip);

        void showErrorMsg(String small, String large);

        void clearFields();

        void showSuccessSms(String sms);

        void setUpAccount(ArrayList<AccountDetail> accountDetails);
    }

    interface Presenter {
        void initViews();

        void initToolbar();

        void getAccount();

        void onDestroy();
    }
}
