/*
 * Binds an already inflated safety statistics view. bind looks up four CircleInfoView children and
 * two TextView headers by ID under the given root, and returns a binding that keeps them as final
 * fields. No inflate method is offered, so the caller must supply the root, which must be a
 * ConstraintLayout. The first lookup that returns null stops the search and bind throws, naming
 * that ID.
 */
package com.obromex.roll.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.customviews.CircleInfoView;
import com.obromex.radiusfleet.R;

import androidx.viewbinding.ViewBinding;

public final class SafetyStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleInfoView circleCurrentScore;

  @NonNull
  public final CircleInfoView circleInfoPhoneUsage;

  @NonNull
  public final CircleInfoView circleInfoSpeedingDistance;

  @NonNull
  public final CircleInfoView circleStatInfoDrivingEvents;

  @NonNull
  public final TextView tvHeaderRightSafetyDetails;

  @NonNull
  public final TextView tvHeaderSafetyStats;

  private SafetyStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleInfoView circleCurrentScore,
      @NonNull CircleInfoView circleInfoPhoneUsage,
      @NonNull CircleInfoView circleInfoSpeedingDistance,
      @NonNull CircleInfoView circleStatInfoDrivingEvents,
      @NonNull TextView tvHeaderRightSafetyDetails, @NonNull TextView tvHeaderSafetyStats) {
    this.rootView = rootView;
    this.circleCurrentScore = circleCurrentScore;
    this.circleInfoPhoneUsage = circleInfoPhoneUsage;
    this.circleInfoSpeedingDistance = circleInfoSpeedingDistance;
    this.circleStatInfoDrivingEvents = circleStatInfoDrivingEvents;
    this.tvHeaderRightSafetyDetails = tvHeaderRightSafetyDetails;
    this.tvHeaderSafetyStats = tvHeaderSafetyStats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyStatsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.circleCurrentScore;
      // findViewById searches rootView and its descendants. A view found under this ID but of
      // another class fails with ClassCastException here, not with the missing-view message.
      CircleInfoView circleCurrentScore = rootView.findViewById(id);
      if (circleCurrentScore == null) {
        break missingId;
      }

      id = R.id.circleInfoPhoneUsage;
      CircleInfoView circleInfoPhoneUsage = rootView.findViewById(id);
      if (circleInfoPhoneUsage == null) {
        break missingId;
      }

      id = R.id.circleInfoSpeedingDistance;
      CircleInfoView circleInfoSpeedingDistance = rootView.findViewById(id);
      if (circleInfoSpeedingDistance == null) {
        break missingId;
      }

      id = R.id.circleStatInfoDrivingEvents;
      CircleInfoView circleStatInfoDrivingEvents = rootView.findViewById(id);
      if (circleStatInfoDrivingEvents == null) {
        break missingId;
      }

      id = R.id.tvHeaderRightSafetyDetails;
      TextView tvHeaderRightSafetyDetails = rootView.findViewById(id);
      if (tvHeaderRightSafetyDetails == null) {
        break missingId;
      }

      id = R.id.tvHeaderSafetyStats;
      TextView tvHeaderSafetyStats = rootView.findViewById(id);
      if (tvHeaderSafetyStats == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new SafetyStatsBinding((ConstraintLayout) rootView, circleCurrentScore,
          circleInfoPhoneUsage, circleInfoSpeedingDistance, circleStatInfoDrivingEvents,
          tvHeaderRightSafetyDetails, tvHeaderSafetyStats);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. If only the last
    // lookup failed, the message ends in id/tvHeaderSafetyStats.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
