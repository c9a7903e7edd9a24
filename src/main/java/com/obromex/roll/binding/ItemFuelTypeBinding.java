/*
 * Wraps a fuel-type row layout and exposes its check image and title text as typed fields. inflate
 * builds the view tree from R.layout.item_fuel_type and hands it to bind. bind looks up each child
 * by ID and returns a binding holding the root and both children, or throws naming the first ID it
 * could not find.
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

import com.obromex.radiusfleet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFuelTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView title;

  private ItemFuelTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it. Attaching happens below only when asked, and with attachToParent true
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fuel_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      // This ID is taken from com.obromex.tracking.R, not the app's R, so the layout's title view
      // must use the ID defined there.
      id = com.obromex.tracking.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemFuelTypeBinding((ConstraintLayout) rootView, check, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
