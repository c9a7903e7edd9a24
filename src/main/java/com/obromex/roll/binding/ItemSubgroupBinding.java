/*
 * Gives typed access to the views of the item_subgroup layout, with a ConstraintLayout root.
 * inflate creates the tree and hands it to bind. bind resolves avatar, ivGroupArrow, tvName and
 * tvVehicleCount in order, fills layout by casting the root, and returns an immutable binding or
 * throws naming the first missing id.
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

public final class ItemSubgroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's CircleImageView, so the view with the avatar id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  /**
   * This is the root itself, cast rather than looked up, so it has no id of its own to check.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView groupArrow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView vehicleCount;

  private ItemSubgroupBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ConstraintLayout layout, @NonNull ImageView groupArrow, @NonNull TextView name,
      @NonNull TextView vehicleCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layout = layout;
    this.groupArrow = groupArrow;
    this.name = name;
    this.vehicleCount = vehicleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_subgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubgroupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // This runs after the avatar check. A wrongly typed root with an avatar fails here, while
      // one without an avatar reports the missing avatar first.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ivGroupArrow;
      ImageView groupArrow = rootView.findViewById(id);
      if (groupArrow == null) {
        break missingId;
      }

      // Matching uses the id only, so tvName may also appear in other layouts without conflict
      // here.
      id = R.id.tvName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvVehicleCount;
      TextView vehicleCount = rootView.findViewById(id);
      if (vehicleCount == null) {
        break missingId;
      }

      // The root was already cast for layout, so this cast repeats one that has succeeded.
      return new ItemSubgroupBinding((ConstraintLayout) rootView, avatar, layout, groupArrow, name,
          vehicleCount);
    }
    // The failing id's full resource name becomes the message suffix, for example one ending in
    // id/tvVehicleCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
