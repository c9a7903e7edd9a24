/*
 * Wraps a layout whose root is itself a TextView, so binding does no id lookups and only checks
 * and casts the root.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Binding for item_vehicle_header,
     the header row of the group vehicle selection list; it has no child views.
 */
public final class ItemVehicleHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemVehicleHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_vehicle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleHeaderBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, and casting null would succeed. This check
    // keeps a binding from ever holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is any view other than a TextView.
    return new ItemVehicleHeaderBinding((TextView) rootView);
  }
}
