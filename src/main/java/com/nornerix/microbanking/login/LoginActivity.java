/*
 * Signs the customer in with mobile number and MPIN, then loads, one after another, the token,
 * customer details, branches, categories and banking services. Each request starts only inside the
 * previous one's success callback, and its result goes to the local database or to shared
 * preferences. Only after the last step does the home screen open and this screen finish. The
 * progress dialog opens before the first request and closes either at that last step or in
 * showError, which any failed step reaches, so exactly one path ends it.
 */
package com.nornerix.microbanking.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.main.MainActivity;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.ErrorResponse;
import com.nornerix.microbanking.model.OauthError;
import com.nornerix.microbanking.model.TokenResponse;
import com.nornerix.microbanking.network.NetworkService;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.utility.Constant;
import com.nornerix.microbanking.utility.CustomProgressDialogFragment;
import com.nornerix.microbanking.utility.Utility;

import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/** Sign-in with mobile number and MPIN; stores what the other screens read, then opens the home. */
public class LoginActivity extends AppCompatActivity {
    private TextInputLayout tilMobileNumber, tilMpin;
    private TextInputEditText etMobileNumber, etMpin;
    private DaoSession daoSession;
    private TmkSharedPreferences sharedPreferences;
    private Retrofit retrofit;
    private NetworkService networkService;
    private CustomProgressDialogFragment progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The DAO session, preferences and Retrofit service are built once here and shared by
        // every request in the sign-in chain.
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        sharedPreferences = new TmkSharedPreferences(this);
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);

        tilMobileNumber = findViewById(R.id.tilMobileNumber);
        tilMpin = findViewById(R.id.tilMpin);
        etMobileNumber = findViewById(R.id.etMobileNumber);
        etMpin = findViewById(R.id.etMpin);
        findViewById(R.id.btnLogin).setOnClickListener(v -> login());
    }

    /**
     * Checks that both fields are filled, showing a field error and sending nothing if either is
     * blank, then runs the request chain.
     */
    private void login() {
        String mobileNumber = etMobileNumber.getText().toString().trim();
        String mPin = etMpin.getText().toString().trim();
        // Clears old errors first so a corrected field doesn't keep showing a message from the
        // previous attempt.
        tilMobileNumber.setError(null);
        tilMpin.setError(null);
        if (TextUtils.isEmpty(mobileNumber)) {
            tilMobileNumber.setError("Mobile number required");
            return;
        }
        if (TextUtils.isEmpty(mPin)) {
            tilMpin.setError("MPIN required");
            return;
        }
        progressDialog = Utility.showCustomDialog(this);
        // Builds an HTTP Basic header from the client id and a colon with nothing after it,
        // encoded with NO_WRAP so no line break ends up inside the header value.
        String clientAuthorization = "Basic " + Base64.encodeToString((Constant.CLIENT_ID + ":").getBytes(), Base64.NO_WRAP);
        // A password grant: the mobile number is sent as the username and the MPIN as the
        // password.
        request(networkService.getToken(clientAuthorization, "password", mobileNumber, mPin), tokenResponse -> {
            // deleteAll before insert keeps at most one stored token, so any later read of the
            // token table finds this sign-in's token.
            daoSession.getTokenResponseDao().deleteAll();
            daoSession.getTokenResponseDao().insert(tokenResponse);
            sharedPreferences.setMpin(mPin);
            // Taken from the token response just saved; every later request in the chain sends
            // this same value.
            String token = Utility.getToken(tokenResponse);
            request(networkService.getCustomerDetails(token), details -> {
                sharedPreferences.setUserDetails(new Gson().toJson(details));
                request(networkService.getBranches(token), branches -> {
                    daoSession.getBranchDetailDao().deleteAll();
                    daoSession.getBranchDetailDao().insertInTx(branches);
                    request(networkService.getCategories(token), categories -> {
                        daoSession.getCategoryDao().deleteAll();
                        daoSession.getCategoryDao().insertInTx(categories);
                        request(networkService.getBankingServices(token), bankingServices -> {
                            sharedPreferences.setBankingServices(bankingServices.toString());
                            // The dialog is dismissed with state loss allowed, so a callback that
                            // arrives after the activity has saved its state doesn't throw.
                            progressDialog.dismissAllowingStateLoss();
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            finish();
                        });
                    });
                });
            });
        });
    }

    /**
     * Wraps one asynchronous Retrofit call: a 2xx response hands its body to onSuccess, and every
     * other outcome ends in showError, so the chain stops at the first failing step.
     */
    private <T> void request(Call<T> call, Consumer<T> onSuccess) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    onSuccess.accept(response.body());
                    return;
                }
                // The error body is parsed into whatever type the utility recognises; an OAuth
                // error supplies error_description, a server ErrorResponse supplies its message,
                // and anything else keeps the generic text.
                Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                String message = "Sign in failed";
                if (error instanceof OauthError) {
                    message = ((OauthError) error).getErrorDescription();
                } else if (error instanceof ErrorResponse) {
                    message = ((ErrorResponse) error).getMessage();
                }
                showError(message);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Reached when no HTTP response is obtained or it can't be processed, for example
                // when there is no connection or the request times out.
                showError("Network Connection Error");
            }
        });
    }

    /**
     * Closes the progress dialog before showing the message, so the message dialog is not left
     * behind a spinner.
     */
    private void showError(String message) {
        progressDialog.dismissAllowingStateLoss();
        Utility.showInfoDialog(this, "Sign in failed", message);
    }
}
