/*
 * Confirmation dialog that gives the stored id to its listener when the user confirms; cancel does
 * nothing. The listener is found in onCreate, so the host must implement it by then or the dialog
 * throws ClassCastException. The id is kept in the arguments set by Companion.newInstance.
 */
package com.obromex.roll.screens.devices;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.dialogs.AlertDialogFragment;

/**
 * Asks before the device with this mobile id is detached from its vehicle. The listener is the parent fragment, else the activity.
 */
public final class DetachDeviceDialogFragment extends AlertDialogFragment {
   /**
    * Static holder for the factory, called as Companion.newInstance(id).
    */
   public static final Companion Companion = new Companion();

   private DetachDeviceDialogListener listener;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The parent fragment is tried before the activity, so it wins when both implement the
      // listener.
      if (getParentFragment() instanceof DetachDeviceDialogListener) {
         listener = (DetachDeviceDialogListener) getParentFragment();
      } else if (getActivity() instanceof DetachDeviceDialogListener) {
         listener = (DetachDeviceDialogListener) getActivity();
      } else {
         throw new ClassCastException(getParentFragment() + " or " + getActivity() + " must implement DetachDeviceDialogListener");
      }
      // Read from the arguments, so the id is still there after recreation. requireArguments
      // throws if the dialog was built without newInstance.
      final String id = requireArguments().getString("id");
      setMessage(getString(R.string.detachDeviceDialog_message));
      setPositiveAction(new Action(getString(R.string.detachDeviceDialog_positive), v -> listener.onDetachDevice(id)));
      // The cancel action runs no code; it only closes the dialog the base class builds.
      setNegativeAction(new Action(getString(R.string.deviceDialog_cancel), v -> { }));
   }

   public interface DetachDeviceDialogListener {
      void onDetachDevice(String id);
   }

   public static final class Companion {
      private Companion() {
      }

      public final DetachDeviceDialogFragment newInstance(String id) {
         DetachDeviceDialogFragment dialog = new DetachDeviceDialogFragment();
         Bundle args = new Bundle();
         args.putString("id", id);
         dialog.setArguments(args);
         return dialog;
      }
   }
}
