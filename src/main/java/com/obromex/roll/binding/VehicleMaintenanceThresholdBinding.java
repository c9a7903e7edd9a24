/*
 * Binds the vehicle maintenance threshold screen, whose ConstraintLayout root holds a button, a
 * threshold input, a progress bar, a TextView and a plain View. inflate creates the tree and
 * always calls bind. bind looks up the children in order and throws a NullPointerException naming
 * the first absent id. The layout field is taken from the root instead of by lookup.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.radiusfleet.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VehicleMaintenanceThresholdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final EditText thresholdInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView mpgText;

  @NonNull
  public final View yearDivider;

  private VehicleMaintenanceThresholdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ConstraintLayout layout, @NonNull EditText thresholdInput,
      @NonNull ProgressBar progressBar, @NonNull TextView mpgText, @NonNull View yearDivider) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.thresholdInput = thresholdInput;
    this.progressBar = progressBar;
    this.mpgText = mpgText;
    this.yearDivider = yearDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleMaintenanceThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the explicit addView, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_vehicle_maintenance_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleMaintenanceThresholdBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the missing view; if
    // etMaintenanceThreshold and vYear are both missing, etMaintenanceThreshold is reported.
    missingId: {
      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Reached only after the button is found, so a missing button is reported before a wrong
      // root type throws ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.etMaintenanceThreshold;
      EditText thresholdInput = (EditText) rootView.findViewById(id);
      if (thresholdInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMpg;
      TextView mpgText = (TextView) rootView.findViewById(id);
      if (mpgText == null) {
        break missingId;
      }

      id = R.id.vYear;
      // Kept as a plain View, so any view type carrying the vYear id satisfies bind.
      View yearDivider = rootView.findViewById(id);
      if (yearDivider == null) {
        break missingId;
      }

      return new VehicleMaintenanceThresholdBinding((ConstraintLayout) rootView, button, layout,
          thresholdInput, progressBar, mpgText, yearDivider);
    }
    // getResourceName converts the failing numeric id to its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
