/*
 * Loads the customer's notifications from the server and reports the seen point back, turning each
 * reply into calls on the view. Both requests use the first stored access token and run
 * asynchronously; their callbacks arrive on the main thread through the shared Retrofit, so they
 * touch the view directly. Error bodies are classified by Utility.getErrorObjectFromResponse, and
 * an OauthError sends the view to accessTokenFailed.
 */
package com.nornerix.microbanking.notification.model;

import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.ErrorResponse;
import com.nornerix.microbanking.model.OauthError;
import com.nornerix.microbanking.network.NetworkService;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.notification.pojo.NotificationResponseDetail;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.utility.Utility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NotificationPresenter implements NotificationContract.Presenter {
    private final NotificationContract.View view;
    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public NotificationPresenter(NotificationContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.view = view;
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        // The Retrofit instance is kept as well as the service because error parsing takes it as
        // an argument.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        // Registering here gives the view its presenter as soon as this constructor returns.
        this.view.setPresenter(this);
    }

    private String getToken() {
        // Needs at least one stored token row: on an empty table get(0) throws instead of
        // returning null.
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    @Override
    public void getNotifications() {
        // Each outcome below, whether success, error reply or transport failure, calls
        // hideProgress.
        view.showProgress("", "");
        networkService.getNotifications(getToken()).enqueue(new Callback<List<NotificationResponseDetail>>() {
            @Override
            public void onResponse(Call<List<NotificationResponseDetail>> call, Response<List<NotificationResponseDetail>> response) {
                view.hideProgress();
                if (response.isSuccessful()) {
                    view.setupNotificationSuccess(response.body());
                } else {
                    // An OauthError goes to accessTokenFailed without the lock screen; an
                    // ErrorResponse shows its own message; anything else gets the generic text.
                    Object errorObj = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (errorObj instanceof OauthError) {
                        view.accessTokenFailed(false);
                    } else if (errorObj instanceof ErrorResponse) {
                        view.showErrorMsg("Failed", ((ErrorResponse) errorObj).getMessage());
                    } else {
                        view.showErrorMsg("Failed", "Failed to get notifications");
                    }
                }
            }

            @Override
            public void onFailure(Call<List<NotificationResponseDetail>> call, Throwable t) {
                view.hideProgress();
                view.showErrorMsg("Failed", "Failed to get notifications");
            }
        });
    }

    @Override
    public void setNotificationSeen(String dateTime) {
        // No progress is shown for this call; only an OauthError reply reaches the view, while
        // other error replies and transport failures change nothing.
        networkService.setNotificationSeen(getToken(), dateTime).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    view.setNotificationSeenSuccess(response.body());
                } else if (Utility.getErrorObjectFromResponse(response, retrofit) instanceof OauthError) {
                    view.accessTokenFailed(false);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }
}
