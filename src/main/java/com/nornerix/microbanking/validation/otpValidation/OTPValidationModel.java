/*
 * checkIsOtpRequired checks connectivity first; when offline it calls onOTPFailed synchronously
 * and sends nothing. When online it reads the first stored token and enqueues requestOtp with the
 * service info, associated id and amount. A successful answer's body goes to onOtpRequestSuccess.
 * Every other outcome ends in onOTPFailed with a text: the server message, the OAuth error
 * description, a fixed fallback, or a network or offline message. Unlike ValidationModel, this
 * class reports an OAuth error as a message, not as session expiry.
 */
package com.nornerix.microbanking.validation.otpValidation;

import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.ErrorResponse;
import com.nornerix.microbanking.model.OauthError;
import com.nornerix.microbanking.model.TokenResponse;
import com.nornerix.microbanking.network.NetworkService;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.utility.Utility;
import com.nornerix.microbanking.validation.otpValidation.pojo.ReqOtpResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/** Asks the server whether a payment needs an OTP; when it does, the server sends the code to the customer by SMS. */
public class OTPValidationModel {
    private final DaoSession daoSession;
    private final TmkSharedPreferences sharedPreferences;
    /**
     * Kept so refused responses can be parsed by Utility.getErrorObjectFromResponse.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public OTPValidationModel(DaoSession daoSession, TmkSharedPreferences sharedPreferences) {
        this.daoSession = daoSession;
        this.sharedPreferences = sharedPreferences;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    public void checkIsOtpRequired(String serviceInfo, long associatedId, long amount, final OTPInfoCallback callback, boolean flag) {
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
            // Requires at least one stored token: get(0) on an empty list throws
            // IndexOutOfBoundsException.
            String accessToken = Utility.getToken(tokenResponseList.get(0));
            networkService.requestOtp(accessToken, serviceInfo, associatedId, amount).enqueue(new Callback<ReqOtpResponse>() {
                @Override
                public void onResponse(Call<ReqOtpResponse> call, Response<ReqOtpResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onOtpRequestSuccess(response.body());
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        // getErrorObjectFromResponse returns one type per body, so the order of
                        // these instanceof checks does not change which branch runs.
                        if (errorObject instanceof ErrorResponse) {
                            callback.onOTPFailed(((ErrorResponse) errorObject).getMessage());
                        } else if (errorObject instanceof OauthError) {
                            callback.onOTPFailed(((OauthError) errorObject).getErrorDescription());
                        } else {
                            callback.onOTPFailed("Failed to request OTP");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ReqOtpResponse> call, Throwable t) {
                    // Reached when no usable answer arrived, for example after a timeout or a
                    // dropped connection.
                    callback.onOTPFailed("Network Connection Error");
                }
            });
        } else {
            callback.onOTPFailed("Please check your internet connection and try again.");
        }
    }

    public interface OTPInfoCallback {
        void onOtpRequestSuccess(ReqOtpResponse reqOtpResponse);

        void onOTPFailed(String msg);
    }
}
