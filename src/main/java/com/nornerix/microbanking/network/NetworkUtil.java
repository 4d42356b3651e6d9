/*
 * Holds the app's single Retrofit instance, created on the first getInstance call with a Gson
 * converter and the configured server address.
 */
package com.nornerix.microbanking.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkUtil {
    /** The bank server; a setting (system property "microbanking.baseUrl") so runs and tests can point it elsewhere. */
    public static final String BASE_URL = System.getProperty("microbanking.baseUrl", "https://bank-server.example");

    private static NetworkUtil instance;
    private final Retrofit retrofit;

    private NetworkUtil() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }

    public static synchronized NetworkUtil getInstance() {
        if (instance == null) {
            instance = new NetworkUtil();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
