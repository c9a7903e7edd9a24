/*
 * Binds one crash alert row under a ConstraintLayout root: two circular avatars, for the driver
 * and the vehicle, and three text views for the date and the two names. The avatars are
 * CircleImageView from the hdodenhof library. Every creation path ends in bind, which requires all
 * five views. bind throws NullPointerException naming the first view it cannot find. The instance
 * holds only these final references.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for item_crash_alert, one crash alert row.
 */
public final class ItemCrashAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarDriver;

  @NonNull
  public final CircleImageView avatarVehicle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvVehicleName;

  private ItemCrashAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarDriver, @NonNull CircleImageView avatarVehicle,
      @NonNull TextView tvDate, @NonNull TextView tvDriverName, @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.avatarDriver = avatarDriver;
    this.avatarVehicle = avatarVehicle;
    this.tvDate = tvDate;
    this.tvDriverName = tvDriverName;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrashAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no layout params from a parent are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrashAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the inflated root is
    // returned. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_crash_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrashAlertBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order and stop at the first miss. If avatarVehicle and
    // tvDate are both missing, only avatarVehicle is reported, because tvDate is never reached.
    missingId: {
      id = R.id.avatarDriver;
      CircleImageView avatarDriver = rootView.findViewById(id);
      if (avatarDriver == null) {
        break missingId;
      }

      // The field type must match the view class in the layout; a view of another class under this
      // id makes the assignment throw ClassCastException.
      id = R.id.avatarVehicle;
      CircleImageView avatarVehicle = rootView.findViewById(id);
      if (avatarVehicle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCrashAlertBinding((ConstraintLayout) rootView, avatarDriver, avatarVehicle,
          tvDate, tvDriverName, tvVehicleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
