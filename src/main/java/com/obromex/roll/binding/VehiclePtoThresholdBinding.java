/*
 * Binds the views of the fragment_vehicle_pto_threshold layout, a ConstraintLayout root, to typed
 * fields: a button, a threshold input, a progress bar, three TextViews, a plain View and the root
 * again as content. inflate builds the tree and hands its root to bind. bind checks each id in
 * order and constructs the holder only when none is missing.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class VehiclePtoThresholdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * The root itself under a second name, so content and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText etPtoThreshold;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvPtoThreshold;

  @NonNull
  public final View vYear;

  /**
   * Private, so bind supplies the views in field order, including the root twice. Three adjacent
   * TextView parameters would accept swapped arguments without a compile error.
   */
  private VehiclePtoThresholdBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout content, @NonNull EditText etPtoThreshold,
      @NonNull ProgressBar progressBar, @NonNull TextView tvDescription,
      @NonNull TextView tvMeasure, @NonNull TextView tvPtoThreshold, @NonNull View vYear) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.etPtoThreshold = etPtoThreshold;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvMeasure = tvMeasure;
    this.tvPtoThreshold = tvPtoThreshold;
    this.vYear = vYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclePtoThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching. With attachToParent true it must be non-null,
    // because addView runs on it.
    View root = inflater.inflate(R.layout.fragment_vehicle_pto_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclePtoThresholdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Cast after the button lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here only if button was found. Otherwise the missing button is
      // reported.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.etPtoThreshold;
      EditText etPtoThreshold = rootView.findViewById(id);
      if (etPtoThreshold == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMeasure;
      TextView tvMeasure = rootView.findViewById(id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tvPtoThreshold;
      TextView tvPtoThreshold = rootView.findViewById(id);
      if (tvPtoThreshold == null) {
        break missingId;
      }

      id = R.id.vYear;
      // Typed as plain View, so this id may sit on any widget; only its absence breaks out.
      View vYear = rootView.findViewById(id);
      if (vYear == null) {
        break missingId;
      }

      return new VehiclePtoThresholdBinding((ConstraintLayout) rootView, button, content,
          etPtoThreshold, progressBar, tvDescription, tvMeasure, tvPtoThreshold, vYear);
    }
    // id names the first lookup that returned null, for example R.id.tvMeasure when the earlier
    // four views exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
