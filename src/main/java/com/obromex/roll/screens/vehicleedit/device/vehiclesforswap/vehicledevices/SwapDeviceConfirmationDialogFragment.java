/*
 * Confirmation dialog for a device swap. newInstance() stores the device id in the arguments,
 * onCreate() finds the listener and builds the message and buttons, and the positive button passes
 * that id to onSwapConfirmed.
 */
package com.obromex.roll.screens.vehicleedit.device.vehiclesforswap.vehicledevices;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.dialogs.AlertDialogFragment;

/**
 * Asks before the chosen device is swapped onto this vehicle. The listener is the parent fragment, else the activity.
 */
public final class SwapDeviceConfirmationDialogFragment extends AlertDialogFragment {
   public static final Companion Companion = new Companion();

   private SwapDeviceConfirmationDialogListener listener;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The parent fragment is checked first, so it wins when both it and the activity implement
      // the listener.
      if (getParentFragment() instanceof SwapDeviceConfirmationDialogListener) {
         listener = (SwapDeviceConfirmationDialogListener) getParentFragment();
      } else if (getActivity() instanceof SwapDeviceConfirmationDialogListener) {
         listener = (SwapDeviceConfirmationDialogListener) getActivity();
      } else {
         // Fails when the dialog is created rather than at the first tap when neither host can
         // receive the result.
         throw new ClassCastException(getParentFragment() + " or " + getActivity() + " must implement SwapDeviceConfirmationDialogListener");
      }
      final String id = requireArguments().getString("id");
      setMessage(getString(R.string.swapDeviceDialog_message));
      setPositiveAction(new Action(getString(R.string.swapDeviceDialog_positive), v -> listener.onSwapConfirmed(id)));
      // Cancel does not call the listener.
      setNegativeAction(new Action(getString(R.string.deviceDialog_cancel), v -> { }));
   }

   public interface SwapDeviceConfirmationDialogListener {
      void onSwapConfirmed(String id);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Arguments survive recreation, so the id is read back from them in onCreate instead of
       * being kept in a field.
       */
      public final SwapDeviceConfirmationDialogFragment newInstance(String id) {
         SwapDeviceConfirmationDialogFragment dialog = new SwapDeviceConfirmationDialogFragment();
         Bundle args = new Bundle();
         args.putString("id", id);
         dialog.setArguments(args);
         return dialog;
      }
   }
}
