/*
 * Holds typed references to the fragment_edit_vehicle_features layout: a ScrollView root
 * containing an alert icon, six text rows and six plain divider views. inflate builds the
 * hierarchy and delegates to bind. bind checks the thirteen IDs one by one, the icon and text
 * views before the dividers, and throws on the first that findViewById cannot reach. The private
 * constructor stores each reference once, so a binding is either complete or never created.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class EditVehicleFeaturesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ScrollView so callers get the
   * scrolling container without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final TextView editVehicle;

  @NonNull
  public final TextView maintenance;

  @NonNull
  public final TextView recalls;

  @NonNull
  public final TextView safetyStats;

  @NonNull
  public final TextView vehicleHealth;

  /**
   * The six divider fields are typed View and come from the v-prefixed IDs, for example
   * allVehiclesDivider from R.id.vAllVehicles. No divider is cast, so a view of any class under
   * these IDs passes.
   */
  @NonNull
  public final View allVehiclesDivider;

  @NonNull
  public final View appStatusDivider;

  @NonNull
  public final View currentStatusDivider;

  @NonNull
  public final View maintenanceDivider;

  @NonNull
  public final View recallsDivider;

  @NonNull
  public final View safetyStatsDivider;

  private EditVehicleFeaturesBinding(@NonNull ScrollView rootView, @NonNull ImageView alertIcon,
      @NonNull TextView currentStatus, @NonNull TextView editVehicle, @NonNull TextView maintenance,
      @NonNull TextView recalls, @NonNull TextView safetyStats, @NonNull TextView vehicleHealth,
      @NonNull View allVehiclesDivider, @NonNull View appStatusDivider,
      @NonNull View currentStatusDivider, @NonNull View maintenanceDivider,
      @NonNull View recallsDivider, @NonNull View safetyStatsDivider) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.currentStatus = currentStatus;
    this.editVehicle = editVehicle;
    this.maintenance = maintenance;
    this.recalls = recalls;
    this.safetyStats = safetyStats;
    this.vehicleHealth = vehicleHealth;
    this.allVehiclesDivider = allVehiclesDivider;
    this.appStatusDivider = appStatusDivider;
    this.currentStatusDivider = currentStatusDivider;
    this.maintenanceDivider = maintenanceDivider;
    this.recallsDivider = recallsDivider;
    this.safetyStatsDivider = safetyStatsDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditVehicleFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root; addView attaches it only
    // when attachToParent is true, and the same root then goes to bind.
    View root = inflater.inflate(R.layout.fragment_edit_vehicle_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditVehicleFeaturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Checking starts with the icon. A layout that lacks both ivAlert and tvRecalls is reported
      // for ivAlert only, because the block is left at the first null.
      id = R.id.ivAlert;
      ImageView alertIcon = (ImageView) rootView.findViewById(id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.tvCurrentStatus;
      TextView currentStatus = (TextView) rootView.findViewById(id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.tvEditVehicle;
      TextView editVehicle = (TextView) rootView.findViewById(id);
      if (editVehicle == null) {
        break missingId;
      }

      id = R.id.tvMaintenance;
      TextView maintenance = (TextView) rootView.findViewById(id);
      if (maintenance == null) {
        break missingId;
      }

      // The field recalls comes from R.id.tvRecalls, while recallsDivider later comes from
      // R.id.vRecalls; the prefix is what separates the two.
      id = R.id.tvRecalls;
      TextView recalls = (TextView) rootView.findViewById(id);
      if (recalls == null) {
        break missingId;
      }

      id = R.id.tvSafetyStats;
      TextView safetyStats = (TextView) rootView.findViewById(id);
      if (safetyStats == null) {
        break missingId;
      }

      id = R.id.tvVehicleHealth;
      TextView vehicleHealth = (TextView) rootView.findViewById(id);
      if (vehicleHealth == null) {
        break missingId;
      }

      // From here the lookups switch to divider views, which need no cast.
      id = R.id.vAllVehicles;
      View allVehiclesDivider = rootView.findViewById(id);
      if (allVehiclesDivider == null) {
        break missingId;
      }

      id = R.id.vAppStatus;
      View appStatusDivider = rootView.findViewById(id);
      if (appStatusDivider == null) {
        break missingId;
      }

      id = R.id.vCurrentStatus;
      View currentStatusDivider = rootView.findViewById(id);
      if (currentStatusDivider == null) {
        break missingId;
      }

      id = R.id.vMaintenance;
      View maintenanceDivider = rootView.findViewById(id);
      if (maintenanceDivider == null) {
        break missingId;
      }

      id = R.id.vRecalls;
      View recallsDivider = rootView.findViewById(id);
      if (recallsDivider == null) {
        break missingId;
      }

      id = R.id.vSafetyStats;
      View safetyStatsDivider = rootView.findViewById(id);
      if (safetyStatsDivider == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbours share
      // a type, such as currentStatusDivider and maintenanceDivider, which are both View, so a
      // swap would compile but wire the wrong view.
      return new EditVehicleFeaturesBinding((ScrollView) rootView, alertIcon, currentStatus,
          editVehicle, maintenance, recalls, safetyStats, vehicleHealth, allVehiclesDivider,
          appStatusDivider, currentStatusDivider, maintenanceDivider, recallsDivider,
          safetyStatsDivider);
    }
    // getResourceName turns the stored integer id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
