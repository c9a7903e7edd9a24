/*
 * Binds the vehicle edit layout, a ScrollView holding thirty-one children: fourteen LinearLayout
 * containers, sixteen TextViews and one plain divider View. Both inflate overloads route through
 * bind. bind searches for every child in the alphabetical order of the field names and builds the
 * binding through the private constructor only when all of them are found. The first missing child
 * ends the search, and its id name goes into a NullPointerException. A binding therefore either
 * has every field non-null or is never created.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Binding for fragment_vehicle_edit,
     the vehicle edit screen: one row per setting and the devices list.
 */
public final class FragmentVehicleEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Searched as llDevicesContainer. The other containers use ids without the Container suffix,
   * such as iconContainer under llIcon, but this id keeps it.
   */
  @NonNull
  public final LinearLayout devicesContainer;

  /**
   * Held as a plain View, so any widget type passes the lookup. It is the only child whose id
   * matches its field name; every other id has a tv or ll prefix.
   */
  @NonNull
  public final View devicesDivider;

  @NonNull
  public final TextView devicesTitle;

  @NonNull
  public final TextView engineHours;

  @NonNull
  public final LinearLayout engineHoursContainer;

  @NonNull
  public final TextView estimatedMpg;

  @NonNull
  public final LinearLayout estimatedMpgContainer;

  @NonNull
  public final TextView estimatedMpgHint;

  @NonNull
  public final TextView fuelType;

  @NonNull
  public final LinearLayout fuelTypeContainer;

  /**
   * iconContainer and startStopContainer are the only containers with no TextView field of their
   * own in this binding.
   */
  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final TextView idleThreshold;

  @NonNull
  public final LinearLayout idleThresholdContainer;

  @NonNull
  public final LinearLayout maintenanceContainer;

  @NonNull
  public final TextView maintenanceThreshold;

  @NonNull
  public final TextView make;

  @NonNull
  public final LinearLayout mmyContainer;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView modelYear;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout nicknameContainer;

  @NonNull
  public final TextView odometer;

  @NonNull
  public final LinearLayout odometerContainer;

  @NonNull
  public final TextView odometerHint;

  @NonNull
  public final TextView ptoThreshold;

  @NonNull
  public final LinearLayout ptoThresholdContainer;

  @NonNull
  public final TextView speedBuffer;

  @NonNull
  public final LinearLayout speedBufferContainer;

  @NonNull
  public final LinearLayout startStopContainer;

  @NonNull
  public final TextView vin;

  @NonNull
  public final LinearLayout vinContainer;

  /**
   * Parameter order must match the argument order in bind's final call. Many parameters share the
   * TextView or LinearLayout type, so swapping two still compiles and silently binds the wrong
   * views.
   */
  private FragmentVehicleEditBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout devicesContainer, @NonNull View devicesDivider,
      @NonNull TextView devicesTitle, @NonNull TextView engineHours,
      @NonNull LinearLayout engineHoursContainer, @NonNull TextView estimatedMpg,
      @NonNull LinearLayout estimatedMpgContainer, @NonNull TextView estimatedMpgHint,
      @NonNull TextView fuelType, @NonNull LinearLayout fuelTypeContainer,
      @NonNull LinearLayout iconContainer, @NonNull TextView idleThreshold,
      @NonNull LinearLayout idleThresholdContainer, @NonNull LinearLayout maintenanceContainer,
      @NonNull TextView maintenanceThreshold, @NonNull TextView make,
      @NonNull LinearLayout mmyContainer, @NonNull TextView model, @NonNull TextView modelYear,
      @NonNull TextView nickname, @NonNull LinearLayout nicknameContainer,
      @NonNull TextView odometer, @NonNull LinearLayout odometerContainer,
      @NonNull TextView odometerHint, @NonNull TextView ptoThreshold,
      @NonNull LinearLayout ptoThresholdContainer, @NonNull TextView speedBuffer,
      @NonNull LinearLayout speedBufferContainer, @NonNull LinearLayout startStopContainer,
      @NonNull TextView vin, @NonNull LinearLayout vinContainer) {
    this.rootView = rootView;
    this.devicesContainer = devicesContainer;
    this.devicesDivider = devicesDivider;
    this.devicesTitle = devicesTitle;
    this.engineHours = engineHours;
    this.engineHoursContainer = engineHoursContainer;
    this.estimatedMpg = estimatedMpg;
    this.estimatedMpgContainer = estimatedMpgContainer;
    this.estimatedMpgHint = estimatedMpgHint;
    this.fuelType = fuelType;
    this.fuelTypeContainer = fuelTypeContainer;
    this.iconContainer = iconContainer;
    this.idleThreshold = idleThreshold;
    this.idleThresholdContainer = idleThresholdContainer;
    this.maintenanceContainer = maintenanceContainer;
    this.maintenanceThreshold = maintenanceThreshold;
    this.make = make;
    this.mmyContainer = mmyContainer;
    this.model = model;
    this.modelYear = modelYear;
    this.nickname = nickname;
    this.nicknameContainer = nicknameContainer;
    this.odometer = odometer;
    this.odometerContainer = odometerContainer;
    this.odometerHint = odometerHint;
    this.ptoThreshold = ptoThreshold;
    this.ptoThresholdContainer = ptoThresholdContainer;
    this.speedBuffer = speedBuffer;
    this.speedBufferContainer = speedBufferContainer;
    this.startStopContainer = startStopContainer;
    this.vin = vin;
    this.vinContainer = vinContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView type rather than View, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentVehicleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. addView below throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_vehicle_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of the field names, not of the ids, so tv and ll ids
    // interleave. id is set before each lookup, and a break leaves it naming the child that
    // failed.
    missingId: {
      id = R.id.llDevicesContainer;
      LinearLayout devicesContainer = rootView.findViewById(id);
      if (devicesContainer == null) {
        break missingId;
      }

      id = R.id.devicesDivider;
      View devicesDivider = rootView.findViewById(id);
      if (devicesDivider == null) {
        break missingId;
      }

      id = R.id.tvDevicesTitle;
      TextView devicesTitle = rootView.findViewById(id);
      if (devicesTitle == null) {
        break missingId;
      }

      // engineHours sorts before engineHoursContainer, so tvEngineHours is checked before
      // llEngineHours. The same value-then-container order holds for estimatedMpg, fuelType,
      // idleThreshold, nickname, odometer, ptoThreshold, speedBuffer and vin.
      id = R.id.tvEngineHours;
      TextView engineHours = rootView.findViewById(id);
      if (engineHours == null) {
        break missingId;
      }

      id = R.id.llEngineHours;
      LinearLayout engineHoursContainer = rootView.findViewById(id);
      if (engineHoursContainer == null) {
        break missingId;
      }

      id = R.id.tvEstimatedMpg;
      TextView estimatedMpg = rootView.findViewById(id);
      if (estimatedMpg == null) {
        break missingId;
      }

      id = R.id.llEstimatedMpg;
      LinearLayout estimatedMpgContainer = rootView.findViewById(id);
      if (estimatedMpgContainer == null) {
        break missingId;
      }

      id = R.id.tvEstimatedMpgHint;
      TextView estimatedMpgHint = rootView.findViewById(id);
      if (estimatedMpgHint == null) {
        break missingId;
      }

      id = R.id.tvFuelType;
      TextView fuelType = rootView.findViewById(id);
      if (fuelType == null) {
        break missingId;
      }

      id = R.id.llFuelType;
      LinearLayout fuelTypeContainer = rootView.findViewById(id);
      if (fuelTypeContainer == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayout iconContainer = rootView.findViewById(id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.tvIdleThreshold;
      TextView idleThreshold = rootView.findViewById(id);
      if (idleThreshold == null) {
        break missingId;
      }

      id = R.id.llIdleThreshold;
      LinearLayout idleThresholdContainer = rootView.findViewById(id);
      if (idleThresholdContainer == null) {
        break missingId;
      }

      // The order flips here, because maintenanceContainer sorts before maintenanceThreshold.
      // llMaintenance is therefore checked before tvMaintenanceThreshold.
      id = R.id.llMaintenance;
      LinearLayout maintenanceContainer = rootView.findViewById(id);
      if (maintenanceContainer == null) {
        break missingId;
      }

      id = R.id.tvMaintenanceThreshold;
      TextView maintenanceThreshold = rootView.findViewById(id);
      if (maintenanceThreshold == null) {
        break missingId;
      }

      id = R.id.tvMake;
      TextView make = rootView.findViewById(id);
      if (make == null) {
        break missingId;
      }

      id = R.id.llMmy;
      LinearLayout mmyContainer = rootView.findViewById(id);
      if (mmyContainer == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView model = rootView.findViewById(id);
      if (model == null) {
        break missingId;
      }

      id = R.id.tvModelYear;
      TextView modelYear = rootView.findViewById(id);
      if (modelYear == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.llNickname;
      LinearLayout nicknameContainer = rootView.findViewById(id);
      if (nicknameContainer == null) {
        break missingId;
      }

      id = R.id.tvOdometer;
      TextView odometer = rootView.findViewById(id);
      if (odometer == null) {
        break missingId;
      }

      id = R.id.llOdometer;
      LinearLayout odometerContainer = rootView.findViewById(id);
      if (odometerContainer == null) {
        break missingId;
      }

      id = R.id.tvOdometerHint;
      TextView odometerHint = rootView.findViewById(id);
      if (odometerHint == null) {
        break missingId;
      }

      id = R.id.tvPtoThreshold;
      TextView ptoThreshold = rootView.findViewById(id);
      if (ptoThreshold == null) {
        break missingId;
      }

      id = R.id.llPtoThreshold;
      LinearLayout ptoThresholdContainer = rootView.findViewById(id);
      if (ptoThresholdContainer == null) {
        break missingId;
      }

      id = R.id.tvSpeedBuffer;
      TextView speedBuffer = rootView.findViewById(id);
      if (speedBuffer == null) {
        break missingId;
      }

      id = R.id.llSpeedBuffer;
      LinearLayout speedBufferContainer = rootView.findViewById(id);
      if (speedBufferContainer == null) {
        break missingId;
      }

      id = R.id.llStartStop;
      LinearLayout startStopContainer = rootView.findViewById(id);
      if (startStopContainer == null) {
        break missingId;
      }

      // If tvVin and llVin are both missing, the break fires here with R.id.tvVin, and llVin is
      // never searched. Once tvVin is present, the next bind reports llVin.
      id = R.id.tvVin;
      TextView vin = rootView.findViewById(id);
      if (vin == null) {
        break missingId;
      }

      id = R.id.llVin;
      LinearLayout vinContainer = rootView.findViewById(id);
      if (vinContainer == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all thirty-one children are found, so a root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new FragmentVehicleEditBinding((ScrollView) rootView, devicesContainer, devicesDivider,
          devicesTitle, engineHours, engineHoursContainer, estimatedMpg, estimatedMpgContainer,
          estimatedMpgHint, fuelType, fuelTypeContainer, iconContainer, idleThreshold,
          idleThresholdContainer, maintenanceContainer, maintenanceThreshold, make, mmyContainer,
          model, modelYear, nickname, nicknameContainer, odometer, odometerContainer, odometerHint,
          ptoThreshold, ptoThresholdContainer, speedBuffer, speedBufferContainer, startStopContainer,
          vin, vinContainer);
    }
    // The message shows the id's resource name, not the field name. A missing iconContainer, for
    // example, is reported as llIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
