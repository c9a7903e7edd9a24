/*
 * Maps the app status layout to typed fields under a ScrollView root: five phone setting status
 * texts, a device status text, the login tag, a loading icon and three LinearLayout containers.
 * Callers either inflate the layout or bind an existing view, and inflate always delegates to
 * bind. bind looks up all eleven children in a fixed order and stops at the first absent one,
 * throwing with that id's resource name. A binding object therefore exists only when every field
 * is non-null.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Binding for fragment_app_status, a user's app status: one text per phone setting,
     the device status and the login tag.
 */
public final class AppStatusBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView backgroundStatus;

  @NonNull
  public final TextView bluetoothStatus;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final TextView gpsStatus;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView loginTag;

  @NonNull
  public final TextView notificationsStatus;

  @NonNull
  public final TextView wifiStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private AppStatusBinding(@NonNull ScrollView rootView, @NonNull TextView backgroundStatus,
      @NonNull TextView bluetoothStatus, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout contentView, @NonNull TextView deviceStatus,
      @NonNull LinearLayout footerView, @NonNull TextView gpsStatus, @NonNull ImageView loadingIcon,
      @NonNull TextView loginTag, @NonNull TextView notificationsStatus,
      @NonNull TextView wifiStatus) {
    this.rootView = rootView;
    this.backgroundStatus = backgroundStatus;
    this.bluetoothStatus = bluetoothStatus;
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.deviceStatus = deviceStatus;
    this.footerView = footerView;
    this.gpsStatus = gpsStatus;
    this.loadingIcon = loadingIcon;
    this.loginTag = loginTag;
    this.notificationsStatus = notificationsStatus;
    this.wifiStatus = wifiStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent would fail at addView. Either way, bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_app_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    // For example, if tvGpsStatus is absent, the message reports its resource name and the
    // remaining four lookups never run.
    missingId: {
      id = R.id.tvBackgroundStatus;
      TextView backgroundStatus = rootView.findViewById(id);
      if (backgroundStatus == null) {
        break missingId;
      }

      id = R.id.tvBluetoothStatus;
      TextView bluetoothStatus = rootView.findViewById(id);
      if (bluetoothStatus == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tvDeviceStatus;
      TextView deviceStatus = rootView.findViewById(id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.footerView;
      LinearLayout footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.tvGpsStatus;
      TextView gpsStatus = rootView.findViewById(id);
      if (gpsStatus == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.tvLoginTag;
      TextView loginTag = rootView.findViewById(id);
      if (loginTag == null) {
        break missingId;
      }

      id = R.id.tvNotificationsStatus;
      TextView notificationsStatus = rootView.findViewById(id);
      if (notificationsStatus == null) {
        break missingId;
      }

      id = R.id.tvWifiStatus;
      TextView wifiStatus = rootView.findViewById(id);
      if (wifiStatus == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws ClassCastException.
      return new AppStatusBinding((ScrollView) rootView, backgroundStatus, bluetoothStatus,
          contentLayout, contentView, deviceStatus, footerView, gpsStatus, loadingIcon, loginTag,
          notificationsStatus, wifiStatus);
    }
    // Resolves the recorded id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
