/*
 * Presenter for the QR payment lookup. It registers itself with the view when constructed and
 * creates its own QrModel. It turns each of the model's three callback outcomes into view calls,
 * hiding the progress dialog first in every branch.
 */
package com.nornerix.microbanking.qr.qrpayment.mvp;

import android.content.Context;

import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.qr.qrpayment.QRDAO.QPayResponse;

public class QrPresenter implements QrContract.Presenter {
    private final QrContract.View view;
    private final QrModel qrModel;

    public QrPresenter(QrContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, Context context) {
        this.view = view;
        // The presenter registers with the view before qrModel is assigned. A view that calls
        // getPaymentDetails from inside setPresenter would reach a null model.
        this.view.setPresenter(this);
        qrModel = new QrModel(daoSession);
    }

    @Override
    public void getPaymentDetails(String contentType, String qrData) {
        // Progress is shown before the request, and each of the three callbacks hides it, so every
        // show is followed by exactly one hide.
        view.showProgress("Please wait", "Reading QR code...");
        qrModel.getPaymentDetails(contentType, qrData, new QrModel.PaymentDetailsCallback() {
            @Override
            public void onDetailsFetched(QPayResponse qPayResponse) {
                view.hideProgress();
                view.onDetailsFetched(qPayResponse);
            }

            @Override
            public void onDetailsFailed(String errMsg) {
                view.hideProgress();
                view.showErrorMsg("Error", errMsg);
            }

            @Override
            public void onAccessTokenExpired(boolean showLockScreen) {
                view.hideProgress();
                // showLockScreen is passed through unchanged; QrModel always sends true.
                view.accessTokenFailed(showLockScreen);
            }
        });
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }
}
