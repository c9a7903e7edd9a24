/*
 * Holds typed references to the views of the fragment_add_external_channel layout, whose root is a
 * ScrollView. inflate builds the view tree and hands its root to bind. bind looks up each required
 * child by id inside a labeled block; on the first lookup that returns null it leaves the block
 * and throws a NullPointerException naming that id's resource. On success the private constructor
 * stores every reference in final fields, so the binding never changes afterwards.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.customviews.CountryCodePicker;
import com.obromex.radiusfleet.R;

public final class AddExternalChannelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as the public scrollView
   * field, because bind passes rootView cast to ScrollView for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout createAccountContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClearEmail;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final LinearLayout llExternalEmail;

  @NonNull
  public final LinearLayout llExternalPhone;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound from the view with id tvCountryCode, not from an id named countryCode, so a missing
   * picker is reported under tvCountryCode.
   */
  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  private AddExternalChannelBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull LinearLayout createAccountContainer, @NonNull View divider, @NonNull EditText etEmail,
      @NonNull EditText etPhone, @NonNull ImageView ivClearEmail, @NonNull ImageView ivClearPhone,
      @NonNull LinearLayout llExternalEmail, @NonNull LinearLayout llExternalPhone,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull CountryCodePicker countryCode, @NonNull TextView tvEmail,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.button = button;
    this.createAccountContainer = createAccountContainer;
    this.divider = divider;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.ivClearEmail = ivClearEmail;
    this.ivClearPhone = ivClearPhone;
    this.llExternalEmail = llExternalEmail;
    this.llExternalPhone = llExternalPhone;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.countryCode = countryCode;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddExternalChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned View is the layout
    // root itself and not parent; passing parent still lets the inflater build layout params from
    // it. When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_add_external_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddExternalChannelBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id that failed, and
    // the code after the block turns that id into a name.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if both etEmail and
    // tvPhone are absent, only etEmail is reported. A view that exists under the right id but has
    // another class makes the cast throw ClassCastException instead.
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

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivClearEmail;
      ImageView ivClearEmail = (ImageView) rootView.findViewById(id);
      if (ivClearEmail == null) {
        break missingId;
      }

      id = R.id.ivClearPhone;
      ImageView ivClearPhone = (ImageView) rootView.findViewById(id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.llExternalEmail;
      LinearLayout llExternalEmail = (LinearLayout) rootView.findViewById(id);
      if (llExternalEmail == null) {
        break missingId;
      }

      id = R.id.llExternalPhone;
      LinearLayout llExternalPhone = (LinearLayout) rootView.findViewById(id);
      if (llExternalPhone == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup happens here: the scrollView field is the root itself. This cast throws
      // ClassCastException if the root is not a ScrollView, and it is reached only after the ten
      // earlier lookups have succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvCountryCode;
      CountryCodePicker countryCode = (CountryCodePicker) rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = (TextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new AddExternalChannelBinding((ScrollView) rootView, button, createAccountContainer,
          divider, etEmail, etPhone, ivClearEmail, ivClearPhone, llExternalEmail, llExternalPhone,
          progressBar, scrollView, countryCode, tvEmail, tvPhone);
    }
    // getResourceName gives the full package:type/entry name of the failing id, and that name is
    // appended to the message; a missing view always ends in NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
