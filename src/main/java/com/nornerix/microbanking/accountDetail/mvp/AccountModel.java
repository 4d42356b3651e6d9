/*
 * Supplies the account list to a caller through AccountCallback, preferring accounts already
 * stored in the local database and going to the server only when that store is empty and the
 * device is online. The constructor builds a NetworkService from the shared Retrofit instance, and
 * getAccount later reuses the same Retrofit to parse error bodies. Results arrive asynchronously
 * on the network path, through Retrofit's enqueue callback, and synchronously on the local path.
 * Each branch ends in exactly one callback method.
 */
package com.nornerix.microbanking.accountDetail.mvp;

import android.content.Context;

import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.model.AccountDetail;
import com.nornerix.microbanking.model.AccountResponse;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.ErrorResponse;
import com.nornerix.microbanking.model.OauthError;
import com.nornerix.microbanking.model.SmsTokenDetails;
import com.nornerix.microbanking.model.TokenResponse;
import com.nornerix.microbanking.network.NetworkService;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.utility.Constant;
import com.nornerix.microbanking.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AccountModel {

    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private Context context;

    private final Retrofit retrofit;
    private NetworkService networkService;

    public AccountModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        context= MoboScanApplication.get().getApplicationContext();
        NetworkUtil networkUtil = NetworkUtil.getInstance();
        retrofit = networkUtil.getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /**
     * There are three outcomes: online with an empty store fetches from the server, any stored
     * rows are returned at once even when offline, and offline with no rows reports a failure
     * message.
     */
    public void getAccount(AccountCallback callback) {

        boolean isConnected = Utility.isNetworkConnected();
        List<AccountDetail> accountDetailList = daoSession.getAccountDetailDao().loadAll();
        // Accounts are only fetched from the server when none are stored locally
        if (isConnected && accountDetailList.isEmpty()) {

            // The first stored token response supplies the credentials, and Utility.getToken turns
            // it into the header value passed to getAccounts.
            List<TokenResponse> tokenResponses = daoSession.getTokenResponseDao().loadAll();
            TokenResponse tokenResponse = tokenResponses.get(0);
            String token = Utility.getToken(tokenResponse);
            // The client argument depends on Constant.IS_GOODWILL: when true it is the client of
            // the first stored SmsTokenDetails row, otherwise the fixed Constant.CLIENT_ID.
            Call<AccountResponse> call = networkService.getAccounts(token, Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao()
                    .loadAll().get(0).getClient() : Constant.CLIENT_ID);
            call.enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if(response.isSuccessful()){
                        // The response details are cast to ArrayList to match the callback's
                        // parameter type.
                        callback.onAccountListFetched((ArrayList<AccountDetail>) response.body().getDetails());
                    }else {

                        // A non-2xx body is parsed with the shared Retrofit instance. An
                        // ErrorResponse yields the server's message, an OauthError is reported as
                        // a token problem, and anything else falls back to the HTTP status
                        // message.
                        Object errorObj=Utility.getErrorObjectFromResponse(response,retrofit);
                        if(errorObj instanceof ErrorResponse ){
                            callback.onAccountListFerchedfail(((ErrorResponse) errorObj).getMessage());
                        }else if (errorObj instanceof OauthError){
                            // False is passed here, so AccountPresenter only calls
                            // view.accessTokenFailed(false) and does not hide the progress
                            // indicator.
                            callback.onAccessTokenExpired(false);
                        }else{
                            callback.onAccountListFerchedfail(response.message());
                        }


                    }

                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    // Reached when no HTTP response arrives at all, for example on an I/O error,
                    // so a generic message is used.
                    callback.onAccountListFerchedfail("Failed to get accounts");
                }
            });



        } else if (!accountDetailList.isEmpty()) {
            // Stored accounts are returned without any refresh from the server, whatever the
            // connectivity.
            callback.onAccountListFetched((ArrayList<AccountDetail>) accountDetailList);

        } else {
            callback.onAccountListFerchedfail("Failed to get accounts");
        }
    }

    /**
     * Implemented by AccountPresenter. Each getAccount call ends in one of these three methods.
     */
    interface AccountCallback {
        void onAccountListFetched(ArrayList<AccountDetail> accountDetails);

        void onAccountListFerchedfail(String errorMessage);

        void onAccessTokenExpired(boolean isExpired);
    }
}
