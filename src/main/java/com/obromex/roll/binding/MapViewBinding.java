/*
 * Holds typed references to the map block's views, found once under a given root so callers avoid
 * repeated lookups. The only entry point is bind, which searches the root's subtree for each
 * required id in a fixed order and passes the results to the private constructor; getRoot then
 * returns that same root as a ConstraintLayout. There is no inflate here, so the caller inflates
 * the layout and passes its root. A lookup that finds nothing stops binding with a
 * NullPointerException naming the missing id, so a binding never holds a null view.
 */
package com.obromex.roll.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.obromex.customviews.TouchableWrapperLayout;
import com.obromex.radiusfleet.R;

/**
 * Binding for views inflated elsewhere, the map block of the vehicle details screen: the map,
     its overlays and the vehicle's live values.
 */
public final class MapViewBinding implements ViewBinding {
  /**
   * The root passed to bind, kept for getRoot; private so callers reach it only through that
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Found under the layout id ivCenterMap, so the field name and the layout id differ.
   */
  @NonNull
  public final ImageView centerMapButton;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView driveStatus;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView engineHours;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView mapPlaceholder;

  @NonNull
  public final SwitchCompat mapTypeSwitch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView odometer;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TouchableWrapperLayout touchableWrapper;

  @NonNull
  public final TextView vin;

  private MapViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView centerMapButton, @NonNull TextView date, @NonNull TextView driveStatus,
      @NonNull TextView driverName, @NonNull TextView engineHours, @NonNull ProgressBar loading,
      @NonNull ImageView mapPlaceholder, @NonNull SwitchCompat mapTypeSwitch,
      @NonNull MapView mapView, @NonNull TextView odometer, @NonNull TextView speed,
      @NonNull TouchableWrapperLayout touchableWrapper, @NonNull TextView vin) {
    this.rootView = rootView;
    this.address = address;
    this.centerMapButton = centerMapButton;
    this.date = date;
    this.driveStatus = driveStatus;
    this.driverName = driverName;
    this.engineHours = engineHours;
    this.loading = loading;
    this.mapPlaceholder = mapPlaceholder;
    this.mapTypeSwitch = mapTypeSwitch;
    this.mapView = mapView;
    this.odometer = odometer;
    this.speed = speed;
    this.touchableWrapper = touchableWrapper;
    this.vin = vin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes the root of an already inflated map block. Each view is looked up with findViewById,
   * which checks the root and its descendants; the first id that yields null ends the search, so
   * later views are not looked up at all.
   */
  @NonNull
  public static MapViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was missing, which
    // is what the error message reports.
    int id;
    // Leaving this labeled block by break skips the constructor call and falls through to the
    // throw below; reaching the return means every view was found.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.ivCenterMap;
      ImageView centerMapButton = rootView.findViewById(id);
      if (centerMapButton == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.driveStatus;
      TextView driveStatus = rootView.findViewById(id);
      if (driveStatus == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = rootView.findViewById(id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.engineHours;
      TextView engineHours = rootView.findViewById(id);
      if (engineHours == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mapPlaceholder;
      ImageView mapPlaceholder = rootView.findViewById(id);
      if (mapPlaceholder == null) {
        break missingId;
      }

      id = R.id.mapTypeSwitch;
      SwitchCompat mapTypeSwitch = rootView.findViewById(id);
      if (mapTypeSwitch == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.odometer;
      TextView odometer = rootView.findViewById(id);
      if (odometer == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.touchableWrapper;
      TouchableWrapperLayout touchableWrapper = rootView.findViewById(id);
      if (touchableWrapper == null) {
        break missingId;
      }

      id = R.id.vin;
      TextView vin = rootView.findViewById(id);
      if (vin == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though all views were found.
      return new MapViewBinding((ConstraintLayout) rootView, address, centerMapButton, date,
          driveStatus, driverName, engineHours, loading, mapPlaceholder, mapTypeSwitch, mapView,
          odometer, speed, touchableWrapper, vin);
    }
    // getResourceName turns the numeric id into its resource name, so a missing vin view is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
