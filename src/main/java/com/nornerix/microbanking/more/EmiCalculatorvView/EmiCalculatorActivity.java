/*
 * Computes a loan's equal monthly instalment from three typed fields and shows it as an
 * NPR-prefixed amount. onCreate inflates the view binding, sets up the toolbar, tints the header
 * layout and wires the calculate button. Each tap runs the empty-field checks in listener, which
 * call calculateEMI only when all three fields hold text. The result layout is revealed only if
 * parsing did not throw.
 */
package com.nornerix.microbanking.more.EmiCalculatorvView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.databinding.ActivityEmiCalculatorBinding;

import java.text.DecimalFormat;

public class EmiCalculatorActivity extends AppCompatActivity {
    ActivityEmiCalculatorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmiCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.layoutToolbar.toolbar);
        getSupportActionBar().setTitle("EMI Calculator");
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
        // Alpha 20 out of 255 leaves the primary colour at roughly 8% opacity over whatever lies
        // behind the layout.
        binding.linearLayout.getBackground().setAlpha(20);//0-> transparent,255->colorSolid
    }


    private void listener() {
        binding.calculateBtn.setOnClickListener(view -> {
            // Fields are checked in the order loan amount, rate, period, so only the first empty
            // one in that order is reported.
            if(!TextUtils.isEmpty(binding.loanAmountEV.getText())){
               if(!TextUtils.isEmpty(binding.interestRateEV.getText())){
                   if(!TextUtils.isEmpty(binding.timePeriod.getText())){
                       try {
                           calculateEMI();
                           // calculateEMI throws during parsing, before any text is set, so on bad
                           // input both the EMI text and this layout's visibility stay as they
                           // were.
                           binding.totalCalculateLayout.setVisibility(View.VISIBLE);
                       } catch (NumberFormatException e) {
                           showSnackBar("Please enter a valid number");
                       }
                   }else {
                       showSnackBar("Time Period required");
                   }
               }else {
                   showSnackBar("Interest rate required");
               }

            }else {
               showSnackBar("Loan amount price required");
            }
        });
    }

    private void calculateEMI() {
        double loanAmount = Double.parseDouble(binding.loanAmountEV.getText().toString());
        double interestRate = Double.parseDouble(binding.interestRateEV.getText().toString());
        double timePeriod = Double.parseDouble(binding.timePeriod.getText().toString());

        // Turns an annual percentage into a monthly fraction, for example 12 becomes 12 / 12 / 100
        // = 0.01.
        double monthlyInterstRate = interestRate /12/100;

        // Amortisation formula with the period counted in months: 100000 at 12% over 12 gives
        // 100000 × 0.01 × 1.01^12 / (1.01^12 − 1) ≈ 8884.88. At a zero rate that formula would
        // divide zero by zero, so the code splits the loan evenly instead: 12000 over 12 gives
        // 1000.
        double emi = monthlyInterstRate == 0 ? loanAmount / timePeriod
                : loanAmount* monthlyInterstRate* Math.pow(1+ monthlyInterstRate,timePeriod)
                    / (Math.pow(1+ monthlyInterstRate,timePeriod) -1);

        // "##.##" keeps at most two decimals and drops trailing zeros, so 1000.0 prints as "1000"
        // and 8884.879 as "8884.88".
        String emiValue = new DecimalFormat("##.##").format(emi);
        binding.emiTV.setText("NPR "+ emiValue);

    }

    private void showSnackBar(String message) {
        // Anchored to rootLayout and shown for the short duration.
        Snackbar mySnackbar = Snackbar.make(binding.rootLayout ,message, BaseTransientBottomBar.LENGTH_SHORT);
        mySnackbar.show();
    }
}
