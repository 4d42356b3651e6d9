/*
 * Dialog that collects a reminder's name, date and time and reports them to a listener set by the
 * caller. Submit dismisses the dialog and then calls onSubmitClick with the name text and the
 * zero-padded date and time strings. Cancel only notifies the listener and leaves closing the
 * dialog to it.
 */
package com.nornerix.microbanking.reminder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornerix.microbanking.R;

import java.util.Locale;

/** Asks for a reminder's name, date and time; submit gives the date as yyyy-MM-dd and the time as HH:mm. */
public class SetReminderFragmentNew extends DialogFragment {
    /**
     * The listener is not saved with the fragment. After the fragment is recreated it stays null
     * until set again, and a button press would then throw NullPointerException.
     */
    private onSetReminderListener listener;

    public static SetReminderFragmentNew newInstance() {
        return new SetReminderFragmentNew();
    }

    public void setonSetReminderListener(onSetReminderListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_reminder_new, container, false);
        EditText name = view.findViewById(R.id.reminderNameET);
        DatePicker datePicker = view.findViewById(R.id.reminderDatePicker);
        TimePicker timePicker = view.findViewById(R.id.reminderTimePicker);
        // This affects only the display, because getHour returns 0 to 23 in either mode, which
        // matches the two-digit 24-hour output.
        timePicker.setIs24HourView(true);
        // Cancel does not dismiss the dialog, so the listener has to close it.
        view.findViewById(R.id.reminderCancelBtn).setOnClickListener(v -> listener.onCancelClick());
        view.findViewById(R.id.reminderSubmitBtn).setOnClickListener(v -> {
            // Dismissing with state loss allowed lets the click close the dialog even after state
            // is saved. The listener runs afterwards and reads values from views the lambda still
            // holds.
            dismissAllowingStateLoss();
            // DatePicker months are zero-based, hence the +1: a month index of 2 is written as 03.
            // Locale.ENGLISH keeps ASCII digits, so hour 9 and minute 5 always give 09:05, even in
            // locales with other numerals.
            listener.onSubmitClick(name.getText().toString(),
                    String.format(Locale.ENGLISH, "%04d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()),
                    String.format(Locale.ENGLISH, "%02d:%02d", timePicker.getHour(), timePicker.getMinute()));
        });
        return view;
    }

    public interface onSetReminderListener {
        void onSubmitClick(String name, String mDate, String mTime);

        void onCancelClick();
    }
}
