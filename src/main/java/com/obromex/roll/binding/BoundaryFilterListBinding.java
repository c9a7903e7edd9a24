/*
 * Wraps a layout whose root is a LinearLayout and exposes its RecyclerView and TextView children
 * as typed fields. Callers either call inflate, which builds the view tree and hands it to bind,
 * or call bind on a tree that already exists. bind finds each child by id and throws on the first
 * one it cannot find, so any instance that is returned holds non-null views.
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

public final class BoundaryFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView boundaryList;

  @NonNull
  public final TextView boundaryText;

  private BoundaryFilterListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView boundaryList, @NonNull TextView boundaryText) {
    this.rootView = rootView;
    this.boundaryList = boundaryList;
    this.boundaryText = boundaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoundaryFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated layout rather than parent, and bind needs that layout,
    // while parent can still supply layout params; attaching is then done by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_boundary_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoundaryFilterListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out names exactly the child that was not
    // found; if rvBoundary is absent, tvBoundary is never searched for.
    missingId: {
      id = R.id.rvBoundary;
      RecyclerView boundaryList = (RecyclerView) rootView.findViewById(id);
      if (boundaryList == null) {
        break missingId;
      }

      id = R.id.tvBoundary;
      TextView boundaryText = (TextView) rootView.findViewById(id);
      if (boundaryText == null) {
        break missingId;
      }

      return new BoundaryFilterListBinding((LinearLayout) rootView, boundaryList, boundaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
