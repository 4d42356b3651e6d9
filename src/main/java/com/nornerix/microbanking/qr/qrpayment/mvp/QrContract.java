/*
 * Contract between the QR payment screen and its presenter. The presenter sends scanned QR data
 * for lookup and passes validation through to the view. The view exposes progress, error and
 * token-expiry hooks, plus one result method for each server response type.
 */
package com.nornerix.microbanking.qr.qrpayment.mvp;

import com.nornerix.microbanking.balanceLimit.LimitDetails;
import com.nornerix.microbanking.model.AccountDetail;
import com.nornerix.microbanking.qr.myqr.pojo.MyQrResponseMain;
import com.nornerix.microbanking.qr.qrpayment.QRDAO.QPayPaymentResponse;
import com.nornerix.microbanking.qr.qrpayment.QRDAO.QPayResponse;
import com.nornerix.microbanking.qr.qrpayment.QRDAO.QRResponse;

import java.util.ArrayList;

public interface QrContract {

    interface View {
        void setPresenter(QrContract.Presenter presenter);

        void showProgress(String message, String description);

        void hideProgress();

        void showErrorMsg(String title, String message);

        void showSuccessSms(String message);

        void initToolbar();

        void initViews();

        void accessTokenFailed(boolean showLockScreen);

        void clearFields();

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        boolean isValid();

        void onPaymentSuccess(QRResponse qrResponse);

        void onQpayPaymentSuccess(QPayPaymentResponse qPayPaymentResponse);

        void showPersonalQr(MyQrResponseMain myQrResponseMain);

        void onDetailsFetched(QPayResponse qPayResponse);

        void showBalaceLimitDialog(LimitDetails limitDetails);
    }

    interface Presenter {
        /**
         * QrPresenter forwards contentType unchanged to QrModel, which passes it to the network
         * call together with a body built from the QR text.
         */
        void getPaymentDetails(String contentType, String qrData);

        /**
         * QrPresenter answers this by asking the view, so the rule lives entirely in View.isValid.
         */
        boolean isValid();
    }
}
