/*
 * Holds typed references to the fragment_notification_plan_list layout: a LinearLayout root with a
 * RecyclerView of plans, an add label and an empty-state text. inflate builds the tree and passes
 * it to bind, which resolves the three views in order and throws, naming the first missing ID.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class NotificationPlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView notificationPlanList;

  @NonNull
  public final TextView addNotificationPlan;

  /**
   * Bound from R.id.tvEmpty. This class sets no visibility on it or on the list.
   */
  @NonNull
  public final TextView emptyText;

  private NotificationPlanListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView notificationPlanList, @NonNull TextView addNotificationPlan,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.notificationPlanList = notificationPlanList;
    this.addNotificationPlan = addNotificationPlan;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attachment happens separately through
    // addView, so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_notification_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPlanListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.rvNotificationPlan;
      // Checked first, so a layout missing every view is reported as missing rvNotificationPlan.
      RecyclerView notificationPlanList = (RecyclerView) rootView.findViewById(id);
      if (notificationPlanList == null) {
        break missingId;
      }

      id = R.id.tvAddNotificationPlan;
      TextView addNotificationPlan = (TextView) rootView.findViewById(id);
      if (addNotificationPlan == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        // If only tvEmpty is absent, the first two lookups succeed and id still equals
        // R.id.tvEmpty at this break.
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root class throws ClassCastException
      // here.
      return new NotificationPlanListBinding((LinearLayout) rootView, notificationPlanList,
          addNotificationPlan, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
