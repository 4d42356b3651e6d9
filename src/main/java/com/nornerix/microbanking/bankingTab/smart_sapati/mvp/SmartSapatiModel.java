/*
 * Acts as the data layer for the Smart Sapati screens. Each network request reads the first stored
 * access token from the local database, sends one asynchronous call through the shared
 * NetworkService, and reports the outcome only through the callback it was given. Failed HTTP
 * responses are parsed with the same Retrofit instance and sorted into a server message, an
 * expired-token signal, or the plain HTTP status text. Connectivity is checked before every
 * request. When offline, most methods fail at once, the account list falls back to locally stored
 * accounts, and a fund transfer is sent as an SMS instead. No method returns a value, so callers
 * must wait for a callback.
 */
package com.nornerix.microbanking.bankingTab.smart_sapati.mvp;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.model.AccountDetail;
import com.nornerix.microbanking.model.AccountResponse;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.ErrorResponse;
import com.nornerix.microbanking.model.FundTransferResponse;
import com.nornerix.microbanking.model.OauthError;
import com.nornerix.microbanking.model.SmartSapatiDueResponse;
import com.nornerix.microbanking.model.TokenResponse;
import com.nornerix.microbanking.model.smartSapati.PreviousSapatiResponse;
import com.nornerix.microbanking.model.smartSapati.SapatiEligibilityResponse;
import com.nornerix.microbanking.model.smartSapati.SapatiInfoResponse;
import com.nornerix.microbanking.model.smartSapati.SmartSapatiApplyResponse;
import com.nornerix.microbanking.network.NetworkService;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.sms.SmsHelper;
import com.nornerix.microbanking.utility.Constant;
import com.nornerix.microbanking.utility.Utility;
import com.nornerix.microbanking.validation.ValidationResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Keeps no state between calls beyond the three fields set in the constructor, so its public
 * methods may be called in any order.
 */
public class SmartSapatiModel {
    /**
     * Source of the stored tokens, cached accounts and SMS client details. It must already hold a
     * token row before any method makes a network request.
     */
    DaoSession daoSession;
    /**
     * Kept after building the service so that error bodies are converted by the same Retrofit
     * converters that built the requests.
     */
    Retrofit retrofit;
    NetworkService networkService;

