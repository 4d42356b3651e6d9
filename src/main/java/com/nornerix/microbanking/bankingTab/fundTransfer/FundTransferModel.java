/*
 * Chooses one of two paths each time fundTransfer is called. With a connection it posts through
 * the Retrofit NetworkService using the stored access token; without one it composes a message
 * with SmsHelper and sends it. Both paths report to the same FundTransferCallback as success, SMS
 * sent, failure with a message, or token expiry. The Retrofit instance is kept because error-body
 * parsing takes it.
 */
package com.nornerix.microbanking.bankingTab.fundTransfer;

import android.content.Context;

import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.ErrorResponse;
import com.nornerix.microbanking.model.FundTransferResponse;
import com.nornerix.microbanking.model.OauthError;
import com.nornerix.microbanking.model.TokenResponse;
import com.nornerix.microbanking.network.NetworkService;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.sms.SmsHelper;
import com.nornerix.microbanking.utility.Utility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/** Sends a transfer to the server; with no network it sends the transfer request by SMS instead. */
public class FundTransferModel {
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public FundTransferModel(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    public void fundTransfer(String accountNumber, String targetAccountNumber, long branchId, String accountHolderName, String amount,
                             String mPin, String remarks, final FundTransferCallback callback, String otp) {
        if (Utility.isNetworkConnected()) {
            // Uses the first stored token. An empty token table makes get(0) throw
            // IndexOutOfBoundsException before any request is sent.
            List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
            String accessToken = Utility.getToken(tokenResponseList.get(0));
            // branchId goes out as decimal text, so 12 becomes "12". enqueue runs the call
            // asynchronously and hands the outcome to the callback below.
            networkService.transferFund(accessToken, accountNumber, targetAccountNumber, branchId + "", accountHolderName,
                    amount, mPin, remarks, otp).enqueue(new Callback<FundTransferResponse>() {
                @Override
                public void onResponse(Call<FundTransferResponse> call, Response<FundTransferResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onFundTransferSuccess(response.body());
                    } else {
                        // Non-2xx responses are sorted by parsed error type. An ErrorResponse
                        // passes its server message on, an OauthError is reported as an expired
                        // token with showLockScreen true, and anything else gets a generic retry
                        // message.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            callback.onFundTransferFailed(((ErrorResponse) errorObject).getMessage());
                        } else if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else {
                            callback.onFundTransferFailed("Fund transfer failed. Please try again");
                        }
                    }
                }

                @Override
                public void onFailure(Call<FundTransferResponse> call, Throwable t) {
                    // Every transport failure, whatever the Throwable, gives the same message.
                    callback.onFundTransferFailed("Network Connection Error");
                }
            });
        } else {
            // Only the arguments composeFundTransferSms takes go into the SMS. The holder name,
            // remarks and OTP are not passed.
            SmsHelper smsHelper = new SmsHelper(daoSession, context);
            String msg = smsHelper.composeFundTransferSms(daoSession, accountNumber, targetAccountNumber, branchId, amount, mPin);
            smsHelper.sendSMS(msg, new SmsHelper.SmsCallback() {
                @Override
                public void onSmsSent(String msg) {
                    callback.onFundTransferSmsSend(msg);
                }

                @Override
                public void onSmsFailed(String errMsg) {
                    callback.onFundTransferFailed(errMsg);
                }
            });
        }
    }

    public interface FundTransferCallback {
        void onFundTransferSuccess(FundTransferResponse fundTransferResponse);

        void onFundTransferSmsSend(String msg);

        void onFundTransferFailed(String errMsg);

        void onAccessTokenExpired(boolean showLockScreen);
    }
}
