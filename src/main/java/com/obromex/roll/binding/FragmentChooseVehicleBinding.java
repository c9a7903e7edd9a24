/*
 * Binds the views of the fragment_choose_vehicle layout, whose root is a LinearLayout, to five
 * typed public fields: a button, a checkbox, a search field, a progress bar and a RecyclerView.
 * inflate builds the tree and forwards the root to bind. bind resolves the ids in a fixed order
 * and constructs the holder only when all are found.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class FragmentChooseVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox chbClearVehicle;

  @NonNull
  public final EditText etUserSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvVehicles;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup succeeded.
   */
  private FragmentChooseVehicleBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull CheckBox chbClearVehicle, @NonNull EditText etUserSearch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvVehicles) {
    this.rootView = rootView;
    this.button = button;
    this.chbClearVehicle = chbClearVehicle;
    this.etUserSearch = etUserSearch;
    this.progressBar = progressBar;
    this.rvVehicles = rvVehicles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when the root is not attached. attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_choose_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseVehicleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.chbClearVehicle;
      CheckBox chbClearVehicle = rootView.findViewById(id);
      if (chbClearVehicle == null) {
        break missingId;
      }

      id = R.id.etUserSearch;
      EditText etUserSearch = rootView.findViewById(id);
      if (etUserSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvVehicles;
      // Assigning to RecyclerView checks the found view's class. An id placed on a different
      // widget throws ClassCastException instead of the missing-view error.
      RecyclerView rvVehicles = rootView.findViewById(id);
      if (rvVehicles == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type fails only once all five views
      // were found.
      return new FragmentChooseVehicleBinding((LinearLayout) rootView, button, chbClearVehicle,
          etUserSearch, progressBar, rvVehicles);
    }
    // id is whichever lookup broke out first, for example R.id.progressBar when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
