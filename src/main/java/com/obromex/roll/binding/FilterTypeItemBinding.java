/*
 * Binds one item_filter_types row, a ConstraintLayout holding an arrow image plus title and value
 * texts. inflate creates the row and calls bind. bind looks up the three children in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class FilterTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterArrow;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final TextView filterValue;

  private FilterTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView filterArrow,
      @NonNull TextView filterTitle, @NonNull TextView filterValue) {
    this.rootView = rootView;
    this.filterArrow = filterArrow;
    this.filterTitle = filterTitle;
    this.filterValue = filterValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated row, not parent, as the returned view so bind can cast
    // it; attachment, when requested, happens afterwards with addView.
    View root = inflater.inflate(R.layout.item_filter_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break reports exactly the ID that returned null; for
    // example, a missing filterValue is reported after filterArrow and filterTitle were found.
    missingId: {
      id = R.id.filterArrow;
      ImageView filterArrow = rootView.findViewById(id);
      if (filterArrow == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      TextView filterTitle = rootView.findViewById(id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.filterValue;
      TextView filterValue = rootView.findViewById(id);
      if (filterValue == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new FilterTypeItemBinding((ConstraintLayout) rootView, filterArrow, filterTitle,
          filterValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
