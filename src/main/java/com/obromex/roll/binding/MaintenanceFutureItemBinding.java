/*
 * Binds the upcoming-maintenance row: count and odometer texts plus a divider under a
 * ConstraintLayout root. inflate creates the row and calls bind. bind finds the three children by
 * id and throws, naming the id, when any is missing.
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

import com.obromex.radiusfleet.R;

public final class MaintenanceFutureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as the root; bind assigns the root view to both this field and root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView countValue;

  @NonNull
  public final TextView odometerValue;

  @NonNull
  public final View divider;

  private MaintenanceFutureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView countValue,
      @NonNull TextView odometerValue, @NonNull View divider) {
    this.root = rootView;
    this.content = content;
    this.countValue = countValue;
    this.odometerValue = odometerValue;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MaintenanceFutureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_maintenace_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceFutureItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The content field is the root view itself, taken before any lookup, so id is not yet set
      // here. Every break below comes after an assignment, which keeps id definitely assigned at
      // the throw.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.tvCountValue;
      TextView countValue = (TextView) rootView.findViewById(id);
      if (countValue == null) {
        break missingId;
      }

      id = R.id.tvOdometerValue;
      TextView odometerValue = (TextView) rootView.findViewById(id);
      if (odometerValue == null) {
        break missingId;
      }

      id = R.id.view4;
      // No cast: divider accepts a view of any class that has this id.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new MaintenanceFutureItemBinding((ConstraintLayout) rootView, content, countValue,
          odometerValue, divider);
    }
    // Reached only by break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
