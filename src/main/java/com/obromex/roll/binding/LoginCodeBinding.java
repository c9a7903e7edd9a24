/*
 * Wraps a layout whose root is a LinearLayout and exposes sixteen of its children as public final
 * fields: text views, a button, a nested LinearLayout, eight EditTexts and a progress bar. inflate
 * builds the view tree and passes it to bind, and bind can also be used alone on an existing tree.
 * bind looks up the children one after another and calls the private constructor only after every
 * lookup has succeeded, so callers never see a null field. If any child is absent, bind throws a
 * NullPointerException that names the resource id it failed to find.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class LoginCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalAction;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout createAccountContainer;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final EditText et6;

  @NonNull
  public final EditText etHidden;

  @NonNull
  public final EditText etLoadingFocusHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChangeDescription;

  @NonNull
  public final TextView tvNotReceive;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvUseDifferentEmail;

  /**
   * The constructor is private and only bind calls it, so every field it sets comes from a lookup
   * that has already been checked for null.
   */
  private LoginCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView additionalAction,
      @NonNull Button button, @NonNull LinearLayout createAccountContainer, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText et4, @NonNull EditText et5,
      @NonNull EditText et6, @NonNull EditText etHidden, @NonNull EditText etLoadingFocusHolder,
      @NonNull ProgressBar progressBar, @NonNull TextView tvChangeDescription,
      @NonNull TextView tvNotReceive, @NonNull TextView tvSendTo,
      @NonNull TextView tvUseDifferentEmail) {
    this.rootView = rootView;
    this.additionalAction = additionalAction;
    this.button = button;
    this.createAccountContainer = createAccountContainer;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.etHidden = etHidden;
    this.etLoadingFocusHolder = etLoadingFocusHolder;
    this.progressBar = progressBar;
    this.tvChangeDescription = tvChangeDescription;
    this.tvNotReceive = tvNotReceive;
    this.tvSendTo = tvSendTo;
    this.tvUseDifferentEmail = tvUseDifferentEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the inflated root itself rather than parent, because bind needs that
    // root; when attachToParent is true, the view is added to parent by hand below.
    View root = inflater.inflate(R.layout.fragment_login_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores its id in id and then breaks out on a null lookup, so the code after
    // the block always reports the one child that was missing.
    missingId: {
      // The field additionalAction is found under the id btnAdditionalAction, so when it is
      // missing, the message shows the id name and not the field name.
      id = R.id.btnAdditionalAction;
      TextView additionalAction = (TextView) rootView.findViewById(id);
      if (additionalAction == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.createAccountContainer;
      LinearLayout createAccountContainer = (LinearLayout) rootView.findViewById(id);
      if (createAccountContainer == null) {
        break missingId;
      }

      // The EditTexts et1 to et6 are six separate lookups checked in turn; if et3 is missing, et4
      // to et6 and every lookup after them are skipped.
      id = R.id.et1;
      EditText et1 = (EditText) rootView.findViewById(id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = (EditText) rootView.findViewById(id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      EditText et3 = (EditText) rootView.findViewById(id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      EditText et4 = (EditText) rootView.findViewById(id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et5;
      EditText et5 = (EditText) rootView.findViewById(id);
      if (et5 == null) {
        break missingId;
      }

      id = R.id.et6;
      EditText et6 = (EditText) rootView.findViewById(id);
      if (et6 == null) {
        break missingId;
      }

      id = R.id.etHidden;
      EditText etHidden = (EditText) rootView.findViewById(id);
      if (etHidden == null) {
        break missingId;
      }

      id = R.id.etLoadingFocusHolder;
      EditText etLoadingFocusHolder = (EditText) rootView.findViewById(id);
      if (etLoadingFocusHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChangeDescription;
      TextView tvChangeDescription = (TextView) rootView.findViewById(id);
      if (tvChangeDescription == null) {
        break missingId;
      }

      id = R.id.tvNotReceive;
      TextView tvNotReceive = (TextView) rootView.findViewById(id);
      if (tvNotReceive == null) {
        break missingId;
      }

      id = R.id.tvSendTo;
      TextView tvSendTo = (TextView) rootView.findViewById(id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tvUseDifferentEmail;
      TextView tvUseDifferentEmail = (TextView) rootView.findViewById(id);
      if (tvUseDifferentEmail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws a
      // ClassCastException here instead.
      return new LoginCodeBinding((LinearLayout) rootView, additionalAction, button,
          createAccountContainer, et1, et2, et3, et4, et5, et6, etHidden, etLoadingFocusHolder,
          progressBar, tvChangeDescription, tvNotReceive, tvSendTo, tvUseDifferentEmail);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
