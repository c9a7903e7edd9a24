/*
 * Gives typed access to the views of the fragment_vehicle_vin layout, with a ConstraintLayout
 * root. inflate builds the tree and calls bind. bind looks up each child by id, fills layout by
 * casting the root itself, and returns a complete immutable binding or throws for the first
 * missing id.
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

public final class FragmentVehicleVinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * This is the same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final EditText vin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView vinTitle;

  /**
   * Filled from vYear and typed as a plain View, so any widget class with that id passes.
   */
  @NonNull
  public final View year;

  private FragmentVehicleVinBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout layout, @NonNull EditText vin, @NonNull ProgressBar progressBar,
      @NonNull TextView vinTitle, @NonNull View year) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.vin = vin;
    this.progressBar = progressBar;
    this.vinTitle = vinTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so that parent only supplies layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleVinBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // This cast sits after the button check. A root of the wrong type that also lacks the button
      // reports the missing button, while one that has the button throws ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The remaining lookups run in order and stop at the first null. For example, etVin missing
      // leaves id at etVin for the message.
      id = R.id.etVin;
      EditText vin = rootView.findViewById(id);
      if (vin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvVin;
      TextView vinTitle = rootView.findViewById(id);
      if (vinTitle == null) {
        break missingId;
      }

      id = R.id.vYear;
      View year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // By this point the root has already been cast successfully for layout, so this second cast
      // cannot fail.
      return new FragmentVehicleVinBinding((ConstraintLayout) rootView, button, layout, vin,
          progressBar, vinTitle, year);
    }
    // getResourceName gives the full name of the id that failed, used as the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
