/*
 * Wraps the views of the fragment_choose_region layout so callers can reach the search field, the
 * region list and the close text without doing their own lookups. Callers either call inflate,
 * which builds the layout and hands it to bind, or call bind on a view they already have. Both
 * paths end either in the private constructor with every reference non-null, or in a
 * NullPointerException that names the first id not found.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class ChooseRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView: bind casts the root itself to LinearLayout for this field,
   * so a root of another type fails with ClassCastException before any lookup runs.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final EditText etRegionSearch;

  @NonNull
  public final RecyclerView rvRegions;

  @NonNull
  public final TextView tvClose;

  private ChooseRegionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootContainer,
      @NonNull EditText etRegionSearch, @NonNull RecyclerView rvRegions,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.etRegionSearch = etRegionSearch;
    this.rvRegions = rvRegions;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // adding the view; attaching happens separately below, and when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_choose_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseRegionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.etRegionSearch;
      EditText etRegionSearch = rootView.findViewById(id);
      if (etRegionSearch == null) {
        break missingId;
      }

      id = R.id.rvRegions;
      RecyclerView rvRegions = rootView.findViewById(id);
      if (rvRegions == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new ChooseRegionBinding((LinearLayout) rootView, rootContainer, etRegionSearch,
          rvRegions, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
