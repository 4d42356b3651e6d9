/*
 * Presenter for the payment-result screen, running two requests: saving a payment and fetching a
 * receipt PDF. Each request reads the first stored token, shows progress, enqueues a Retrofit
 * call, and hides progress before handling the answer. Non-2xx replies go through onError, which
 * maps the decoded error body to a server message, a token-expiry path, or a fallback text chosen
 * per call.
 */
package com.nornerix.microbanking.response.mvp;

import android.content.Context;

import com.google.gson.JsonObject;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.ErrorResponse;
import com.nornerix.microbanking.model.OauthError;
import com.nornerix.microbanking.network.NetworkService;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.response.pojo.savePayment.SavePaymentParam;
import com.nornerix.microbanking.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.microbanking.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PaymentResponsePresenter implements PaymentResponseContract.Presenter {
    private final PaymentResponseContract.View view;
    private final DaoSession daoSession;
    /**
     * Used only in onError, to record that the token has expired.
     */
    private final TmkSharedPreferences tmkSharedPreferences;
    /**
     * Passed to Utility.getErrorObjectFromResponse when an error body is decoded.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public PaymentResponsePresenter(PaymentResponseContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.view.setPresenter(this);
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    @Override
    public void savePayment(SavePaymentParam savePaymentParam) {
        // The token is read before showProgress, so an empty token table throws from get(0) before
        // any dialog appears.
        String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        view.showProgress("Save Payment", "Please wait...");
        networkService.savePayment(token, savePaymentParam).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    // The success body is expected to carry a string member named message, which
                    // becomes the text shown to the user.
                    view.showSuccessSms(response.body().get("message").getAsString());
                } else {
                    // This fallback applies only when the error body decodes to neither an
                    // ErrorResponse nor an OauthError.
                    onError(response, "Sorry , Unable to save the payment");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport failures skip onError, so they never mark the token as expired.
                view.hideProgress();
                view.showErrorMsg("Error", "Network Connection Error");
            }
        });
    }

    @Override
    public void getPdf(String transactionIdentifier) {
        String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        view.showProgress("Receipt", "Please wait...");
        networkService.getPdf(token, transactionIdentifier).enqueue(new Callback<DownloadPdfResponseModel>() {
            @Override
            public void onResponse(Call<DownloadPdfResponseModel> call, Response<DownloadPdfResponseModel> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    // The body is passed to the view without inspection; a 2xx reply with no body
                    // delivers null.
                    view.onShowSucessPdf(response.body());
                } else {
                    onError(response, "Sorry , Unable to download the pdf");
                }
            }

            @Override
            public void onFailure(Call<DownloadPdfResponseModel> call, Throwable t) {
                view.hideProgress();
                view.showErrorMsg("Error", "Network Connection Error");
            }
        });
    }

    /**
     * Shared by both requests so that they report errors the same way. The server's own message
     * takes priority. An OAuth error marks the token expired and then tells the view. Anything
     * else shows the fallback text, so getPdf failing with an unrecognised error body shows "Sorry
     * , Unable to download the pdf".
     */
    private void onError(Response<?> response, String otherwise) {
        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
        if (error instanceof ErrorResponse) {
            view.showErrorMsg("Error", ((ErrorResponse) error).getMessage());
        } else if (error instanceof OauthError) {
            // The flag is stored before the view reacts, so anything the view opens already sees
            // the token marked as expired.
            tmkSharedPreferences.setTokenExpired(true);
            view.accessTokenFailed(true);
        } else {
            view.showErrorMsg("Error", otherwise);
        }
    }
}
