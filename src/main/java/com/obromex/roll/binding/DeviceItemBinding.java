/*
 * Binds one device row layout: a ConstraintLayout container plus type and serial texts, all under
 * a ConstraintLayout root. inflate creates the row and delegates to bind, which requires all three
 * children and throws naming the first missing id. Passing a parent with attachToParent false
 * supplies layout parameters without adding the row to it.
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

/**
 * Binding for item_device, one device row: type and serial number.
 */
public final class DeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final TextView typeText;

  private DeviceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull TextView serialText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.container = container;
    this.serialText = serialText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the row itself, so bind and getRoot get the row, not the
    // parent.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is looked up first, so it is the one reported if every child is missing.
      id = R.id.clDeviceContainer;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvSerial;
      TextView serialText = rootView.findViewById(id);
      if (serialText == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The container is a separate child found by its
      // own id.
      return new DeviceItemBinding((ConstraintLayout) rootView, container, serialText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
