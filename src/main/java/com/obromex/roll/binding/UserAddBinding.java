/*
 * Binds the fragment_user_add layout, a ScrollView holding name, title, email and cell-phone
 * inputs, a country-code picker, a save button, a resend-invite section and a progress bar.
 * inflate creates the layout and calls bind, which finds the ten required children in field order.
 * A single null lookup ends the search and throws with that view's resource name; otherwise the
 * constructor receives every reference at once.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.customviews.CountryCodePicker;
import com.obromex.radiusfleet.R;

public final class UserAddBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under R.id.button, not an ID named after this field.
   */
  @NonNull
  public final Button btnSave;

  /**
   * Typed as plain View and found under R.id.divider, so any view class at that ID is accepted
   * without a cast failure.
   */
  @NonNull
  public final View dvInviteButtons;

  @NonNull
  public final EditText etCellPhone;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ConstraintLayout lResendInvite;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The element at R.id.tvCountryCode must be a CountryCodePicker for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final CountryCodePicker tvCountryCode;

  private UserAddBinding(@NonNull ScrollView rootView, @NonNull Button btnSave,
      @NonNull View dvInviteButtons, @NonNull EditText etCellPhone, @NonNull EditText etEmail,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etTitle,
      @NonNull ConstraintLayout lResendInvite, @NonNull ProgressBar progressBar,
      @NonNull CountryCodePicker tvCountryCode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dvInviteButtons = dvInviteButtons;
    this.etCellPhone = etCellPhone;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etTitle = etTitle;
    this.lResendInvite = lResendInvite;
    this.progressBar = progressBar;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAddBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which the
    // ScrollView cast in bind requires.
    View root = inflater.inflate(R.layout.fragment_user_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup, so after a break it names the view that was missing; for
    // example, an absent etEmail is reported after button, divider and etCellPhone were found.
    missingId: {
      id = R.id.button;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider;
      View dvInviteButtons = rootView.findViewById(id);
      if (dvInviteButtons == null) {
        break missingId;
      }

      id = R.id.etCellPhone;
      EditText etCellPhone = rootView.findViewById(id);
      if (etCellPhone == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.lResendInvite;
      ConstraintLayout lResendInvite = rootView.findViewById(id);
      if (lResendInvite == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      CountryCodePicker tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a ScrollView.
      return new UserAddBinding((ScrollView) rootView, btnSave, dvInviteButtons, etCellPhone,
          etEmail, etFirstName, etLastName, etTitle, lResendInvite, progressBar, tvCountryCode);
    }
    // getResourceName turns the failed integer ID into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
