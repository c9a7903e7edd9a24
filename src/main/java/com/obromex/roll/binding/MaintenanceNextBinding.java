/*
 * Binds a layout whose root is itself a ScrollChildSwipeRefreshLayout, exposing its log button,
 * odometer container, list and three text views as typed fields. inflate creates the tree from
 * R.layout.fragment_maintenance_next and delegates to bind. bind resolves children by id and
 * either builds the instance or throws on the first absent child. The root is reachable twice:
 * through getRoot and through the refreshLayout field.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.customviews.ScrollChildSwipeRefreshLayout;
import com.obromex.radiusfleet.R;

public final class MaintenanceNextBinding implements ViewBinding {
  @NonNull
  private final ScrollChildSwipeRefreshLayout rootView;

  @NonNull
  public final Button btnLog;

  @NonNull
  public final ConstraintLayout clNextOdometerContainer;

  /**
   * Refers to the same object as rootView. bind takes it from the root cast instead of an id
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final ScrollChildSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMaintenanceNext;

  @NonNull
  public final TextView tvDueValue;

  @NonNull
  public final TextView tvOdometer;

  @NonNull
  public final TextView tvOdometerValue;

  private MaintenanceNextBinding(@NonNull ScrollChildSwipeRefreshLayout rootView,
      @NonNull Button btnLog, @NonNull ConstraintLayout clNextOdometerContainer,
      @NonNull ScrollChildSwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMaintenanceNext, @NonNull TextView tvDueValue,
      @NonNull TextView tvOdometer, @NonNull TextView tvOdometerValue) {
    this.rootView = rootView;
    this.btnLog = btnLog;
    this.clNextOdometerContainer = clNextOdometerContainer;
    this.refreshLayout = refreshLayout;
    this.rvMaintenanceNext = rvMaintenanceNext;
    this.tvDueValue = tvDueValue;
    this.tvOdometer = tvOdometer;
    this.tvOdometerValue = tvOdometerValue;
  }

  @Override
  @NonNull
  public ScrollChildSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters; with attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_maintenance_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceNextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnLog;
      Button btnLog = rootView.findViewById(id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.clNextOdometerContainer;
      ConstraintLayout clNextOdometerContainer = rootView.findViewById(id);
      if (clNextOdometerContainer == null) {
        break missingId;
      }

      // id is not reassigned here, so it still holds clNextOdometerContainer's id, which is
      // harmless because this step cannot break. A root of another class throws ClassCastException
      // at this point, before the remaining children are checked.
      ScrollChildSwipeRefreshLayout refreshLayout = (ScrollChildSwipeRefreshLayout) rootView;

      id = R.id.rvMaintenanceNext;
      RecyclerView rvMaintenanceNext = rootView.findViewById(id);
      if (rvMaintenanceNext == null) {
        break missingId;
      }

      id = R.id.tvDueValue;
      TextView tvDueValue = rootView.findViewById(id);
      if (tvDueValue == null) {
        break missingId;
      }

      id = R.id.tvOdometer;
      TextView tvOdometer = rootView.findViewById(id);
      if (tvOdometer == null) {
        break missingId;
      }

      id = R.id.tvOdometerValue;
      TextView tvOdometerValue = rootView.findViewById(id);
      if (tvOdometerValue == null) {
        break missingId;
      }

      // Casting rootView again yields the same reference already stored in refreshLayout.
      return new MaintenanceNextBinding((ScrollChildSwipeRefreshLayout) rootView, btnLog,
          clNextOdometerContainer, refreshLayout, rvMaintenanceNext, tvDueValue, tvOdometer,
          tvOdometerValue);
    }
    // For example, a missing tvDueValue yields a message ending in id/tvDueValue, because id was
    // set just before that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
