/*
 * Binds the fragment_filter_simple layout, a ConstraintLayout root holding a list, a search field
 * and a save button, to typed references. inflate builds the tree detached and attaches it only on
 * request, then bind resolves five ids in turn. The first absent id ends the lookups and is
 * reported by name in a NullPointerException.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class FilterSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText search;

  private FilterSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView emptyLabel, @NonNull RecyclerView recyclerView, @NonNull Button save,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.divider = divider;
    this.emptyLabel = emptyLabel;
    this.recyclerView = recyclerView;
    this.save = save;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is invoked on it.
   */
  @NonNull
  public static FilterSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the inflated ConstraintLayout, not parent; attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.fragment_filter_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are checked in field order. If save and search were both absent, the message names save,
    // because the block exits before search is looked up.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // every lookup succeeded.
      return new FilterSimpleBinding((ConstraintLayout) rootView, divider, emptyLabel, recyclerView,
          save, search);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns that
    // id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
