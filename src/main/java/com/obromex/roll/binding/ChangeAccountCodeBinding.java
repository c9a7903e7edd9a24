/*
 * Binds the change account code screen, whose root is a LinearLayout. The screen holds six code
 * inputs, a hidden input, a focus holder, a progress bar and several texts. inflate creates the
 * tree and always passes it to bind. bind looks up thirteen children in a fixed order and returns
 * a binding only when all of them are found. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obromex.radiusfleet.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChangeAccountCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the btnAdditionalAction id but typed as TextView, so the layout element may be a
   * Button or any other TextView subclass.
   */
  @NonNull
  public final TextView additionalActionText;

  @NonNull
  public final LinearLayout createAccountContainer;

  /**
   * First of six inputs, et1 through et6; each is looked up and null-checked separately, so
   * removing any one from the layout makes bind fail.
   */
  @NonNull
  public final EditText code1Input;

  @NonNull
  public final EditText code2Input;

  @NonNull
  public final EditText code3Input;

  @NonNull
  public final EditText code4Input;

  @NonNull
  public final EditText code5Input;

  @NonNull
  public final EditText code6Input;

  /**
   * Bound from etHidden; bind requires it to exist even though it is not among the six numbered
   * inputs.
   */
  @NonNull
  public final EditText hiddenInput;

  @NonNull
  public final EditText loadingFocusHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView changeDescriptionText;

  @NonNull
  public final TextView sendToText;

  private ChangeAccountCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalActionText, @NonNull LinearLayout createAccountContainer,
      @NonNull EditText code1Input, @NonNull EditText code2Input, @NonNull EditText code3Input,
      @NonNull EditText code4Input, @NonNull EditText code5Input, @NonNull EditText code6Input,
      @NonNull EditText hiddenInput, @NonNull EditText loadingFocusHolder,
      @NonNull ProgressBar progressBar, @NonNull TextView changeDescriptionText,
      @NonNull TextView sendToText) {
    this.rootView = rootView;
    this.additionalActionText = additionalActionText;
    this.createAccountContainer = createAccountContainer;
    this.code1Input = code1Input;
    this.code2Input = code2Input;
    this.code3Input = code3Input;
    this.code4Input = code4Input;
    this.code5Input = code5Input;
    this.code6Input = code6Input;
    this.hiddenInput = hiddenInput;
    this.loadingFocusHolder = loadingFocusHolder;
    this.progressBar = progressBar;
    this.changeDescriptionText = changeDescriptionText;
    this.sendToText = sendToText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout parameters available while leaving the add to the
    // step below, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_change_account_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeAccountCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break from this labeled block leaves id
    // holding the missing view; if et3 and tvSendTo are both absent, et3 is reported because it
    // comes first.
    missingId: {
      id = R.id.btnAdditionalAction;
      // The cast to TextView succeeds for a Button, since Button extends TextView.
      TextView additionalActionText = (TextView) rootView.findViewById(id);
      if (additionalActionText == null) {
        break missingId;
      }

      id = R.id.createAccountContainer;
      LinearLayout createAccountContainer = (LinearLayout) rootView.findViewById(id);
      if (createAccountContainer == null) {
        break missingId;
      }

      id = R.id.et1;
      EditText code1Input = (EditText) rootView.findViewById(id);
      if (code1Input == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText code2Input = (EditText) rootView.findViewById(id);
      if (code2Input == null) {
        break missingId;
      }

      id = R.id.et3;
      EditText code3Input = (EditText) rootView.findViewById(id);
      if (code3Input == null) {
        break missingId;
      }

      id = R.id.et4;
      EditText code4Input = (EditText) rootView.findViewById(id);
      if (code4Input == null) {
        break missingId;
      }

      id = R.id.et5;
      EditText code5Input = (EditText) rootView.findViewById(id);
      if (code5Input == null) {
        break missingId;
      }

      id = R.id.et6;
      EditText code6Input = (EditText) rootView.findViewById(id);
      if (code6Input == null) {
        break missingId;
      }

      id = R.id.etHidden;
      EditText hiddenInput = (EditText) rootView.findViewById(id);
      if (hiddenInput == null) {
        break missingId;
      }

      id = R.id.etLoadingFocusHolder;
      EditText loadingFocusHolder = (EditText) rootView.findViewById(id);
      if (loadingFocusHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChangeDescription;
      TextView changeDescriptionText = (TextView) rootView.findViewById(id);
      if (changeDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvSendTo;
      TextView sendToText = (TextView) rootView.findViewById(id);
      if (sendToText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups pass; a root of another
      // type throws ClassCastException instead of the missing-view exception.
      return new ChangeAccountCodeBinding((LinearLayout) rootView, additionalActionText,
          createAccountContainer, code1Input, code2Input, code3Input, code4Input, code5Input,
          code6Input, hiddenInput, loadingFocusHolder, progressBar, changeDescriptionText,
          sendToText);
    }
    // Reached only through a break, and getResourceName turns the id into its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
