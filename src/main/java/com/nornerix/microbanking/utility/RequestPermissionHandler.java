package com.nornerix.microbanking.utility;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Runs the listener's onSuccess when the permissions are granted; otherwise asks for them. */
public class RequestPermissionHandler {

    public void requestPermission(Activity activity, String[] permissions, int requestCode, RequestPermissionListener listener) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
        listener.onSuccess();
    }

    public interface RequestPermissionListener {
        void onSuccess();

        void onFailed();
    }
}
