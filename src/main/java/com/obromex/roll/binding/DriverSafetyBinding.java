/*
 * Binds a long dashboard layout rooted in a NestedScrollView, exposing its bar charts, crash-alert
 * list, containers and text views as typed, final fields. inflate creates the tree from
 * R.layout.fragment_driver_safety and delegates to bind. bind resolves the 34 children by id in
 * field order and passes them positionally to the private constructor. A single absent child makes
 * bind throw, so no binding is produced with partial references. This class only locates views; it
 * sets no chart data, adapters or text.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.obromex.radiusfleet.R;

public final class DriverSafetyBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as the
   * NestedScrollView that bind casts it to.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First of eleven BarChart fields, each a separate chart instance found by its own id. Nothing
   * here configures them, so data and styling are left to the caller.
   */
  @NonNull
  public final BarChart barChartAverageTripScore;

  @NonNull
  public final BarChart barChartCalls;

  @NonNull
  public final BarChart barChartDriveTime;

  @NonNull
  public final BarChart barChartFuelUsage;

  @NonNull
  public final BarChart barChartHarshEvents;

  @NonNull
  public final BarChart barChartIdleTime;

  @NonNull
  public final BarChart barChartMileage;

  @NonNull
  public final BarChart barChartPhoneEvents;

  @NonNull
  public final BarChart barChartSpeeding;

  @NonNull
  public final BarChart barChartTripCount;

  @NonNull
  public final BarChart barChartVehicleHealth;

  /**
   * This class attaches no adapter to the list, so its rows depend entirely on what the caller
   * sets up.
   */
  @NonNull
  public final RecyclerView crashAlertsRecyclerView;

  /**
   * bind's lookup casts to ConstraintLayout, so the view carrying this id must be that class or a
   * subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llCrashDetectionInfoContainer;

  @NonNull
  public final RelativeLayout rlVehicleHealth;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final TextView tvAcceleration;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBraking;

  @NonNull
  public final TextView tvCrashDetectionInfo;

  @NonNull
  public final TextView tvCrashDetectionTitle;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDriveTime;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvDtc;

  @NonNull
  public final TextView tvEngineTemp;

  @NonNull
  public final TextView tvFuelUsage;

  @NonNull
  public final TextView tvIdleTime;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvNoCrashDetectionInfo;

  @NonNull
  public final TextView tvNoneScore;

  @NonNull
  public final TextView tvTurns;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final TextView tvVehicleHealthTitle;

  @NonNull
  public final RelativeLayout viewTrips;

  /**
   * Takes all 34 children positionally, and many share a type. Swapping two BarChart or TextView
   * arguments still compiles but binds fields to the wrong views, so the argument order in bind
   * must match this parameter list exactly.
   */
  private DriverSafetyBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart barChartAverageTripScore, @NonNull BarChart barChartCalls,
      @NonNull BarChart barChartDriveTime, @NonNull BarChart barChartFuelUsage,
      @NonNull BarChart barChartHarshEvents, @NonNull BarChart barChartIdleTime,
      @NonNull BarChart barChartMileage, @NonNull BarChart barChartPhoneEvents,
      @NonNull BarChart barChartSpeeding, @NonNull BarChart barChartTripCount,
      @NonNull BarChart barChartVehicleHealth, @NonNull RecyclerView crashAlertsRecyclerView,
      @NonNull ConstraintLayout llCrashDetectionInfoContainer,
      @NonNull RelativeLayout rlVehicleHealth, @NonNull LinearLayout scoreContainer,
      @NonNull TextView tvAcceleration, @NonNull TextView tvBattery, @NonNull TextView tvBraking,
      @NonNull TextView tvCrashDetectionInfo, @NonNull TextView tvCrashDetectionTitle,
      @NonNull TextView tvDateTime, @NonNull TextView tvDriveTime, @NonNull TextView tvDriver,
      @NonNull TextView tvDtc, @NonNull TextView tvEngineTemp, @NonNull TextView tvFuelUsage,
      @NonNull TextView tvIdleTime, @NonNull TextView tvMileage,
      @NonNull TextView tvNoCrashDetectionInfo, @NonNull TextView tvNoneScore,
      @NonNull TextView tvTurns, @NonNull TextView tvVehicle,
      @NonNull TextView tvVehicleHealthTitle, @NonNull RelativeLayout viewTrips) {
    this.rootView = rootView;
    this.barChartAverageTripScore = barChartAverageTripScore;
    this.barChartCalls = barChartCalls;
    this.barChartDriveTime = barChartDriveTime;
    this.barChartFuelUsage = barChartFuelUsage;
    this.barChartHarshEvents = barChartHarshEvents;
    this.barChartIdleTime = barChartIdleTime;
    this.barChartMileage = barChartMileage;
    this.barChartPhoneEvents = barChartPhoneEvents;
    this.barChartSpeeding = barChartSpeeding;
    this.barChartTripCount = barChartTripCount;
    this.barChartVehicleHealth = barChartVehicleHealth;
    this.crashAlertsRecyclerView = crashAlertsRecyclerView;
    this.llCrashDetectionInfoContainer = llCrashDetectionInfoContainer;
    this.rlVehicleHealth = rlVehicleHealth;
    this.scoreContainer = scoreContainer;
    this.tvAcceleration = tvAcceleration;
    this.tvBattery = tvBattery;
    this.tvBraking = tvBraking;
    this.tvCrashDetectionInfo = tvCrashDetectionInfo;
    this.tvCrashDetectionTitle = tvCrashDetectionTitle;
    this.tvDateTime = tvDateTime;
    this.tvDriveTime = tvDriveTime;
    this.tvDriver = tvDriver;
    this.tvDtc = tvDtc;
    this.tvEngineTemp = tvEngineTemp;
    this.tvFuelUsage = tvFuelUsage;
    this.tvIdleTime = tvIdleTime;
    this.tvMileage = tvMileage;
    this.tvNoCrashDetectionInfo = tvNoCrashDetectionInfo;
    this.tvNoneScore = tvNoneScore;
    this.tvTurns = tvTurns;
    this.tvVehicle = tvVehicle;
    this.tvVehicleHealthTitle = tvVehicleHealthTitle;
    this.viewTrips = viewTrips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only contributes layout parameters; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_driver_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverSafetyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup exit with one break while id still holds the id
    // just tried. Java accepts reading id after the block because every break follows an
    // assignment to it.
    missingId: {
      // Lookups run in field order and stop at the first failure. If both barChartCalls and
      // tvDriver were absent, only barChartCalls would be reported.
      id = R.id.barChartAverageTripScore;
      BarChart barChartAverageTripScore = rootView.findViewById(id);
      if (barChartAverageTripScore == null) {
        break missingId;
      }

      id = R.id.barChartCalls;
      BarChart barChartCalls = rootView.findViewById(id);
      if (barChartCalls == null) {
        break missingId;
      }

      id = R.id.barChartDriveTime;
      BarChart barChartDriveTime = rootView.findViewById(id);
      if (barChartDriveTime == null) {
        break missingId;
      }

      id = R.id.barChartFuelUsage;
      BarChart barChartFuelUsage = rootView.findViewById(id);
      if (barChartFuelUsage == null) {
        break missingId;
      }

      id = R.id.barChartHarshEvents;
      BarChart barChartHarshEvents = rootView.findViewById(id);
      if (barChartHarshEvents == null) {
        break missingId;
      }

      id = R.id.barChartIdleTime;
      BarChart barChartIdleTime = rootView.findViewById(id);
      if (barChartIdleTime == null) {
        break missingId;
      }

      id = R.id.barChartMileage;
      BarChart barChartMileage = rootView.findViewById(id);
      if (barChartMileage == null) {
        break missingId;
      }

      id = R.id.barChartPhoneEvents;
      BarChart barChartPhoneEvents = rootView.findViewById(id);
      if (barChartPhoneEvents == null) {
        break missingId;
      }

      id = R.id.barChartSpeeding;
      BarChart barChartSpeeding = rootView.findViewById(id);
      if (barChartSpeeding == null) {
        break missingId;
      }

      id = R.id.barChartTripCount;
      BarChart barChartTripCount = rootView.findViewById(id);
      if (barChartTripCount == null) {
        break missingId;
      }

      id = R.id.barChartVehicleHealth;
      BarChart barChartVehicleHealth = rootView.findViewById(id);
      if (barChartVehicleHealth == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these views need not be direct
      // children of the scroll view. If an id appears more than once, the first match in
      // depth-first order is bound.
      id = R.id.crashAlertsRecyclerView;
      RecyclerView crashAlertsRecyclerView = rootView.findViewById(id);
      if (crashAlertsRecyclerView == null) {
        break missingId;
      }

      id = R.id.llCrashDetectionInfoContainer;
      ConstraintLayout llCrashDetectionInfoContainer = rootView.findViewById(id);
      if (llCrashDetectionInfoContainer == null) {
        break missingId;
      }

      id = R.id.rlVehicleHealth;
      RelativeLayout rlVehicleHealth = rootView.findViewById(id);
      if (rlVehicleHealth == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      LinearLayout scoreContainer = rootView.findViewById(id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.tvAcceleration;
      TextView tvAcceleration = rootView.findViewById(id);
      if (tvAcceleration == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = rootView.findViewById(id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvBraking;
      TextView tvBraking = rootView.findViewById(id);
      if (tvBraking == null) {
        break missingId;
      }

      id = R.id.tvCrashDetectionInfo;
      TextView tvCrashDetectionInfo = rootView.findViewById(id);
      if (tvCrashDetectionInfo == null) {
        break missingId;
      }

      id = R.id.tvCrashDetectionTitle;
      TextView tvCrashDetectionTitle = rootView.findViewById(id);
      if (tvCrashDetectionTitle == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDriveTime;
      TextView tvDriveTime = rootView.findViewById(id);
      if (tvDriveTime == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = rootView.findViewById(id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvDtc;
      TextView tvDtc = rootView.findViewById(id);
      if (tvDtc == null) {
        break missingId;
      }

      id = R.id.tvEngineTemp;
      TextView tvEngineTemp = rootView.findViewById(id);
      if (tvEngineTemp == null) {
        break missingId;
      }

      id = R.id.tvFuelUsage;
      TextView tvFuelUsage = rootView.findViewById(id);
      if (tvFuelUsage == null) {
        break missingId;
      }

      id = R.id.tvIdleTime;
      TextView tvIdleTime = rootView.findViewById(id);
      if (tvIdleTime == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      TextView tvMileage = rootView.findViewById(id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvNoCrashDetectionInfo;
      TextView tvNoCrashDetectionInfo = rootView.findViewById(id);
      if (tvNoCrashDetectionInfo == null) {
        break missingId;
      }

      id = R.id.tvNoneScore;
      TextView tvNoneScore = rootView.findViewById(id);
      if (tvNoneScore == null) {
        break missingId;
      }

      id = R.id.tvTurns;
      TextView tvTurns = rootView.findViewById(id);
      if (tvTurns == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      TextView tvVehicle = rootView.findViewById(id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.tvVehicleHealthTitle;
      TextView tvVehicleHealthTitle = rootView.findViewById(id);
      if (tvVehicleHealthTitle == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 34 references are non-null, which the
      // @NonNull annotations on the fields rely on.
      id = R.id.viewTrips;
      RelativeLayout viewTrips = rootView.findViewById(id);
      if (viewTrips == null) {
        break missingId;
      }

      // The root cast is separate from the id checks. A root of another class throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new DriverSafetyBinding((NestedScrollView) rootView, barChartAverageTripScore,
          barChartCalls, barChartDriveTime, barChartFuelUsage, barChartHarshEvents,
          barChartIdleTime, barChartMileage, barChartPhoneEvents, barChartSpeeding,
          barChartTripCount, barChartVehicleHealth, crashAlertsRecyclerView,
          llCrashDetectionInfoContainer, rlVehicleHealth, scoreContainer, tvAcceleration, tvBattery,
          tvBraking, tvCrashDetectionInfo, tvCrashDetectionTitle, tvDateTime, tvDriveTime, tvDriver,
          tvDtc, tvEngineTemp, tvFuelUsage, tvIdleTime, tvMileage, tvNoCrashDetectionInfo,
          tvNoneScore, tvTurns, tvVehicle, tvVehicleHealthTitle, viewTrips);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so a missing tvDtc is
    // reported with a name ending in id/tvDtc.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure signal for layout mismatches, so callers never get a
    // null binding back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
