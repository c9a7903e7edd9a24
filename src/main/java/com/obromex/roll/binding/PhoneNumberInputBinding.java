/*
 * Wraps an already inflated view tree with a ConstraintLayout root, exposing a divider, the phone
 * EditText, a guideline view and a CountryCodePicker as final fields. No inflate method exists
 * here, so callers must create the views themselves and pass the root to bind. bind checks the
 * four ids in order and throws on the first one missing.
 */
package com.obromex.roll.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.customviews.CountryCodePicker;
import com.obromex.radiusfleet.R;

public final class PhoneNumberInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final View guidelineView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  private PhoneNumberInputBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull EditText phoneEditText, @NonNull View guidelineView,
      @NonNull CountryCodePicker countryCodePicker) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.phoneEditText = phoneEditText;
    this.guidelineView = guidelineView;
    this.countryCodePicker = countryCodePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberInputBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText phoneEditText = rootView.findViewById(id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The guideline is bound as a plain View, so any view with this id satisfies the lookup.
      View guidelineView = rootView.findViewById(id);
      if (guidelineView == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      CountryCodePicker countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; this cast is where another root type would
      // fail.
      return new PhoneNumberInputBinding((ConstraintLayout) rootView, dividerView, phoneEditText,
          guidelineView, countryCodePicker);
    }
    // id names whichever of divider, etPhone, guideline or tvCountryCode was the first not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
