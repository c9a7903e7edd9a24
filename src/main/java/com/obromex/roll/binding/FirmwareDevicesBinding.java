/*
 * Binds the fragment_devices_firmware layout, whose root is a ScrollChildSwipeRefreshLayout, to
 * typed references. swipeRefresh is the root itself and is taken by a cast, while the other four
 * fields are found by id. inflate builds the tree detached and optionally attaches it, and bind
 * either returns a full binding or throws naming the first missing id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.customviews.ScrollChildSwipeRefreshLayout;
import com.obromex.radiusfleet.R;

public final class FirmwareDevicesBinding implements ViewBinding {
  @NonNull
  private final ScrollChildSwipeRefreshLayout rootView;

  @NonNull
  public final Group gFirmwareUpToDate;

  @NonNull
  public final ImageView ivFirmwareStatusIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollChildSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvFirmwareStatus;

  private FirmwareDevicesBinding(@NonNull ScrollChildSwipeRefreshLayout rootView,
      @NonNull Group gFirmwareUpToDate, @NonNull ImageView ivFirmwareStatusIcon,
      @NonNull RecyclerView recyclerView, @NonNull ScrollChildSwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvFirmwareStatus) {
    this.rootView = rootView;
    this.gFirmwareUpToDate = gFirmwareUpToDate;
    this.ivFirmwareStatusIcon = ivFirmwareStatusIcon;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvFirmwareStatus = tvFirmwareStatus;
  }

  @Override
  @NonNull
  public ScrollChildSwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FirmwareDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the refresh layout root instead of parent.
    View root = inflater.inflate(R.layout.fragment_devices_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareDevicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are checked in field order. A layout lacking gFirmwareUpToDate reports that id even if
    // later ids are also missing.
    missingId: {
      id = R.id.gFirmwareUpToDate;
      Group gFirmwareUpToDate = rootView.findViewById(id);
      if (gFirmwareUpToDate == null) {
        break missingId;
      }

      id = R.id.ivFirmwareStatusIcon;
      ImageView ivFirmwareStatusIcon = rootView.findViewById(id);
      if (ivFirmwareStatusIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not looked up by id: the root is cast directly. Because the cast sits between lookups, a
      // wrong root type throws ClassCastException here, before tvFirmwareStatus is checked.
      ScrollChildSwipeRefreshLayout swipeRefresh = (ScrollChildSwipeRefreshLayout) rootView;

      id = R.id.tvFirmwareStatus;
      TextView tvFirmwareStatus = rootView.findViewById(id);
      if (tvFirmwareStatus == null) {
        break missingId;
      }

      // All lookups succeeded, and rootView and swipeRefresh are passed as the same object.
      return new FirmwareDevicesBinding((ScrollChildSwipeRefreshLayout) rootView,
          gFirmwareUpToDate, ivFirmwareStatusIcon, recyclerView, swipeRefresh, tvFirmwareStatus);
    }
    // id is the one whose lookup returned null; getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
