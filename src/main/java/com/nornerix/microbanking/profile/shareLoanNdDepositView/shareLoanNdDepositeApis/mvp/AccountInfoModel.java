/*
 * Fetches a customer's loan, fixed-deposit and share details from the server over Retrofit and
 * reports each outcome through a matching callback interface. Every fetch follows the same path:
 * read the first stored token from the local database, check connectivity, and enqueue an
 * asynchronous call carrying the token, account number and mPin. The reply is then sorted into
 * success, a server error message, an expired OAuth token, or a generic failure. An expired token
 * also sets a flag in the shared preferences, so the expiry outlives the callback. The methods
 * return nothing; results arrive only through the callbacks.
 */
package com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.mvp;

import android.util.Log;

import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.ErrorResponse;
import com.nornerix.microbanking.model.OauthError;
import com.nornerix.microbanking.model.TokenResponse;
import com.nornerix.microbanking.model.TokenResponseDao;
import com.nornerix.microbanking.network.NetworkService;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.customerInfo.CustomerLoanInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.depositInfo.CustomerFixedDepositInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.shareInfo.ShareInfoResponse;
import com.nornerix.microbanking.utility.Utility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AccountInfoModel {
    private final DaoSession daoSession;
    private final NetworkService networkService;
    /**
     * Kept next to the service because Utility.getErrorObjectFromResponse needs it to convert
     * error bodies.
     */
    private final Retrofit retrofit;
    private final TmkSharedPreferences tmkSharedPreferences;


    /**
     * Builds the NetworkService from the shared NetworkUtil Retrofit instance, so all three
     * fetches use the same client setup.
     */
    public AccountInfoModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        NetworkUtil networkUtil = NetworkUtil.getInstance();
        this.retrofit = networkUtil.getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }
    //get the customer loan Info
    public void getCustomerLoanInfo(String accountNumber,String mPin,final CustomerLoanInfoCallBack customerLoanInfoCallBack){
        //get the token DAO from the DB
        TokenResponseDao tokenResponseDao=daoSession.getTokenResponseDao();
        //get all the list of data from DB
        List<TokenResponse> tokenResponseList=tokenResponseDao.loadAll();
        //get the token
        String token= Utility.getToken(tokenResponseList.get(0));
        // Getting here requires at least one stored TokenResponse row, since get(0) above throws
        // IndexOutOfBoundsException on an empty list. When offline no request is made, and the
        // failure callback runs at once on the calling thread with a fixed message.
        if (Utility.isNetworkConnected()){
            // enqueue sends the request off the calling thread and later delivers either
            // onResponse or onFailure, never both.
            Call<CustomerLoanInfoResponse> customerLoanInfoResponseCall=networkService.getCustomerLoanInfo(token,accountNumber,mPin);
            customerLoanInfoResponseCall.enqueue(new Callback<CustomerLoanInfoResponse>() {
                @Override
                public void onResponse(Call<CustomerLoanInfoResponse> call, Response<CustomerLoanInfoResponse> response) {
                    // isSuccessful means a 2xx status; body() is passed on as it is and can be
                    // null when the reply has no body.
                    if (response.isSuccessful()){
                        customerLoanInfoCallBack.customerLoanInfoFetchSuccess(response.body());
                    }else {
                        // A non-2xx reply is parsed into whichever error type its body matches,
                        // and the branch below picks the callback. A body carrying a server
                        // message becomes ErrorResponse and that message is shown. An OAuth error
                        // body marks the token expired. Anything else falls back to the HTTP
                        // status text, such as "Not Found" for a 404.
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            customerLoanInfoCallBack.customerLoanInfoFetchFailed(((ErrorResponse) error).getMessage());
                        } else if(error instanceof OauthError){
                            // The flag is stored before the callback fires, so anything that reads
                            // the preferences in response already sees the token as expired.
                            tmkSharedPreferences.setTokenExpired(true);
                            customerLoanInfoCallBack.onAccessTokenExpired(true);
                        }
                        else {
                            customerLoanInfoCallBack.customerLoanInfoFetchFailed(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<CustomerLoanInfoResponse> call, Throwable t) {
                    // Any transport failure, timeout or body conversion exception reaches the
                    // caller only as this fixed text.
                    customerLoanInfoCallBack.customerLoanInfoFetchFailed("Network Connection Error");
                }
            });

        } else {
            customerLoanInfoCallBack.customerLoanInfoFetchFailed("No Internet connection");
        }
    }


    //get customer's fixed deposit details
    public void getFixedDepositDetails(String accountNumber, String mPin, final FixedDepositDetailsCallback fixedDepositDetailsCallback) {
        // Uses the same token lookup, connectivity check and three-way error split as the loan
        // fetch; only the response type and callback differ.
        TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();
        List<TokenResponse> tokenResponseList = tokenResponseDao.loadAll();
        String token = Utility.getToken(tokenResponseList.get(0));
        if (Utility.isNetworkConnected()) {
            Call<CustomerFixedDepositInfoResponse> fixedDepositInfoResponseCall = networkService.getFixedDepositDetails(token, accountNumber, mPin);
            fixedDepositInfoResponseCall.enqueue(new Callback<CustomerFixedDepositInfoResponse>() {
                @Override
                public void onResponse(Call<CustomerFixedDepositInfoResponse> call, Response<CustomerFixedDepositInfoResponse> response) {
                    if (response.isSuccessful()) {
                        fixedDepositDetailsCallback.fixedDepositDetailsSuccess(response.body());
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            fixedDepositDetailsCallback.fixedDepositDetailsFailed(((ErrorResponse) error).getMessage());
                        }else if(error instanceof OauthError){
                            tmkSharedPreferences.setTokenExpired(true);
                            fixedDepositDetailsCallback.onAccessTokenExpired(true);
                        }
                         else {
                            fixedDepositDetailsCallback.fixedDepositDetailsFailed(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<CustomerFixedDepositInfoResponse> call, Throwable t) {
                    // This fetch also logs the failure's message before reporting the fixed text;
                    // the empty-string concatenation keeps a null message printable.
                    Log.e("AccountInfo Model", "" + t.getMessage());
                    fixedDepositDetailsCallback.fixedDepositDetailsFailed("Network Connection Error");
                }
            });

        } else {
            fixedDepositDetailsCallback.fixedDepositDetailsFailed("No Internet connection");
        }
    }

    //get customer's share info
    public void getCustomerShareInfo(String accountNumber, String mPin, final ShareInfoCallback shareInfoCallback) {
        // Same flow again for share details, ending in ShareInfoCallback.
        TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();
        List<TokenResponse> tokenResponseList = tokenResponseDao.loadAll();
        String token = Utility.getToken(tokenResponseList.get(0));
        if (Utility.isNetworkConnected()) {
            Call<ShareInfoResponse> shareInfoResponseCall = networkService.getCustomerShareInfo(token, accountNumber, mPin);
            shareInfoResponseCall.enqueue(new Callback<ShareInfoResponse>() {
                @Override
                public void onResponse(Call<ShareInfoResponse> call, Response<ShareInfoResponse> response) {
                    if (response.isSuccessful()) {
                        shareInfoCallback.shareInfoDetailsSuccess(response.body());
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            shareInfoCallback.shareInfoDetailsFailed(((ErrorResponse) error).getMessage());
                        }else if(error instanceof OauthError){
                            tmkSharedPreferences.setTokenExpired(true);
                            shareInfoCallback.onAccessTokenExpired(true);
                        }
                        else {
                            shareInfoCallback.shareInfoDetailsFailed(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ShareInfoResponse> call, Throwable t) {
                    shareInfoCallback.shareInfoDetailsFailed("Network Connection Error");
                }
            });

        } else {
            shareInfoCallback.shareInfoDetailsFailed("No Internet connection");
        }
    }




    //Callbackfor fixed deposite details
    public interface FixedDepositDetailsCallback{
        /**
         * Called with the parsed body of a 2xx reply.
         */
        void fixedDepositDetailsSuccess(CustomerFixedDepositInfoResponse fixedDepositInfoResponse);

        /**
         * Receives the server's own message, the HTTP status text, or one of the fixed texts
         * "Network Connection Error" and "No Internet connection".
         */
        void fixedDepositDetailsFailed(String message);

        /**
         * Called only with true, and only after the expired flag has been stored in preferences.
         */
        void onAccessTokenExpired(boolean isTokenExpired);
    }


    //Callback for customer loan info
    public interface CustomerLoanInfoCallBack {
        void customerLoanInfoFetchSuccess(CustomerLoanInfoResponse customerLoanInfoResponse);

        /**
         * Gets the same set of message sources as fixedDepositDetailsFailed.
         */
        void customerLoanInfoFetchFailed(String message);

        void onAccessTokenExpired(boolean isTokenExpired);
    }

    //Callback for customer share info
    public interface ShareInfoCallback {
        void shareInfoDetailsSuccess(ShareInfoResponse shareInfoResponse);

        void shareInfoDetailsFailed(String message);

        /**
         * As with the other callbacks, always called with true after the preference flag is set.
         */
        void onAccessTokenExpired(boolean isTokenExpired);
    }
}
