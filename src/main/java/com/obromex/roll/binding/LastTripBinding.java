/*
 * Gives typed access to the last-trip views: header texts, start and stop address and time texts,
 * a route image, an empty-state text and a container. It has no inflate method, so a caller must
 * already hold the root view and pass it to bind. bind resolves the nine children in a fixed order
 * and either builds the binding or throws naming the first one it could not find.
 */
package com.obromex.roll.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class LastTripBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind; lastTripContainer is a separate view found by ID inside
   * it, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTripFromTo;

  @NonNull
  public final ConstraintLayout lastTripContainer;

  @NonNull
  public final TextView tvHeaderLastTrip;

  @NonNull
  public final TextView tvHeaderRightAllTrips;

  @NonNull
  public final TextView tvNoTripsText;

  @NonNull
  public final TextView tvTripStartAddress;

  @NonNull
  public final TextView tvTripStartTime;

  @NonNull
  public final TextView tvTripStopAddress;

  @NonNull
  public final TextView tvTripStopTime;

  /**
   * Private so that instances come only from bind after all nine lookups have succeeded.
   */
  private LastTripBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTripFromTo,
      @NonNull ConstraintLayout lastTripContainer, @NonNull TextView tvHeaderLastTrip,
      @NonNull TextView tvHeaderRightAllTrips, @NonNull TextView tvNoTripsText,
      @NonNull TextView tvTripStartAddress, @NonNull TextView tvTripStartTime,
      @NonNull TextView tvTripStopAddress, @NonNull TextView tvTripStopTime) {
    this.rootView = rootView;
    this.ivTripFromTo = ivTripFromTo;
    this.lastTripContainer = lastTripContainer;
    this.tvHeaderLastTrip = tvHeaderLastTrip;
    this.tvHeaderRightAllTrips = tvHeaderRightAllTrips;
    this.tvNoTripsText = tvNoTripsText;
    this.tvTripStartAddress = tvTripStartAddress;
    this.tvTripStartTime = tvTripStartTime;
    this.tvTripStopAddress = tvTripStopAddress;
    this.tvTripStopTime = tvTripStopTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a ConstraintLayout containing every listed ID; the search covers
   * rootView and its descendants, so views outside that subtree are never found.
   */
  @NonNull
  public static LastTripBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, break skips the constructor and leaves id at the failed lookup; for
    // example, if tvTripStopAddress is absent, the seven earlier lookups succeeded and the
    // exception names tvTripStopAddress.
    missingId: {
      id = R.id.ivTripFromTo;
      ImageView ivTripFromTo = rootView.findViewById(id);
      if (ivTripFromTo == null) {
        break missingId;
      }

      id = R.id.lastTripContainer;
      ConstraintLayout lastTripContainer = rootView.findViewById(id);
      if (lastTripContainer == null) {
        break missingId;
      }

      id = R.id.tvHeaderLastTrip;
      TextView tvHeaderLastTrip = rootView.findViewById(id);
      if (tvHeaderLastTrip == null) {
        break missingId;
      }

      id = R.id.tvHeaderRightAllTrips;
      TextView tvHeaderRightAllTrips = rootView.findViewById(id);
      if (tvHeaderRightAllTrips == null) {
        break missingId;
      }

      id = R.id.tvNoTripsText;
      TextView tvNoTripsText = rootView.findViewById(id);
      if (tvNoTripsText == null) {
        break missingId;
      }

      id = R.id.tvTripStartAddress;
      TextView tvTripStartAddress = rootView.findViewById(id);
      if (tvTripStartAddress == null) {
        break missingId;
      }

      id = R.id.tvTripStartTime;
      TextView tvTripStartTime = rootView.findViewById(id);
      if (tvTripStartTime == null) {
        break missingId;
      }

      id = R.id.tvTripStopAddress;
      TextView tvTripStopAddress = rootView.findViewById(id);
      if (tvTripStopAddress == null) {
        break missingId;
      }

      id = R.id.tvTripStopTime;
      TextView tvTripStopTime = rootView.findViewById(id);
      if (tvTripStopTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new LastTripBinding((ConstraintLayout) rootView, ivTripFromTo, lastTripContainer,
          tvHeaderLastTrip, tvHeaderRightAllTrips, tvNoTripsText, tvTripStartAddress,
          tvTripStartTime, tvTripStopAddress, tvTripStopTime);
    }
    // getResourceName converts the integer ID into its resource name so the message identifies the
    // layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
