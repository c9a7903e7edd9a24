/*
 * Binds the vehicle idle threshold screen, whose ConstraintLayout root holds a button, a threshold
 * input, a progress bar, three TextViews and a plain View. inflate creates the tree and always
 * passes it to bind. bind finds the children in a fixed order and returns a binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first absent id. The layout
 * field is filled from the root itself.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class VehicleIdleThresholdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final EditText thresholdInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView idleThresholdText;

  @NonNull
  public final TextView measureText;

  /**
   * Bound from the vYear id as a plain View, so any view type with that id is accepted.
   */
  @NonNull
  public final View yearDivider;

  private VehicleIdleThresholdBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout layout, @NonNull EditText thresholdInput,
      @NonNull ProgressBar progressBar, @NonNull TextView descriptionText,
      @NonNull TextView idleThresholdText, @NonNull TextView measureText,
      @NonNull View yearDivider) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.thresholdInput = thresholdInput;
    this.progressBar = progressBar;
    this.descriptionText = descriptionText;
    this.idleThresholdText = idleThresholdText;
    this.measureText = measureText;
    this.yearDivider = yearDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleIdleThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching, so the conditional
    // addView is the only attach.
    View root = inflater.inflate(R.layout.fragment_vehicle_idle_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleIdleThresholdBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves it naming the missing view; with
    // button and tvMeasure both absent, button is reported.
    missingId: {
      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The cast runs after the button lookup, so a missing button is reported before a
      // non-ConstraintLayout root would throw ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.etIdleThreshold;
      EditText thresholdInput = (EditText) rootView.findViewById(id);
      if (thresholdInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = (TextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvIdleThreshold;
      TextView idleThresholdText = (TextView) rootView.findViewById(id);
      if (idleThresholdText == null) {
        break missingId;
      }

      id = R.id.tvMeasure;
      TextView measureText = (TextView) rootView.findViewById(id);
      if (measureText == null) {
        break missingId;
      }

      id = R.id.vYear;
      // No cast is applied, so only absence of the id can fail this step.
      View yearDivider = rootView.findViewById(id);
      if (yearDivider == null) {
        break missingId;
      }

      return new VehicleIdleThresholdBinding((ConstraintLayout) rootView, button, layout,
          thresholdInput, progressBar, descriptionText, idleThresholdText, measureText,
          yearDivider);
    }
    // Reached only through a break, and getResourceName converts the id to its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
