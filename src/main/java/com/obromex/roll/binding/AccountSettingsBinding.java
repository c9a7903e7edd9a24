/*
 * Holds typed references to the views of the account settings layout, so callers avoid repeated
 * lookups. Callers either inflate the layout or wrap an already inflated root with bind, and both
 * paths end in bind. bind finds each of the seven required child views by id and builds the
 * immutable binding. If any lookup fails, it reports the first missing id by its resource name and
 * returns no partial binding.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Binding for fragment_account_settings,
     the account settings menu: one button per section and the trip changes badge.
 */
public final class AccountSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button accountButton;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final LinearLayout driverIdSection;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final Button tripChangesButton;

  @NonNull
  public final Button userGuideButton;

  private AccountSettingsBinding(@NonNull ScrollView rootView, @NonNull Button accountButton,
      @NonNull TextView badgeView, @NonNull LinearLayout driverIdSection, @NonNull Button helpButton,
      @NonNull Button privacyPolicyButton, @NonNull Button tripChangesButton,
      @NonNull Button userGuideButton) {
    this.rootView = rootView;
    this.accountButton = accountButton;
    this.badgeView = badgeView;
    this.driverIdSection = driverIdSection;
    this.helpButton = helpButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.tripChangesButton = tripChangesButton;
    this.userGuideButton = userGuideButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null, because the root is added to
    // it directly.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the view that was not found. The lookups run in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.btnAccount;
      Button accountButton = rootView.findViewById(id);
      if (accountButton == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.llDriverIdSection;
      LinearLayout driverIdSection = rootView.findViewById(id);
      if (driverIdSection == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      Button helpButton = rootView.findViewById(id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      Button privacyPolicyButton = rootView.findViewById(id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.btnTripChanges;
      Button tripChangesButton = rootView.findViewById(id);
      if (tripChangesButton == null) {
        break missingId;
      }

      id = R.id.btnUserGuide;
      Button userGuideButton = rootView.findViewById(id);
      if (userGuideButton == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so binding a view whose root is another type throws
      // ClassCastException.
      return new AccountSettingsBinding((ScrollView) rootView, accountButton, badgeView,
          driverIdSection, helpButton, privacyPolicyButton, tripChangesButton, userGuideButton);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
