/*
 * Holds typed references into an inflated firmware-progress layout whose root is a LinearLayout.
 * Both inflate overloads hand the new view to bind. bind looks up the progress bar, the progress
 * text and the spinner image by id. It either builds the binding through the private constructor
 * or throws, naming the first child it could not find.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Binding for fragment_dialog_firmware_progress, the firmware update progress dialog.
 */
public final class FirmwareProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView spinner;

  private FirmwareProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull ImageView spinner) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmwareProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root with no layout params from any container, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmwareProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching is done by
    // hand below. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_firmware_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id still holds that child's resource id, so the message
    // below names it. Field and id names differ: progressText is searched as tvProgress and
    // spinner as ivSpinner, and the error reports the id name.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.ivSpinner;
      ImageView spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. With every child present, a root
      // of another type throws ClassCastException.
      return new FirmwareProgressBinding((LinearLayout) rootView, progressBar, progressText,
          spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
