/*
 * Binds the device type choice layout under a ScrollView root. Each of five options (cla,
 * hardware, none, obd and ttu) has a text row and a check icon, and there is also ttuDivider.
 * inflate builds the layout and passes its root to bind. bind looks up all eleven children in
 * order and either returns a binding with every field set or throws naming the first missing id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Binding for fragment_device_type, the device type choice: one row and check icon per type.
 */
public final class DeviceTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView claIcon;

  @NonNull
  public final TextView claRow;

  @NonNull
  public final ImageView hardwareIcon;

  @NonNull
  public final TextView hardwareRow;

  @NonNull
  public final ImageView noneIcon;

  @NonNull
  public final TextView noneRow;

  @NonNull
  public final ImageView obdIcon;

  @NonNull
  public final TextView obdRow;

  /**
   * Typed as plain View rather than a subclass, so any view class in the layout satisfies this
   * lookup.
   */
  @NonNull
  public final View ttuDivider;

  @NonNull
  public final ImageView ttuIcon;

  @NonNull
  public final TextView ttuRow;

  private DeviceTypeBinding(@NonNull ScrollView rootView, @NonNull ImageView claIcon,
      @NonNull TextView claRow, @NonNull ImageView hardwareIcon, @NonNull TextView hardwareRow,
      @NonNull ImageView noneIcon, @NonNull TextView noneRow, @NonNull ImageView obdIcon,
      @NonNull TextView obdRow, @NonNull View ttuDivider, @NonNull ImageView ttuIcon,
      @NonNull TextView ttuRow) {
    this.rootView = rootView;
    this.claIcon = claIcon;
    this.claRow = claRow;
    this.hardwareIcon = hardwareIcon;
    this.hardwareRow = hardwareRow;
    this.noneIcon = noneIcon;
    this.noneRow = noneRow;
    this.obdIcon = obdIcon;
    this.obdRow = obdRow;
    this.ttuDivider = ttuDivider;
    this.ttuIcon = ttuIcon;
    this.ttuRow = ttuRow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, this throws at addView. Otherwise parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups pair each icon with its row in the order cla, hardware, none, obd, then ttu. A break
    // leaves id on the failing lookup; for example, a missing tvObdRow stops before ttuDivider and
    // reports tvObdRow.
    missingId: {
      id = R.id.ivClaCheck;
      ImageView claIcon = rootView.findViewById(id);
      if (claIcon == null) {
        break missingId;
      }

      id = R.id.tvClaRow;
      TextView claRow = rootView.findViewById(id);
      if (claRow == null) {
        break missingId;
      }

      id = R.id.ivHardwareCheck;
      ImageView hardwareIcon = rootView.findViewById(id);
      if (hardwareIcon == null) {
        break missingId;
      }

      id = R.id.tvHardwareRow;
      TextView hardwareRow = rootView.findViewById(id);
      if (hardwareRow == null) {
        break missingId;
      }

      id = R.id.ivNoneCheck;
      ImageView noneIcon = rootView.findViewById(id);
      if (noneIcon == null) {
        break missingId;
      }

      id = R.id.tvNoneRow;
      TextView noneRow = rootView.findViewById(id);
      if (noneRow == null) {
        break missingId;
      }

      id = R.id.ivObdCheck;
      ImageView obdIcon = rootView.findViewById(id);
      if (obdIcon == null) {
        break missingId;
      }

      id = R.id.tvObdRow;
      TextView obdRow = rootView.findViewById(id);
      if (obdRow == null) {
        break missingId;
      }

      id = R.id.ttuDivider;
      View ttuDivider = rootView.findViewById(id);
      if (ttuDivider == null) {
        break missingId;
      }

      id = R.id.ivTtuCheck;
      ImageView ttuIcon = rootView.findViewById(id);
      if (ttuIcon == null) {
        break missingId;
      }

      id = R.id.tvTtuRow;
      TextView ttuRow = rootView.findViewById(id);
      if (ttuRow == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ScrollView.
      return new DeviceTypeBinding((ScrollView) rootView, claIcon, claRow, hardwareIcon, hardwareRow,
          noneIcon, noneRow, obdIcon, obdRow, ttuDivider, ttuIcon, ttuRow);
    }
    // Resolves the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
