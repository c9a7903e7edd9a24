/*
 * Binds the video list row under a ConstraintLayout root: date-time, event name and status texts
 * plus event and play icons. inflate builds the row from its layout and delegates to bind. bind
 * checks the five children by id in order and throws, naming the id, on the first one missing.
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

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView status;

  private VideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTime,
      @NonNull ImageView eventIcon, @NonNull TextView eventName, @NonNull ImageView playIcon,
      @NonNull TextView status) {
    this.root = rootView;
    this.dateTime = dateTime;
    this.eventIcon = eventIcon;
    this.eventName = eventName;
    this.playIcon = playIcon;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the row itself. Attaching to the parent happens
    // after, only on request, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Order here matters only for the error: a row missing both datetime and status reports
      // datetime.
      id = R.id.datetime;
      TextView dateTime = (TextView) rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.eventIcon;
      ImageView eventIcon = (ImageView) rootView.findViewById(id);
      if (eventIcon == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = (TextView) rootView.findViewById(id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView playIcon = (ImageView) rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root cast happens after all five lookups, so a root of another class fails with
      // ClassCastException.
      return new VideoItemBinding((ConstraintLayout) rootView, dateTime, eventIcon, eventName,
          playIcon, status);
    }
    // Only a break reaches here, so id is one of the five ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
