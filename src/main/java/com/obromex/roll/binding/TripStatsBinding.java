/*
 * Binds four CircleInfoView children for trip statistics: distance, driving events, duration and
 * fuel. It offers no inflate, so the caller must supply a view that already contains them. The
 * root is kept as a plain View with no cast.
 */
package com.obromex.roll.binding;

import android.view.View;

import com.obromex.customviews.CircleInfoView;
import com.obromex.radiusfleet.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TripStatsBinding implements ViewBinding {
  /**
   * Stored uncast, so any view type works as root as long as the four ids are found in it or below
   * it.
   */
  @NonNull
  private final View root;

  @NonNull
  public final CircleInfoView distanceInfo;

  @NonNull
  public final CircleInfoView drivingEventsInfo;

  @NonNull
  public final CircleInfoView durationInfo;

  @NonNull
  public final CircleInfoView fuelInfo;

  private TripStatsBinding(@NonNull View rootView, @NonNull CircleInfoView distanceInfo,
      @NonNull CircleInfoView drivingEventsInfo, @NonNull CircleInfoView durationInfo,
      @NonNull CircleInfoView fuelInfo) {
    this.root = rootView;
    this.distanceInfo = distanceInfo;
    this.drivingEventsInfo = drivingEventsInfo;
    this.durationInfo = durationInfo;
    this.fuelInfo = fuelInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TripStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.circleInfoDistance;
      // findViewById checks the root and its descendants, so the circles may sit at any depth.
      CircleInfoView distanceInfo = (CircleInfoView) rootView.findViewById(id);
      if (distanceInfo == null) {
        break missingId;
      }

      id = R.id.circleInfoDrivingEvents;
      CircleInfoView drivingEventsInfo = (CircleInfoView) rootView.findViewById(id);
      if (drivingEventsInfo == null) {
        break missingId;
      }

      id = R.id.circleInfoDuration;
      CircleInfoView durationInfo = (CircleInfoView) rootView.findViewById(id);
      if (durationInfo == null) {
        break missingId;
      }

      id = R.id.circleInfoFuel;
      CircleInfoView fuelInfo = (CircleInfoView) rootView.findViewById(id);
      if (fuelInfo == null) {
        break missingId;
      }

      return new TripStatsBinding(rootView, distanceInfo, drivingEventsInfo, durationInfo, fuelInfo);
    }
    // Reached only by break. The message names the first of the four ids not found, checked in the
    // order distance, driving events, duration, fuel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
