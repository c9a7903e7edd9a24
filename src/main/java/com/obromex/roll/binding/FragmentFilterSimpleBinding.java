/*
 * Binds a filter screen layout: a ConstraintLayout root with a search field, a RecyclerView, an
 * empty-state label, a divider and a save button. inflate passes the new view to bind. bind
 * resolves the five children by id and returns a binding only if all of them exist. Otherwise it
 * throws a NullPointerException carrying the missing resource name.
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

/**
 * Binding for fragment_filter_simple, a simple filter list with search and save.
 */
public final class FragmentFilterSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any widget type under the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText search;

  private FragmentFilterSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView emptyLabel, @NonNull RecyclerView recyclerView, @NonNull Button saveButton,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.divider = divider;
    this.emptyLabel = emptyLabel;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_filter_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, and the first null ends the
      // block with id naming that child.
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

      // The field saveButton is searched as R.id.save, so a missing button is reported as save.
      // Renaming the field does not change the id searched for.
      id = R.id.save;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.search;
      // The generic findViewById result is cast at this assignment, so a view of another type
      // under the search id throws ClassCastException instead of the missing-view error.
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      return new FragmentFilterSimpleBinding((ConstraintLayout) rootView, divider, emptyLabel,
          recyclerView, saveButton, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
