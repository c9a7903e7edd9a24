/*
 * Binds the fragment_reminder_plan_type layout: a ScrollView root holding a button, a progress bar
 * and two SwitchCompat toggles. inflate builds the tree and calls bind. bind resolves each of the
 * four children by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class ReminderPlanTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view must be an AppCompat SwitchCompat; a platform Switch with this id fails the cast in
   * bind. The same holds for smogCheckSwitch.
   */
  @NonNull
  public final SwitchCompat registrationSwitch;

  @NonNull
  public final SwitchCompat smogCheckSwitch;

  private ReminderPlanTypeBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull ProgressBar progressBar, @NonNull SwitchCompat registrationSwitch,
      @NonNull SwitchCompat smogCheckSwitch) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.registrationSwitch = registrationSwitch;
    this.smogCheckSwitch = smogCheckSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderPlanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root is returned. It is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_reminder_plan_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderPlanTypeBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order button, progressBar, registrationSwitch, smogCheckSwitch. For example,
    // if both switches are missing, only registrationSwitch is reported.
    missingId: {
      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.registrationSwitch;
      SwitchCompat registrationSwitch = (SwitchCompat) rootView.findViewById(id);
      if (registrationSwitch == null) {
        break missingId;
      }

      id = R.id.smogCheckSwitch;
      SwitchCompat smogCheckSwitch = (SwitchCompat) rootView.findViewById(id);
      if (smogCheckSwitch == null) {
        break missingId;
      }

      // The root must be a ScrollView; this cast throws ClassCastException otherwise, after all
      // four lookups have succeeded.
      return new ReminderPlanTypeBinding((ScrollView) rootView, button, progressBar,
          registrationSwitch, smogCheckSwitch);
    }
    // Reached only by a break; id holds the first missing id, which is expanded to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
