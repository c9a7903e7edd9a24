/*
 * Binds the fragment_search layout: a LinearLayout root holding a search field and a RecyclerView.
 * inflate creates the root and calls bind. bind requires both children and reports the first
 * missing one by resource name in a NullPointerException.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView itemsList;

  private SearchBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEdit,
      @NonNull RecyclerView itemsList) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.itemsList = itemsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The optional addView does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // YourFleetBinding looks up the same R.id.etSearch. Each lookup is confined to the root it
      // is given, so the two layouts do not interfere.
      id = R.id.etSearch;
      EditText searchEdit = (EditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView itemsList = (RecyclerView) rootView.findViewById(id);
      if (itemsList == null) {
        break missingId;
      }

      return new SearchBinding((LinearLayout) rootView, searchEdit, itemsList);
    }
    // For example, if etSearch exists but rvItems does not, id still holds R.id.rvItems, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
