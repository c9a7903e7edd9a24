/*
 * Binds the views of the fragment_mileage_limit_type layout, a ScrollView root, to eight typed
 * public fields: a button, a mileage input, a clear icon, a progress bar, three TextViews and a
 * plain View. inflate creates the tree and hands its root to bind. bind resolves the ids in order
 * and builds the holder only once all are present.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class MileageLimitTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText etMileage;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAlertDescription;

  @NonNull
  public final TextView tvMpg;

  @NonNull
  public final TextView types;

  /**
   * Plain View, so this id only needs to exist in the layout, whatever its widget class.
   */
  @NonNull
  public final View vYear;

  /**
   * Private, so only bind constructs it, passing views in field order. Three TextView parameters
   * sit side by side, so swapping them would compile but bind the wrong text.
   */
  private MileageLimitTypeBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull EditText etMileage, @NonNull ImageView ivClear, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAlertDescription, @NonNull TextView tvMpg, @NonNull TextView types,
      @NonNull View vYear) {
    this.rootView = rootView;
    this.button = button;
    this.etMileage = etMileage;
    this.ivClear = ivClear;
    this.progressBar = progressBar;
    this.tvAlertDescription = tvAlertDescription;
    this.tvMpg = tvMpg;
    this.types = types;
    this.vYear = vYear;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MileageLimitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params even when attachToParent is false. With true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_mileage_limit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MileageLimitTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.button;
      // The id name button also appears in other bindings here. findViewById searches only this
      // root's tree, so the shared name does not clash.
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etMileage;
      EditText etMileage = rootView.findViewById(id);
      if (etMileage == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAlertDescription;
      TextView tvAlertDescription = rootView.findViewById(id);
      if (tvAlertDescription == null) {
        break missingId;
      }

      id = R.id.tvMpg;
      TextView tvMpg = rootView.findViewById(id);
      if (tvMpg == null) {
        break missingId;
      }

      id = R.id.types;
      TextView types = rootView.findViewById(id);
      if (types == null) {
        break missingId;
      }

      id = R.id.vYear;
      View vYear = rootView.findViewById(id);
      if (vYear == null) {
        break missingId;
      }

      // The ScrollView cast happens after all eight lookups, so a wrong root type shows as
      // ClassCastException only when no view was missing.
      return new MileageLimitTypeBinding((ScrollView) rootView, button, etMileage, ivClear,
          progressBar, tvAlertDescription, tvMpg, types, vYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
