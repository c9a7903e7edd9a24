/*
 * Informational dialog with one action that gives the stored id back to its listener. The listener
 * is found in onCreate from the parent fragment or else the activity, and the dialog throws
 * ClassCastException when neither implements the interface. The id comes from the arguments
 * written by Companion.newInstance.
 */
package com.obromex.roll.screens.devices.vehiclesforattach;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.dialogs.AlertDialogFragment;

/**
 * Tells that the device is now attached; OK hands the vehicle id back. The listener is the parent fragment, else the activity.
 */
public final class DeviceAttachedDialogFragment extends AlertDialogFragment {
   /**
    * Static holder for the factory, so callers write Companion.newInstance(id).
    */
   public static final Companion Companion = new Companion();

   private DeviceAttachedDialogListener listener;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The parent fragment takes precedence over the activity when both implement the listener.
      if (getParentFragment() instanceof DeviceAttachedDialogListener) {
         listener = (DeviceAttachedDialogListener) getParentFragment();
      } else if (getActivity() instanceof DeviceAttachedDialogListener) {
         listener = (DeviceAttachedDialogListener) getActivity();
      } else {
         throw new ClassCastException(getParentFragment() + " or " + getActivity() + " must implement DeviceAttachedDialogListener");
      }
      // Read from the arguments so the id is still there after recreation. requireArguments throws
      // when the dialog was built without newInstance.
      final String id = requireArguments().getString("id");
      setMessage(getString(R.string.deviceAttachedDialog_message));
      // Only a positive action is set, so this dialog offers no cancel button of its own.
      setPositiveAction(new Action(getString(R.string.deviceAttachedDialog_positive), v -> listener.onDeviceAttachedAcknowledged(id)));

   }

   public interface DeviceAttachedDialogListener {
      void onDeviceAttachedAcknowledged(String id);
   }

   public static final class Companion {
      private Companion() {
      }

      public final DeviceAttachedDialogFragment newInstance(String id) {
         DeviceAttachedDialogFragment dialog = new DeviceAttachedDialogFragment();
         Bundle args = new Bundle();
         args.putString("id", id);
         dialog.setArguments(args);
         return dialog;
      }
   }
}
