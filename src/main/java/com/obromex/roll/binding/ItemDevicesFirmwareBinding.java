/*
 * Gives typed access to the two text views of the item_devices_firmware layout under a
 * ConstraintLayout root. inflate inflates and calls bind, which requires both tvDeviceFirmware and
 * tvName and throws naming whichever it misses first.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class ItemDevicesFirmwareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firmware;

  @NonNull
  public final TextView name;

  private ItemDevicesFirmwareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firmware, @NonNull TextView name) {
    this.rootView = rootView;
    this.firmware = firmware;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicesFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The explicit addView attaches on request and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_devices_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicesFirmwareBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // tvDeviceFirmware is checked first, so if both views are absent the message names it rather
    // than tvName.
    missingId: {
      id = R.id.tvDeviceFirmware;
      TextView firmware = rootView.findViewById(id);
      if (firmware == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is applied only after both lookups succeed.
      return new ItemDevicesFirmwareBinding((ConstraintLayout) rootView, firmware, name);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
