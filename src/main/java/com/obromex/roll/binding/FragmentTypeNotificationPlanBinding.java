/*
 * Binds a ScrollView-rooted layout of ten TextView rows, one per notification type, plus a
 * ProgressBar. Both inflate overloads go through bind, which checks the eleven children in the
 * alphabetical order of their field names, so progressBar is checked between placeItem and
 * reminderItem. A binding exists only when all eleven are found, which keeps every public field
 * non-null. Otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Binding for fragment_type_notification_plan, the notification plan type list: one row per type.
 */
public final class FragmentTypeNotificationPlanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView boundaryItem;

  @NonNull
  public final TextView driveTimeItem;

  @NonNull
  public final TextView driverSafetyItem;

  @NonNull
  public final TextView idleDetectedItem;

  @NonNull
  public final TextView mileageItem;

  @NonNull
  public final TextView placeItem;

  /**
   * The only child that is not a row TextView; its id, progressBar, matches its field name, while
   * every row id carries a tv prefix.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reminderItem;

  @NonNull
  public final TextView speedThresholdItem;

  @NonNull
  public final TextView tripStartStopItem;

  @NonNull
  public final TextView vehicleHealthItem;

  private FragmentTypeNotificationPlanBinding(@NonNull ScrollView rootView,
      @NonNull TextView boundaryItem, @NonNull TextView driveTimeItem,
      @NonNull TextView driverSafetyItem, @NonNull TextView idleDetectedItem,
      @NonNull TextView mileageItem, @NonNull TextView placeItem, @NonNull ProgressBar progressBar,
      @NonNull TextView reminderItem, @NonNull TextView speedThresholdItem,
      @NonNull TextView tripStartStopItem, @NonNull TextView vehicleHealthItem) {
    this.rootView = rootView;
    this.boundaryItem = boundaryItem;
    this.driveTimeItem = driveTimeItem;
    this.driverSafetyItem = driverSafetyItem;
    this.idleDetectedItem = idleDetectedItem;
    this.mileageItem = mileageItem;
    this.placeItem = placeItem;
    this.progressBar = progressBar;
    this.reminderItem = reminderItem;
    this.speedThresholdItem = speedThresholdItem;
    this.tripStartStopItem = tripStartStopItem;
    this.vehicleHealthItem = vehicleHealthItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeNotificationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false produce a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeNotificationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only lends layout params. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_type_notification_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeNotificationPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each child's id is stored in id just before its lookup. If tvMileageItem is missing, the
    // break fires with that id, the message names tvMileageItem, and tvPlaceItem onward are never
    // searched, even if they are also missing.
    missingId: {
      // Each row field maps to a tv-prefixed id, so boundaryItem is found under tvBoundaryItem.
      // Renaming a field does not change the id searched for.
      id = R.id.tvBoundaryItem;
      TextView boundaryItem = rootView.findViewById(id);
      if (boundaryItem == null) {
        break missingId;
      }

      id = R.id.tvDriveTimeItem;
      TextView driveTimeItem = rootView.findViewById(id);
      if (driveTimeItem == null) {
        break missingId;
      }

      id = R.id.tvDriverSafetyItem;
      TextView driverSafetyItem = rootView.findViewById(id);
      if (driverSafetyItem == null) {
        break missingId;
      }

      id = R.id.tvIdleDetectedItem;
      TextView idleDetectedItem = rootView.findViewById(id);
      if (idleDetectedItem == null) {
        break missingId;
      }

      id = R.id.tvMileageItem;
      TextView mileageItem = rootView.findViewById(id);
      if (mileageItem == null) {
        break missingId;
      }

      id = R.id.tvPlaceItem;
      TextView placeItem = rootView.findViewById(id);
      if (placeItem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvReminderItem;
      TextView reminderItem = rootView.findViewById(id);
      if (reminderItem == null) {
        break missingId;
      }

      id = R.id.tvSpeedThresholdItem;
      TextView speedThresholdItem = rootView.findViewById(id);
      if (speedThresholdItem == null) {
        break missingId;
      }

      id = R.id.tvTripStartStopItem;
      TextView tripStartStopItem = rootView.findViewById(id);
      if (tripStartStopItem == null) {
        break missingId;
      }

      id = R.id.tvVehicleHealthItem;
      TextView vehicleHealthItem = rootView.findViewById(id);
      if (vehicleHealthItem == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all eleven lookups succeed. The ten TextView arguments
      // share one type, so their order must match the constructor's parameters or rows get swapped
      // silently.
      return new FragmentTypeNotificationPlanBinding((ScrollView) rootView, boundaryItem,
          driveTimeItem, driverSafetyItem, idleDetectedItem, mileageItem, placeItem, progressBar,
          reminderItem, speedThresholdItem, tripStartStopItem, vehicleHealthItem);
    }
    // getResourceName turns the failing int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
