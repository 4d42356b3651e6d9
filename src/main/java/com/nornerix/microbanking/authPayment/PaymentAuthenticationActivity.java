/*
 * Checks the typed MPIN against the one stored in TmkSharedPreferences. Only on a match does it
 * return RESULT_OK with the result extras and finish. Empty input and a mismatch each set an error
 * on the input layout and keep the screen open, and leaving by back gives the default canceled
 * result.
 */
package com.nornerix.microbanking.authPayment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.utility.Constant;

/** Confirms a payment with the customer's MPIN; returns Constant.isAuthenticated and Constant.MPIN. */
public class PaymentAuthenticationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_authentication);
        EditText etMpin = findViewById(R.id.etMpin);
        TextInputLayout tilMpin = findViewById(R.id.tilMpin);
        findViewById(R.id.btnAuthenticate).setOnClickListener(v -> {
            String mPin = etMpin.getText().toString();
            if (mPin.isEmpty()) {
                tilMpin.setError("MPIN required");
            } else if (!mPin.equals(new TmkSharedPreferences(this).getMpin())) {
                tilMpin.setError("Invalid MPIN");
            } else {
                Intent result = new Intent();
                result.putExtra(Constant.isAuthenticated, true);
                result.putExtra(Constant.MPIN, mPin);
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }
}
