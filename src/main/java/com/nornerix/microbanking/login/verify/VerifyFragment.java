/*
 * Shows a dialog where the customer types the OTP, asks for a new code or cancels, and reports the
 * choice through OTPListener. Verify and resend set a handled flag before dismissing, so onDismiss
 * stays silent for them. Cancel, the back key or any other dismissal leaves the flag false, and
 * the listener then hears onDismmiss. The listener is attached with onOTPListenerCallback and may
 * be absent, so every call checks for null.
 */
package com.nornerix.microbanking.login.verify;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.microbanking.R;

/** OTP entry: the code the bank sent by SMS; the customer can ask for it again or close the dialog. */
public class VerifyFragment extends DialogFragment {
    private OTPListener otpListener;
    /**
     * Marks that the dialog closed because of verify or resend; this stops onDismiss from
     * reporting a second, plain dismissal.
     */
    private boolean handled;

    public static VerifyFragment getInstance() {
        return new VerifyFragment();
    }

    public void onOTPListenerCallback(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify, container, false);
        EditText etOtp = view.findViewById(R.id.etOtp);
        TextInputLayout tilOtp = view.findViewById(R.id.tilOtp);
        view.findViewById(R.id.btnVerify).setOnClickListener(v -> {
            String otp = etOtp.getText().toString().trim();
            // A blank code keeps the dialog open with a field error; the listener is not called.
            if (otp.isEmpty()) {
                tilOtp.setError("Please enter the OTP");
                return;
            }
            // Set before dismiss() so that onDismiss, when it runs, already sees the choice was
            // made.
            handled = true;
            dismiss();
            if (otpListener != null) otpListener.onOTPReceived(otp);
        });
        view.findViewById(R.id.tvResendCode).setOnClickListener(v -> {
            handled = true;
            dismiss();
            if (otpListener != null) otpListener.onResendCode();
        });
        // Leaves handled false, so onDismiss reports this as a plain dismissal.
        view.findViewById(R.id.btnCancelVerify).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every way the dialog closes, so the flag check is what tells a cancel apart
        // from verify or resend.
        if (!handled && otpListener != null) otpListener.onDismmiss();
    }

    public interface OTPListener {
        void onOTPReceived(String otp);

        void onResendCode();

        void onDismmiss();
    }
}
