/*
 * Binds the boundary list screen: a RecyclerView of boundaries and an add-boundary text under a
 * LinearLayout root. Instances come from inflate, which inflates the layout and delegates to bind,
 * or from bind on an existing view. Either way, every field is non-null once constructed.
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

public final class BoundaryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView boundaryList;

  @NonNull
  public final TextView addBoundary;

  private BoundaryListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView boundaryList,
      @NonNull TextView addBoundary) {
    this.root = rootView;
    this.boundaryList = boundaryList;
    this.addBoundary = addBoundary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BoundaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_boundary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoundaryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.rvBoundary;
      // findViewById checks the root itself and then its descendants, so the list may sit anywhere
      // in the tree.
      RecyclerView boundaryList = (RecyclerView) rootView.findViewById(id);
      if (boundaryList == null) {
        break missingId;
      }

      id = R.id.tvAddBoundary;
      TextView addBoundary = (TextView) rootView.findViewById(id);
      if (addBoundary == null) {
        break missingId;
      }

      return new BoundaryListBinding((LinearLayout) rootView, boundaryList, addBoundary);
    }
    // id holds whichever lookup failed before the break. That is rvBoundary if the list is absent,
    // otherwise tvAddBoundary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
