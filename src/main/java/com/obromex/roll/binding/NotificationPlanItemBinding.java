/*
 * Binds the notification plan list item, whose root is a SwipeLayout holding a delete button, a
 * ConstraintLayout container and three TextViews. inflate creates the tree and always calls bind.
 * bind checks each child by id in order and returns the binding or throws a NullPointerException
 * naming the first missing id. The swipeLayout field is taken from the root rather than looked up.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.swipe.SwipeLayout;
import com.obromex.radiusfleet.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NotificationPlanItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ConstraintLayout planContainer;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  private NotificationPlanItemBinding(@NonNull SwipeLayout rootView,
      @NonNull Button deleteButton, @NonNull ConstraintLayout planContainer,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView stateText, @NonNull TextView titleText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.planContainer = planContainer;
    this.swipeLayout = swipeLayout;
    this.stateText = stateText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent layout parameters while the explicit addView below does the only
    // attach.
    View root = inflater.inflate(R.layout.item_notification_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPlanItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the exact missing view; with btnDelete and
    // the state text both missing, btnDelete is named.
    missingId: {
      id = R.id.btnDelete;
      Button deleteButton = (Button) rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.clNotificationPlanContainer;
      ConstraintLayout planContainer = (ConstraintLayout) rootView.findViewById(id);
      if (planContainer == null) {
        break missingId;
      }

      // The cast runs after the first two lookups, so a missing btnDelete or container is reported
      // before a non-SwipeLayout root would throw ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvNotificationPlanItemState;
      TextView stateText = (TextView) rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tvNotificationPlanItemTitle;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvNotificationPlanItemType;
      TextView typeText = (TextView) rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      return new NotificationPlanItemBinding((SwipeLayout) rootView, deleteButton, planContainer,
          swipeLayout, stateText, titleText, typeText);
    }
    // getResourceName turns the failing id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
