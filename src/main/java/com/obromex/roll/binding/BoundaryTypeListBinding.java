/*
 * Binds the fragment_boundary_type_list layout, a LinearLayout root holding a button, a
 * ProgressBar and a RecyclerView, to final fields. inflate creates the tree without attaching it,
 * optionally adds it to the parent, then calls bind. bind checks the three ids in order and throws
 * a NullPointerException naming the first one absent.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class BoundaryTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView boundaryRecyclerView;

  private BoundaryTypeListBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView boundaryRecyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.boundaryRecyclerView = boundaryRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoundaryTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, so parent must not be
    // null in that case; with false the root stays detached.
    View root = inflater.inflate(R.layout.fragment_boundary_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoundaryTypeListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvBoundary;
      RecyclerView boundaryRecyclerView = rootView.findViewById(id);
      if (boundaryRecyclerView == null) {
        break missingId;
      }

      return new BoundaryTypeListBinding((LinearLayout) rootView, button, progressBar,
          boundaryRecyclerView);
    }
    // The id here is the one from the failed lookup, e.g. R.id.progressBar when the button was
    // found but the ProgressBar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
