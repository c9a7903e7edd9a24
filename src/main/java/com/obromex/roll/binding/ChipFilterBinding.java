/*
 * Wraps the chip_filter layout, whose root is itself a Chip with no child lookups, so bind only
 * checks for null and casts. inflate builds the Chip detached, adds it to parent only when asked,
 * then hands it to bind.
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

public final class ChipFilterBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipFilterBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new Chip rather than parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.chip_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip throws ClassCastException here.
    return new ChipFilterBinding((Chip) rootView);
  }
}
