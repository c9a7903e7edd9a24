/*
 * Binds the Bluetooth welcome layout to typed fields. `inflate` builds the tree from
 * `R.layout.fragment_welcome_bluetooth` and passes the root to `bind`. `bind` finds a continue
 * button, an icon and four text views by id, then wraps them with the root `ConstraintLayout`.
 * Stopping at the first absent id with a NullPointerException guarantees that a constructed
 * instance has every field set.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class FragmentWelcomeBluetoothBinding implements ViewBinding {
  /**
   * Returned by `getRoot`; the top element of the layout must be a `ConstraintLayout` for the cast
   * in `bind`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView bluetoothIcon;

  @NonNull
  public final TextView bluetoothLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView enableLabel;

  @NonNull
  public final TextView status;

  private FragmentWelcomeBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull ImageView bluetoothIcon,
      @NonNull TextView bluetoothLabel, @NonNull TextView description,
      @NonNull TextView enableLabel, @NonNull TextView status) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.bluetoothIcon = bluetoothIcon;
    this.bluetoothLabel = bluetoothLabel;
    this.description = description;
    this.enableLabel = enableLabel;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets `parent` supply layout parameters without attaching; with
    // `attachToParent` true, `parent` must be non-null.
    View root = inflater.inflate(R.layout.fragment_welcome_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBluetoothBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declared order, and a break leaves the failing id in `id`. For example, with
    // both `tvEnable` and `tvStatus` absent, only `tvEnable` is reported.
    missingId: {
      id = R.id.btnContinue;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.ivBluetooth;
      ImageView bluetoothIcon = rootView.findViewById(id);
      if (bluetoothIcon == null) {
        break missingId;
      }

      id = R.id.tvBluetooth;
      TextView bluetoothLabel = rootView.findViewById(id);
      if (bluetoothLabel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvEnable;
      TextView enableLabel = rootView.findViewById(id);
      if (enableLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root cast follows the lookups, so a wrong root type raises a ClassCastException only
      // when all six views exist.
      return new FragmentWelcomeBluetoothBinding((ConstraintLayout) rootView, continueButton,
          bluetoothIcon, bluetoothLabel, description, enableLabel, status);
    }
    // Turns the kept numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
