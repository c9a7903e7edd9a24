/*
 * Binds the account screen layout to typed fields. `inflate` builds the tree from
 * `R.layout.fragment_account` and passes its root to `bind`. `bind` looks up sixteen views plus
 * one included layout, in a fixed order, and stops at the first missing id with a
 * NullPointerException naming it. The included layout is wrapped in its own
 * `TrackingOptionsBinding`, so callers reach those views through `trackingOptions` rather than
 * directly. The root is a `NestedScrollView`, and `getRoot` returns it for the caller to display.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Returned by `getRoot`; `bind` casts to this type, so the layout's top element must be a
   * `NestedScrollView`.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SwitchCompat appTrackingSwitch;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView emailPending;

  @NonNull
  public final ImageView editAvatar;

  @NonNull
  public final LinearLayout appTrackingLayout;

  @NonNull
  public final TextView settingsLabel;

  /**
   * A nested binding object, not a View: it is built in `bind` from the view found under
   * `R.id.trackingOptionsInclude`.
   */
  @NonNull
  public final TrackingOptionsBinding trackingOptions;

  @NonNull
  public final ConstraintLayout trackingRow;

  @NonNull
  public final LinearLayout trackingSettings;

  @NonNull
  public final TextView appStatus;

  @NonNull
  public final TextView cellPhone;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final TextView trackingDescription;

  @NonNull
  public final TextView userItemTracking;

  /**
   * Typed as `SwitchCompat` although its id shares the prefix used by the text views; `bind` casts
   * by the declared field type, so the layout element must match.
   */
  @NonNull
  public final SwitchCompat userItemTrackingState;

  private FragmentAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchCompat appTrackingSwitch, @NonNull CircleImageView avatar,
      @NonNull TextView emailPending, @NonNull ImageView editAvatar,
      @NonNull LinearLayout appTrackingLayout, @NonNull TextView settingsLabel,
      @NonNull TrackingOptionsBinding trackingOptions, @NonNull ConstraintLayout trackingRow,
      @NonNull LinearLayout trackingSettings, @NonNull TextView appStatus,
      @NonNull TextView cellPhone, @NonNull TextView email, @NonNull TextView firstName,
      @NonNull TextView lastName, @NonNull TextView trackingDescription,
      @NonNull TextView userItemTracking, @NonNull SwitchCompat userItemTrackingState) {
    this.rootView = rootView;
    this.appTrackingSwitch = appTrackingSwitch;
    this.avatar = avatar;
    this.emailPending = emailPending;
    this.editAvatar = editAvatar;
    this.appTrackingLayout = appTrackingLayout;
    this.settingsLabel = settingsLabel;
    this.trackingOptions = trackingOptions;
    this.trackingRow = trackingRow;
    this.trackingSettings = trackingSettings;
    this.appStatus = appStatus;
    this.cellPhone = cellPhone;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.trackingDescription = trackingDescription;
    this.userItemTracking = userItemTracking;
    this.userItemTrackingState = userItemTrackingState;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so `parent` only supplies layout parameters; attachment follows
    // below, and `parent` must be non-null when `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks out with its id kept. For example, if
    // both `emailPending` and `tvEmail` are absent, only `emailPending` is reported, since it is
    // checked first.
    missingId: {
      id = R.id.appTrackingSwitch;
      SwitchCompat appTrackingSwitch = rootView.findViewById(id);
      if (appTrackingSwitch == null) {
        break missingId;
      }

      id = R.id.civAccountAvatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.emailPending;
      TextView emailPending = rootView.findViewById(id);
      if (emailPending == null) {
        break missingId;
      }

      id = R.id.ivEditAvatar;
      ImageView editAvatar = rootView.findViewById(id);
      if (editAvatar == null) {
        break missingId;
      }

      id = R.id.llAppTracking;
      LinearLayout appTrackingLayout = rootView.findViewById(id);
      if (appTrackingLayout == null) {
        break missingId;
      }

      id = R.id.settingsLabel;
      TextView settingsLabel = rootView.findViewById(id);
      if (settingsLabel == null) {
        break missingId;
      }

      // The include tag's id locates the included layout's root. A null here is reported under
      // `trackingOptionsInclude` before any nested binding is attempted.
      id = R.id.trackingOptionsInclude;
      View trackingOptionsInclude = rootView.findViewById(id);
      if (trackingOptionsInclude == null) {
        break missingId;
      }
      // `TrackingOptionsBinding.bind` runs before the remaining lookups, so it does its work even
      // if a later view turns out to be missing.
      TrackingOptionsBinding trackingOptions = TrackingOptionsBinding.bind(trackingOptionsInclude);

      id = R.id.trackingRow;
      ConstraintLayout trackingRow = rootView.findViewById(id);
      if (trackingRow == null) {
        break missingId;
      }

      id = R.id.trackingSettings;
      LinearLayout trackingSettings = rootView.findViewById(id);
      if (trackingSettings == null) {
        break missingId;
      }

      id = R.id.tvAppStatus;
      TextView appStatus = rootView.findViewById(id);
      if (appStatus == null) {
        break missingId;
      }

      id = R.id.tvCellPhone;
      TextView cellPhone = rootView.findViewById(id);
      if (cellPhone == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextView lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.tvTrackingDescription;
      TextView trackingDescription = rootView.findViewById(id);
      if (trackingDescription == null) {
        break missingId;
      }

      id = R.id.tvUserItemTracking;
      TextView userItemTracking = rootView.findViewById(id);
      if (userItemTracking == null) {
        break missingId;
      }

      id = R.id.tvUserItemTrackingState;
      SwitchCompat userItemTrackingState = rootView.findViewById(id);
      if (userItemTrackingState == null) {
        break missingId;
      }

      // Casting only after every lookup means a wrong root type surfaces as a ClassCastException,
      // distinct from the missing-view error.
      return new FragmentAccountBinding((NestedScrollView) rootView, appTrackingSwitch, avatar,
          emailPending, editAvatar, appTrackingLayout, settingsLabel, trackingOptions, trackingRow,
          trackingSettings, appStatus, cellPhone, email, firstName, lastName, trackingDescription,
          userItemTracking, userItemTrackingState);
    }
    // Converts the kept id to its resource name so the exception text identifies the view by name,
    // not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
