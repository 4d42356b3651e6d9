/*
 * Declares the bank server's HTTP API for Retrofit: each method maps to one request, and the
 * caller supplies the Authorization header value on every call. Retrofit.create builds the
 * requests against NetworkUtil's base URL, and the Gson converter turns each JSON reply into the
 * declared return type. A returned Call sends nothing until execute or enqueue is called on it.
 * Each path begins with a slash, so it resolves from the server root whatever path the base URL
 * carries.
 */
package com.nornerix.microbanking.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nornerix.microbanking.model.AccountResponse;
import com.nornerix.microbanking.model.BranchDetail;
import com.nornerix.microbanking.model.Category;
import com.nornerix.microbanking.model.FundTransferResponse;
import com.nornerix.microbanking.model.SmartSapatiDueResponse;
import com.nornerix.microbanking.model.TokenResponse;
import com.nornerix.microbanking.notification.pojo.NotificationResponseDetail;
import com.nornerix.microbanking.model.smartSapati.PreviousSapatiResponse;
import com.nornerix.microbanking.model.smartSapati.SapatiEligibilityResponse;
import com.nornerix.microbanking.model.smartSapati.SapatiInfoResponse;
import com.nornerix.microbanking.model.smartSapati.SmartSapatiApplyResponse;
import com.nornerix.microbanking.profile.model.Details;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.customerInfo.CustomerLoanInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.depositInfo.CustomerFixedDepositInfoResponse;
import com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.shareInfo.ShareInfoResponse;
import com.nornerix.microbanking.qr.qrpayment.QRDAO.QPayResponse;
import com.nornerix.microbanking.response.pojo.savePayment.SavePaymentParam;
import com.nornerix.microbanking.validation.ValidationResponse;
import com.nornerix.microbanking.validation.otpValidation.pojo.ReqOtpResponse;
import com.nornerix.microbanking.transactiondetails.model.DownloadPdfResponseModel;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NetworkService {

    /**
     * Form-posts the token request with grant_type from the caller, the mobile number as the
     * username field and the mPin as the password field; here the Authorization header carries
     * client credentials rather than an access token.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Call<TokenResponse> getToken(@Header("Authorization") String clientAuthorization, @Field("grant_type") String grantType,
                                 @Field("username") String mobileNumber, @Field("password") String mPin);

    @GET("/api/customer")
    Call<Details> getCustomerDetails(@Header("Authorization") String token);

    @GET("/api/branches")
    Call<List<BranchDetail>> getBranches(@Header("Authorization") String token);

    @GET("/api/categories")
    Call<List<Category>> getCategories(@Header("Authorization") String token);

    @GET("/api/banking-services")
    Call<JsonArray> getBankingServices(@Header("Authorization") String token);

    /**
     * clientId is appended as a query parameter; a null clientId is dropped from the query string
     * instead of being sent as the text null.
     */
    @GET("/api/accounts")
    Call<AccountResponse> getAccounts(@Header("Authorization") String token, @Query("clientId") String clientId);

    @GET
    Call<ValidationResponse> isValid(@Header("Authorization") String token, @Url String url);

    /**
     * associatedId and amount are longs written into the form as plain decimal text, so 1500 is
     * sent as amount=1500.
     */
    @FormUrlEncoded
    @POST("/api/otp")
    Call<ReqOtpResponse> requestOtp(@Header("Authorization") String token, @Field("serviceInfo") String serviceInfo,
                                    @Field("associatedId") long associatedId, @Field("amount") long amount);

    /**
     * Every argument is form text sent as given, amount included, so its format is the caller's; a
     * field passed as null is left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/api/fund-transfer")
    Call<FundTransferResponse> transferFund(@Header("Authorization") String token, @Field("fromAccount") String fromAccount,
                                            @Field("toAccount") String toAccount, @Field("branchCode") String branchCode,
                                            @Field("accountName") String accountName, @Field("amount") String amount,
                                            @Field("mPin") String mPin, @Field("remarks") String remarks, @Field("otp") String otp);

    @GET("/api/receipt")
    Call<DownloadPdfResponseModel> getPdf(@Header("Authorization") String token, @Query("transactionIdentifier") String transactionIdentifier);

    /**
     * Returns the raw ResponseBody, which holds the connection until it is read or closed, so the
     * handler must close it.
     */
    @FormUrlEncoded
    @POST("/api/device-token")
    Call<ResponseBody> registerDeviceToken(@Header("Authorization") String token, @Field("deviceToken") String deviceToken,
                                           @Field("fcmProject") String fcmProject);

    @GET("/api/notifications")
    Call<List<NotificationResponseDetail>> getNotifications(@Header("Authorization") String token);

    /**
     * Declared as Call<Object>, so Gson maps the reply into generic maps, lists, strings, doubles
     * and booleans.
     */
    @FormUrlEncoded
    @POST("/api/notifications/seen")
    Call<Object> setNotificationSeen(@Header("Authorization") String token, @Field("dateTime") String dateTime);

    @FormUrlEncoded
    @POST("/api/customer/loans")
    Call<CustomerLoanInfoResponse> getCustomerLoanInfo(@Header("Authorization") String token, @Field("accountNumber") String accountNumber,
                                                       @Field("mPin") String mPin);

    @FormUrlEncoded
    @POST("/api/customer/fixed-deposits")
    Call<CustomerFixedDepositInfoResponse> getFixedDepositDetails(@Header("Authorization") String token, @Field("accountNumber") String accountNumber,
                                                                  @Field("mPin") String mPin);

    @FormUrlEncoded
    @POST("/api/customer/shares")
    Call<ShareInfoResponse> getCustomerShareInfo(@Header("Authorization") String token, @Field("accountNumber") String accountNumber,
                                                 @Field("mPin") String mPin);

    /**
     * Not form-encoded: the Gson converter writes the JsonObject as the request body, and the
     * Content-Type header is given per call.
     */
    @POST("/api/qr/payment-details")
    Call<QPayResponse> getPaymentDetails(@Header("Authorization") String token, @Header("Content-Type") String contentType,
                                         @Body JsonObject body);

    /**
     * Both filters travel as query parameters; either one passed as null is omitted from the URL.
     */
    @GET("/api/smart-sapati/info")
    Call<SapatiInfoResponse> getSapatiInfo(@Header("Authorization") String token, @Query("clientId") String clientId, @Query("type") String type);

    @GET("/api/smart-sapati/previous-loan")
    Call<PreviousSapatiResponse> checkPreviousLoan(@Header("Authorization") String token);

    @GET("/api/smart-sapati/eligibility")
    Call<SapatiEligibilityResponse> checkSapatiEligibility(@Header("Authorization") String token);

    /**
     * As with transferFund, amount is sent as text exactly as the caller formats it, next to the
     * mPin and OTP.
     */
    @FormUrlEncoded
    @POST("/api/smart-sapati/apply")
    Call<SmartSapatiApplyResponse> applyForSmartSapati(@Header("Authorization") String token, @Field("mPin") String mPin,
                                                       @Field("amount") String amount, @Field("otp") String otp);

    @GET("/api/smart-sapati/due")
    Call<SmartSapatiDueResponse> getSmartSapatiDue(@Header("Authorization") String token, @Query("accountNumber") String accountNumber);

    /**
     * Same form fields as transferFund plus the goodwill flag, written as true or false, posted to
     * its own path.
     */
    @FormUrlEncoded
    @POST("/api/fund-transfer/goodwill")
    Call<FundTransferResponse> transferFundGoodWill(@Header("Authorization") String token, @Field("fromAccount") String fromAccount,
                                                    @Field("toAccount") String toAccount, @Field("branchCode") String branchCode,
                                                    @Field("accountName") String accountName, @Field("amount") String amount,
                                                    @Field("mPin") String mPin, @Field("remarks") String remarks, @Field("otp") String otp,
                                                    @Field("goodwill") boolean goodwill);

    /**
     * Sends SavePaymentParam as a JSON body and returns the reply as an untyped JsonObject for the
     * caller to read.
     */
    @POST("/api/save-payment")
    Call<JsonObject> savePayment(@Header("Authorization") String token, @Body SavePaymentParam savePaymentParam);
}
