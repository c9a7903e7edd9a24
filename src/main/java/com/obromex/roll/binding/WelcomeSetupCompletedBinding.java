/*
 * Binds the fragment_welcome_setup_completed layout: a ConstraintLayout root with a button, an
 * image, a progress bar and two texts. inflate creates the tree and calls bind. bind looks up each
 * of the five children by id in order and throws a NullPointerException naming the first one
 * absent; otherwise it stores all references in final fields.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class WelcomeSetupCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Bound from the id imageView3, so a missing image is reported under that name, not under
   * imageView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvLocationService;

  private WelcomeSetupCompletedBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull TextView tvEnable,
      @NonNull TextView tvLocationService) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.tvEnable = tvEnable;
    this.tvLocationService = tvLocationService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSetupCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root is returned. It is added to parent
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome_setup_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSetupCompletedBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order button, imageView3, progressBar, tvEnable, tvLocationService. The first
    // null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvEnable;
      TextView tvEnable = (TextView) rootView.findViewById(id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tvLocationService;
      TextView tvLocationService = (TextView) rootView.findViewById(id);
      if (tvLocationService == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast throws ClassCastException otherwise, after
      // all five lookups have succeeded.
      return new WelcomeSetupCompletedBinding((ConstraintLayout) rootView, button, imageView,
          progressBar, tvEnable, tvLocationService);
    }
    // The failing id is turned into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
