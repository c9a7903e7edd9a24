/*
 * Binds the fragment_trip_events_land layout, a LinearLayout root with a map, a pager, two arrow
 * images, an events panel and a no-events label, to typed references. The root field is the root
 * itself and is taken by a cast; the rest are found by id. inflate builds the tree detached and
 * attaches it on request. bind returns a full binding or throws naming the first missing id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.obromex.radiusfleet.R;

public final class TripEventsLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout eventsLayout;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvNoEvents;

  @NonNull
  public final ViewPager viewPager;

  private TripEventsLandBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout eventsLayout, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull MapView mapView, @NonNull LinearLayout root,
      @NonNull TextView tvNoEvents, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.eventsLayout = eventsLayout;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.mapView = mapView;
    this.root = root;
    this.tvNoEvents = tvNoEvents;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static TripEventsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the LinearLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_trip_events_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripEventsLandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The id is events while the field is eventsLayout, so a failure here reports events.
      id = R.id.events;
      ConstraintLayout eventsLayout = rootView.findViewById(id);
      if (eventsLayout == null) {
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

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up. Sitting between lookups, a
      // non-LinearLayout root throws ClassCastException here, before tvNoEvents and viewPager are
      // checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvNoEvents;
      TextView tvNoEvents = rootView.findViewById(id);
      if (tvNoEvents == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All lookups succeeded; rootView and root are passed as the same object.
      return new TripEventsLandBinding((LinearLayout) rootView, eventsLayout, ivArrowLeft,
          ivArrowRight, mapView, root, tvNoEvents, viewPager);
    }
    // Only a break reaches this point, so id is the failed lookup's id, resolved to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
