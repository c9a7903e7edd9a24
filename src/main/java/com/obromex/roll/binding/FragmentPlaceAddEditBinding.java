/*
 * Binds the place add/edit layout: a ScrollView holding a map, two text fields, two buttons,
 * marker and area images and a progress bar. inflate builds the tree without attaching, optionally
 * adds it to the parent, then calls bind. bind looks up the nine children in a fixed order and
 * builds the binding only when every one is found; otherwise it throws a NullPointerException
 * naming the missing id. Callers then use the public final fields for the life of the view.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.google.android.gms.maps.MapView;

import androidx.viewbinding.ViewBinding;
import com.obromex.radiusfleet.R;

public final class FragmentPlaceAddEditBinding implements ViewBinding {
  private final ScrollView rootView;

  public final Button btnCreateBoundary;

  public final Button button;

  public final EditText etPlaceAddress;

  public final EditText etPlaceName;

  public final LinearLayout llContent;

  /**
   * bind looks this view up under R.id.mapview, spelled differently from the field name, so
   * renaming the layout id means changing that lookup.
   */
  public final MapView mapView;

  public final ImageView placeArea;

  public final ImageView placeMarker;

  public final ProgressBar progressBar;

  private FragmentPlaceAddEditBinding(ScrollView rootView,
      Button btnCreateBoundary, Button button, EditText etPlaceAddress,
      EditText etPlaceName, LinearLayout llContent, MapView mapView,
      ImageView placeArea, ImageView placeMarker,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnCreateBoundary = btnCreateBoundary;
    this.button = button;
    this.etPlaceAddress = etPlaceAddress;
    this.etPlaceName = etPlaceName;
    this.llContent = llContent;
    this.mapView = mapView;
    this.placeArea = placeArea;
    this.placeMarker = placeMarker;
    this.progressBar = progressBar;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentPlaceAddEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root layout params from the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_place_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPlaceAddEditBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just tried, so the error names
    // the first absent view in this order, not every absent one.
    missingId: {
      id = R.id.btnCreateBoundary;
      Button btnCreateBoundary = rootView.findViewById(id);
      if (btnCreateBoundary == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etPlaceAddress;
      EditText etPlaceAddress = rootView.findViewById(id);
      if (etPlaceAddress == null) {
        break missingId;
      }

      id = R.id.etPlaceName;
      EditText etPlaceName = rootView.findViewById(id);
      if (etPlaceName == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.place_area;
      ImageView placeArea = rootView.findViewById(id);
      if (placeArea == null) {
        break missingId;
      }

      id = R.id.place_marker;
      ImageView placeMarker = rootView.findViewById(id);
      if (placeMarker == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast needs the root view to be a ScrollView.
      return new FragmentPlaceAddEditBinding((ScrollView) rootView, btnCreateBoundary, button,
          etPlaceAddress, etPlaceName, llContent, mapView, placeArea, placeMarker, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
