/*
 * Binds the start/stop screen, a LinearLayout root holding a ConstraintLayout, a SwitchWithText
 * and a TextView. inflate creates the tree and always passes it to bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.customviews.SwitchWithText;
import com.obromex.radiusfleet.R;

public final class FragmentStartStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the lStartStop id as a child of the root, unlike bindings whose root is itself the
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout startStopLayout;

  @NonNull
  public final SwitchWithText startStopSwitch;

  @NonNull
  public final TextView startStopText;

  private FragmentStartStopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout startStopLayout, @NonNull SwitchWithText startStopSwitch,
      @NonNull TextView startStopText) {
    this.rootView = rootView;
    this.startStopLayout = startStopLayout;
    this.startStopSwitch = startStopSwitch;
    this.startStopText = startStopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartStopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the explicit addView below, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.fragment_start_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartStopBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id pointing at the absent view;
    // lStartStop is reported ahead of the switch and the text if several are missing.
    missingId: {
      id = R.id.lStartStop;
      ConstraintLayout startStopLayout = (ConstraintLayout) rootView.findViewById(id);
      if (startStopLayout == null) {
        break missingId;
      }

      id = R.id.startStopSwitch;
      // The lookup casts to SwitchWithText, so the layout element must be that class or a
      // subclass, or a ClassCastException is thrown.
      SwitchWithText startStopSwitch = (SwitchWithText) rootView.findViewById(id);
      if (startStopSwitch == null) {
        break missingId;
      }

      id = R.id.tvStartStopText;
      TextView startStopText = (TextView) rootView.findViewById(id);
      if (startStopText == null) {
        break missingId;
      }

      return new FragmentStartStopBinding((LinearLayout) rootView, startStopLayout, startStopSwitch,
          startStopText);
    }
    // getResourceName turns the failing id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
