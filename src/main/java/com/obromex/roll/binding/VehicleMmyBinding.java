/*
 * Binds a scroll-view layout holding a button, a progress bar, an info container and three
 * matching sets of make, model and year widgets: an arrow image, a text view and a plain view.
 * inflate creates the tree from R.layout.fragment_vehicle_mmy and hands the root to bind. bind
 * looks up the 14 children in field order, stopping at the first one that is absent. It then casts
 * the root and passes everything positionally to the private constructor. Callers then read the
 * public final fields and never search the tree again.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class VehicleMmyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  /**
   * Typed LinearLayout, so the view with this id must be a LinearLayout or subclass, or the lookup
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout clInfoContainer;

  @NonNull
  public final ImageView ivMakeArrow;

  @NonNull
  public final ImageView ivModelArrow;

  @NonNull
  public final ImageView ivYearArrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final TextView tvVehicleMmyHelp;

  @NonNull
  public final TextView tvYear;

  /**
   * vMake, vModel and vYear are typed as plain View, so any widget class carrying these ids
   * satisfies the lookup; only their presence is checked.
   */
  @NonNull
  public final View vMake;

  @NonNull
  public final View vModel;

  @NonNull
  public final View vYear;

  /**
   * Several parameters share a type (three ImageView, five TextView, three View), so the call in
   * bind must keep this exact order or fields silently point at the wrong views.
   */
  private VehicleMmyBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull LinearLayout clInfoContainer, @NonNull ImageView ivMakeArrow,
      @NonNull ImageView ivModelArrow, @NonNull ImageView ivYearArrow,
      @NonNull ProgressBar progressBar, @NonNull TextView tvMake, @NonNull TextView tvModel,
      @NonNull TextView tvVehicle, @NonNull TextView tvVehicleMmyHelp, @NonNull TextView tvYear,
      @NonNull View vMake, @NonNull View vModel, @NonNull View vYear) {
    this.rootView = rootView;
    this.button = button;
    this.clInfoContainer = clInfoContainer;
    this.ivMakeArrow = ivMakeArrow;
    this.ivModelArrow = ivModelArrow;
    this.ivYearArrow = ivYearArrow;
    this.progressBar = progressBar;
    this.tvMake = tvMake;
    this.tvModel = tvModel;
    this.tvVehicle = tvVehicle;
    this.tvVehicleMmyHelp = tvVehicleMmyHelp;
    this.tvYear = tvYear;
    this.vMake = vMake;
    this.vModel = vModel;
    this.vYear = vYear;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleMmyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters; with attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_vehicle_mmy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleMmyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the id just tried. If tvModel is absent, id equals R.id.tvModel when
    // the block exits, and lookups after it are never attempted.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.clInfoContainer;
      LinearLayout clInfoContainer = rootView.findViewById(id);
      if (clInfoContainer == null) {
        break missingId;
      }

      id = R.id.ivMakeArrow;
      ImageView ivMakeArrow = rootView.findViewById(id);
      if (ivMakeArrow == null) {
        break missingId;
      }

      id = R.id.ivModelArrow;
      ImageView ivModelArrow = rootView.findViewById(id);
      if (ivModelArrow == null) {
        break missingId;
      }

      id = R.id.ivYearArrow;
      ImageView ivYearArrow = rootView.findViewById(id);
      if (ivYearArrow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMake;
      TextView tvMake = rootView.findViewById(id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      TextView tvVehicle = rootView.findViewById(id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.tvVehicleMmyHelp;
      TextView tvVehicleMmyHelp = rootView.findViewById(id);
      if (tvVehicleMmyHelp == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // This lookup and the two that follow return a plain View, so no cast can fail here; only a
      // null result ends the binding.
      id = R.id.vMake;
      View vMake = rootView.findViewById(id);
      if (vMake == null) {
        break missingId;
      }

      id = R.id.vModel;
      View vModel = rootView.findViewById(id);
      if (vModel == null) {
        break missingId;
      }

      id = R.id.vYear;
      View vYear = rootView.findViewById(id);
      if (vYear == null) {
        break missingId;
      }

      // The root cast comes only after all 14 lookups succeed; a root that is not a ScrollView
      // throws ClassCastException here instead of the missing-view message.
      return new VehicleMmyBinding((ScrollView) rootView, button, clInfoContainer, ivMakeArrow,
          ivModelArrow, ivYearArrow, progressBar, tvMake, tvModel, tvVehicle, tvVehicleMmyHelp,
          tvYear, vMake, vModel, vYear);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so a missing vYear is
    // reported with a name ending in id/vYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
