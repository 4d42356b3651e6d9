package com.nornerix.microbanking.utility.manager;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.microbanking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks for one runtime permission. Already granted: runs the action now. Otherwise it asks the system, first
 * explaining why (rationale) when the user has refused before; refusing the explanation shows the warning.
 * The system's answer arrives in the caller's onRequestPermissionsResult with the given request code.
 */
public class PermissionManager {
    /**
     * This activity is used only for the system request when no fragment is given. The checks and
     * the dialog use the method's activity argument.
     */
    private final Activity activity;

    public PermissionManager(Activity activity) {
        this.activity = activity;
    }

    public void requestPermission(Activity activity, Fragment fragment, String permission, String rationaleMsg,
                                  String warningMsg, int requestCode, Function0<Unit> onGranted) {
        // When the permission is already granted, onGranted runs right away and no result callback
        // follows.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted.invoke();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            new MaterialDialog.Builder(activity)
                    .content(rationaleMsg)
                    .positiveText(R.string.ok)
                    .negativeText(R.string.cancel)
                    .onPositive((dialog, which) -> ask(fragment, permission, requestCode))
                    .onNegative((dialog, which) -> Toast.makeText(activity, warningMsg, Toast.LENGTH_LONG).show())
                    .show();
        } else {
            ask(fragment, permission, requestCode);
        }
    }

    private void ask(Fragment fragment, String permission, int requestCode) {
        // A request made through a fragment delivers its result to that fragment's
        // onRequestPermissionsResult, not to the activity's.
        if (fragment != null) {
            fragment.requestPermissions(new String[]{permission}, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }
}
