/*
 * Computes simple interest on a principal for a period typed in months, then shows the interest,
 * principal and total. onCreate sets up the view binding, toolbar, header tint and button
 * listener. A tap runs the empty-field checks in listener; interestCalculate then parses the
 * fields and writes the three amounts. The detail layout becomes visible only if parsing did not
 * throw.
 */
package com.nornerix.microbanking.more.interestRateView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.databinding.ActivityInterestRateBinding;

import java.text.DecimalFormat;

public class InterestRateActivity extends AppCompatActivity {
   ActivityInterestRateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInterestRateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.layoutToolbar.toolbar);
        getSupportActionBar().setTitle("Interest Calculator");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });

        setBackgroundColor();
        listener();
    }

    private void setBackgroundColor() {
        binding.linearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Alpha 20 out of 255 gives the primary colour about 8% opacity.
        binding.linearLayout.getBackground().setAlpha(20);//0-> transparent,255->colorSolid
    }

    private void listener() {
        binding.calculateBtn.setOnClickListener(view -> {
            // Checks run principal, rate, period, so the first empty field in that order is the
            // one reported.
            if(!TextUtils.isEmpty(binding.princpalAmountEV.getText().toString())){
                if(!TextUtils.isEmpty(binding.interestRateEV.getText().toString())){
                    if(!TextUtils.isEmpty(binding.timePeriod.getText().toString())){
                        try {
                            interestCalculate();
                            binding.detailLayout.setVisibility(View.VISIBLE);
                        } catch (NumberFormatException e) {
                            showSnackBar("Please enter a valid number");
                        }
                    }else {
                        showSnackBar("Time period is required");
                    }
                }else {
                    showSnackBar("Interest rate is required");
                }

            }else {
                showSnackBar("Principal amount is required");
            }
        });
    }

    private void interestCalculate() {
        double principleAmount = Double.parseDouble(binding.princpalAmountEV.getText().toString());
        double interestRate = Double.parseDouble(binding.interestRateEV.getText().toString());
        // Dividing by 12 turns the months typed into years, since the rate is per year; 6 months
        // becomes 0.5.
        double duration = Double.parseDouble(binding.timePeriod.getText().toString())/12;

        // Principal × annual percentage × years: 10000 at 12% for 6 months gives 10000 × 12 / 100
        // × 0.5 = 600, so the total below is 10600.
        double interstAmount = principleAmount*interestRate/100 * duration;
        double totalAmount = principleAmount + interstAmount;

        // "##.##" rounds to at most two decimals and drops trailing zeros, so 600.0 shows as "600"
        // and 10600.456 as "10600.46".
        String finalInterestAmount = new DecimalFormat("##.##").format(interstAmount);
        String finalPrincipleAMount = new DecimalFormat("##.##").format(principleAmount);
        String finalTotalAmount = new DecimalFormat("##.##").format(totalAmount);

        binding.interstAmountTV.setText("NPR " + finalInterestAmount);
        binding.principalAMountTV.setText("NPR "+ finalPrincipleAMount);
        binding.totalAmountTV.setText("NPR "+ finalTotalAmount );
    }

    private void showSnackBar(String message) {
        // Short-lived message anchored to rootLayout, used for each validation and parse error.
        Snackbar mySnackbar = Snackbar.make(binding.rootLayout ,message, BaseTransientBottomBar.LENGTH_SHORT);
        mySnackbar.show();
    }
}
