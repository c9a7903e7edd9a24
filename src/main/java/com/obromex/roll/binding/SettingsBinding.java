/*
 * Binds the fragment_settings layout: a ScrollView root with four text rows, each paired with a
 * separate divider view. inflate produces the root and delegates to bind. bind checks all four
 * texts first, then the four dividers, building the instance only when all eight are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obromex.radiusfleet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View boundariesDivider;

  @NonNull
  public final TextView boundariesText;

  @NonNull
  public final View groupsDivider;

  @NonNull
  public final TextView groupsText;

  @NonNull
  public final View locationDivider;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final View notificationDivider;

  @NonNull
  public final TextView notificationText;

  /**
   * Parameter order differs from field order: texts come first, then dividers, matching the
   * lookups in bind. A TextView fits a View parameter, so the compiler catches neither a swap
   * between two texts, nor between two dividers, nor a text passed where a divider is expected.
   */
  private SettingsBinding(@NonNull ScrollView rootView, @NonNull TextView boundariesText,
      @NonNull TextView groupsText, @NonNull TextView locationText,
      @NonNull TextView notificationText, @NonNull View boundariesDivider,
      @NonNull View groupsDivider, @NonNull View locationDivider,
      @NonNull View notificationDivider) {
    this.rootView = rootView;
    this.boundariesDivider = boundariesDivider;
    this.boundariesText = boundariesText;
    this.groupsDivider = groupsDivider;
    this.groupsText = groupsText;
    this.locationDivider = locationDivider;
    this.locationText = locationText;
    this.notificationDivider = notificationDivider;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. The separate addView runs only when attachToParent
    // is true and fails if the parent is null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvBoundaries;
      TextView boundariesText = (TextView) rootView.findViewById(id);
      if (boundariesText == null) {
        break missingId;
      }

      id = R.id.tvGroups;
      TextView groupsText = (TextView) rootView.findViewById(id);
      if (groupsText == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView locationText = (TextView) rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView notificationText = (TextView) rootView.findViewById(id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.vBoundaries;
      // Divider lookups keep the plain View type with no cast, so any view type carrying these ids
      // is accepted. The text lookups above throw ClassCastException for non-TextView views.
      View boundariesDivider = rootView.findViewById(id);
      if (boundariesDivider == null) {
        break missingId;
      }

      id = R.id.vGroups;
      View groupsDivider = rootView.findViewById(id);
      if (groupsDivider == null) {
        break missingId;
      }

      id = R.id.vLocation;
      View locationDivider = rootView.findViewById(id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.vNotification;
      View notificationDivider = rootView.findViewById(id);
      if (notificationDivider == null) {
        break missingId;
      }

      // Casting the root to ScrollView happens only after all eight lookups, so a wrong root type
      // surfaces here, not as a missing view.
      return new SettingsBinding((ScrollView) rootView, boundariesText, groupsText, locationText,
          notificationText, boundariesDivider, groupsDivider, locationDivider, notificationDivider);
    }
    // For example, with all four texts present but both vLocation and vNotification absent, id
    // stops at R.id.vLocation, and only that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
