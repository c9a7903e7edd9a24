/*
 * Binds one video row under a ConstraintLayout root: date and time, event icon, event name, play
 * image and status. Creating through inflate or on an existing tree both run bind. bind requires
 * all five views and throws NullPointerException naming the first missing one. The binding stores
 * only the references.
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

/**
 * Binding for item_videos, one video row.
 */
public final class ItemVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView status;

  private ItemVideosBinding(@NonNull ConstraintLayout rootView, @NonNull TextView datetime,
      @NonNull ImageView eventIcon, @NonNull TextView eventName, @NonNull ImageView play,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.datetime = datetime;
    this.eventIcon = eventIcon;
    this.eventName = eventName;
    this.play = play;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment out of the inflater so the inflated root is bound. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideosBinding bind(@NonNull View rootView) {
    int id;
    // Order is datetime, eventIcon, eventName, play, status. If play and status are both missing,
    // the message ends in id/play because the search stops there.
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

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element is not a ConstraintLayout.
      return new ItemVideosBinding((ConstraintLayout) rootView, datetime, eventIcon, eventName, play,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
