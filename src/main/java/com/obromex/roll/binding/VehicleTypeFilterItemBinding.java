/*
 * Binds a list item with a ConstraintLayout root and two texts, a group count and an item title.
 * bind finds both texts and throws with the first missing id's resource name. It also exposes the
 * root a second time as the layout field.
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

public final class VehicleTypeFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both, so it is never looked up by id
   * and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView groupCountText;

  @NonNull
  public final TextView itemTitleText;

  private VehicleTypeFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView groupCountText,
      @NonNull TextView itemTitleText) {
    this.rootView = rootView;
    this.layout = layout;
    this.groupCountText = groupCountText;
    this.itemTitleText = itemTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleTypeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent after inflation, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_vehicle_type_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleTypeFilterItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    ConstraintLayout _rootView = (ConstraintLayout) rootView;
    // The root cast above runs before any lookup, so a wrong root type fails with
    // ClassCastException even when both texts exist.
    int id;
    missingId: {
      id = R.id.tvVehicleTypeGroupCount;
      TextView groupCountText = (TextView) rootView.findViewById(id);
      if (groupCountText == null) {
        break missingId;
      }

      id = R.id.tvVehicleTypeItemTitle;
      TextView itemTitleText = (TextView) rootView.findViewById(id);
      if (itemTitleText == null) {
        break missingId;
      }

      return new VehicleTypeFilterItemBinding((ConstraintLayout) rootView, _rootView,
          groupCountText, itemTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
