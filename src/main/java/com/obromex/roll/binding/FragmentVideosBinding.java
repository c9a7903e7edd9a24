/*
 * Binds the four required views of the videos screen under a ConstraintLayout root: a chip group,
 * a filter button, an empty label and a list. Both inflate paths and direct callers go through
 * bind. bind checks the views in a fixed order and throws NullPointerException naming the first
 * one missing. The binding only stores these final references and does no work after construction.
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

/**
 * Binding for fragment_videos, the videos list with its filter chips.
 */
public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageButton editFiltersButton;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentVideosBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull ImageButton editFiltersButton, @NonNull TextView emptyLabel,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.editFiltersButton = editFiltersButton;
    this.emptyLabel = emptyLabel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that the inflated root, not the parent, is what
    // bind receives. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants and returns the first match. If an id
    // appears twice inside the layout, whichever view the search reaches first is bound.
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.editFilters;
      ImageButton editFiltersButton = rootView.findViewById(id);
      if (editFiltersButton == null) {
        break missingId;
      }

      id = R.id.emptyLabel;
      TextView emptyLabel = rootView.findViewById(id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentVideosBinding((ConstraintLayout) rootView, chipGroup, editFiltersButton,
          emptyLabel, recyclerView);
    }
    // Reached only through a break, when id holds the lookup that failed. For example, if the chip
    // group and button were found but the label was not, id is R.id.emptyLabel and the message
    // ends in id/emptyLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
