/*
 * Holds typed references to the five named views of the vehicles screen and its LinearLayout root.
 * Both inflate overloads end in bind, and a caller with an already inflated tree can call bind
 * directly. bind looks up each view by id and throws NullPointerException naming the first one it
 * cannot find, so a returned binding always has every field set. The instance keeps no state
 * beyond these final references, so it is only meaningful for the view tree it was built from.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Binding for fragment_vehicles, the vehicles list with search, unassigned count and assign button.
 */
public final class FragmentVehiclesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button assignDeviceButton;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchView;

  private FragmentVehiclesBinding(@NonNull LinearLayout rootView, @NonNull Button assignDeviceButton,
      @NonNull TextView countView, @NonNull ProgressBar loadingView,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchView) {
    this.rootView = rootView;
    this.assignDeviceButton = assignDeviceButton;
    this.countView = countView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller must add
    // it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the inflated root is what gets bound; the parent
    // only supplies layout params. attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehiclesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view. If both tvCount and etSearch are absent, the button is found, tvCount breaks out, and
    // the message ends in id/tvCount; etSearch is never looked up.
    missingId: {
      id = R.id.btnAssignDevice;
      Button assignDeviceButton = rootView.findViewById(id);
      if (assignDeviceButton == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout's top element is not a LinearLayout,
      // even when every child view was found.
      return new FragmentVehiclesBinding((LinearLayout) rootView, assignDeviceButton, countView,
          loadingView, recyclerView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
