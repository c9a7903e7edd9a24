/*
 * Gives typed access to the pair and skip buttons and to the vehicle name and VIN text views of
 * the Bluetooth welcome step, all under a LinearLayout root. Inflating a new tree and binding an
 * existing one both pass through bind. bind fails fast with NullPointerException when any of the
 * four views is absent. The fields are public and final, so callers reach the views directly and
 * cannot swap them.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Binding for fragment_welcome_vehicle_bluetooth,
     the welcome step that offers to pair the vehicle over Bluetooth.
 */
public final class FragmentWelcomeVehicleBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pairButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final TextView vin;

  private FragmentWelcomeVehicleBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull Button pairButton, @NonNull Button skipButton, @NonNull TextView vehicleName,
      @NonNull TextView vin) {
    this.rootView = rootView;
    this.pairButton = pairButton;
    this.skipButton = skipButton;
    this.vehicleName = vehicleName;
    this.vin = vin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeVehicleBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeVehicleBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens in the addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_welcome_vehicle_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeVehicleBluetoothBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnPair, btnSkip, tvVehicleName, tvVin. If only tvVin is missing,
    // the first three succeed and the message ends in id/tvVin.
    missingId: {
      id = R.id.btnPair;
      Button pairButton = rootView.findViewById(id);
      if (pairButton == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView vehicleName = rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.tvVin;
      TextView vin = rootView.findViewById(id);
      if (vin == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new FragmentWelcomeVehicleBluetoothBinding((LinearLayout) rootView, pairButton,
          skipButton, vehicleName, vin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
