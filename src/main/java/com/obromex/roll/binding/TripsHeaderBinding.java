/*
 * Binds the item_trips_header layout, a ConstraintLayout root with three TextViews, to typed
 * references. inflate builds the tree detached and optionally attaches it, then bind resolves the
 * three labels by id and returns the binding, or throws naming the first missing one.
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

public final class TripsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView durationLabel;

  private TripsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateLabel,
      @NonNull TextView distanceLabel, @NonNull TextView durationLabel) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.distanceLabel = distanceLabel;
    this.durationLabel = durationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static TripsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the header's root, not parent.
    View root = inflater.inflate(R.layout.item_trips_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Locals follow the ids tvDate, tvDistance and tvDuration, while the fields are dateLabel,
      // distanceLabel and durationLabel; a failure message names the tv id.
      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // Arguments map by position to dateLabel, distanceLabel and durationLabel. All three are
      // TextView, so swapping two would compile and silently swap the labels.
      return new TripsHeaderBinding((ConstraintLayout) rootView, tvDate, tvDistance, tvDuration);
    }
    // Reached only through a break; id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
