/*
 * Gives typed access to the views of the fragment_device_assign_list layout. inflate builds the
 * view tree and passes its root to bind, which looks up each required child by id. bind either
 * returns a binding with every view present or throws naming the first id it could not find. All
 * fields are final and set only by the private constructor, so a returned binding never holds a
 * null view.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class FragmentDeviceAssignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root into this field instead of looking it
   * up, so no id is checked for it.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView vehicleList;

  @NonNull
  public final TextView assignDescription;

  @NonNull
  public final TextView assignWelcome;

  private FragmentDeviceAssignListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull RecyclerView vehicleList,
      @NonNull TextView assignDescription, @NonNull TextView assignWelcome) {
    this.rootView = rootView;
    this.layout = layout;
    this.vehicleList = vehicleList;
    this.assignDescription = assignDescription;
    this.assignWelcome = assignWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceAssignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent, while the lines below decide whether to attach. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_device_assign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceAssignListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException, not the missing-view exception.
      LinearLayout layout = (LinearLayout) rootView;

      // Lookups run in field order and the first miss exits the block, so a layout lacking both
      // rvVehicles and tvAssignWelcome reports only rvVehicles.
      id = R.id.rvVehicles;
      RecyclerView vehicleList = rootView.findViewById(id);
      if (vehicleList == null) {
        break missingId;
      }

      id = R.id.tvAssignDescription;
      TextView assignDescription = rootView.findViewById(id);
      if (assignDescription == null) {
        break missingId;
      }

      id = R.id.tvAssignWelcome;
      TextView assignWelcome = rootView.findViewById(id);
      if (assignWelcome == null) {
        break missingId;
      }

      return new FragmentDeviceAssignListBinding((LinearLayout) rootView, layout, vehicleList,
          assignDescription, assignWelcome);
    }
    // id still holds the last id tried, so getResourceName returns the full package:id/name string
    // of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
