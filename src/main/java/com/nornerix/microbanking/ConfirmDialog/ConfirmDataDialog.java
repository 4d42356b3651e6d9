/*
 * A dialog fragment that receives details and a title through its arguments bundle, lists the
 * details with ConfirmDataAdapter, and shows an optional coloured message. The data travels in the
 * Bundle, so a recreated instance built through the empty constructor still finds it. The proceed
 * listener is a plain field, so a recreated instance has none until it is set again.
 */
package com.nornerix.microbanking.ConfirmDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.R;

import java.util.LinkedHashMap;

/** Shows a payment's details and asks whether to go on; the question ("message") is green or red by "colorCode". */
public class ConfirmDataDialog extends DialogFragment {
    private ProceedListener proceedListener;

    public ConfirmDataDialog() {
    }

    /**
     * LinkedHashMap is Serializable, so the key order shown in the list survives the trip through
     * the Bundle.
     */
    public ConfirmDataDialog(LinkedHashMap<String, String> data, String title) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", data);
        arguments.putString("title", title);
        setArguments(arguments);
    }

    public void setOnProceedListener(ProceedListener proceedListener) {
        this.proceedListener = proceedListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unchecked cast. requireArguments throws if the empty constructor was used and no
        // arguments were set.
        LinkedHashMap<String, String> data = (LinkedHashMap<String, String>) requireArguments().getSerializable("data");
        String title = requireArguments().getString("title");
        View view = inflater.inflate(R.layout.fragment_confirm_data_dialog, container, false);
        ((TextView) view.findViewById(R.id.confirmTitleTV)).setText(title.isEmpty() ? "Confirm" : title);
        RecyclerView detailsRV = view.findViewById(R.id.confirmDetailsRV);
        detailsRV.setLayoutManager(new LinearLayoutManager(getContext()));
        detailsRV.setAdapter(new ConfirmDataAdapter(data, getContext()));
        TextView messageTV = view.findViewById(R.id.confirmMessageTV);
        // Without a "message" key the text view is removed from the layout. Any colorCode other
        // than exactly "green", including a missing one, colours the message red.
        if (data.containsKey("message")) {
            messageTV.setText(data.get("message"));
            messageTV.setTextColor(ContextCompat.getColor(requireContext(),
                    "green".equals(data.get("colorCode")) ? R.color.colorGreen : R.color.colorRed));
        } else {
            messageTV.setVisibility(View.GONE);
        }
        view.findViewById(R.id.confirmCancelBtn).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.confirmProceedBtn).setOnClickListener(v -> {
            // The dialog closes before the listener runs. With no listener set, proceed acts like
            // cancel.
            dismiss();
            if (proceedListener != null) proceedListener.onProceedClicked();
        });
        return view;
    }

    public interface ProceedListener {
        void onProceedClicked();
    }
}
