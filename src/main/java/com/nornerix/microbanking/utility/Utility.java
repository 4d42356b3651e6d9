/*
 * Static helpers with no shared state, used by the network models and screens. Requests get their
 * bearer value from getToken and their connectivity check from isNetworkConnected. Refused
 * responses go through getErrorObjectFromResponse, and callers branch on its result with
 * instanceof. The remaining helpers format numbers, sizes and file names, show dialogs and sign
 * the user out.
 */
package com.nornerix.microbanking.utility;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.login.LoginActivity;
import com.nornerix.microbanking.model.BranchDetail;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.ErrorResponse;
import com.nornerix.microbanking.model.OauthError;
import com.nornerix.microbanking.model.TokenResponse;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;

import java.io.File;
import java.util.Locale;

import retrofit2.Response;
import retrofit2.Retrofit;

public class Utility {

    public static String getToken(TokenResponse tokenResponse) {
        // Prefixes the stored access token; for example, token "abc" gives "Bearer abc".
        return "Bearer " + tokenResponse.getAccessToken();
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) MoboScanApplication.get()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and this counts as
        // offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /** Reads a refused response's body: an {@link OauthError}, an {@link ErrorResponse}, or null when it is neither. */
    public static Object getErrorObjectFromResponse(Response<?> response, Retrofit retrofit) {
        try {
            // A body that is not a JSON object makes Gson throw, and an unreadable body also
            // throws; the catch turns both into null.
            JsonObject body = new Gson().fromJson(response.errorBody().string(), JsonObject.class);
            if (body == null) {
                return null;
            }
            // "error" is checked before "message", so a body holding both keys becomes an
            // OauthError.
            if (body.has("error")) {
                return new Gson().fromJson(body, OauthError.class);
            }
            if (body.has("message")) {
                return new Gson().fromJson(body, ErrorResponse.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void logOutUser(Context context) {
        DaoSession daoSession = MoboScanApplication.get().getDaoSession();
        daoSession.getTokenResponseDao().deleteAll();
        daoSession.getAccountDetailDao().deleteAll();
        TmkSharedPreferences preferences = new TmkSharedPreferences(context);
        preferences.setUserDetails(null);
        preferences.setMpin(null);
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the task, so Back from sign-in cannot reach
        // screens of the signed-out session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static long parseStringToLong(String value) {
        try {
            // Parsing as a double first accepts decimals and exponents: "12.9" gives 12 because
            // the cast truncates, "1e3" gives 1000, and null or "abc" throw and give 0.
            return (long) Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public static CustomProgressDialogFragment showCustomDialog(AppCompatActivity activity) {
        CustomProgressDialogFragment dialogFragment = new CustomProgressDialogFragment();
        // show only schedules the transaction, so the dialog is not attached yet when it is
        // returned for later dismissal.
        dialogFragment.show(activity.getSupportFragmentManager(), "progress");
        return dialogFragment;
    }

    public static MaterialDialog showInfoDialog(Context context, String title, String message) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText("OK")
                .show();
    }

    public static MaterialDialog showProgressDialog(Context context, String title, String message) {
        // progress(true, 0) makes the spinner indeterminate; the dialog is shown and returned so
        // it can be dismissed.
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .progress(true, 0)
                .show();
    }

    public static String getBranchByCode(DaoSession daoSession, String branchCode) {
        for (BranchDetail branchDetail : daoSession.getBranchDetailDao().loadAll()) {
            // Linear scan of all stored branches: the first matching code wins, and no match
            // returns an empty string.
            if (branchDetail.getBranchCode().equals(branchCode)) {
                return branchDetail.getName();
            }
        }
        return "";
    }

    public static void changeDrawableColor(Context context, ImageView imageView, int colorRes) {
        imageView.setColorFilter(ContextCompat.getColor(context, colorRes));
    }

    public static String getRootDirPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files directory is used instead.
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    /** The last path segment of a URL, without its query and extension. */
    public static String getFileNameFromURL(String url) {
        // Example: "/r/receipt.v2.pdf?id=5" loses its query, keeps "receipt.v2.pdf" after the last
        // slash, then drops everything from the last dot to give "receipt.v2"; ".hidden" keeps its
        // leading dot because dot must be above 0.
        String name = url.split("\\?")[0];
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static String getProgressDisplayLine(long currentBytes, long totalBytes) {
        // For example, 524288 and 1048576 bytes give "0.50Mb/1.00Mb".
        return getBytesToMBString(currentBytes) + "/" + getBytesToMBString(totalBytes);
    }

    private static String getBytesToMBString(long bytes) {
        // Locale.ENGLISH keeps a point as the decimal separator whatever the device language is.
        return String.format(Locale.ENGLISH, "%.2fMb", bytes / (1024.00 * 1024.00));
    }
}
