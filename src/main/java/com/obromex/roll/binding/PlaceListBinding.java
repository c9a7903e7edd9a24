/*
 * Binds the fragment_place_list layout, a LinearLayout root holding a RecyclerView and a TextView,
 * to typed references. inflate builds the tree detached and adds it to parent only on request.
 * bind resolves both children by id and returns the binding, or throws naming the id it could not
 * find.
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

public final class PlaceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView placesRecyclerView;

  @NonNull
  public final TextView addPlaceLabel;

  private PlaceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView placesRecyclerView, @NonNull TextView addPlaceLabel) {
    this.rootView = rootView;
    this.placesRecyclerView = placesRecyclerView;
    this.addPlaceLabel = addPlaceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null if attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static PlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_place_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The id is rvPlace while the field is placesRecyclerView, so a failure message names
      // rvPlace.
      id = R.id.rvPlace;
      RecyclerView placesRecyclerView = rootView.findViewById(id);
      if (placesRecyclerView == null) {
        break missingId;
      }

      // The id is tvAddPlace while the field is addPlaceLabel; it is checked only after rvPlace
      // was found.
      id = R.id.tvAddPlace;
      TextView addPlaceLabel = rootView.findViewById(id);
      if (addPlaceLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PlaceListBinding((LinearLayout) rootView, placesRecyclerView, addPlaceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
