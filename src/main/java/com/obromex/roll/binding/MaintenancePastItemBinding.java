/*
 * Binds the past-maintenance row: a description and an odometer text under a ConstraintLayout root
 * that also serves as the content field. inflate builds the row from its layout and passes it to
 * bind. bind checks the two children by id and throws on the first one missing.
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

public final class MaintenancePastItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the root view again, not a separate child, so content and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView maintenanceDescription;

  @NonNull
  public final TextView odometerValue;

  private MaintenancePastItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView maintenanceDescription,
      @NonNull TextView odometerValue) {
    this.root = rootView;
    this.content = content;
    this.maintenanceDescription = maintenanceDescription;
    this.odometerValue = odometerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MaintenancePastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_maintenace_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenancePastItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any id is
      // checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.tvMaintenanceDescription;
      TextView maintenanceDescription = (TextView) rootView.findViewById(id);
      if (maintenanceDescription == null) {
        break missingId;
      }

      id = R.id.tvOdometerValue;
      TextView odometerValue = (TextView) rootView.findViewById(id);
      if (odometerValue == null) {
        break missingId;
      }

      return new MaintenancePastItemBinding((ConstraintLayout) rootView, content,
          maintenanceDescription, odometerValue);
    }
    // If tvMaintenanceDescription is missing, the message names it even when tvOdometerValue is
    // also missing, since the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
