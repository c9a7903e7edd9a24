/*
 * Confirmation dialog that gives the stored vehicle id to its listener when the user confirms;
 * cancel does nothing. The listener is found in onCreate, and a host that implements neither
 * interface makes the dialog throw ClassCastException. The id comes from the arguments written by
 * Companion.newInstance.
 */
package com.obromex.roll.screens.devices.vehiclesforattach;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.dialogs.AlertDialogFragment;

/**
 * Asks before the device is attached to the vehicle with this id. The listener is the parent fragment, else the activity.
 */
public final class AttachDeviceDialogFragment extends AlertDialogFragment {
   /**
    * Static holder for the factory, so callers write Companion.newInstance(id).
    */
   public static final Companion Companion = new Companion();

   private AttachDeviceDialogListener listener;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The parent fragment is checked first, and the activity only when the parent does not
      // implement the listener.
      if (getParentFragment() instanceof AttachDeviceDialogListener) {
         listener = (AttachDeviceDialogListener) getParentFragment();
      } else if (getActivity() instanceof AttachDeviceDialogListener) {
         listener = (AttachDeviceDialogListener) getActivity();
      } else {
         throw new ClassCastException(getParentFragment() + " or " + getActivity() + " must implement AttachDeviceDialogListener");
      }
      // Taken from the arguments, so the id is still there after recreation. requireArguments
      // throws if the dialog was not built through newInstance.
      final String id = requireArguments().getString("id");
      setMessage(getString(R.string.attachDeviceDialog_message));
      // The lambda captures the id read above, so confirming always reports the id the dialog was
      // built with.
      setPositiveAction(new Action(getString(R.string.attachDeviceDialog_positive), v -> listener.onAttachConfirmed(id)));
      setNegativeAction(new Action(getString(R.string.deviceDialog_cancel), v -> { }));
   }

   public interface AttachDeviceDialogListener {
      void onAttachConfirmed(String id);
   }

   public static final class Companion {
      private Companion() {
      }

      public final AttachDeviceDialogFragment newInstance(String id) {
         AttachDeviceDialogFragment dialog = new AttachDeviceDialogFragment();
         Bundle args = new Bundle();
         args.putString("id", id);
         dialog.setArguments(args);
         return dialog;
      }
   }
}
