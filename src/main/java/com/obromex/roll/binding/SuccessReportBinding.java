/*
 * Holds typed references to the fragment_success_report layout: a ConstraintLayout root with one
 * button, a progress bar and a header text. inflate builds the tree and hands it to bind, which
 * looks up the three views in order and throws with the name of the first missing ID.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class SuccessReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView header;

  private SuccessReportBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ProgressBar progressBar, @NonNull TextView header) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; addView attaches the root afterwards when
    // asked.
    View root = inflater.inflate(R.layout.fragment_success_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The R.id.button name is also looked up by VehicleSelectBinding. findViewById only searches
      // below this root, so the two do not collide.
      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView header = (TextView) rootView.findViewById(id);
      if (header == null) {
        // Reached only after button and progressBar were found, so a missing tvHeader is reported
        // under its own name.
        break missingId;
      }

      // All three children exist here; the root must be a ConstraintLayout or this cast throws.
      return new SuccessReportBinding((ConstraintLayout) rootView, button, progressBar, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
