/*
 * Binds the fragment_maintenance_future_detail layout, a ConstraintLayout root, to a RecyclerView
 * and a text view. inflate builds the tree detached, adds it to the parent when asked, and calls
 * bind. bind looks up the list first and the text second, throwing on the first one missing.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class MaintenanceFutureDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView futureDetailRecyclerView;

  @NonNull
  public final TextView futureServiceText;

  private MaintenanceFutureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView futureDetailRecyclerView, @NonNull TextView futureServiceText) {
    this.rootView = rootView;
    this.futureDetailRecyclerView = futureDetailRecyclerView;
    this.futureServiceText = futureServiceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceFutureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the add below calls it directly.
    View root = inflater.inflate(R.layout.fragment_maintenance_future_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceFutureDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvMaintenanceFutureDetail;
      // The RecyclerView is only located here; no adapter or layout manager is set by this class.
      RecyclerView futureDetailRecyclerView = rootView.findViewById(id);
      if (futureDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvFutureService;
      TextView futureServiceText = rootView.findViewById(id);
      if (futureServiceText == null) {
        break missingId;
      }

      // The root cast is the only check left; both children are known to be non-null here.
      return new MaintenanceFutureDetailBinding((ConstraintLayout) rootView,
          futureDetailRecyclerView, futureServiceText);
    }
    // For example, a layout with the list but no tvFutureService reaches this point with id set to
    // R.id.tvFutureService.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
