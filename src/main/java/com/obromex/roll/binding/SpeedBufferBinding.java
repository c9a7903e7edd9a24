/*
 * Binds the speed buffer settings screen under a ScrollView root. Its fields are a
 * SameSelectionSpinner, its title and value texts, an alert description, a progress bar and an
 * action button. inflate inflates the layout unattached, adds it to the parent on request, and
 * always finishes in bind. bind resolves six children by id in order and throws on the first
 * missing one, so a returned binding has every field set.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.customviews.SameSelectionSpinner;
import com.obromex.radiusfleet.R;

public final class SpeedBufferBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the custom spinner class, so bind fails with ClassCastException if the view under
   * this id is of any other class.
   */
  @NonNull
  public final SameSelectionSpinner speedBufferSpinner;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final TextView speedBufferValue;

  @NonNull
  public final TextView speedBufferTitle;

  private SpeedBufferBinding(@NonNull ScrollView rootView, @NonNull Button actionButton,
      @NonNull ProgressBar progressBar, @NonNull SameSelectionSpinner speedBufferSpinner,
      @NonNull TextView alertDescription, @NonNull TextView speedBufferValue,
      @NonNull TextView speedBufferTitle) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.speedBufferSpinner = speedBufferSpinner;
    this.alertDescription = alertDescription;
    this.speedBufferValue = speedBufferValue;
    this.speedBufferTitle = speedBufferTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static SpeedBufferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_speed_buffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedBufferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first one returning null ends the block with id
      // still set to it. For example, a missing spSpeedBuffer is reported even if later views are
      // also absent.
      id = R.id.button;
      Button actionButton = (Button) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spSpeedBuffer;
      SameSelectionSpinner speedBufferSpinner = (SameSelectionSpinner) rootView.findViewById(id);
      if (speedBufferSpinner == null) {
        break missingId;
      }

      id = R.id.tvAlertDescription;
      TextView alertDescription = (TextView) rootView.findViewById(id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.tvSpeedBuffer;
      TextView speedBufferValue = (TextView) rootView.findViewById(id);
      if (speedBufferValue == null) {
        break missingId;
      }

      id = R.id.tvSpeedBufferTitle;
      TextView speedBufferTitle = (TextView) rootView.findViewById(id);
      if (speedBufferTitle == null) {
        break missingId;
      }

      return new SpeedBufferBinding((ScrollView) rootView, actionButton, progressBar,
          speedBufferSpinner, alertDescription, speedBufferValue, speedBufferTitle);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
