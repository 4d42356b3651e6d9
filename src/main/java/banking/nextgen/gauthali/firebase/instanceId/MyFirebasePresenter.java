/*
 * Connects a view to a model: constructing it hands itself to the view through setPresenter, and
 * each token it receives is passed straight to MyFirebaseModel.registerToken.
 */
package banking.nextgen.gauthali.firebase.instanceId;

import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;

public class MyFirebasePresenter implements MyFirebaseContract.Presenter{

    private MyFirebaseModel model;

    private MyFirebaseContract.View view;

    public MyFirebasePresenter(MyFirebaseContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.model = new MyFirebaseModel(daoSession, tmkSharedPreferences);

        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void registerDeviceToken(String token) {
        this.model.registerToken(token);
    }
}
