/*
 * Keeps the title and message in the arguments bundle rather than in fields, so they survive
 * recreation. Create it with getInstance, because requireArguments throws IllegalStateException
 * when no arguments were set.
 */
package com.nornerix.microbanking.utility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornerix.microbanking.R;

/** The result of a request: a title and the server's message; OK closes the screen that made the request. */
public class ResponseFragment extends DialogFragment {

    public static ResponseFragment getInstance(String title, String message) {
        ResponseFragment fragment = new ResponseFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside taps do not close it, so the user leaves through OK.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_response, container, false);
        ((TextView) view.findViewById(R.id.responseTitleTV)).setText(requireArguments().getString("title"));
        ((TextView) view.findViewById(R.id.responseMessageTV)).setText(requireArguments().getString("message"));
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the button is tapped.
        view.findViewById(R.id.responseOkBtn).setOnClickListener(v -> {
            dismiss();
            requireActivity().finish();
        });
        return view;
    }
}
