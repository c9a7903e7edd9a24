/*
 * Binds the views of the item_choose_vehicle layout to typed fields, so callers need no lookups of
 * their own. inflate builds the tree and hands its root to bind. bind finds each required child by
 * id and builds the holder only when all of them are present, and getRoot returns that same root.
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

import com.obromex.customviews.SwitchWithText;
import com.obromex.radiusfleet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChooseVehicleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final SwitchWithText vehicleSwitch;

  /**
   * Private, so instances come only from bind, and only after every lookup succeeded.
   */
  private ChooseVehicleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ConstraintLayout content,
      @NonNull TextView tvName, @NonNull TextView tvVin, @NonNull SwitchWithText vehicleSwitch) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.tvName = tvName;
    this.tvVin = tvVin;
    this.vehicleSwitch = vehicleSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_choose_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseVehicleItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // content is the root itself, so content and getRoot() return one object. A root that is not
      // a ConstraintLayout throws ClassCastException here, after avatar was found.
      ConstraintLayout content = (ConstraintLayout) rootView;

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

      id = R.id.vehicleSwitch;
      SwitchWithText vehicleSwitch = rootView.findViewById(id);
      if (vehicleSwitch == null) {
        break missingId;
      }

      return new ChooseVehicleItemBinding((ConstraintLayout) rootView, avatar, content, tvName,
          tvVin, vehicleSwitch);
    }
    // Reached only by a break, with id holding the lookup that returned null. getResourceName
    // turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
