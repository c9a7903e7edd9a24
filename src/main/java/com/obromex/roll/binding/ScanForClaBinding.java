/*
 * Gives typed access to the seven views of the device-scan layout, rooted in a ScrollView. inflate
 * builds the view from fragment_scan_for_cla and always finishes in bind. bind looks up each view
 * by id in declaration order and constructs the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Binding for fragment_scan_for_cla, the scan for a cigarette lighter adapter device.
 */
public final class ScanForClaBinding implements ViewBinding {
  /**
   * Declared as ScrollView so getRoot returns that type without a cast at call sites.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView associationText;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView scanningHint;

  /**
   * Bound from the layout id progressBar.
   */
  @NonNull
  public final ProgressBar scanningIndicator;

  @NonNull
  public final TextView statusText;

  private ScanForClaBinding(@NonNull ScrollView rootView, @NonNull TextView associationText,
      @NonNull ImageView deviceIcon, @NonNull TextView infoText, @NonNull Button nextButton,
      @NonNull TextView scanningHint, @NonNull ProgressBar scanningIndicator,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.associationText = associationText;
    this.deviceIcon = deviceIcon;
    this.infoText = infoText;
    this.nextButton = nextButton;
    this.scanningHint = scanningHint;
    this.scanningIndicator = scanningIndicator;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanForClaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanForClaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attachment happens below, so the
    // method can bind the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_scan_for_cla, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanForClaBinding bind(@NonNull View rootView) {
    // Records the id under lookup, so the code after the labeled block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.tvAssociation;
      TextView associationText = rootView.findViewById(id);
      if (associationText == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView deviceIcon = rootView.findViewById(id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tvScanningHint;
      TextView scanningHint = rootView.findViewById(id);
      if (scanningHint == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar scanningIndicator = rootView.findViewById(id);
      if (scanningIndicator == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a ScrollView or the cast throws
      // ClassCastException.
      return new ScanForClaBinding((ScrollView) rootView, associationText, deviceIcon, infoText,
          nextButton, scanningHint, scanningIndicator, statusText);
    }
    // Reached only by break; the id is rendered as its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
