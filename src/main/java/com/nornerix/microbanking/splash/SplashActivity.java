/*
 * Picks the first screen once, in onCreate, from Utility.isNetworkConnected; the layout is set,
 * but the activity finishes in the same call.
 */
package com.nornerix.microbanking.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.internetIsNotConnected.SMSModeActivity;
import com.nornerix.microbanking.login.LoginActivity;
import com.nornerix.microbanking.utility.Utility;

/** The launcher: opens sign-in, or the SMS mode when there is no network. */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (Utility.isNetworkConnected()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, SMSModeActivity.class));
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
