package com.nornerix.microbanking.base;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.microbanking.login.LoginActivity;

public class BaseActivity extends AppCompatActivity {

    /** The session is over: back to sign-in, closing the screens above it. */
    public void showLockScreen(String callerSimpleName) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("caller", callerSimpleName);
        // CLEAR_TASK works only together with NEW_TASK. Together they empty the task, so back
        // cannot return to the screens above.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
