/*
 * Gives typed access to the alerts list layout: a RecyclerView and a retry Button under a
 * LinearLayout root. inflate builds the layout and hands it to bind. bind checks that both
 * children exist before constructing the binding, and otherwise throws naming the missing id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Binding for fragment_alerts_list, the alerts list and its retry view.
 */
public final class AlertsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryView;

  private AlertsListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull Button retryView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value handed to bind. Attachment happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alerts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler is looked up first, so if both views are absent the error names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button retryView = rootView.findViewById(id);
      if (retryView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so any other root type throws ClassCastException.
      return new AlertsListBinding((LinearLayout) rootView, recyclerView, retryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
