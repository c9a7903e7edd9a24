/*
 * Holds typed references to the views of the item_crash_alert layout: a ConstraintLayout root with
 * two circular avatar images, two LinearLayout containers and three text views. inflate builds the
 * view tree and hands it to bind. bind looks up each required view by ID in a fixed order and
 * either returns a filled instance or throws, naming the first ID it could not find. All
 * references are final and set once in the private constructor, so an instance can only be
 * obtained through inflate or bind.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CrashAlertItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarDriver;

  @NonNull
  public final CircleImageView avatarVehicle;

  /**
   * Looked up in bind under R.id.llDroverContainer, not under an ID matching this field's name.
   */
  @NonNull
  public final LinearLayout driverContainer;

  @NonNull
  public final LinearLayout vehicleContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView vehicleName;

  private CrashAlertItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarDriver, @NonNull CircleImageView avatarVehicle,
      @NonNull LinearLayout driverContainer, @NonNull LinearLayout vehicleContainer,
      @NonNull TextView date, @NonNull TextView driverName, @NonNull TextView vehicleName) {
    this.rootView = rootView;
    this.avatarDriver = avatarDriver;
    this.avatarVehicle = avatarVehicle;
    this.driverContainer = driverContainer;
    this.vehicleContainer = vehicleContainer;
    this.date = date;
    this.driverName = driverName;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrashAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters and the
    // returned view is the new root rather than the parent. Attaching, when requested, is then
    // done by addView, so bind always receives the root itself.
    View root = inflater.inflate(R.layout.item_crash_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashAlertItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.avatarDriver;
      // findViewById searches rootView and its descendants. A view with this ID but of another
      // class fails the cast with ClassCastException instead of reaching the null check.
      CircleImageView avatarDriver = (CircleImageView) rootView.findViewById(id);
      if (avatarDriver == null) {
        break missingId;
      }

      id = R.id.avatarVehicle;
      CircleImageView avatarVehicle = (CircleImageView) rootView.findViewById(id);
      if (avatarVehicle == null) {
        // If avatarDriver is found but avatarVehicle is not, id still holds R.id.avatarVehicle at
        // this break, so the exception names avatarVehicle.
        break missingId;
      }

      id = R.id.llDroverContainer;
      LinearLayout driverContainer = (LinearLayout) rootView.findViewById(id);
      if (driverContainer == null) {
        break missingId;
      }

      id = R.id.llVehicleContainer;
      LinearLayout vehicleContainer = (LinearLayout) rootView.findViewById(id);
      if (vehicleContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView driverName = (TextView) rootView.findViewById(id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView vehicleName = (TextView) rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast also requires the root itself to
      // be a ConstraintLayout.
      return new CrashAlertItemBinding((ConstraintLayout) rootView, avatarDriver, avatarVehicle,
          driverContainer, vehicleContainer, date, driverName, vehicleName);
    }
    // Turns the integer ID into its full resource name, in the package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
