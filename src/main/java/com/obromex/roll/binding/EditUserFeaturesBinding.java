/*
 * Binds the views of the fragment_edit_user_features layout to public final fields: a ScrollView
 * root with six TextViews and five plain Views. inflate creates the tree and passes its root to
 * bind. bind resolves all eleven ids in a fixed order and builds the holder only if every one is
 * found. The fields are final, so a binding stays tied to the one tree it was built from.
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

public final class EditUserFeaturesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvAppStatus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEditUser;

  @NonNull
  public final TextView tvSafetyStats;

  @NonNull
  public final TextView tvTrips;

  @NonNull
  public final TextView tvUserSettings;

  /**
   * Typed as plain View, like the other v-prefixed fields, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View vAllVehicles;

  @NonNull
  public final View vAppStatus;

  @NonNull
  public final View vCurrentStatus;

  @NonNull
  public final View vEditUser;

  @NonNull
  public final View vSafetyStats;

  /**
   * Private and called only from bind. Eleven parameters share the TextView or View type, so
   * swapped arguments would still compile.
   */
  private EditUserFeaturesBinding(@NonNull ScrollView rootView, @NonNull TextView tvAppStatus,
      @NonNull TextView tvDescription, @NonNull TextView tvEditUser,
      @NonNull TextView tvSafetyStats, @NonNull TextView tvTrips,
      @NonNull TextView tvUserSettings, @NonNull View vAllVehicles, @NonNull View vAppStatus,
      @NonNull View vCurrentStatus, @NonNull View vEditUser, @NonNull View vSafetyStats) {
    this.rootView = rootView;
    this.tvAppStatus = tvAppStatus;
    this.tvDescription = tvDescription;
    this.tvEditUser = tvEditUser;
    this.tvSafetyStats = tvSafetyStats;
    this.tvTrips = tvTrips;
    this.tvUserSettings = tvUserSettings;
    this.vAllVehicles = vAllVehicles;
    this.vAppStatus = vAppStatus;
    this.vCurrentStatus = vCurrentStatus;
    this.vEditUser = vEditUser;
    this.vSafetyStats = vSafetyStats;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditUserFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached below just when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_user_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUserFeaturesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvAppStatus;
      // Assigning the generic findViewById result to TextView checks its class. A view with this
      // id but of another type throws ClassCastException rather than being reported missing.
      TextView tvAppStatus = rootView.findViewById(id);
      if (tvAppStatus == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEditUser;
      TextView tvEditUser = rootView.findViewById(id);
      if (tvEditUser == null) {
        break missingId;
      }

      id = R.id.tvSafetyStats;
      TextView tvSafetyStats = rootView.findViewById(id);
      if (tvSafetyStats == null) {
        break missingId;
      }

      id = R.id.tvTrips;
      TextView tvTrips = rootView.findViewById(id);
      if (tvTrips == null) {
        break missingId;
      }

      id = R.id.tvUserSettings;
      TextView tvUserSettings = rootView.findViewById(id);
      if (tvUserSettings == null) {
        break missingId;
      }

      id = R.id.vAllVehicles;
      // View-typed lookups accept any widget, so these ids only need to exist.
      View vAllVehicles = rootView.findViewById(id);
      if (vAllVehicles == null) {
        break missingId;
      }

      id = R.id.vAppStatus;
      View vAppStatus = rootView.findViewById(id);
      if (vAppStatus == null) {
        break missingId;
      }

      id = R.id.vCurrentStatus;
      View vCurrentStatus = rootView.findViewById(id);
      if (vCurrentStatus == null) {
        break missingId;
      }

      id = R.id.vEditUser;
      View vEditUser = rootView.findViewById(id);
      if (vEditUser == null) {
        break missingId;
      }

      id = R.id.vSafetyStats;
      View vSafetyStats = rootView.findViewById(id);
      if (vSafetyStats == null) {
        break missingId;
      }

      // The ScrollView cast runs after all eleven lookups, so a wrong root type surfaces as
      // ClassCastException only when every view was present.
      return new EditUserFeaturesBinding((ScrollView) rootView, tvAppStatus, tvDescription,
          tvEditUser, tvSafetyStats, tvTrips, tvUserSettings, vAllVehicles, vAppStatus,
          vCurrentStatus, vEditUser, vSafetyStats);
    }
    // For example, if only tvTrips is absent, four lookups pass, id stays at R.id.tvTrips, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
