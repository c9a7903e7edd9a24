/*
 * Gives typed references to the views of the item_choose_vehicle_assign layout. inflate builds the
 * layout and delegates to bind, which looks up avatar, ivAlert, ivArrow, tvName and tvVin in that
 * order before calling the private constructor. A lookup that comes back null stops bind and
 * raises a NullPointerException carrying that view's resource name, so an instance exists only
 * when each view was found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChooseVehicleAssignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the view with id avatar must be of
   * that class, or the assignment from findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVin;

  private ChooseVehicleAssignItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ConstraintLayout rootContainer,
      @NonNull ImageView ivAlert, @NonNull ImageView ivArrow, @NonNull TextView tvName,
      @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.rootContainer = rootContainer;
    this.ivAlert = ivAlert;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseVehicleAssignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_vehicle_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseVehicleAssignItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // The root is cast only after avatar is found, so a missing avatar is reported as a
      // NullPointerException even when the root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.ivAlert;
      ImageView ivAlert = rootView.findViewById(id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      return new ChooseVehicleAssignItemBinding((ConstraintLayout) rootView, avatar, rootContainer,
          ivAlert, ivArrow, tvName, tvVin);
    }
    // getResourceName turns the saved int id into its package:type/entry name, so the message says
    // which view was missing; for example, a layout lacking tvVin ends here with the name for
    // R.id.tvVin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
