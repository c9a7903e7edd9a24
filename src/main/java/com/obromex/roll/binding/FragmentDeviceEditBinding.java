/*
 * Gives typed access to the six child views of the fragment_device_edit layout, whose root is a
 * ScrollView. inflate creates the tree and delegates to bind. bind checks each id in field order
 * and builds the immutable binding only once all of them resolve. Callers get either a complete
 * binding or an exception naming one missing id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class FragmentDeviceEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView deviceFirmware;

  @NonNull
  public final TextView deviceFirmwareLabel;

  @NonNull
  public final TextView replaceDevice;

  /**
   * The field is typed as a plain View, so any widget class carrying this id passes the lookup.
   * Only its presence is enforced.
   */
  @NonNull
  public final View replaceDeviceDelimiter;

  @NonNull
  public final TextView swapDevice;

  @NonNull
  public final View swapDeviceDelimiter;

  private FragmentDeviceEditBinding(@NonNull ScrollView rootView,
      @NonNull TextView deviceFirmware, @NonNull TextView deviceFirmwareLabel,
      @NonNull TextView replaceDevice, @NonNull View replaceDeviceDelimiter,
      @NonNull TextView swapDevice, @NonNull View swapDeviceDelimiter) {
    this.rootView = rootView;
    this.deviceFirmware = deviceFirmware;
    this.deviceFirmwareLabel = deviceFirmwareLabel;
    this.replaceDevice = replaceDevice;
    this.replaceDeviceDelimiter = replaceDeviceDelimiter;
    this.swapDevice = swapDevice;
    this.swapDeviceDelimiter = swapDeviceDelimiter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses parent only to create matching layout params.
    // Attaching happens explicitly below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_device_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceEditBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Each failed lookup breaks straight past the return. If replaceDevice and swapDevice were
    // both absent, the message would name replaceDevice, because it is checked first.
    missingId: {
      id = R.id.deviceFirmware;
      TextView deviceFirmware = rootView.findViewById(id);
      if (deviceFirmware == null) {
        break missingId;
      }

      id = R.id.deviceFirmwareLabel;
      // findViewById is generic, so assigning its result to TextView casts it. A view with this id
      // but of another class throws ClassCastException instead of reaching the null check.
      TextView deviceFirmwareLabel = rootView.findViewById(id);
      if (deviceFirmwareLabel == null) {
        break missingId;
      }

      id = R.id.replaceDevice;
      TextView replaceDevice = rootView.findViewById(id);
      if (replaceDevice == null) {
        break missingId;
      }

      id = R.id.replaceDeviceDelimiter;
      View replaceDeviceDelimiter = rootView.findViewById(id);
      if (replaceDeviceDelimiter == null) {
        break missingId;
      }

      id = R.id.swapDevice;
      TextView swapDevice = rootView.findViewById(id);
      if (swapDevice == null) {
        break missingId;
      }

      id = R.id.swapDeviceDelimiter;
      View swapDeviceDelimiter = rootView.findViewById(id);
      if (swapDeviceDelimiter == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all six lookups succeed. A root of another
      // type that contains every child therefore fails at this line.
      return new FragmentDeviceEditBinding((ScrollView) rootView, deviceFirmware,
          deviceFirmwareLabel, replaceDevice, replaceDeviceDelimiter, swapDevice,
          swapDeviceDelimiter);
    }
    // The resource name comes from the id that was just tried, for example the entry for
    // swapDeviceDelimiter when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
