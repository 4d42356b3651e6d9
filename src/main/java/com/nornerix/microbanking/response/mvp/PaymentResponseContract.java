/*
 * Contract for the payment-result screen. The presenter either saves a payment for reuse or
 * fetches a receipt PDF by transaction identifier. The view receives progress, error and
 * token-expiry calls, a success message, or the PDF response.
 */
package com.nornerix.microbanking.response.mvp;

import com.nornerix.microbanking.response.pojo.savePayment.SavePaymentParam;
import com.nornerix.microbanking.transactiondetails.model.DownloadPdfResponseModel;

public interface PaymentResponseContract {

    interface View {
        void initToolbar();

        void initViews();

        void onShowSucessPdf(DownloadPdfResponseModel object);

        void setPresenter(PaymentResponseContract.Presenter presenter);

        void showProgress(String title, String msg);

        void hideProgress();

        void showErrorMsg(String title, String msg);

        /**
         * PaymentResponsePresenter passes true here, after first marking the token expired in
         * preferences.
         */
        void accessTokenFailed(boolean why);

        void clearFields();

        void showSuccessSms(String s);
    }

    interface Presenter {
        void savePayment(SavePaymentParam savePaymentParam);

        void getPdf(String transactionIdentifier);
    }
}
