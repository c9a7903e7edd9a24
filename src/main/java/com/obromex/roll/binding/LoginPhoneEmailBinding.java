/*
 * Binds the login screen that takes a phone number or email. Its inputs, labels, progress bar and
 * action button become final fields under a ScrollView root. inflate inflates the layout without
 * attaching it, optionally adds it to the parent, then calls bind. bind resolves twelve children
 * by id in a fixed order and stops at the first absent one, throwing with that id's resource name.
 * Callers therefore get either a fully populated binding or an exception.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class LoginPhoneEmailBinding implements ViewBinding {
  /**
   * Top-level view of the layout. getRoot returns it typed as a ScrollView, so callers need no
   * cast.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout createAccountContainer;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView orLabel;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView loginDescription;

  @NonNull
  public final TextView loginHelp;

  @NonNull
  public final TextView loginWelcome;

  @NonNull
  public final TextView passcodeDescription;

  private LoginPhoneEmailBinding(@NonNull ScrollView rootView, @NonNull Button actionButton,
      @NonNull LinearLayout createAccountContainer, @NonNull EditText emailInput,
      @NonNull EditText phoneInput, @NonNull TextView orLabel, @NonNull TextView privacyPolicy,
      @NonNull ProgressBar progressBar, @NonNull TextView countryCode,
      @NonNull TextView loginDescription, @NonNull TextView loginHelp,
      @NonNull TextView loginWelcome, @NonNull TextView passcodeDescription) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.createAccountContainer = createAccountContainer;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.orLabel = orLabel;
    this.privacyPolicy = privacyPolicy;
    this.progressBar = progressBar;
    this.countryCode = countryCode;
    this.loginDescription = loginDescription;
    this.loginHelp = loginHelp;
    this.loginWelcome = loginWelcome;
    this.passcodeDescription = passcodeDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static LoginPhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout root itself rather than the
    // parent, while the parent still supplies layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_login_phone_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. With
      // etEmail and etPhone both missing, the message names etEmail because it is checked first.
      id = R.id.button;
      Button actionButton = (Button) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.createAccountContainer;
      // Each result is cast to the expected widget class. A view with the right id but another
      // class raises ClassCastException here instead of the missing-view error.
      LinearLayout createAccountContainer = (LinearLayout) rootView.findViewById(id);
      if (createAccountContainer == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText emailInput = (EditText) rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText phoneInput = (EditText) rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.or;
      TextView orLabel = (TextView) rootView.findViewById(id);
      if (orLabel == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = (TextView) rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView countryCode = (TextView) rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.tvLoginDescription;
      TextView loginDescription = (TextView) rootView.findViewById(id);
      if (loginDescription == null) {
        break missingId;
      }

      id = R.id.tvLoginHelp;
      TextView loginHelp = (TextView) rootView.findViewById(id);
      if (loginHelp == null) {
        break missingId;
      }

      id = R.id.tvLoginWelcome;
      TextView loginWelcome = (TextView) rootView.findViewById(id);
      if (loginWelcome == null) {
        break missingId;
      }

      id = R.id.tvPasscodeDescription;
      TextView passcodeDescription = (TextView) rootView.findViewById(id);
      if (passcodeDescription == null) {
        break missingId;
      }

      // The root is cast last, after all twelve children are found. A layout whose root is not a
      // ScrollView gets past every null check before failing.
      return new LoginPhoneEmailBinding((ScrollView) rootView, actionButton,
          createAccountContainer, emailInput, phoneInput, orLabel, privacyPolicy, progressBar,
          countryCode, loginDescription, loginHelp, loginWelcome, passcodeDescription);
    }
    // getResourceName gives the full package:type/entry name, which is appended after the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
