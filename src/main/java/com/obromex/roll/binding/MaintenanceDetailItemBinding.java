/*
 * Binds the item_maintenance_detail layout, whose ConstraintLayout root is also exposed as
 * containerLayout, together with one TextView for the value. inflate creates and optionally
 * attaches the tree, then bind casts the root and looks up the single required child.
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

public final class MaintenanceDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView valueText;

  private MaintenanceDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_maintenance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceDetailItemBinding bind(@NonNull View rootView) {
    // Cast outside the labeled block, so a root that is not a ConstraintLayout throws
    // ClassCastException before the value view is even looked up; containerLayout and getRoot
    // return the same object.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvMaintenanceValue;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      return new MaintenanceDetailItemBinding((ConstraintLayout) rootView, containerLayout,
          valueText);
    }
    // Only one id is looked up, so the message always names tvMaintenanceValue unless
    // getResourceName itself throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
