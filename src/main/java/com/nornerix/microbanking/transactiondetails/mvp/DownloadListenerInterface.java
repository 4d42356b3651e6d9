/*
 * Contract between the receipt screen and DownloadPdfPresenterImpl: the view calls getPdf with a
 * transaction identifier, and the presenter answers through the View's progress, success, failure
 * and token-expiry methods.
 */
package com.nornerix.microbanking.transactiondetails.mvp;

import com.nornerix.microbanking.transactiondetails.model.DownloadPdfResponseModel;

public interface DownloadListenerInterface {

    interface View {
        void onShowSucessPdf(DownloadPdfResponseModel object);

        void onFailFetchPdf(String title, String message);

        void setPresenter(DownloadListenerInterface.Presenter presenter);

        void showProgress(String title, String msg);

        void hideProgress();

        void showErrorMsg(String title, String errMsg);

        void showSuccessSms(String response);

        void initToolbar();

        void initViews();

        /**
         * DownloadPdfPresenterImpl passes true here after it has marked the token expired in
         * preferences.
         */
        void accessTokenFailed(boolean showLockScreen);

        void clearFields();
    }

    interface Presenter {
        void getPdf(String transactionIdentifier);
    }
}
