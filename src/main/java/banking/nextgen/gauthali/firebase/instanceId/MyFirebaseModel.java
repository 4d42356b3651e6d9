/*
 * Stores a messaging device token locally and, when a login token is saved in the local database,
 * registers the device token with the backend. The constructor builds the network service from the
 * shared Retrofit instance and keeps the database session and preferences handed in by the caller.
 * registerToken writes the device token to preferences first. It then reads all stored login
 * tokens and, if any exist, sends the first one with the device token and Constant.FCM_PROJECT in
 * an asynchronous call.
 */
package banking.nextgen.gauthali.firebase.instanceId;

import android.util.Log;

import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.TokenResponse;
import com.nornerix.microbanking.network.NetworkService;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.utility.Constant;
import com.nornerix.microbanking.utility.Utility;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MyFirebaseModel {
    private static final String TAG = "FIREBASE SERVICE";
    private NetworkService networkServices;

    private DaoSession daoSession;
    private TmkSharedPreferences tmkSharedPreferences;

    public MyFirebaseModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        NetworkUtil networkUtil = NetworkUtil.getInstance();

        Retrofit retrofit = networkUtil.getRetrofit();
        this.networkServices = retrofit.create(NetworkService.class);
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
    }

    public void registerToken(final String deviceToken) {

        // set device token using sharedpreference
        tmkSharedPreferences.setDeviceToken(deviceToken);
        // get the stored login token
        List<TokenResponse> tokenResponses = daoSession.getTokenResponseDao().loadAll();
        // A null or empty list means no login token is stored, so only the local copy is kept and
        // no request is made.
        if (tokenResponses != null && !tokenResponses.isEmpty()) {
            String token = Utility.getToken(tokenResponses.get(0));
            Call<ResponseBody> deviceTokenCall = networkServices.registerDeviceToken(
                    token,
                    deviceToken,
                    Constant.FCM_PROJECT);
            // enqueue runs the request asynchronously; the outcome is only stored or logged, and
            // nothing is returned to the caller.
            deviceTokenCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        tmkSharedPreferences.setDeviceToken(deviceToken);
                    } else {
                        Log.e(TAG, "Device token registration failed");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e(TAG, "Device token registration failed");
                }
            });
        } else {
            tmkSharedPreferences.setDeviceToken(deviceToken);
        }
    }
}
