/*
 * Binds one row of the place list, whose root is a SwipeLayout containing a delete button, a place
 * container and name and address texts. The swipeLayout field is the root itself; the other four
 * children are looked up by ID. inflate creates the row and bind either returns a binding with
 * every field set or throws naming the first missing ID.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.obromex.radiusfleet.R;

public final class ItemPlaceListBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ConstraintLayout placeContainer;

  /**
   * Holds the same object as rootView; bind fills both from the same cast root.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  /**
   * Private and called only from bind, after btnDelete, clPlaceContainer, tvAddress and tvName
   * have all been found.
   */
  private ItemPlaceListBinding(@NonNull SwipeLayout rootView, @NonNull Button deleteButton,
      @NonNull ConstraintLayout placeContainer, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView addressText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.placeContainer = placeContainer;
    this.swipeLayout = swipeLayout;
    this.addressText = addressText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes this return the SwipeLayout root instead of the parent.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_place_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run btnDelete, clPlaceContainer, tvAddress, tvName, with the root cast between the
    // second and third.
    missingId: {
      id = R.id.btnDelete;
      Button deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.clPlaceContainer;
      ConstraintLayout placeContainer = rootView.findViewById(id);
      if (placeContainer == null) {
        break missingId;
      }

      // Reached only once the delete button and container are found. A root that is not a
      // SwipeLayout then throws ClassCastException instead of the missing-view error.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvAddress;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemPlaceListBinding((SwipeLayout) rootView, deleteButton, placeContainer,
          swipeLayout, addressText, nameText);
    }
    // Only one of the four searched IDs can appear here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
