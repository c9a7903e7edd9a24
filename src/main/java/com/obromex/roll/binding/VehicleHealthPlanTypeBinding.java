/*
 * Binds the vehicle health plan type screen under a ScrollView root. It holds six SwitchCompat
 * toggles (battery, dtc, engine, maintenance, recalls, unplug), an action button and a progress
 * bar. inflate inflates the layout unattached, optionally adds it to the parent, and hands it to
 * bind. bind resolves eight children by id in order and throws on the first missing one, so every
 * public field of a returned binding is set.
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

public final class VehicleHealthPlanTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  /**
   * The fields and the lookups in bind follow the same order, which is alphabetical by id name.
   */
  @NonNull
  public final SwitchCompat batterySwitch;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final SwitchCompat dtcSwitch;

  @NonNull
  public final SwitchCompat engineSwitch;

  @NonNull
  public final SwitchCompat maintenanceSwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat recallsSwitch;

  @NonNull
  public final SwitchCompat unplugSwitch;

  private VehicleHealthPlanTypeBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat batterySwitch, @NonNull Button actionButton,
      @NonNull SwitchCompat dtcSwitch, @NonNull SwitchCompat engineSwitch,
      @NonNull SwitchCompat maintenanceSwitch, @NonNull ProgressBar progressBar,
      @NonNull SwitchCompat recallsSwitch, @NonNull SwitchCompat unplugSwitch) {
    this.root = rootView;
    this.batterySwitch = batterySwitch;
    this.actionButton = actionButton;
    this.dtcSwitch = dtcSwitch;
    this.engineSwitch = engineSwitch;
    this.maintenanceSwitch = maintenanceSwitch;
    this.progressBar = progressBar;
    this.recallsSwitch = recallsSwitch;
    this.unplugSwitch = unplugSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static VehicleHealthPlanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; otherwise parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_vehicle_health_plan_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleHealthPlanTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.batterySwitch;
      // Each switch is cast to SwitchCompat. A view of another class under the id raises
      // ClassCastException instead of the missing-view error.
      SwitchCompat batterySwitch = (SwitchCompat) rootView.findViewById(id);
      if (batterySwitch == null) {
        break missingId;
      }

      id = R.id.button;
      Button actionButton = (Button) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.dtcSwitch;
      SwitchCompat dtcSwitch = (SwitchCompat) rootView.findViewById(id);
      if (dtcSwitch == null) {
        break missingId;
      }

      id = R.id.engineSwitch;
      SwitchCompat engineSwitch = (SwitchCompat) rootView.findViewById(id);
      if (engineSwitch == null) {
        break missingId;
      }

      id = R.id.maintenanceSwitch;
      SwitchCompat maintenanceSwitch = (SwitchCompat) rootView.findViewById(id);
      if (maintenanceSwitch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recallsSwitch;
      SwitchCompat recallsSwitch = (SwitchCompat) rootView.findViewById(id);
      if (recallsSwitch == null) {
        break missingId;
      }

      id = R.id.unplugSwitch;
      SwitchCompat unplugSwitch = (SwitchCompat) rootView.findViewById(id);
      if (unplugSwitch == null) {
        break missingId;
      }

      // The root cast to ScrollView runs only after all eight lookups succeed.
      return new VehicleHealthPlanTypeBinding((ScrollView) rootView, batterySwitch, actionButton,
          dtcSwitch, engineSwitch, maintenanceSwitch, progressBar, recallsSwitch, unplugSwitch);
    }
    // id is set by the step that failed. For example, with dtcSwitch present but engineSwitch
    // absent, the message names engineSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
