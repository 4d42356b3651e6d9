/*
 * Supplies the customer's accounts, preferring the local database and asking the server only when
 * no accounts are stored. With stored rows, the callback runs before getAccounts returns.
 * Otherwise, if the network is up, it enqueues a request using the first stored token and a client
 * id; with no network it fails at once. Server results are passed to the callback but are not
 * written to the database here.
 */
package com.nornerix.microbanking.settingsAll.accountList;

import com.nornerix.microbanking.model.AccountDetail;
import com.nornerix.microbanking.model.AccountResponse;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.ErrorResponse;
import com.nornerix.microbanking.model.OauthError;
import com.nornerix.microbanking.model.TokenResponse;
import com.nornerix.microbanking.network.NetworkService;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.utility.Constant;
import com.nornerix.microbanking.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/** The customer's accounts: the ones stored on the phone, else the server's list. */
public class AccountListModel {
    private final DaoSession daoSession;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public AccountListModel(DaoSession daoSession) {
        this.daoSession = daoSession;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    public void getAccounts(final AccountsCallback callback) {
        List<AccountDetail> accountDetailList = daoSession.getAccountDetailDao().loadAll();
        // Any stored account skips the server, so the server list is fetched only while the
        // account table is empty.
        if (!accountDetailList.isEmpty()) {
            // The cast works only if loadAll returns an ArrayList; any other List implementation
            // would throw ClassCastException here.
            callback.onAccountSuccess((ArrayList<AccountDetail>) accountDetailList);
        } else if (Utility.isNetworkConnected()) {
            List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
            // At least one stored token is required; an empty table throws from get(0) before any
            // request is made.
            String accessToken = Utility.getToken(tokenResponseList.get(0));
            // The client value depends on the Constant.IS_GOODWILL flag. When it is set, the value
            // comes from the first stored SMS token row, which must exist; otherwise it is the
            // CLIENT_ID constant.
            networkService.getAccounts(accessToken, (Constant.IS_GOODWILL
                    ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID))
                    .enqueue(new Callback<AccountResponse>() {
                        @Override
                        public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                            if (response.isSuccessful()) {
                                // A body is assumed on success, and its details list is passed on
                                // as is.
                                callback.onAccountSuccess(response.body().getDetails());
                            } else {
                                Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (errorObject instanceof ErrorResponse) {
                                    callback.onAccountFailed(((ErrorResponse) errorObject).getMessage());
                                } else if (errorObject instanceof OauthError) {
                                    // A refused token maps to onAccessTokenExpired(true), which
                                    // leaves the lock-screen decision to the callback.
                                    callback.onAccessTokenExpired(true);
                                } else {
                                    callback.onAccountFailed("Failed to get accounts");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<AccountResponse> call, Throwable t) {
                            // A transport failure, an unrecognised error and having no
                            // connectivity all give this same message, so the caller cannot tell
                            // them apart.
                            callback.onAccountFailed("Failed to get accounts");
                        }
                    });
        } else {
            callback.onAccountFailed("Failed to get accounts");
        }
    }

    public interface AccountsCallback {
        void onAccountSuccess(ArrayList<AccountDetail> accountDetails);

        void onAccountFailed(String errMsg);

        void onAccessTokenExpired(boolean showLockScreen);
    }
}
