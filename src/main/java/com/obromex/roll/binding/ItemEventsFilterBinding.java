/*
 * Binds item_events_filter, one row with an avatar image, a MaterialCheckBox and a title, under a
 * ConstraintLayout root. inflate inflates it detached, attaches the root only on request, and then
 * calls bind, which finds the three views in order and throws a NullPointerException naming the
 * first id it cannot find.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obromex.radiusfleet.R;

public final class ItemEventsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView title;

  private ItemEventsFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull MaterialCheckBox checkbox, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkbox = checkbox;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the row root itself; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_events_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventsFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // findViewById casts at the call, so a view of a different class under this id throws
      // ClassCastException here rather than reporting a missing view.
      MaterialCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // Unlike the other two ids, this one comes from com.obromex.tracking.R, so the layout's
      // title view must carry that package's id for the lookup to match.
      id = com.obromex.tracking.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new ItemEventsFilterBinding((ConstraintLayout) rootView, avatar, checkbox, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
