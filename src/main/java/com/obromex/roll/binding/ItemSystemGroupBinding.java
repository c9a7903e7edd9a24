/*
 * Gives typed access to the views of the item_system_group layout under a ConstraintLayout root.
 * inflate creates the tree and delegates to bind. bind casts the root into layout, then requires
 * divider, groupSwitch and tvName in order, returning a complete immutable binding or throwing for
 * the first missing id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.customviews.SwitchWithText;
import com.obromex.radiusfleet.R;

public final class ItemSystemGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, taken by casting the root in bind, not by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View divider;

  /**
   * The view with the groupSwitch id must be a SwitchWithText or a subclass, because the generic
   * lookup result is cast on assignment.
   */
  @NonNull
  public final SwitchWithText groupSwitch;

  @NonNull
  public final TextView name;

  private ItemSystemGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull View divider,
      @NonNull SwitchWithText groupSwitch, @NonNull TextView name) {
    this.rootView = rootView;
    this.layout = layout;
    this.divider = divider;
    this.groupSwitch = groupSwitch;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the layout params. Attaching is done below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.item_system_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemGroupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // This is typed as a plain View, so only the presence of divider is enforced.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupSwitch;
      SwitchWithText groupSwitch = rootView.findViewById(id);
      if (groupSwitch == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reaching this line means the root cast and all three lookups have succeeded.
      return new ItemSystemGroupBinding((ConstraintLayout) rootView, layout, divider, groupSwitch,
          name);
    }
    // id is the last one tried, so the message names the first of divider, groupSwitch or tvName
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
