/*
 * Binds the fragment_idle_detected_plan_type layout: a ScrollView root with a button, a progress
 * bar and two SwitchCompat toggles. inflate creates the tree and calls bind. bind finds each of
 * the four children by id in order and throws a NullPointerException naming the first one that is
 * absent.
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

public final class IdlePlanTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  /**
   * The view must be an AppCompat SwitchCompat. A platform Switch under this id is not a
   * SwitchCompat, so the cast in bind would fail.
   */
  @NonNull
  public final SwitchCompat idlingSwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat ptoEngagementSwitch;

  private IdlePlanTypeBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull SwitchCompat idlingSwitch, @NonNull ProgressBar progressBar,
      @NonNull SwitchCompat ptoEngagementSwitch) {
    this.rootView = rootView;
    this.button = button;
    this.idlingSwitch = idlingSwitch;
    this.progressBar = progressBar;
    this.ptoEngagementSwitch = ptoEngagementSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IdlePlanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that its own root comes back. It is
    // attached by addView only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_idle_detected_plan_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdlePlanTypeBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order button, idlingSwitch, progressBar, ptoEngagementSwitch. The first null
    // breaks out, and id keeps that view's id for the message.
    missingId: {
      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.idlingSwitch;
      SwitchCompat idlingSwitch = (SwitchCompat) rootView.findViewById(id);
      if (idlingSwitch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ptoEngagementSwitch;
      SwitchCompat ptoEngagementSwitch = (SwitchCompat) rootView.findViewById(id);
      if (ptoEngagementSwitch == null) {
        break missingId;
      }

      // The root must be a ScrollView, otherwise this cast throws ClassCastException after all
      // four lookups have passed.
      return new IdlePlanTypeBinding((ScrollView) rootView, button, idlingSwitch, progressBar,
          ptoEngagementSwitch);
    }
    // The failing id is turned into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
