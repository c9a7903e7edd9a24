/*
 * Binds the trips layout: a `LinearLayout` root holding a `RecyclerView` and an included
 * empty-state layout. `bind` finds the include by id and wraps it in an `AgentNoDataBinding`, then
 * finds the list. A missing id ends in a NullPointerException naming it.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class FragmentTripsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object, not a View, built from the view found under `R.id.emptyView`.
   */
  @NonNull
  public final AgentNoDataBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTripsBinding(@NonNull LinearLayout rootView, @NonNull AgentNoDataBinding emptyView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; `parent` must be non-null when `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before the list lookup, so the nested bind has already happened when a missing
      // `recyclerView` causes the throw.
      AgentNoDataBinding binding_emptyView = AgentNoDataBinding.bind(emptyView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes last; a non-`LinearLayout` root fails here with a ClassCastException.
      return new FragmentTripsBinding((LinearLayout) rootView, binding_emptyView, recyclerView);
    }
    // The id left by the failing lookup becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
