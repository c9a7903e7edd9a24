/*
 * Holds typed references to the views of the boundary list item layout, whose root is a
 * SwipeLayout. inflate builds the view tree without attaching it, adds it to the parent on
 * request, and hands the root to bind. bind finds each required child by id and either returns a
 * binding or throws a NullPointerException naming the first id it could not find. The constructor
 * is private, so every instance comes from bind.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.obromex.radiusfleet.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BoundaryItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout boundaryContainer;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final TextView scheduleStateText;

  @NonNull
  public final TextView titleText;

  private BoundaryItemBinding(@NonNull SwipeLayout rootView, @NonNull Button deleteButton,
      @NonNull SwipeLayout swipeLayout, @NonNull LinearLayout boundaryContainer,
      @NonNull TextView scheduleText, @NonNull TextView scheduleStateText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.swipeLayout = swipeLayout;
    this.boundaryContainer = boundaryContainer;
    this.scheduleText = scheduleText;
    this.scheduleStateText = scheduleStateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoundaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without adding the view, so the
    // explicit addView below is the only attach and happens at most once.
    View root = inflater.inflate(R.layout.item_boundary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoundaryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the missing view's
    // id; if btnDelete and tvBoundaryItemTitle are both absent, the message names btnDelete
    // because it is checked first.
    missingId: {
      id = R.id.btnDelete;
      Button deleteButton = (Button) rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      // No lookup or null check is needed for the root; a root that is not a SwipeLayout throws
      // ClassCastException here rather than the missing-view exception.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.llBoundaryContainer;
      LinearLayout boundaryContainer = (LinearLayout) rootView.findViewById(id);
      if (boundaryContainer == null) {
        break missingId;
      }

      id = R.id.tvBoundaryItemSchedule;
      TextView scheduleText = (TextView) rootView.findViewById(id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.tvBoundaryItemScheduleState;
      TextView scheduleStateText = (TextView) rootView.findViewById(id);
      if (scheduleStateText == null) {
        break missingId;
      }

      id = R.id.tvBoundaryItemTitle;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new BoundaryItemBinding((SwipeLayout) rootView, deleteButton, swipeLayout,
          boundaryContainer, scheduleText, scheduleStateText, titleText);
    }
    // Reached only through a break, and getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
