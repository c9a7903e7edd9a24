/*
 * Binds the fragment_speed_threshold_limit_type layout, a ScrollView root, to final fields for a
 * button, the threshold EditText, a clear ImageView, a ProgressBar and three text views. inflate
 * creates the tree detached from the parent, adds it when attachToParent is true, and calls bind.
 * bind looks up the seven ids in declaration order and returns a binding only when none is
 * missing; otherwise the NullPointerException names the first absent id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class SpeedThresholdLimitTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText speedThresholdEditText;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView alertDescriptionText;

  @NonNull
  public final TextView speedThresholdTitleText;

  @NonNull
  public final TextView typesText;

  private SpeedThresholdLimitTypeBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull EditText speedThresholdEditText, @NonNull ImageView clearImage,
      @NonNull ProgressBar progressBar, @NonNull TextView alertDescriptionText,
      @NonNull TextView speedThresholdTitleText, @NonNull TextView typesText) {
    this.rootView = rootView;
    this.button = button;
    this.speedThresholdEditText = speedThresholdEditText;
    this.clearImage = clearImage;
    this.progressBar = progressBar;
    this.alertDescriptionText = alertDescriptionText;
    this.speedThresholdTitleText = speedThresholdTitleText;
    this.typesText = typesText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedThresholdLimitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attaching is deferred; this root is
    // the view bind receives.
    View root = inflater.inflate(R.layout.fragment_speed_threshold_limit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedThresholdLimitTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etSpeedThreshold;
      // The generic findViewById casts on assignment, so a view with this id that is not an
      // EditText throws ClassCastException here.
      EditText speedThresholdEditText = rootView.findViewById(id);
      if (speedThresholdEditText == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView clearImage = rootView.findViewById(id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAlertDescription;
      TextView alertDescriptionText = rootView.findViewById(id);
      if (alertDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvSpeedThresholdTitle;
      TextView speedThresholdTitleText = rootView.findViewById(id);
      if (speedThresholdTitleText == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, the six views already found are discarded and
      // nothing is constructed.
      id = R.id.types;
      TextView typesText = rootView.findViewById(id);
      if (typesText == null) {
        break missingId;
      }

      // The ScrollView cast of the root is checked only at this point, after all children are
      // found.
      return new SpeedThresholdLimitTypeBinding((ScrollView) rootView, button,
          speedThresholdEditText, clearImage, progressBar, alertDescriptionText,
          speedThresholdTitleText, typesText);
    }
    // e.g. with etSpeedThreshold missing, only the button lookup succeeds before the break, so the
    // message names etSpeedThreshold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
