/*
 * Binds the fragment_devices_list layout to typed references: a LinearLayout root plus eight child
 * views found by id. inflate builds the tree without attaching it, optionally adds it to parent,
 * and passes it to bind. bind either resolves every child and returns a binding, or throws and
 * names the first child that is absent. The binding only holds view references and keeps no other
 * state.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class DevicesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceTypeLabel;

  @NonNull
  public final EditText etDeviceSearch;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ConstraintLayout lDeviceType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAssignVehicleInfo;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvEmpty;

  private DevicesListBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceTypeLabel,
      @NonNull EditText etDeviceSearch, @NonNull ImageView ivScan,
      @NonNull ConstraintLayout lDeviceType, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAssignVehicleInfo, @NonNull TextView tvDeviceType,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.deviceTypeLabel = deviceTypeLabel;
    this.etDeviceSearch = etDeviceSearch;
    this.ivScan = ivScan;
    this.lDeviceType = lDeviceType;
    this.recyclerView = recyclerView;
    this.tvAssignVehicleInfo = tvAssignVehicleInfo;
    this.tvDeviceType = tvDeviceType;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly. With attachToParent false it may be null and only affects layout params.
   */
  @NonNull
  public static DevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout's own root rather than parent,
    // so bind always receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the block exits at the first null. A layout lacking both
    // ivScan and tvEmpty therefore reports ivScan, and tvEmpty is never searched.
    missingId: {
      id = R.id.deviceTypeLabel;
      TextView deviceTypeLabel = rootView.findViewById(id);
      if (deviceTypeLabel == null) {
        break missingId;
      }

      id = R.id.etDeviceSearch;
      EditText etDeviceSearch = rootView.findViewById(id);
      if (etDeviceSearch == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.lDeviceType;
      ConstraintLayout lDeviceType = rootView.findViewById(id);
      if (lDeviceType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAssignVehicleInfo;
      TextView tvAssignVehicleInfo = rootView.findViewById(id);
      if (tvAssignVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tvDeviceType;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the layout root is a
      // LinearLayout; any other root type throws ClassCastException rather than the missing-view
      // message.
      return new DevicesListBinding((LinearLayout) rootView, deviceTypeLabel, etDeviceSearch, ivScan,
          lDeviceType, recyclerView, tvAssignVehicleInfo, tvDeviceType, tvEmpty);
    }
    // Only a break reaches this line, so id holds the id whose lookup returned null.
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
