/*
 * isValidate checks connectivity first; when offline it calls isNotValid synchronously and sends
 * nothing. When online it reads the first stored token, builds a relative URL from the account
 * fields and enqueues isValid. Each outcome ends in one callback: isValid with the detail when the
 * status equals "valid" ignoring case, onAccessTokenExpired(true) for an OauthError, and
 * isNotValid with a message in every other case.
 */
package com.nornerix.microbanking.validation;

import android.net.Uri;
import android.text.TextUtils;

import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.ErrorResponse;
import com.nornerix.microbanking.model.OauthError;
import com.nornerix.microbanking.model.TokenResponse;
import com.nornerix.microbanking.network.NetworkService;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.utility.Utility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/** Checks a destination account with the server: does it exist, and how well does the given name match its holder's. */
public class ValidationModel {
    private final DaoSession daoSession;
    /**
     * Kept so refused responses can be parsed through Utility.getErrorObjectFromResponse.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public ValidationModel(DaoSession daoSession) {
        this.daoSession = daoSession;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    public void isValidate(String accountNumber, String accountHolder, String bankId, String branchId,
                           final IsValidateCallback callback, boolean isCoop) {
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
            // Requires at least one stored token: get(0) on an empty list throws
            // IndexOutOfBoundsException.
            String accessToken = Utility.getToken(tokenResponseList.get(0));
            networkService.isValid(accessToken, buildUrl(accountNumber, accountHolder, bankId, branchId, isCoop)).enqueue(new Callback<ValidationResponse>() {
                @Override
                public void onResponse(Call<ValidationResponse> call, Response<ValidationResponse> response) {
                    if (response.isSuccessful()) {
                        ValidationDetail detail = response.body().getDetail();
                        // The constant comes first, so a null status gives false and falls through
                        // to isNotValid with the server's message.
                        if ("valid".equalsIgnoreCase(detail.getStatus())) {
                            callback.isValid(detail);
                        } else {
                            callback.isNotValid(detail.getMessage());
                        }
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof OauthError) {
                            // Unlike the other refusals, an OAuth error reports session expiry
                            // instead of a message.
                            callback.onAccessTokenExpired(true);
                        } else if (errorObject instanceof ErrorResponse) {
                            callback.isNotValid(((ErrorResponse) errorObject).getMessage());
                        } else {
                            callback.isNotValid("Validation failed. Please try again");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ValidationResponse> call, Throwable t) {
                    // Retrofit calls onFailure when no response arrived or it could not be
                    // processed, for example a timeout.
                    callback.isNotValid("Network Connection Error");
                }
            });
        } else {
            callback.isNotValid("Please check your internet connection and try again.");
        }
    }

    private String buildUrl(String accountNumber, String accountHolder, String bankId, String branchId, boolean isCoop) {
        // Example: account "0012", holder "A B", coop true, a null bankId and branch "7" give
        // "/api/account/validation?destinationAccountNumber=0012&destinationAccountName=A%20B&coop=true&destinationBranchId=7",
        // because Uri.Builder percent-encodes the values.
        Uri.Builder builder = Uri.parse("/api/account/validation").buildUpon()
                .appendQueryParameter("destinationAccountNumber", accountNumber)
                .appendQueryParameter("destinationAccountName", accountHolder)
                .appendQueryParameter("coop", String.valueOf(isCoop));
        // TextUtils.isEmpty is true for null and for zero length, and then the bank parameter is
        // left out; the branch parameter is appended either way.
        if (!TextUtils.isEmpty(bankId)) {
            builder.appendQueryParameter("destinationBankId", bankId);
        }
        return builder.appendQueryParameter("destinationBranchId", branchId).toString();
    }

    public interface IsValidateCallback {
        void isValid(ValidationDetail validationDetail);

        void isNotValid(String errMsg);

        void onAccessTokenExpired(boolean sessionExpired);
    }
}
