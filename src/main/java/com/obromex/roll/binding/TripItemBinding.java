/*
 * Binds the item_trips layout, a ConstraintLayout root with two images, a divider and three text
 * views, to typed references. inflate builds the tree detached and adds it to parent only when
 * asked. bind looks up each child by id in field order and either returns a binding holding all
 * six or throws naming the first absent id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class TripItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivTripFromTo;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvTripStopAddress;

  @NonNull
  public final TextView tvTripStopTime;

  private TripItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView camera,
      @NonNull View divider, @NonNull ImageView ivTripFromTo, @NonNull TextView tvDriverName,
      @NonNull TextView tvTripStopAddress, @NonNull TextView tvTripStopTime) {
    this.rootView = rootView;
    this.camera = camera;
    this.divider = divider;
    this.ivTripFromTo = ivTripFromTo;
    this.tvDriverName = tvDriverName;
    this.tvTripStopAddress = tvTripStopAddress;
    this.tvTripStopTime = tvTripStopTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static TripItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false makes inflate return the inflated ConstraintLayout rather than parent, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.item_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If camera and tvDriverName were both absent, the message
    // names camera, because it is checked first.
    missingId: {
      id = R.id.camera;
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivTripFromTo;
      ImageView ivTripFromTo = rootView.findViewById(id);
      if (ivTripFromTo == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvTripStopAddress;
      TextView tvTripStopAddress = rootView.findViewById(id);
      if (tvTripStopAddress == null) {
        break missingId;
      }

      id = R.id.tvTripStopTime;
      TextView tvTripStopTime = rootView.findViewById(id);
      if (tvTripStopTime == null) {
        break missingId;
      }

      // All six children were found. The cast throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new TripItemBinding((ConstraintLayout) rootView, camera, divider, ivTripFromTo,
          tvDriverName, tvTripStopAddress, tvTripStopTime);
    }
    // id holds the value assigned just before the failed lookup, and getResourceName turns it into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