    /**
     * Builds the service from the shared NetworkUtil Retrofit instance, so every request from this
     * model goes through that one client.
     */
    public SmartSapatiModel(DaoSession daoSession) {
        this.daoSession = daoSession;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Prefers stored accounts and asks the server only when the device is online and the local
     * account table is empty. With stored rows, online or offline, those rows are returned without
     * a request. Offline with no rows fails with a fixed message.
     */
    public void getAccounts(final AccountsCallback callback) {

        // Checked once up front; together with the stored list it decides between the server and
        // the local table.
        boolean isConnected = Utility.isNetworkConnected();
        // Loaded before the branch because both paths below depend on whether this list is empty.
        List<AccountDetail> accountDetailList = daoSession.getAccountDetailDao().loadAll();
        if (isConnected && accountDetailList.isEmpty()) {
            List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
            // Takes the first stored token. An empty token table makes get(0) throw
            // IndexOutOfBoundsException, so a token must have been saved before this runs.
            TokenResponse tokenResponse = tokenResponseList.get(0);
            // With Constant.IS_GOODWILL the client id comes from the first stored SMS token row,
            // which must then exist; otherwise Constant.CLIENT_ID is sent.
            String accessToken = Utility.getToken(tokenResponse);
            //network call
            networkService.getAccounts(accessToken, (Constant.IS_GOODWILL
                    ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID))
                    .enqueue(new Callback<AccountResponse>() {
                        @Override
                        public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                            // Retrofit treats 2xx codes as successful. The details list goes
                            // straight to the caller and is not written to the local account table
                            // here, so the next call still sees an empty table.
                            if (response.isSuccessful()) {
                                callback.onAccountSuccess(response.body().getDetails());
                            } else {

                                // Parses the error body into whichever model matches: an
                                // ErrorResponse carries a message for the user, an OauthError
                                // means the token was rejected, and anything else falls back to
                                // the HTTP reason phrase. Every other method repeats this sorting.
                                Object erroObjectFromResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (erroObjectFromResponse instanceof ErrorResponse) {
                                    callback.onAccountFailed(((ErrorResponse) erroObjectFromResponse).getMessage());
                                } else if (erroObjectFromResponse instanceof OauthError) {
                                    // Here the flag passed to onAccessTokenExpired is false, while
                                    // the other methods pass true; what the flag changes is up to
                                    // the callback.
                                    callback.onAccessTokenExpired(false);
                                } else {
                                    callback.onAccountFailed(response.message());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<AccountResponse> call, Throwable t) {
                            // Reached on transport failures such as a timeout or an unreachable
                            // host, not on HTTP error codes, which arrive in onResponse.
                            callback.onAccountFailed("Failed to get accounts");

                        }
                    });
        } else {
            if (!accountDetailList.isEmpty()) {
                // Stored accounts are returned as loaded, cast to the ArrayList type the callback
                // expects.
                callback.onAccountSuccess((ArrayList<AccountDetail>) accountDetailList);
            } else {
                callback.onAccountFailed("Failed to get accounts");
            }

        }
    }

    /**
     * Result channel for getAccounts; on every path exactly one of these methods is called per
     * request.
     */
    public interface AccountsCallback {
        void onAccountSuccess(ArrayList<AccountDetail> accountDetails);

        void onAccountFailed(String msg);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Fetches the Smart Sapati product details, sending the fixed client id and the type "smart".
     * Offline it fails at once without reading the token table.
     */
    public void getSapatiInfo(final SmartSapatiInterface.SapatiInfoCallback callback) {
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
            TokenResponse tokenResponse = tokenResponseList.get(0);
            String accessToken = Utility.getToken(tokenResponse);
            //network call
            networkService.getSapatiInfo(accessToken, Constant.CLIENT_ID, "smart")
                    .enqueue(new Callback<SapatiInfoResponse>() {
                        @Override
                        public void onResponse(Call<SapatiInfoResponse> call, Response<SapatiInfoResponse> response) {
                            if (response.isSuccessful()) {
                                callback.onSapatiInfoFetched(response.body());
                            } else {
                                Object erroObjectFromResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (erroObjectFromResponse instanceof ErrorResponse) {
                                    callback.onSapatiInfoFailure(((ErrorResponse) erroObjectFromResponse).getMessage());
                                } else if (erroObjectFromResponse instanceof OauthError) {
                                    // Unlike getAccounts, every method from here on passes true
                                    // when the token is rejected.
                                    callback.onAccessTokenExpired(true);
                                } else {
                                    callback.onSapatiInfoFailure(response.message());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SapatiInfoResponse> call, Throwable t) {
                            callback.onSapatiInfoFailure("Unable to get Smart Sapati info");
                        }
                    });
        } else {
            // No request is queued, so the failure callback runs before this method returns.
            callback.onSapatiInfoFailure("No Internet connection");

        }
    }

    /**
     * Asks whether the user has an earlier Smart Sapati loan. Only the access token is sent, with
     * no account or client id.
     */
    public void checkPreviousLoan(final SmartSapatiInterface.CheckPreviousLoanCallback callback) {
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
            TokenResponse tokenResponse = tokenResponseList.get(0);
            String accessToken = Utility.getToken(tokenResponse);
            //network call
            networkService.checkPreviousLoan(accessToken)
                    .enqueue(new Callback<PreviousSapatiResponse>() {
                        @Override
                        public void onResponse(Call<PreviousSapatiResponse> call, Response<PreviousSapatiResponse> response) {
                            if (response.isSuccessful()) {
                                callback.onCheckPreviousLoanSuccess(response.body());
                            } else {
                                Object erroObjectFromResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (erroObjectFromResponse instanceof ErrorResponse) {
                                    callback.onCheckPreviousLoanFailure(((ErrorResponse) erroObjectFromResponse).getMessage());
                                } else if (erroObjectFromResponse instanceof OauthError) {
                                    callback.onAccessTokenExpired(true);
                                } else {
                                    callback.onCheckPreviousLoanFailure(response.message());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PreviousSapatiResponse> call, Throwable t) {
                            // Transport errors are replaced by a fixed message and the Throwable
                            // is not logged on this path.
                            callback.onCheckPreviousLoanFailure("Unable to request for previous loan");
                        }
                    });
        } else {
            callback.onCheckPreviousLoanFailure("No Internet connection");

        }
    }

    /**
     * Asks the server whether the user may apply, sending only the access token. The whole
     * eligibility response goes to onEligible, so the caller reads the verdict from its body.
     */
    public void checkSmartSapatiEligibility(final SmartSapatiInterface.CheckSapatiEligibilityCallback callback) {
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
            TokenResponse tokenResponse = tokenResponseList.get(0);
            String accessToken = Utility.getToken(tokenResponse);
            //network call
            networkService.checkSapatiEligibility(accessToken)
                    .enqueue(new Callback<SapatiEligibilityResponse>() {
                        @Override
                        public void onResponse(Call<SapatiEligibilityResponse> call, Response<SapatiEligibilityResponse> response) {
                            if (response.isSuccessful()) {
                                callback.onEligible(response.body());
                            } else {
                                Object erroObjectFromResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (erroObjectFromResponse instanceof ErrorResponse) {
                                    callback.onEligibleFailed(((ErrorResponse) erroObjectFromResponse).getMessage());
                                } else if (erroObjectFromResponse instanceof OauthError) {
                                    callback.onAccessTokenExpired(true);
                                } else {
                                    callback.onEligibleFailed(response.message());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SapatiEligibilityResponse> call, Throwable t) {
                            // Logs the transport error before the user-facing text replaces it, so
                            // the cause stays visible in logcat.
                            Log.e("SmartSapatiModel", "Error: " + t.getMessage());
                            callback.onEligibleFailed("Unable to check your eligibility");
                        }
                    });
        } else {
            callback.onEligibleFailed("No Internet Connection");

        }
    }

    /**
     * Submits a loan request with the mPin, amount and OTP sent as given. Nothing here checks
     * them, so the caller must validate them first. The amount stays a String and is passed
     * unchanged.
     */
    public void applyForSmartSapati(String mPin, String amount, String otp, final SmartSapatiInterface.ApplyForSmartSapatiCallback callback) {
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
            TokenResponse tokenResponse = tokenResponseList.get(0);
            String accessToken = Utility.getToken(tokenResponse);
            //network call
            networkService.applyForSmartSapati(accessToken, mPin, amount, otp)
                    .enqueue(new Callback<SmartSapatiApplyResponse>() {
                        @Override
                        public void onResponse(Call<SmartSapatiApplyResponse> call, Response<SmartSapatiApplyResponse> response) {
                            if (response.isSuccessful()) {
                                // The whole apply response goes to the caller, which reads the
                                // outcome from it.
                                callback.onSmartSapatiSuccess(response.body());
                            } else {
                                Object erroObjectFromResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (erroObjectFromResponse instanceof ErrorResponse) {
                                    callback.onSmartSapatiFailed(((ErrorResponse) erroObjectFromResponse).getMessage());
                                } else if (erroObjectFromResponse instanceof OauthError) {
                                    callback.onAccessTokenExpired(true);
                                } else {
                                    callback.onSmartSapatiFailed(response.message());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SmartSapatiApplyResponse> call, Throwable t) {
                            Log.e("SmartSapatiModel", "Error: " + t.getMessage());
                            callback.onSmartSapatiFailed("Unable to apply for Smart Sapati");
                        }
                    });
        } else {
            callback.onSmartSapatiFailed("No Internet Connection");

        }
    }

    /**
     * Looks up the outstanding Smart Sapati due for the given account number, which is sent
     * unchanged next to the token.
     */
    public void getSmartSapatiDue(String accountNumber, final SmartSapatiInterface.SmartSapatiDueDetailCallback callback) {
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
            TokenResponse tokenResponse = tokenResponseList.get(0);
            String accessToken = Utility.getToken(tokenResponse);
            //network call
            networkService.getSmartSapatiDue(accessToken, accountNumber)
                    .enqueue(new Callback<SmartSapatiDueResponse>() {
                        @Override
                        public void onResponse(Call<SmartSapatiDueResponse> call, Response<SmartSapatiDueResponse> response) {
                            if (response.isSuccessful()) {
                                callback.onSmartSapatiDueFetched(response.body());
                            } else {
                                Object erroObjectFromResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (erroObjectFromResponse instanceof ErrorResponse) {
                                    callback.onSmartSapatiDueFailed(((ErrorResponse) erroObjectFromResponse).getMessage());
                                } else if (erroObjectFromResponse instanceof OauthError) {
                                    callback.onAccessTokenExpired(true);
                                } else {
                                    callback.onSmartSapatiDueFailed(response.message());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SmartSapatiDueResponse> call, Throwable t) {
                            callback.onSmartSapatiDueFailed("Unable to fetch Smart Sapati Due details");
                        }
                    });
        } else {
            // Offline failure arrives synchronously, before this method returns.
            callback.onSmartSapatiDueFailed("No Internet Connection");

        }
    }

    /**
     * Checks a destination account before a transfer. The query string is built by buildUrl and
     * handed to isValid as one string along with the token. isCoop only sets the coop query flag.
     */
    public void validateAccount(String destinationAccount, String destinationName, String destinationBankId,
                                String destinationBranchId, final SmartSapatiInterface.IsValidateCallback callback, boolean isCoop) {
        if (Utility.isNetworkConnected()) {

            List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
            TokenResponse tokenResponse = tokenResponseList.get(0);
            String accessToken = Utility.getToken(tokenResponse);
            //network call
            networkService.isValid(accessToken, buildUrl(destinationAccount, destinationName, destinationBankId, destinationBranchId, isCoop)).enqueue(new Callback<ValidationResponse>() {
                @Override
                public void onResponse(Call<ValidationResponse> call, Response<ValidationResponse> response) {
                    if (response.isSuccessful()) {
                        // Only the body's detail object is handed on to the caller.
                        callback.isValid(response.body().getDetail());
                    } else {
                        Object erroObjectFromResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        // Tests OauthError before ErrorResponse, the reverse of the order used by
                        // the other methods.
                        if (erroObjectFromResponse instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else if (erroObjectFromResponse instanceof ErrorResponse) {
                            // An ErrorResponse without a detail object gets a generic retry
                            // message instead of a dereference of null.
                            if (((ErrorResponse) erroObjectFromResponse).getDetail() == null)
                                callback.isNotValid("Validation failed. Please try again");
                            else
                                callback.isNotValid(((ErrorResponse) erroObjectFromResponse).getDetail().getMessage());
                        } else {
                            // Error bodies that match neither model produce the literal text
                            // "error".
                            callback.isNotValid("error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ValidationResponse> call, Throwable t) {
                    // Transport failures share one fixed message regardless of cause.
                    callback.isNotValid("Network Connection Error");
                }
            });

        } else {
            // The offline message differs from the one used for transport failures above.
            callback.isNotValid("Please check your internet connection and try again.");

        }

    }

    /**
     * Online, sends the transfer through transferFundGoodWill with the branch code turned into
     * decimal text, e.g. 12 becomes "12". Offline, composes and sends an SMS instead. That SMS
     * carries only the source and destination accounts, branch code, amount and mPin, so
     * accountName, remarks and otp are not used on that path.
     */
    public void fundTransfer(String fromAccount, String toAccount, long branchCode, String accountName, String amount, String mPin, String remarks, final SmartSapatiInterface.FundTransferCallback callback, String otp) {
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> tokenResponseList = daoSession.getTokenResponseDao().loadAll();
            TokenResponse tokenResponse = tokenResponseList.get(0);
            String accessToken = Utility.getToken(tokenResponse);
            //network call
            networkService.transferFundGoodWill(accessToken, fromAccount, toAccount, branchCode + "", accountName,
                    amount, mPin, remarks, otp, true).enqueue(new Callback<FundTransferResponse>() {
                @Override
                public void onResponse(Call<FundTransferResponse> call, Response<FundTransferResponse> response) {
                    if (response.isSuccessful()) {
                        // Only the success message from the body is passed on.
                        callback.onFundTransferSuccess(response.body().getMessage());
                    } else {
                        Object erroObjectFromResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (erroObjectFromResponse instanceof ErrorResponse) {
                            callback.onFundTransferFailed(((ErrorResponse) erroObjectFromResponse).getMessage());
                        } else if (erroObjectFromResponse instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else {
                            callback.onFundTransferFailed(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<FundTransferResponse> call, Throwable t) {
                    // Network errors after the request was queued do not switch to SMS; the SMS
                    // path runs only when the connectivity check fails first.
                    callback.onFundTransferFailed("Network Connection Error");

                }
            });
        } else {
            // offline: fall back to sending the transfer request by SMS
            Context context = MoboScanApplication.get().getApplicationContext();
            SmsHelper smsHelper = new SmsHelper(daoSession, context);
            // The branch code is passed here as the raw long, unlike the online path, which
            // converts it to text.
            String msg = smsHelper.composeFundTransferSms(daoSession, fromAccount, toAccount, branchCode, amount, mPin);
            smsHelper.sendSMS(msg, new SmsHelper.SmsCallback() {
                @Override
                public void onSmsSent(String msg) {
                    // An SMS result arrives on onFundTransferSmsSend, not onFundTransferSuccess,
                    // so the caller can tell the two outcomes apart.
                    callback.onFundTransferSmsSend(msg);
                }

                @Override
                public void onSmsFailed(String errMsg) {
                    // SMS send failures reuse the same failure callback as network errors.
                    callback.onFundTransferFailed(errMsg);
                }
            });
        }
    }

    /**
     * Builds the relative validation URL, with each value percent-encoded by Uri.Builder. The bank
     * id parameter is added only when its text is non-empty. String.valueOf turns a null bank id
     * into the text "null", which takes this branch and is sent as "null"; only an empty string
     * leaves the parameter out. Example: account "0011", name "A B", bank "7", branch "3", isCoop
     * false gives
     * /api/account/validation?destinationAccountNumber=0011&destinationAccountName=A%20B&coop=false&destinationBankId=7&destinationBranchId=3.
     */
    private String buildUrl(String destinationAccount, String destinationName, String destinationBankId, String destinationBranchId, boolean isCoop) {
        if (!TextUtils.isEmpty(String.valueOf(destinationBankId))) {
            return Uri.parse("/api/account/validation").buildUpon()
                    .appendQueryParameter("destinationAccountNumber", destinationAccount)
                    .appendQueryParameter("destinationAccountName", destinationName)
                    .appendQueryParameter("coop", String.valueOf(isCoop))
                    .appendQueryParameter("destinationBankId", String.valueOf(destinationBankId))
                    .appendQueryParameter("destinationBranchId", String.valueOf(destinationBranchId))
                    .toString();
        }
        // Same URL without destinationBankId, reached only when the bank id is the empty string.
        // The branch id is still sent, as "null" if it was null.
        return Uri.parse("/api/account/validation").buildUpon()
                .appendQueryParameter("destinationAccountNumber", destinationAccount)
                .appendQueryParameter("destinationAccountName", destinationName)
                .appendQueryParameter("coop", String.valueOf(isCoop))
                .appendQueryParameter("destinationBranchId", String.valueOf(destinationBranchId))
                .toString();


    }
}
