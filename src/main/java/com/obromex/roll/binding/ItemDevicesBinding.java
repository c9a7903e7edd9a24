/*
 * Gives typed access to five child views of the item_devices layout under a ConstraintLayout root.
 * inflate creates the tree and passes it to bind. bind checks arrow, tvDeviceId, tvDeviceTitle,
 * tvDeviceType and tvVehicleName in order and returns a fully populated, immutable binding, or
 * throws naming the first id that was not found.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class ItemDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ImageView, so the view with the arrow id must be an ImageView or a subclass, or the
   * assignment in bind throws.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final TextView vehicleName;

  private ItemDevicesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView deviceId, @NonNull TextView deviceTitle, @NonNull TextView deviceType,
      @NonNull TextView vehicleName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.deviceId = deviceId;
    this.deviceTitle = deviceTitle;
    this.deviceType = deviceType;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, callers choose with attachToParent. With true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Each lookup's null check breaks past the constructor. With both tvDeviceTitle and
    // tvVehicleName absent, the message names tvDeviceTitle.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      // Filled from tvDeviceId. Field names drop the tv prefix, but matching uses the id only.
      TextView deviceId = rootView.findViewById(id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.tvDeviceTitle;
      TextView deviceTitle = rootView.findViewById(id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.tvDeviceType;
      TextView deviceType = rootView.findViewById(id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView vehicleName = rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found. A root of another type
      // fails here.
      return new ItemDevicesBinding((ConstraintLayout) rootView, arrow, deviceId, deviceTitle,
          deviceType, vehicleName);
    }
    // id holds the lookup that failed. getResourceName turns it into the package:id/name string
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
