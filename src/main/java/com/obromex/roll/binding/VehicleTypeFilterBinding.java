/*
 * Holds typed references to the fragment_vehicle_type_filter_list layout: a LinearLayout root
 * holding a RecyclerView of vehicle types and a title text. inflate builds the tree and hands it
 * to bind, which resolves both views and throws, naming the first missing ID.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class VehicleTypeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vehicleTypeList;

  @NonNull
  public final TextView vehicleType;

  private VehicleTypeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vehicleTypeList, @NonNull TextView vehicleType) {
    this.rootView = rootView;
    this.vehicleTypeList = vehicleTypeList;
    this.vehicleType = vehicleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root is returned; addView attaches it only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vehicle_type_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleTypeFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.rvVehicleType;
      // Checked first, so if both views are absent the message names rvVehicleType.
      RecyclerView vehicleTypeList = (RecyclerView) rootView.findViewById(id);
      if (vehicleTypeList == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      TextView vehicleType = (TextView) rootView.findViewById(id);
      if (vehicleType == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new VehicleTypeFilterBinding((LinearLayout) rootView, vehicleTypeList, vehicleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
