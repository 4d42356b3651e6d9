/*
 * Shows the toolbar layout on its own and sets its title text.
 */
package com.nornerix.microbanking.notification;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.microbanking.R;

/** Opens with its title; started from an "Advertisement" push notification. */
public class NotificationAdsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the toolbar title can be found; without it
        // findViewById returns null.
        setContentView(R.layout.layout_toolbar);
        ((TextView) findViewById(R.id.toolbarTitle)).setText("Advertisement");
    }
}
