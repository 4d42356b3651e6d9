/*
 * Checks every requested permission first; when all are held, onSuccess runs synchronously and no
 * fragment is added. Otherwise a PermissionFragment carrying the permissions, code and listener is
 * committed at once, and its onCreate asks the system. Its result callback combines the answers,
 * removes the fragment and, when a listener is present, calls one listener method. The activity
 * passed in must be a FragmentActivity, or the cast throws ClassCastException.
 */
package com.nornerix.microbanking.utility;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Asks for runtime permissions; the answer reaches the listener through a headless fragment of the activity. */
public class RequestPermissionHandler {

    public void requestPermission(Activity activity, String[] permissions, int requestCode, RequestPermissionListener listener) {
        // An empty permissions array leaves granted true, so onSuccess runs at once.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onSuccess();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        // These are plain fields, not arguments, so a fragment the system rebuilds has them unset;
        // this is why the result callback checks for a null listener.
        fragment.permissions = permissions;
        fragment.requestCode = requestCode;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "permission" + requestCode).commitNow();
    }

    public interface RequestPermissionListener {
        void onSuccess();

        void onFailed();
    }

    public static class PermissionFragment extends Fragment {
        String[] permissions;
        int requestCode;
        RequestPermissionListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // made again after a rotation: the request is still open and its answer comes here
            if (savedInstanceState == null) {
                requestPermissions(permissions, requestCode);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Starting from length > 0 makes an empty result array, as for an interrupted request,
            // count as a refusal; [GRANTED, DENIED] also ends false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // commitAllowingStateLoss lets the removal go through even when the result arrives
            // after the activity has saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener == null) {
                return;
            }
            if (granted) {
                listener.onSuccess();
            } else {
                listener.onFailed();
            }
        }
    }
}
