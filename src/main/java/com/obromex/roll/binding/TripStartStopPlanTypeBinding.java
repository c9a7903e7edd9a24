/*
 * Binds the fragment_trip_start_stop_plan_type layout, a ScrollView root with a button, a progress
 * bar and two SwitchCompat toggles, into a holder of final typed fields. inflate creates the views
 * and delegates to bind, which finds each child once and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class TripStartStopPlanTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view with id startSwitch must be a SwitchCompat or a subclass; otherwise the assignment in
   * bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SwitchCompat startSwitch;

  @NonNull
  public final SwitchCompat stopSwitch;

  private TripStartStopPlanTypeBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull ProgressBar progressBar, @NonNull SwitchCompat startSwitch,
      @NonNull SwitchCompat stopSwitch) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.startSwitch = startSwitch;
    this.stopSwitch = stopSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripStartStopPlanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; the check that follows adds it only on request.
    View root = inflater.inflate(R.layout.fragment_trip_start_stop_plan_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripStartStopPlanTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startSwitch;
      SwitchCompat startSwitch = rootView.findViewById(id);
      if (startSwitch == null) {
        break missingId;
      }

      id = R.id.stopSwitch;
      SwitchCompat stopSwitch = rootView.findViewById(id);
      if (stopSwitch == null) {
        break missingId;
      }

      // Reached only once all four lookups return non-null views, which is what makes the non-null
      // field annotations hold.
      return new TripStartStopPlanTypeBinding((ScrollView) rootView, button, progressBar,
          startSwitch, stopSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
