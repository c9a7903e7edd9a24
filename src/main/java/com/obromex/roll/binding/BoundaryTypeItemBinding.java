/*
 * Binds the boundary type list item, a ConstraintLayout root holding a SwitchCompat and a title
 * TextView. inflate creates the tree and always delegates to bind. bind checks the two children in
 * a fixed order and throws a NullPointerException naming the first id not found.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.radiusfleet.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BoundaryTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat boundarySwitch;

  @NonNull
  public final TextView titleText;

  private BoundaryTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat boundarySwitch, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.boundarySwitch = boundarySwitch;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoundaryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_boundary_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoundaryTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search, so after a break it names the view that failed; with
      // both children missing, boundarySwitch is reported.
      id = R.id.boundarySwitch;
      SwitchCompat boundarySwitch = (SwitchCompat) rootView.findViewById(id);
      if (boundarySwitch == null) {
        break missingId;
      }

      id = R.id.tvBoundaryItemTitle;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      return new BoundaryTypeItemBinding((ConstraintLayout) rootView, boundarySwitch, titleText);
    }
    // getResourceName converts the failing numeric id to its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
