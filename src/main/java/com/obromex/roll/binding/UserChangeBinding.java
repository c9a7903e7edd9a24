/*
 * Binds the fragment_user_change layout: a ScrollView root holding a title-and-value field, a
 * phone-entry section, an error text, a button and a progress bar. inflate creates the tree and
 * passes it to bind. bind resolves the children by id in order and throws a NullPointerException
 * naming the first one that is missing. The phone section is not stored as a view; it is wrapped
 * in a nested PhoneNumberInputBinding built from the view found under phoneView.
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

public final class UserChangeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout createAccountContainer;

  @NonNull
  public final TextView fieldTitle;

  @NonNull
  public final EditText fieldValue;

  @NonNull
  public final LinearLayout newPhoneContainer;

  /**
   * Holds the binding created from the phoneView child, not the child view itself.
   */
  @NonNull
  public final PhoneNumberInputBinding phoneView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView; bind takes it from the root by cast, not by lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout simpleFieldContainer;

  @NonNull
  public final TextView tvError;

  private UserChangeBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull LinearLayout createAccountContainer, @NonNull TextView fieldTitle,
      @NonNull EditText fieldValue, @NonNull LinearLayout newPhoneContainer,
      @NonNull PhoneNumberInputBinding phoneView, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull LinearLayout simpleFieldContainer,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.button = button;
    this.createAccountContainer = createAccountContainer;
    this.fieldTitle = fieldTitle;
    this.fieldValue = fieldValue;
    this.newPhoneContainer = newPhoneContainer;
    this.phoneView = phoneView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.simpleFieldContainer = simpleFieldContainer;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that its root is returned, and parent only
    // supplies layout params. The root is attached by addView only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place for the message built
    // after the block.
    missingId: {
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

      id = R.id.fieldTitle;
      TextView fieldTitle = (TextView) rootView.findViewById(id);
      if (fieldTitle == null) {
        break missingId;
      }

      id = R.id.fieldValue;
      EditText fieldValue = (EditText) rootView.findViewById(id);
      if (fieldValue == null) {
        break missingId;
      }

      id = R.id.newPhoneContainer;
      LinearLayout newPhoneContainer = (LinearLayout) rootView.findViewById(id);
      if (newPhoneContainer == null) {
        break missingId;
      }

      // Only the presence of phoneView is checked here, as a plain View with no cast; the nested
      // bind call below receives it.
      id = R.id.phoneView;
      View phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }
      // This call runs before the remaining lookups. If it throws, the exception propagates
      // directly, progressBar, simpleFieldContainer and tvError are never checked, and the
      // missing-id message below is not used.
      PhoneNumberInputBinding binding_phoneView = PhoneNumberInputBinding.bind(phoneView);

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself, taken by cast with no lookup. It throws ClassCastException here if the
      // root is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.simpleFieldContainer;
      LinearLayout simpleFieldContainer = (LinearLayout) rootView.findViewById(id);
      if (simpleFieldContainer == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      return new UserChangeBinding((ScrollView) rootView, button, createAccountContainer, fieldTitle,
          fieldValue, newPhoneContainer, binding_phoneView, progressBar, scrollView,
          simpleFieldContainer, tvError);
    }
    // id is the first id whose lookup in this block returned null; its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
