/*
 * Holds typed references to the three required child views of the fragment_vehicles_for_attach
 * layout, whose root must be a LinearLayout. inflate builds the layout and passes its root to
 * bind. bind finds each child by ID, throws on the first one missing, and otherwise creates the
 * binding through the private constructor.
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

public final class FragmentVehiclesForAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchField;

  private FragmentVehiclesForAttachBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyLabel, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchField) {
    this.rootView = rootView;
    this.emptyLabel = emptyLabel;
    this.recyclerView = recyclerView;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehiclesForAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root is returned. The parent only
    // supplies layout parameters before addView, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_vehicles_for_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehiclesForAttachBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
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

      // The field searchField is bound to the layout ID search, not to an ID of the same name.
      id = R.id.search;
      EditText searchField = rootView.findViewById(id);
      if (searchField == null) {
        break missingId;
      }

      return new FragmentVehiclesForAttachBinding((LinearLayout) rootView, emptyLabel, recyclerView,
          searchField);
    }
    // id still holds the ID whose lookup failed, for example R.id.recyclerView when only
    // emptyLabel was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
