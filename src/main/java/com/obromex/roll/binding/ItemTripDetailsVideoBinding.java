/*
 * Holds typed references to the five required child views of the item_trip_details_video layout,
 * whose root must be a ConstraintLayout. inflate builds the layout and passes its root to bind.
 * bind looks up each child by ID in field order and either constructs the binding or throws for
 * the first ID it cannot find.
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

public final class ItemTripDetailsVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView statusText;

  private ItemTripDetailsVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView datetime, @NonNull ImageView eventIcon, @NonNull TextView eventName,
      @NonNull ImageView playButton, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.datetime = datetime;
    this.eventIcon = eventIcon;
    this.eventName = eventName;
    this.playButton = playButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching, when requested,
    // is done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_trip_details_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripDetailsVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.datetime;
      TextView datetime = rootView.findViewById(id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.eventIcon;
      ImageView eventIcon = rootView.findViewById(id);
      if (eventIcon == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = rootView.findViewById(id);
      if (eventName == null) {
        break missingId;
      }

      // The fields playButton and statusText are bound to the IDs play and status, so their names
      // differ from the layout IDs.
      id = R.id.play;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      return new ItemTripDetailsVideoBinding((ConstraintLayout) rootView, datetime, eventIcon,
          eventName, playButton, statusText);
    }
    // id holds the last ID assigned before the break. If eventIcon is absent, for instance, the
    // message names the eventIcon resource and the later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
