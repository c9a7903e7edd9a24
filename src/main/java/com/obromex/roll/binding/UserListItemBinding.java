/*
 * Binds the user list item layout to typed fields. `inflate` builds the tree from
 * `R.layout.item_user_list` and passes it to `bind`. `bind` finds an avatar, a name, a divider,
 * two label/state pairs and a vehicle switch image by id. It exposes the root `ConstraintLayout`
 * both privately and as `layout`. The first absent id aborts with a NullPointerException naming
 * it, so constructed instances carry no null views.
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

public final class UserListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Not found by id: `bind` assigns the root itself, so this is the same object `getRoot` returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView userItemManagement;

  /**
   * Declared as an `ImageView` despite the id prefix shared with the text labels; the element
   * behind `R.id.tvUserItemManagementState` must be an image view.
   */
  @NonNull
  public final ImageView userItemManagementState;

  @NonNull
  public final TextView userItemTracking;

  @NonNull
  public final ImageView userItemTrackingState;

  @NonNull
  public final ImageView vehicleSwitch;

  private UserListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ConstraintLayout layout, @NonNull View divider, @NonNull TextView name,
      @NonNull TextView userItemManagement, @NonNull ImageView userItemManagementState,
      @NonNull TextView userItemTracking, @NonNull ImageView userItemTrackingState,
      @NonNull ImageView vehicleSwitch) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layout = layout;
    this.divider = divider;
    this.name = name;
    this.userItemManagement = userItemManagement;
    this.userItemManagementState = userItemManagementState;
    this.userItemTracking = userItemTracking;
    this.userItemTrackingState = userItemTrackingState;
    this.vehicleSwitch = vehicleSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` provides layout parameters while the view is inflated detached; it must be non-null
    // if `attachToParent` is true.
    View root = inflater.inflate(R.layout.item_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declared order, and the first null breaks out with its id kept for the
    // message; later views are then not checked.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // This cast sits between lookups, so a non-`ConstraintLayout` root fails with a
      // ClassCastException after the avatar is found but before `divider` is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvUserItemManagement;
      TextView userItemManagement = rootView.findViewById(id);
      if (userItemManagement == null) {
        break missingId;
      }

      id = R.id.tvUserItemManagementState;
      ImageView userItemManagementState = rootView.findViewById(id);
      if (userItemManagementState == null) {
        break missingId;
      }

      id = R.id.tvUserItemTracking;
      TextView userItemTracking = rootView.findViewById(id);
      if (userItemTracking == null) {
        break missingId;
      }

      id = R.id.tvUserItemTrackingState;
      ImageView userItemTrackingState = rootView.findViewById(id);
      if (userItemTrackingState == null) {
        break missingId;
      }

      id = R.id.vehicleSwitch;
      ImageView vehicleSwitch = rootView.findViewById(id);
      if (vehicleSwitch == null) {
        break missingId;
      }

      // The root is passed twice, as `rootView` and as `layout`, both referring to one view.
      return new UserListItemBinding((ConstraintLayout) rootView, avatar, layout, divider, name,
          userItemManagement, userItemManagementState, userItemTracking, userItemTrackingState,
          vehicleSwitch);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
