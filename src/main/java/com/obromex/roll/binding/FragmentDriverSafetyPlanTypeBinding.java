/*
 * Binds the driver safety plan type layout, a ScrollView root holding a button, a progress bar and
 * seven SwitchCompat toggles. inflate creates the tree and passes it to bind. bind resolves all
 * nine children before it constructs anything, so callers either get a binding with every switch
 * available or an exception naming the first absent ID. Callers reach each toggle through its own
 * public field rather than by calling findViewById themselves.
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

public final class FragmentDriverSafetyPlanTypeBinding implements ViewBinding {
  /**
   * Declared as ScrollView because the layout's root element must be one; bind casts to this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final SwitchCompat crashSwitch;

  @NonNull
  public final SwitchCompat harshAccelerationSwitch;

  @NonNull
  public final SwitchCompat harshBrakingSwitch;

  @NonNull
  public final SwitchCompat harshTurnSwitch;

  @NonNull
  public final SwitchCompat phoneCallSwitch;

  @NonNull
  public final SwitchCompat phoneUsageSwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat speedingSwitch;

  /**
   * Takes the root and all nine children at once; only bind calls it, after every lookup has
   * succeeded.
   */
  private FragmentDriverSafetyPlanTypeBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull SwitchCompat crashSwitch, @NonNull SwitchCompat harshAccelerationSwitch,
      @NonNull SwitchCompat harshBrakingSwitch, @NonNull SwitchCompat harshTurnSwitch,
      @NonNull SwitchCompat phoneCallSwitch, @NonNull SwitchCompat phoneUsageSwitch,
      @NonNull ProgressBar progressBar, @NonNull SwitchCompat speedingSwitch) {
    this.rootView = rootView;
    this.button = button;
    this.crashSwitch = crashSwitch;
    this.harshAccelerationSwitch = harshAccelerationSwitch;
    this.harshBrakingSwitch = harshBrakingSwitch;
    this.harshTurnSwitch = harshTurnSwitch;
    this.phoneCallSwitch = phoneCallSwitch;
    this.phoneUsageSwitch = phoneUsageSwitch;
    this.progressBar = progressBar;
    this.speedingSwitch = speedingSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverSafetyPlanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that root is the ScrollView itself rather than the parent. Attaching
    // is then done by hand, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_driver_safety_plan_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverSafetyPlanTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Nine lookups, each checked straight away. The order matters only for error reporting: with
    // harshBrakingSwitch and speedingSwitch both absent, the message names harshBrakingSwitch,
    // because it is checked fourth and speedingSwitch last.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, and assigning the result to a
      // SwitchCompat variable casts it. A view with this ID that is not a SwitchCompat throws
      // ClassCastException instead of reaching the missing-view path.
      id = R.id.crashSwitch;
      SwitchCompat crashSwitch = rootView.findViewById(id);
      if (crashSwitch == null) {
        break missingId;
      }

      id = R.id.harshAccelerationSwitch;
      SwitchCompat harshAccelerationSwitch = rootView.findViewById(id);
      if (harshAccelerationSwitch == null) {
        break missingId;
      }

      id = R.id.harshBrakingSwitch;
      SwitchCompat harshBrakingSwitch = rootView.findViewById(id);
      if (harshBrakingSwitch == null) {
        break missingId;
      }

      id = R.id.harshTurnSwitch;
      SwitchCompat harshTurnSwitch = rootView.findViewById(id);
      if (harshTurnSwitch == null) {
        break missingId;
      }

      id = R.id.phoneCallSwitch;
      SwitchCompat phoneCallSwitch = rootView.findViewById(id);
      if (phoneCallSwitch == null) {
        break missingId;
      }

      id = R.id.phoneUsageSwitch;
      SwitchCompat phoneUsageSwitch = rootView.findViewById(id);
      if (phoneUsageSwitch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speedingSwitch;
      SwitchCompat speedingSwitch = rootView.findViewById(id);
      if (speedingSwitch == null) {
        break missingId;
      }

      // The final cast needs the root to be a ScrollView. All switches were checked non-null
      // before this point, so the constructor receives no nulls.
      return new FragmentDriverSafetyPlanTypeBinding((ScrollView) rootView, button, crashSwitch,
          harshAccelerationSwitch, harshBrakingSwitch, harshTurnSwitch, phoneCallSwitch,
          phoneUsageSwitch, progressBar, speedingSwitch);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
