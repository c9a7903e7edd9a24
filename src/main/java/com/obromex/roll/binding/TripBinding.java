/*
 * Binds the trip layout's three views (a driver label, a progress bar and a select-driver button)
 * under a LinearLayout root. Either inflate overload inflates fragment_trip and passes the root to
 * bind. bind requires all three ids and throws a NullPointerException naming the first one not
 * found.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Binding for fragment_trip, the in-trip screen: current driver and driver selection.
 */
public final class TripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView driverText;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final Button selectDriverButton;

  private TripBinding(@NonNull LinearLayout rootView, @NonNull TextView driverText,
      @NonNull ProgressBar progressIndicator, @NonNull Button selectDriverButton) {
    this.rootView = rootView;
    this.driverText = driverText;
    this.progressIndicator = progressIndicator;
    this.selectDriverButton = selectDriverButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root itself, which bind needs; the parent,
    // if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_trip, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it identifies the missing view; for example,
    // btnSelectDriver when the first two were found.
    int id;
    missingId: {
      id = R.id.tvDriver;
      TextView driverText = rootView.findViewById(id);
      if (driverText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.btnSelectDriver;
      Button selectDriverButton = rootView.findViewById(id);
      if (selectDriverButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new TripBinding((LinearLayout) rootView, driverText, progressIndicator,
          selectDriverButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
