/*
 * Asks the server where a transaction's receipt is and passes the answer to the view. The
 * constructor registers itself with the view and builds a NetworkService from the shared Retrofit
 * instance. getPdf then reads the first stored token, shows progress and enqueues the request.
 * Each answer first hides progress and then goes to one view method: the parsed body on success,
 * the server message for an ErrorResponse, a token-expiry signal for an OauthError, or a fixed
 * text for any other refusal or a transport failure.
 */
package com.nornerix.microbanking.transactiondetails.mvp;

import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.ErrorResponse;
import com.nornerix.microbanking.model.OauthError;
import com.nornerix.microbanking.network.NetworkService;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.microbanking.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DownloadPdfPresenterImpl implements DownloadListenerInterface.Presenter {
    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final DownloadListenerInterface.View view;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public DownloadPdfPresenterImpl(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, DownloadListenerInterface.View view) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.view = view;
        // setPresenter runs before retrofit and networkService are assigned, so the view must not
        // call getPdf from inside setPresenter.
        this.view.setPresenter(this);
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    //ask the server where the receipt of this transaction is
    @Override
    public void getPdf(String transactionIdentifier) {
        // Requires at least one stored token: get(0) on an empty list throws
        // IndexOutOfBoundsException.
        String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        view.showProgress("Receipt", "Please wait...");
        Call<DownloadPdfResponseModel> call = networkService.getPdf(token, transactionIdentifier);
        call.enqueue(new Callback<DownloadPdfResponseModel>() {
            @Override
            public void onResponse(Call<DownloadPdfResponseModel> call, Response<DownloadPdfResponseModel> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    view.onShowSucessPdf(response.body());
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof ErrorResponse) {
                        view.onFailFetchPdf("Error", ((ErrorResponse) error).getMessage());
                    } else if (error instanceof OauthError) {
                        // The expiry flag is written before the view is told, so a view that reads
                        // preferences in accessTokenFailed sees it set.
                        tmkSharedPreferences.setTokenExpired(true);
                        view.accessTokenFailed(true);
                    } else {
                        view.onFailFetchPdf("Error", "Sorry , Unable to download the pdf");
                    }
                }
            }

            @Override
            public void onFailure(Call<DownloadPdfResponseModel> call, Throwable t) {
                view.hideProgress();
                view.onFailFetchPdf("Error", "Network Connection Error");
            }
        });
    }
}
