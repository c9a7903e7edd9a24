/*
 * Binds the sign-up layout: a ScrollView root with name and email fields, a phone input held as
 * its own nested binding, an agreement checkbox, error and terms texts, a progress bar and a
 * continue button. inflate builds the tree and bind finds each child in order. bind builds a
 * nested PhoneNumberInputBinding for the phone block as soon as that block is found, then moves
 * on. The root is exposed twice, through getRoot and as scrollView.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class SignupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayout createAccountContainer;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText nameInput;

  /**
   * Not a view but a binding over the phone input's subtree, so its inner views are reached
   * through that object's own fields.
   */
  @NonNull
  public final PhoneNumberInputBinding phoneView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CheckBox agreeCheckBox;

  /**
   * Same object as the root; bind assigns the cast root both to this field and to rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView typefacedText;

  private SignupBinding(@NonNull ScrollView rootView, @NonNull Button continueButton,
      @NonNull LinearLayout createAccountContainer, @NonNull EditText emailInput,
      @NonNull EditText nameInput, @NonNull PhoneNumberInputBinding phoneView,
      @NonNull ProgressBar progressBar, @NonNull CheckBox agreeCheckBox,
      @NonNull ScrollView scrollView, @NonNull TextView errorText, @NonNull TextView termsText,
      @NonNull TextView typefacedText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.createAccountContainer = createAccountContainer;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.phoneView = phoneView;
    this.progressBar = progressBar;
    this.agreeCheckBox = agreeCheckBox;
    this.scrollView = scrollView;
    this.errorText = errorText;
    this.termsText = termsText;
    this.typefacedText = typefacedText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added to it after an
   * unattached inflation.
   */
  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button continueButton = (Button) rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.createAccountContainer;
      LinearLayout createAccountContainer = (LinearLayout) rootView.findViewById(id);
      if (createAccountContainer == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText emailInput = (EditText) rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText nameInput = (EditText) rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phoneView;
      // Looked up as a plain View because it is only handed to PhoneNumberInputBinding.bind, which
      // resolves the inner children from it.
      View phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before progressBar and the
      // later children are looked up.
      PhoneNumberInputBinding binding_phoneView = PhoneNumberInputBinding.bind(phoneView);

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rbAgree;
      CheckBox agreeCheckBox = (CheckBox) rootView.findViewById(id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      // The root itself needs no lookup; this cast throws ClassCastException if fragment_signup's
      // root is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvError;
      TextView errorText = (TextView) rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvTermsService;
      TextView termsText = (TextView) rootView.findViewById(id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.typefacedTextView2;
      TextView typefacedText = (TextView) rootView.findViewById(id);
      if (typefacedText == null) {
        break missingId;
      }

      return new SignupBinding(scrollView, continueButton, createAccountContainer,
          emailInput, nameInput, binding_phoneView, progressBar, agreeCheckBox, scrollView,
          errorText, termsText, typefacedText);
    }
    // If etEmail is missing, the break happens before phoneView is bound, so the message names
    // id/etEmail and the nested binding is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
