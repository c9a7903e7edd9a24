/*
 * Binds the fragment_firmware layout to typed references: a ConstraintLayout root, an update
 * button, a container, a scanning group, two images and three text views. inflate builds the tree
 * without attaching and optionally adds it to parent. bind looks up each child by id in a fixed
 * order and either returns a binding holding all eight or throws naming the first missing id. No
 * state exists beyond these final references.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class FirmwareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Group groupScanning;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivFirmwareStatusIcon;

  @NonNull
  public final TextView tvFirmwareStatus;

  @NonNull
  public final TextView tvFirmwareStatusDescription;

  @NonNull
  public final TextView tvScanning;

  private FirmwareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpdate,
      @NonNull FrameLayout container, @NonNull Group groupScanning, @NonNull ImageView ivDevice,
      @NonNull ImageView ivFirmwareStatusIcon, @NonNull TextView tvFirmwareStatus,
      @NonNull TextView tvFirmwareStatusDescription, @NonNull TextView tvScanning) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.container = container;
    this.groupScanning = groupScanning;
    this.ivDevice = ivDevice;
    this.ivFirmwareStatusIcon = ivFirmwareStatusIcon;
    this.tvFirmwareStatus = tvFirmwareStatus;
    this.tvFirmwareStatusDescription = tvFirmwareStatusDescription;
    this.tvScanning = tvScanning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static FirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The eight lookups run in field order, so when several ids are missing only the earliest one,
    // starting with btnUpdate, appears in the message.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.groupScanning;
      Group groupScanning = rootView.findViewById(id);
      if (groupScanning == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivFirmwareStatusIcon;
      ImageView ivFirmwareStatusIcon = rootView.findViewById(id);
      if (ivFirmwareStatusIcon == null) {
        break missingId;
      }

      id = R.id.tvFirmwareStatus;
      TextView tvFirmwareStatus = rootView.findViewById(id);
      if (tvFirmwareStatus == null) {
        break missingId;
      }

      id = R.id.tvFirmwareStatusDescription;
      TextView tvFirmwareStatusDescription = rootView.findViewById(id);
      if (tvFirmwareStatusDescription == null) {
        break missingId;
      }

      id = R.id.tvScanning;
      TextView tvScanning = rootView.findViewById(id);
      if (tvScanning == null) {
        break missingId;
      }

      // Every local is non-null here. The cast throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new FirmwareBinding((ConstraintLayout) rootView, btnUpdate, container, groupScanning,
          ivDevice, ivFirmwareStatusIcon, tvFirmwareStatus, tvFirmwareStatusDescription,
          tvScanning);
    }
    // Only a break reaches this line, so id is the id of the lookup that returned null, resolved
    // to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
