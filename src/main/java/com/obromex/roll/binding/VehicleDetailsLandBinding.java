/*
 * Binds a landscape vehicle details layout whose RelativeLayout root holds a MapView, a
 * TouchableWrapperLayout, a satellite checkbox and a transparent image. inflate creates the tree
 * and bind locates the four children in order. If one is absent, bind throws with the first
 * missing id's resource name.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.obromex.customviews.TouchableWrapperLayout;
import com.obromex.radiusfleet.R;

public final class VehicleDetailsLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox satelliteCheckBox;

  @NonNull
  public final ImageView transparentImage;

  /**
   * The cast in bind requires the view with id mapTouchContainer to be a TouchableWrapperLayout or
   * a subclass.
   */
  @NonNull
  public final TouchableWrapperLayout touchContainer;

  @NonNull
  public final MapView mapView;

  private VehicleDetailsLandBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox satelliteCheckBox, @NonNull ImageView transparentImage,
      @NonNull TouchableWrapperLayout touchContainer, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.satelliteCheckBox = satelliteCheckBox;
    this.transparentImage = transparentImage;
    this.touchContainer = touchContainer;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Adds the root to parent after an unattached inflation, and only when attachToParent is true,
   * so parent must then be non-null.
   */
  @NonNull
  public static VehicleDetailsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vehicle_details_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDetailsLandBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Each break leaves id on the failed lookup. The return runs only when all four children were
    // found.
    missingId: {
      id = R.id.cbSatellite;
      CheckBox satelliteCheckBox = (CheckBox) rootView.findViewById(id);
      if (satelliteCheckBox == null) {
        break missingId;
      }

      id = R.id.ivTransparent;
      ImageView transparentImage = (ImageView) rootView.findViewById(id);
      if (transparentImage == null) {
        break missingId;
      }

      id = R.id.mapTouchContainer;
      TouchableWrapperLayout touchContainer = (TouchableWrapperLayout) rootView.findViewById(id);
      if (touchContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      return new VehicleDetailsLandBinding((RelativeLayout) rootView, satelliteCheckBox,
          transparentImage, touchContainer, mapView);
    }
    // If cbSatellite is absent, the message names id/cbSatellite and none of the later lookups
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
