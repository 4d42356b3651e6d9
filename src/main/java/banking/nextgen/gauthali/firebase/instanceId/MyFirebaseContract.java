/*
 * Declares the view and presenter roles used to pass a device token on for registration.
 */
package banking.nextgen.gauthali.firebase.instanceId;

public interface MyFirebaseContract {

    interface View {
        void setPresenter(Presenter presenter);
    }

    interface Presenter {
        void registerDeviceToken(String token);

    }
}
