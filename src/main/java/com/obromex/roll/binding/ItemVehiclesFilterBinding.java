/*
 * Wraps a list-item layout whose root is a ConstraintLayout and exposes its circular avatar image,
 * a Material checkbox and two text views as typed fields. inflate builds the view tree and hands
 * it to bind, which can also be called on its own, for example on a row view that is already
 * inflated. bind resolves every child by id before calling the private constructor, so any
 * instance it returns has all four fields non-null. A missing child ends in a NullPointerException
 * whose message carries that child's resource name.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obromex.radiusfleet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVehiclesFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemVehiclesFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull MaterialCheckBox checkbox,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkbox = checkbox;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehiclesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root that bind
    // expects; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_vehicles_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehiclesFilterBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order avatar, checkbox, subtitle, title. The first null lookup
    // leaves the block, and id still holds that child's id for the message built after it.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = (MaterialCheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The title id comes from the tracking module's resources
      id = com.obromex.tracking.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ItemVehiclesFilterBinding((ConstraintLayout) rootView, avatar, checkbox, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
