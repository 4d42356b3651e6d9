/*
 * Shows a dialog with an icon tinted in the message's colour, a title, a text and proceed and
 * cancel buttons. The Message is stored in the fragment arguments and read back in onCreateView.
 * The buttons only call the optional OnClickListener and never dismiss the dialog themselves, so
 * the caller's listener must close it. A message of type "fail" hides cancel.
 */
package com.nornerix.microbanking.message_dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.nornerix.microbanking.R;

import java.io.Serializable;

/** A titled message with an icon in the message's colour; a "fail" message offers only OK. */
public class InfoDialogFragment extends DialogFragment {
    /**
     * Bundle key under which newInstance stores the Message and onCreateView reads it back.
     */
    private static final String ARG_MESSAGE = "message";
    /**
     * Not part of the arguments, so it is lost if the fragment is recreated; clicks then reach no
     * one.
     */
    private OnClickListener onClickListener;

    /**
     * Passing the message through arguments rather than a field lets the system restore it when it
     * recreates the fragment.
     */
    public static InfoDialogFragment newInstance(Message message) {
        InfoDialogFragment fragment = new InfoDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_dialog, container, false);
        Message message = (Message) requireArguments().getSerializable(ARG_MESSAGE);
        ImageView icon = view.findViewById(R.id.infoIconIV);
        icon.setImageResource(message.iconRes);
        // Tints the icon with the colour resource, so one drawable can serve every message type.
        icon.setColorFilter(ContextCompat.getColor(requireContext(), message.colorRes));
        ((TextView) view.findViewById(R.id.infoTitleTV)).setText(message.title);
        ((TextView) view.findViewById(R.id.infoMessageTV)).setText(message.message);
        View cancel = view.findViewById(R.id.infoCancelBtn);
        // Only the exact text "fail" hides cancel; a null type or any other value leaves it
        // visible.
        cancel.setVisibility("fail".equals(message.type) ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onCancelClick();
        });
        view.findViewById(R.id.infoProceedBtn).setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onProceedClick();
        });
        return view;
    }

    /**
     * Serializable so it can go into a Bundle; every field is final and set once in the
     * constructor.
     */
    public static class Message implements Serializable {
        private final String title;
        private final String message;
        private final int colorRes;
        private final int iconRes;
        private final String type;

        public Message(String title, String message, int colorRes, int iconRes, String type) {
            this.title = title;
            this.message = message;
            this.colorRes = colorRes;
            this.iconRes = iconRes;
            this.type = type;
        }
    }

    public interface OnClickListener {
        void onProceedClick();

        void onCancelClick();
    }
}
