/*
 * Builds a confirmation alert whose message names a vehicle, optionally with its serial number,
 * from the strings newInstance stores in the fragment's arguments. Keeping them in the arguments
 * bundle lets onCreateDialog read them back after the fragment is recreated. The positive button
 * calls notifyConfirmed, which looks for a listener on the parent fragment first and then on the
 * host activity. The negative button only dismisses.
 */
package com.obromex.roll.base.dialogs.confirm;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;

/**
 * Asks to confirm the vehicle (name and serial number) a device is about to be assigned to.
 * "Confirm" calls the parent fragment's (or the activity's) ConfirmDialogListener.
 */
public class ConfirmDialog extends DialogFragment {

    /**
     * Listeners implement onConfirmed, or onRetry where confirming repeats their last step.
     */
    public interface ConfirmDialogListener {
        /**
         * Defaults to onRetry, so a listener that overrides only onRetry still reacts to the
         * positive button.
         */
        default void onConfirmed() {
            onRetry();
        }

        /**
         * Empty by default, so if a listener overrides neither method, confirming does nothing.
         */
        default void onRetry() {
        }
    }

    public static ConfirmDialog newInstance(String vehicleName, String serialNumber) {
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putString("vehicle_name", vehicleName);
        args.putString("serial_number", serialNumber);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String serialNumber = args.getString("serial_number");
        // A missing vehicle name becomes an empty string. With a null or empty serial the message
        // shows only the name; with a serial such as "A1", both go through
        // confirmDialog_vehicleWithSerial.
        String vehicle = args.getString("vehicle_name", "");
        if (serialNumber != null && !serialNumber.isEmpty()) {
            vehicle = getString(R.string.confirmDialog_vehicleWithSerial, vehicle, serialNumber);
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.confirmDialog_title)
                .setMessage(getString(R.string.confirmDialog_message, vehicle))
                .setPositiveButton(R.string.confirmDialog_confirm, (d, which) -> notifyConfirmed())
                .setNegativeButton(R.string.confirmDialog_cancel, null)
                .create();
    }

    private void notifyConfirmed() {
        Fragment parent = getParentFragment();
        // The parent fragment takes precedence over the activity. If neither implements the
        // listener, the tap is dropped without error.
        if (parent instanceof ConfirmDialogListener) {
            ((ConfirmDialogListener) parent).onConfirmed();
        } else if (getActivity() instanceof ConfirmDialogListener) {
            ((ConfirmDialogListener) getActivity()).onConfirmed();
        }
    }
}
