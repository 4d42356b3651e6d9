/*
 * Looks up payment details for a scanned QR. It reads the stored access token and wraps the QR
 * text as a JSON body with a single qrData member. It then enqueues an asynchronous Retrofit call
 * and reports one of three outcomes through PaymentDetailsCallback: details fetched, a failure
 * message, or an expired token.
 */
package com.nornerix.microbanking.qr.qrpayment.mvp;

import com.google.gson.JsonObject;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.ErrorResponse;
import com.nornerix.microbanking.model.OauthError;
import com.nornerix.microbanking.model.TokenResponse;
import com.nornerix.microbanking.network.NetworkService;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.qr.qrpayment.QRDAO.QPayResponse;
import com.nornerix.microbanking.utility.Utility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/** Asks the server what a scanned payment QR is and how it is paid. */
public class QrModel {
    private final DaoSession daoSession;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public QrModel(DaoSession daoSession) {
        this.daoSession = daoSession;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    public void getPaymentDetails(String contentType, String qrData, final PaymentDetailsCallback callback) {
        // Only the first stored token row is used. With no token stored, get(0) throws
        // IndexOutOfBoundsException before any request is made.
        List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
        String accessToken = Utility.getToken(tokenResponseList.get(0));
        JsonObject body = new JsonObject();
        body.addProperty("qrData", qrData);
        // enqueue returns at once. On Android, Retrofit delivers the callbacks on the main thread
        // by default, so callback code may touch views.
        networkService.getPaymentDetails(accessToken, contentType, body).enqueue(new Callback<QPayResponse>() {
            @Override
            public void onResponse(Call<QPayResponse> call, Response<QPayResponse> response) {
                if (response.isSuccessful()) {
                    // Any 2xx status passes the body on without checking its status field, so a
                    // reply whose status is "failure" also arrives through onDetailsFetched.
                    callback.onDetailsFetched(response.body());
                } else {
                    // For a non-2xx reply, Utility decodes the error body. An ErrorResponse
                    // supplies the server's own message. An OauthError means the token was refused
                    // and is reported as expired with the lock-screen flag set. Anything else gets
                    // the fixed fallback text.
                    Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (errorObject instanceof ErrorResponse) {
                        callback.onDetailsFailed(((ErrorResponse) errorObject).getMessage());
                    } else if (errorObject instanceof OauthError) {
                        callback.onAccessTokenExpired(true);
                    } else {
                        callback.onDetailsFailed("Unable to read QR code. Please try again");
                    }
                }
            }

            @Override
            public void onFailure(Call<QPayResponse> call, Throwable t) {
                // Transport failures and bodies that Retrofit cannot convert both end here with
                // the same message.
                callback.onDetailsFailed("Network Connection Error");
            }
        });
    }

    public interface PaymentDetailsCallback {
        void onDetailsFetched(QPayResponse qPayResponse);

        void onDetailsFailed(String errMsg);

        void onAccessTokenExpired(boolean showLockScreen);
    }
}
