/*
 * Gives typed access to a vehicle-health panel: six CircleInfoView indicators and two header texts
 * under a ConstraintLayout root. Unlike the other bindings here it has no inflate method, so a
 * caller must already have the view tree and pass its root to bind. bind looks up each child by id
 * in a fixed order and throws a NullPointerException naming the first id it does not find. The
 * container field is the root itself, not a looked-up child.
 */
package com.obromex.roll.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.customviews.CircleInfoView;
import com.obromex.radiusfleet.R;

public final class VehicleHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleInfoView circleInfoBattery;

  @NonNull
  public final CircleInfoView circleInfoDtc;

  @NonNull
  public final CircleInfoView circleInfoEngineTemp;

  @NonNull
  public final CircleInfoView circleInfoMaintenance;

  @NonNull
  public final CircleInfoView circleInfoRecall;

  @NonNull
  public final CircleInfoView circleInfoVHFuel;

  /**
   * The same object as rootView; bind casts the root for both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvHeaderRightHealthDetails;

  @NonNull
  public final TextView tvHeaderVehicleHealth;

  private VehicleHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleInfoView circleInfoBattery, @NonNull CircleInfoView circleInfoDtc,
      @NonNull CircleInfoView circleInfoEngineTemp, @NonNull CircleInfoView circleInfoMaintenance,
      @NonNull CircleInfoView circleInfoRecall, @NonNull CircleInfoView circleInfoVHFuel,
      @NonNull ConstraintLayout container, @NonNull TextView tvHeaderRightHealthDetails,
      @NonNull TextView tvHeaderVehicleHealth) {
    this.rootView = rootView;
    this.circleInfoBattery = circleInfoBattery;
    this.circleInfoDtc = circleInfoDtc;
    this.circleInfoEngineTemp = circleInfoEngineTemp;
    this.circleInfoMaintenance = circleInfoMaintenance;
    this.circleInfoRecall = circleInfoRecall;
    this.circleInfoVHFuel = circleInfoVHFuel;
    this.container = container;
    this.tvHeaderRightHealthDetails = tvHeaderRightHealthDetails;
    this.tvHeaderVehicleHealth = tvHeaderVehicleHealth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only entry point. The view passed in must be the panel's ConstraintLayout root
   * itself, not a parent that contains it, because it is cast for both rootView and container.
   */
  @NonNull
  public static VehicleHealthBinding bind(@NonNull View rootView) {
    int id;
    // The six indicators are checked first, then the two headers, and the first null stops the
    // search. For example, if both circleInfoDtc and tvHeaderVehicleHealth are missing, only
    // circleInfoDtc is reported.
    missingId: {
      id = R.id.circleInfoBattery;
      CircleInfoView circleInfoBattery = (CircleInfoView) rootView.findViewById(id);
      if (circleInfoBattery == null) {
        break missingId;
      }

      id = R.id.circleInfoDtc;
      CircleInfoView circleInfoDtc = (CircleInfoView) rootView.findViewById(id);
      if (circleInfoDtc == null) {
        break missingId;
      }

      id = R.id.circleInfoEngineTemp;
      CircleInfoView circleInfoEngineTemp = (CircleInfoView) rootView.findViewById(id);
      if (circleInfoEngineTemp == null) {
        break missingId;
      }

      id = R.id.circleInfoMaintenance;
      CircleInfoView circleInfoMaintenance = (CircleInfoView) rootView.findViewById(id);
      if (circleInfoMaintenance == null) {
        break missingId;
      }

      id = R.id.circleInfoRecall;
      CircleInfoView circleInfoRecall = (CircleInfoView) rootView.findViewById(id);
      if (circleInfoRecall == null) {
        break missingId;
      }

      id = R.id.circleInfoVHFuel;
      CircleInfoView circleInfoVHFuel = (CircleInfoView) rootView.findViewById(id);
      if (circleInfoVHFuel == null) {
        break missingId;
      }

      // No lookup happens here, so container can never be reported missing. A root of another
      // class throws ClassCastException here, after the six indicator lookups have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvHeaderRightHealthDetails;
      TextView tvHeaderRightHealthDetails = (TextView) rootView.findViewById(id);
      if (tvHeaderRightHealthDetails == null) {
        break missingId;
      }

      id = R.id.tvHeaderVehicleHealth;
      TextView tvHeaderVehicleHealth = (TextView) rootView.findViewById(id);
      if (tvHeaderVehicleHealth == null) {
        break missingId;
      }

      // The root is cast again for rootView; by this point the same cast has already succeeded
      // above.
      return new VehicleHealthBinding((ConstraintLayout) rootView, circleInfoBattery, circleInfoDtc,
          circleInfoEngineTemp, circleInfoMaintenance, circleInfoRecall, circleInfoVHFuel,
          container, tvHeaderRightHealthDetails, tvHeaderVehicleHealth);
    }
    // Reached only through a break. id holds the failing lookup's id, which is expanded to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
