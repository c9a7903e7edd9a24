/*
 * Stand-in for Material Components' MaterialTimePicker (material 1.3.0+). The build uses material
 * 1.2.1 (later versions' resources don't link with Debian's aapt), which has no time picker, so
 * this dialog fragment shows the platform TimePicker with OK / Cancel buttons instead. Only the
 * members the app calls.
 */
package com.google.android.material.timepicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashSet;
import java.util.Set;

public class MaterialTimePicker extends DialogFragment {

    private static final String ARG_HOUR = "hour";
    private static final String ARG_MINUTE = "minute";
    private static final String ARG_FORMAT = "format";

    private final Set<View.OnClickListener> positiveListeners = new LinkedHashSet<>();
    private final Set<DialogInterface.OnDismissListener> dismissListeners = new LinkedHashSet<>();
    private int hour;
    private int minute;

    /**
     * Gives the hour last confirmed with OK, or the builder's hour before that. The Material
     * picker's getHour and getMinute follow the selection while the dialog is still open.
     */
    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public boolean addOnPositiveButtonClickListener(@NonNull View.OnClickListener listener) {
        return positiveListeners.add(listener);
    }

    public boolean addOnDismissListener(@NonNull DialogInterface.OnDismissListener listener) {
        return dismissListeners.add(listener);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // The picker always starts from the builder's time in the arguments, so a recreated dialog
        // loses a selection that was not yet confirmed.
        hour = args.getInt(ARG_HOUR);
        minute = args.getInt(ARG_MINUTE);
        TimePicker picker = new TimePicker(requireContext());
        picker.setIs24HourView(args.getInt(ARG_FORMAT) == TimeFormat.CLOCK_24H);
        picker.setHour(hour);
        picker.setMinute(minute);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(picker)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(button -> {
            hour = picker.getHour();
            minute = picker.getMinute();
            for (View.OnClickListener listener : positiveListeners) {
                listener.onClick(button);
            }
            dismiss();
        }));
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        for (DialogInterface.OnDismissListener listener : dismissListeners) {
            listener.onDismiss(dialogInterface);
        }
        super.onDismiss(dialogInterface);
    }

    public static final class Builder {
        private int hour;
        private int minute;
        private int format = TimeFormat.CLOCK_12H;

        public Builder setHour(int hour) {
            this.hour = hour;
            return this;
        }

        public Builder setMinute(int minute) {
            this.minute = minute;
            return this;
        }

        public Builder setTimeFormat(int format) {
            this.format = format;
            return this;
        }

        public MaterialTimePicker build() {
            MaterialTimePicker picker = new MaterialTimePicker();
            Bundle args = new Bundle();
            args.putInt(ARG_HOUR, hour);
            args.putInt(ARG_MINUTE, minute);
            args.putInt(ARG_FORMAT, format);
            picker.setArguments(args);
            picker.hour = hour;
            picker.minute = minute;
            return picker;
        }
    }
}
