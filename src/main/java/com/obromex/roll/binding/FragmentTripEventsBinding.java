/*
 * Binds the trip events layout: a map, a view pager, arrow and overlay images, trip text labels
 * and a vehicle info container inside a ConstraintLayout root. bind finds ten children by id in a
 * fixed order, stops at the first missing one and throws with its resource name. The root is
 * exposed twice, through getRoot and as contentRoot. inflate inflates without attaching, adds the
 * root to the parent if asked, then calls bind.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;

import androidx.viewbinding.ViewBinding;
import com.obromex.radiusfleet.R;

public final class FragmentTripEventsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class placed under this id in the layout binds here.
   */
  public final View addDivider;

  public final ConstraintLayout infoVehicleContainer;

  public final ImageView ivArrowLeft;

  public final ImageView ivArrowRight;

  public final ImageView ivTransparent;

  public final MapView mapView;

  /**
   * Not a separate child: bind fills this with the same ConstraintLayout that getRoot returns.
   */
  public final ConstraintLayout contentRoot;

  public final TextView tvNoEvents;

  public final TextView tvTripDay;

  public final TextView tvTripDriver;

  public final ViewPager viewPager;

  private FragmentTripEventsBinding(ConstraintLayout rootView, View addDivider,
      ConstraintLayout infoVehicleContainer, ImageView ivArrowLeft,
      ImageView ivArrowRight, ImageView ivTransparent, MapView mapView,
      ConstraintLayout contentRoot, TextView tvNoEvents,
      TextView tvTripDay, TextView tvTripDriver, ViewPager viewPager) {
    this.rootView = rootView;
    this.addDivider = addDivider;
    this.infoVehicleContainer = infoVehicleContainer;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivTransparent = ivTransparent;
    this.mapView = mapView;
    this.contentRoot = contentRoot;
    this.tvNoEvents = tvNoEvents;
    this.tvTripDay = tvTripDay;
    this.tvTripDriver = tvTripDriver;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTripEventsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation even though attaching is done by hand
    // below; it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trip_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTripEventsBinding bind(View rootView) {
    int id;
    // id keeps the last id tried, so a break here reports exactly the view that was not found.
    missingId: {
      id = R.id.addDivider;
      View addDivider = rootView.findViewById(id);
      if (addDivider == null) {
        break missingId;
      }

      id = R.id.infoVehicleContainer;
      ConstraintLayout infoVehicleContainer = rootView.findViewById(id);
      if (infoVehicleContainer == null) {
        break missingId;
      }

      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = rootView.findViewById(id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivTransparent;
      ImageView ivTransparent = rootView.findViewById(id);
      if (ivTransparent == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // No lookup is done for contentRoot; the root is cast instead, so this step can throw
      // ClassCastException but never breaks out to the missing-id error.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.tvNoEvents;
      TextView tvNoEvents = rootView.findViewById(id);
      if (tvNoEvents == null) {
        break missingId;
      }

      id = R.id.tvTripDay;
      TextView tvTripDay = rootView.findViewById(id);
      if (tvTripDay == null) {
        break missingId;
      }

      id = R.id.tvTripDriver;
      TextView tvTripDriver = rootView.findViewById(id);
      if (tvTripDriver == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The same root cast feeds both rootView and contentRoot.
      return new FragmentTripEventsBinding((ConstraintLayout) rootView, addDivider,
          infoVehicleContainer, ivArrowLeft, ivArrowRight, ivTransparent, mapView, contentRoot,
          tvNoEvents, tvTripDay, tvTripDriver, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
