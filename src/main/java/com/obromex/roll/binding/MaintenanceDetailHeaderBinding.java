/*
 * Binds the maintenance detail header item, whose layout is a single TextView with no children.
 * bind has nothing to look up, so it can fail only on a null or non-TextView root.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obromex.radiusfleet.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MaintenanceDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView text;

  private MaintenanceDetailHeaderBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_maintenance_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceDetailHeaderBinding bind(@NonNull View rootView) {
    // An explicit check, since no findViewById call would otherwise dereference the root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TextView text = (TextView) rootView;

    return new MaintenanceDetailHeaderBinding((TextView) rootView, text);
  }
}
