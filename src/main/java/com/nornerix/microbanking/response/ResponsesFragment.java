/*
 * Shows the result of a finished payment as a dialog that cannot be cancelled. getInstance wraps a
 * CommonResponseDetails with Parceler into the arguments under the key "data". onCreateView
 * unwraps it, fills the message and transaction fields, and lists the detail map through
 * ConfirmDataAdapter. The Done button dismisses the dialog and finishes the host activity.
 */
package com.nornerix.microbanking.response;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.ConfirmDialog.ConfirmDataAdapter;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.response.pojo.CommonResponseDetails;

import org.parceler.Parcels;

/** The receipt of a finished payment: the server's message, the transaction identifier and the detail rows; Done closes the payment screen. */
public class ResponsesFragment extends DialogFragment {

    /**
     * The details travel in the arguments Bundle, which survives recreation, rather than in a
     * field that would be lost.
     */
    public static ResponsesFragment getInstance(CommonResponseDetails commonResponseDetails) {
        ResponsesFragment fragment = new ResponsesFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", Parcels.wrap(commonResponseDetails));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and taps outside do not close the dialog, so the receipt stays on screen
        // until Done is pressed.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_responses, container, false);
        // requireArguments throws IllegalStateException when the fragment was created without
        // getInstance, because no arguments were set.
        CommonResponseDetails commonResponseDetails = Parcels.unwrap(requireArguments().getParcelable("data"));
        ((TextView) view.findViewById(R.id.responseMessageTV)).setText(commonResponseDetails.getMessage());
        ((TextView) view.findViewById(R.id.transactionIdTV)).setText(commonResponseDetails.getTransactionIdentifier());
        RecyclerView detailsRV = view.findViewById(R.id.responseDetailsRV);
        detailsRV.setLayoutManager(new LinearLayoutManager(getContext()));
        detailsRV.setAdapter(new ConfirmDataAdapter(commonResponseDetails.getDetailMap(), getContext()));
        view.findViewById(R.id.responseDoneBtn).setOnClickListener(v -> {
            // Finishing the activity closes the payment screen as well as the dialog. Calling
            // dismiss alone would leave the user on that screen.
            dismiss();
            requireActivity().finish();
        });
        return view;
    }
}
