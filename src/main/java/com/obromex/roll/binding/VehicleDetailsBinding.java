/*
 * Binds the fragment_vehicle_details layout, mixing plain views with nested bindings built from
 * five sub-layouts found by id. For each sub-layout, bind first finds its container view, then
 * calls that nested type's own bind on it. This means each nested binding is built only when its
 * container exists, and only after the earlier lookups have passed. The scroll view field is the
 * root itself, not a child. Any missing id ends in a NullPointerException naming it, and nested
 * bindings built before that point are discarded.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class VehicleDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is built in bind by passing the view with id R.id.empty to AgentNoDataBinding.bind.
   */
  @NonNull
  public final AgentNoDataBinding emptyBinding;

  @NonNull
  public final LinearLayout vehicleInfoContainer;

  @NonNull
  public final TextView allVideosText;

  @NonNull
  public final TextView goLiveText;

  @NonNull
  public final TextView manualText;

  @NonNull
  public final TextView noSafetyStatsText;

  /**
   * This is the same object as rootView. bind casts the root instead of looking up a child for it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MapViewBinding mapBinding;

  @NonNull
  public final SafetyStatsBinding safetyStatsBinding;

  @NonNull
  public final LastTripBinding tripBinding;

  @NonNull
  public final VehicleHealthBinding vehicleHealthBinding;

  @NonNull
  public final LinearLayout videoBlock;

  /**
   * Parameter order differs from field order and must match the argument list in bind. Fields of
   * the same type, such as the four TextViews, can be swapped without a compile error.
   */
  private VehicleDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AgentNoDataBinding emptyBinding, @NonNull LinearLayout vehicleInfoContainer,
      @NonNull MapViewBinding mapBinding, @NonNull SafetyStatsBinding safetyStatsBinding,
      @NonNull ScrollView scrollView, @NonNull LastTripBinding tripBinding,
      @NonNull TextView allVideosText, @NonNull TextView goLiveText, @NonNull TextView manualText,
      @NonNull TextView noSafetyStatsText, @NonNull VehicleHealthBinding vehicleHealthBinding,
      @NonNull LinearLayout videoBlock) {
    this.rootView = rootView;
    this.emptyBinding = emptyBinding;
    this.vehicleInfoContainer = vehicleInfoContainer;
    this.allVideosText = allVideosText;
    this.goLiveText = goLiveText;
    this.manualText = manualText;
    this.noSafetyStatsText = noSafetyStatsText;
    this.scrollView = scrollView;
    this.mapBinding = mapBinding;
    this.safetyStatsBinding = safetyStatsBinding;
    this.tripBinding = tripBinding;
    this.vehicleHealthBinding = vehicleHealthBinding;
    this.videoBlock = videoBlock;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached. The optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty;
      // Each nested bind is called as soon as its container is found, before later ids are
      // checked. If a later lookup fails, the nested bindings already built are thrown away.
      View emptyCheck = rootView.findViewById(id);
      if (emptyCheck == null) {
        break missingId;
      }
      // If a nested bind throws, its exception propagates unchanged, because nothing here catches
      // it, and the missing-id message below is skipped.
      AgentNoDataBinding emptyBinding = AgentNoDataBinding.bind(emptyCheck);

      id = R.id.llVehicleInfoContainer;
      LinearLayout vehicleInfoContainer = (LinearLayout) rootView.findViewById(id);
      if (vehicleInfoContainer == null) {
        break missingId;
      }

      id = R.id.map;
      // The lookup uses R.id.map directly, which is the value just stored in id, so the error path
      // still reports the right name.
      View map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }
      MapViewBinding mapBinding = MapViewBinding.bind(map);

      id = R.id.safetyStats;
      View safetyStats = rootView.findViewById(R.id.safetyStats);
      if (safetyStats == null) {
        break missingId;
      }
      SafetyStatsBinding safetyStatsBinding = SafetyStatsBinding.bind(safetyStats);

      // The scroll view comes from the root without a lookup, so it never triggers the missing-id
      // path.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.trip;
      View trip = rootView.findViewById(R.id.trip);
      if (trip == null) {
        break missingId;
      }
      LastTripBinding tripBinding = LastTripBinding.bind(trip);

      id = R.id.tvAllVideos;
      TextView allVideosText = (TextView) rootView.findViewById(id);
      if (allVideosText == null) {
        break missingId;
      }

      id = R.id.tvGoLive;
      TextView goLiveText = (TextView) rootView.findViewById(id);
      if (goLiveText == null) {
        break missingId;
      }

      id = R.id.tvManual;
      TextView manualText = (TextView) rootView.findViewById(id);
      if (manualText == null) {
        break missingId;
      }

      id = R.id.tvNoSafetyStatsText;
      TextView noSafetyStatsText = (TextView) rootView.findViewById(id);
      if (noSafetyStatsText == null) {
        break missingId;
      }

      // vehicleHealth is the last nested sub-layout; only videoBlock is checked after it.
      id = R.id.vehicleHealth;
      View vehicleHealth = rootView.findViewById(R.id.vehicleHealth);
      if (vehicleHealth == null) {
        break missingId;
      }
      VehicleHealthBinding vehicleHealthBinding = VehicleHealthBinding.bind(vehicleHealth);

      id = R.id.videoBlock;
      LinearLayout videoBlock = (LinearLayout) rootView.findViewById(id);
      if (videoBlock == null) {
        break missingId;
      }

      // The root is cast to ScrollView a second time here. It is the same object already held in
      // scrollView.
      return new VehicleDetailsBinding((ScrollView) rootView, emptyBinding, vehicleInfoContainer,
          mapBinding, safetyStatsBinding, scrollView, tripBinding, allVideosText, goLiveText,
          manualText, noSafetyStatsText, vehicleHealthBinding, videoBlock);
    }
    // For example, if empty, llVehicleInfoContainer and map exist but safetyStats does not, the
    // message names R.id.safetyStats, and the AgentNoDataBinding and MapViewBinding built so far
    // are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
