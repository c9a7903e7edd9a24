/*
 * Holds the views of the item_group layout: an avatar, a divider, an arrow image, and name and
 * vehicle-count texts on a ConstraintLayout root. inflate creates the row and passes it to bind.
 * bind resolves each child by id and throws a NullPointerException naming the first one that is
 * missing. The container field is not looked up at all; it is the root itself.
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

public final class GroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * The same object as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivGroupArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVehicleCount;

  private GroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull ImageView ivGroupArrow, @NonNull TextView tvName, @NonNull TextView tvVehicleCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.divider = divider;
    this.ivGroupArrow = ivGroupArrow;
    this.tvName = tvName;
    this.tvVehicleCount = tvVehicleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the row root is returned. It is added to parent only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, in this order: avatar, divider, ivGroupArrow, tvName,
    // tvVehicleCount. For example, if tvName is absent, tvVehicleCount is never checked.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Taken directly from the root with no id lookup, so it can never be reported as missing. A
      // root that is not a ConstraintLayout throws ClassCastException here, right after the avatar
      // lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivGroupArrow;
      ImageView ivGroupArrow = (ImageView) rootView.findViewById(id);
      if (ivGroupArrow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVehicleCount;
      TextView tvVehicleCount = (TextView) rootView.findViewById(id);
      if (tvVehicleCount == null) {
        break missingId;
      }

      return new GroupItemBinding((ConstraintLayout) rootView, avatar, container, divider,
          ivGroupArrow, tvName, tvVehicleCount);
    }
    // id holds the first id whose lookup returned null; its full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
