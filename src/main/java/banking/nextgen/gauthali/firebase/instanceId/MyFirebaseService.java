/*
 * Listens for instance-ID token refreshes and forwards each new token for registration. onCreate
 * builds the presenter, which calls setPresenter back on this service, so the presenter field is
 * set before onTokenRefresh uses it.
 */
package banking.nextgen.gauthali.firebase.instanceId;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;

public class MyFirebaseService extends FirebaseInstanceIdService implements MyFirebaseContract.View {
    private static final String TAG = "DEVICE TOKEN";

    private MyFirebaseContract.Presenter presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        DaoSession daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        TmkSharedPreferences tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
        new MyFirebasePresenter(this, daoSession, tmkSharedPreferences);
    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.i(TAG, refreshedToken);
        // register device token
        this.presenter.registerDeviceToken(refreshedToken);

    }

    @Override
    public void setPresenter(MyFirebaseContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
