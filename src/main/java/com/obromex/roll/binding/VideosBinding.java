/*
 * Binds the fragment_videos layout, a ConstraintLayout root holding a chip group, an edit-filters
 * button, two labels, a divider and a list, to typed references. inflate builds the tree detached
 * and adds it to parent on request. bind resolves six ids in field order and either returns the
 * binding or throws naming the first missing id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.obromex.radiusfleet.R;

public final class VideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton editFilters;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final TextView filtersLabel;

  @NonNull
  public final RecyclerView recyclerView;

  private VideosBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull View divider, @NonNull ImageButton editFilters, @NonNull TextView emptyLabel,
      @NonNull TextView filtersLabel, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.divider = divider;
    this.editFilters = editFilters;
    this.emptyLabel = emptyLabel;
    this.filtersLabel = filtersLabel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static VideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflate returning the ConstraintLayout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The block exits at the first null, so a layout missing both chipGroup and recyclerView
      // reports only chipGroup.
      id = R.id.chipGroup;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editFilters;
      ImageButton editFilters = rootView.findViewById(id);
      if (editFilters == null) {
        break missingId;
      }

      id = R.id.emptyLabel;
      TextView emptyLabel = rootView.findViewById(id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.filtersLabel;
      TextView filtersLabel = rootView.findViewById(id);
      if (filtersLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // All six children were found. The cast throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new VideosBinding((ConstraintLayout) rootView, chipGroup, divider, editFilters,
          emptyLabel, filtersLabel, recyclerView);
    }
    // id is the value set just before the lookup that failed, resolved by getResourceName into the
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
