/*
 * Binds the sub-group vehicles layout: a LinearLayout root containing a round avatar image, a
 * group header container, an arrow icon, name and vehicle-count texts, a subgroup list and an
 * empty-state text. inflate creates the tree and bind fills every field. contentLayout is not
 * searched for; it is the root itself, so it and rootView refer to the same view. Any absent child
 * ends bind with an exception that names it.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSubGroupVehiclesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout groupContainer;

  /**
   * Holds the same view as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RecyclerView subgroupList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView vehicleCountText;

  /**
   * Private and reached only from bind, once all seven searched children have been found.
   */
  private FragmentSubGroupVehiclesBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ConstraintLayout groupContainer,
      @NonNull LinearLayout contentLayout, @NonNull ImageView arrowIcon,
      @NonNull RecyclerView subgroupList, @NonNull TextView emptyText, @NonNull TextView nameText,
      @NonNull TextView vehicleCountText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.groupContainer = groupContainer;
    this.contentLayout = contentLayout;
    this.arrowIcon = arrowIcon;
    this.subgroupList = subgroupList;
    this.emptyText = emptyText;
    this.nameText = nameText;
    this.vehicleCountText = vehicleCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubGroupVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the LinearLayout; it is attached afterwards only when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_group_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubGroupVehiclesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Seven children are searched for, in this order: avatar, clGroupContainer, ivGroupArrow,
    // rvSubgroups, tvEmpty, tvName, tvVehicleCount. The first null result decides which name
    // appears in the exception.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.clGroupContainer;
      ConstraintLayout groupContainer = rootView.findViewById(id);
      if (groupContainer == null) {
        break missingId;
      }

      // This cast runs after avatar and clGroupContainer are found. A non-LinearLayout root
      // therefore still reports a missing avatar first, but throws ClassCastException here once
      // those two are present.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ivGroupArrow;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.rvSubgroups;
      RecyclerView subgroupList = rootView.findViewById(id);
      if (subgroupList == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvVehicleCount;
      TextView vehicleCountText = rootView.findViewById(id);
      if (vehicleCountText == null) {
        break missingId;
      }

      // contentLayout and the cast root are the same object, so the constructor stores that view
      // in two fields.
      return new FragmentSubGroupVehiclesBinding((LinearLayout) rootView, avatar, groupContainer,
          contentLayout, arrowIcon, subgroupList, emptyText, nameText, vehicleCountText);
    }
    // Only the seven searched IDs can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
