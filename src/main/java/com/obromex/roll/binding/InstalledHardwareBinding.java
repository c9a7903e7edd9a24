/*
 * Gives typed access to the fragment_installed_hardware layout, whose root is a ScrollView holding
 * a button, an icon, a progress bar and seven text views. inflate creates and optionally attaches
 * the layout, then delegates to bind. bind fills ten fields from id lookups run one after another
 * and constructs the instance only when every lookup returns a view. Callers get either a fully
 * populated binding or a NullPointerException naming the first id that was missing.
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

public final class InstalledHardwareBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView changeDeviceInfoText;

  @NonNull
  public final TextView deviceIdText;

  @NonNull
  public final TextView deviceScanInfoText;

  @NonNull
  public final TextView deviceSetupText;

  @NonNull
  public final TextView deviceSetupStepsText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private InstalledHardwareBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull ImageView deviceIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView changeDeviceInfoText, @NonNull TextView deviceIdText,
      @NonNull TextView deviceScanInfoText, @NonNull TextView deviceSetupText,
      @NonNull TextView deviceSetupStepsText, @NonNull TextView noteText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.button = button;
    this.deviceIcon = deviceIcon;
    this.progressBar = progressBar;
    this.changeDeviceInfoText = changeDeviceInfoText;
    this.deviceIdText = deviceIdText;
    this.deviceScanInfoText = deviceScanInfoText;
    this.deviceSetupText = deviceSetupText;
    this.deviceSetupStepsText = deviceSetupStepsText;
    this.noteText = noteText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InstalledHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the same bind path serves both attach modes.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_installed_hardware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstalledHardwareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order button, ivDevice, progressBar, then the seven text ids. Only the
    // first gap is reported: a layout lacking both ivDevice and tvNote reports ivDevice.
    missingId: {
      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView deviceIcon = (ImageView) rootView.findViewById(id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChangeDeviceInfo;
      // Each text lookup is cast to TextView, so a view with the right id but an unrelated type
      // throws ClassCastException instead of the missing-view exception.
      TextView changeDeviceInfoText = (TextView) rootView.findViewById(id);
      if (changeDeviceInfoText == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView deviceIdText = (TextView) rootView.findViewById(id);
      if (deviceIdText == null) {
        break missingId;
      }

      id = R.id.tvDeviceScanInfo;
      TextView deviceScanInfoText = (TextView) rootView.findViewById(id);
      if (deviceScanInfoText == null) {
        break missingId;
      }

      id = R.id.tvDeviceSetup;
      TextView deviceSetupText = (TextView) rootView.findViewById(id);
      if (deviceSetupText == null) {
        break missingId;
      }

      id = R.id.tvDeviceSetupSteps;
      TextView deviceSetupStepsText = (TextView) rootView.findViewById(id);
      if (deviceSetupStepsText == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView noteText = (TextView) rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast happens last, so a non-ScrollView root is detected only after all ten
      // children are found.
      return new InstalledHardwareBinding((ScrollView) rootView, button, deviceIcon, progressBar,
          changeDeviceInfoText, deviceIdText, deviceScanInfoText, deviceSetupText,
          deviceSetupStepsText, noteText, statusText);
    }
    // id is the value last assigned before the break; getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
