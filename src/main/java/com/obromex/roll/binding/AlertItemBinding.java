/*
 * Wraps one inflated alert list row, a swipeable item, and exposes its child views as final
 * fields. Callers get an instance from inflate, which builds the row from its layout and always
 * ends in bind, or from bind on a row that already exists. bind looks up each child by id and
 * stops at the first one absent, so a constructed binding never holds a null view.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.obromex.radiusfleet.R;

public final class AlertItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout swipeRoot;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView typeAlertIcon;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView timestamp;

  private AlertItemBinding(@NonNull SwipeLayout rootView, @NonNull Button deleteButton,
      @NonNull ImageView typeAlertIcon, @NonNull RelativeLayout content,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView description,
      @NonNull TextView timestamp) {
    this.swipeRoot = rootView;
    this.deleteButton = deleteButton;
    this.typeAlertIcon = typeAlertIcon;
    this.content = content;
    this.swipeLayout = swipeLayout;
    this.description = description;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return swipeRoot;
  }

  @NonNull
  public static AlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from the parent
    // without adding the row. Attaching happens below, and when attachToParent is true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_alert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btnDelete;
      Button deleteButton = (Button) rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.ivTypeAlert;
      ImageView typeAlertIcon = (ImageView) rootView.findViewById(id);
      if (typeAlertIcon == null) {
        break missingId;
      }

      id = R.id.lContent;
      RelativeLayout content = (RelativeLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // No lookup here: the root itself is the swipe layout, so a root of another class fails with
      // ClassCastException rather than the missing-view error.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvAlertDescription;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView timestamp = (TextView) rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      return new AlertItemBinding(swipeLayout, deleteButton, typeAlertIcon, content,
          swipeLayout, description, timestamp);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // btnDelete exists but ivTypeAlert does not, the message names ivTypeAlert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
