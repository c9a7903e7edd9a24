/*
 * Binds the Bluetooth device list row: a radio button for the device name and a pairing-error text
 * under a ConstraintLayout root. inflate builds the row and hands it to bind, which resolves both
 * children by id and throws on the first one missing.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class BluetoothDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RadioButton nameRadio;

  @NonNull
  public final TextView pairingError;

  private BluetoothDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton nameRadio, @NonNull TextView pairingError) {
    this.root = rootView;
    this.nameRadio = nameRadio;
    this.pairingError = pairingError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BluetoothDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding to it happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bluetooth_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothDeviceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.name;
      RadioButton nameRadio = (RadioButton) rootView.findViewById(id);
      if (nameRadio == null) {
        break missingId;
      }

      id = R.id.pairingError;
      TextView pairingError = (TextView) rootView.findViewById(id);
      if (pairingError == null) {
        break missingId;
      }

      // The root cast is checked only after both children are found. A wrong root type therefore
      // raises ClassCastException, not the missing-view error.
      return new BluetoothDeviceItemBinding((ConstraintLayout) rootView, nameRadio, pairingError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
