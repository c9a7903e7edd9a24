/*
 * Binds a LinearLayout-rooted list screen holding a RecyclerView of requests and a TextView for
 * the empty state. Both inflate overloads delegate to bind. bind resolves the two children by id
 * and builds the binding only if both exist.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Binding for fragment_trip_change_requests, the trip change requests list.
 */
public final class FragmentTripChangeRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView requestsList;

  private FragmentTripChangeRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyText, @NonNull RecyclerView requestsList) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.requestsList = requestsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripChangeRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripChangeRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is done by addView below, which throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trip_change_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripChangeRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Field names differ from ids: emptyText is searched as tvEmpty and requestsList as
    // rvRequests, and the exception reports the id name. If both are missing, only tvEmpty is
    // reported, because the break comes before rvRequests is searched.
    missingId: {
      id = R.id.tvEmpty;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.rvRequests;
      RecyclerView requestsList = rootView.findViewById(id);
      if (requestsList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a root of another
      // type throws ClassCastException here.
      return new FragmentTripChangeRequestsBinding((LinearLayout) rootView, emptyText,
          requestsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
