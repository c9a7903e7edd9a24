/*
 * Wraps a layout whose root view is itself a Chip: inflate builds the view and hands it to bind,
 * which only casts the root because there are no child views to look up.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.obromex.radiusfleet.R;

public final class ChipNoFiltersBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipNoFiltersBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipNoFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_no_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipNoFiltersBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would be stored silently and
    // fail only later, at first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipNoFiltersBinding((Chip) rootView);
  }
}
