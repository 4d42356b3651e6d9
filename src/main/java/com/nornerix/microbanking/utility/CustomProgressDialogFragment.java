/*
 * A dialog fragment that shows a fixed progress layout; Utility.showCustomDialog shows it under
 * the tag "progress" and returns it so the caller can close it.
 */
package com.nornerix.microbanking.utility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornerix.microbanking.R;

/** A modal progress indicator shown while a request is under way. */
public class CustomProgressDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not close it; it stays until it is dismissed in code.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_custom_progress_dialog, container, false);
    }
}
