/*
 * Holds typed references to the item_schedule layout, a LinearLayout root with a day CheckBox and
 * a divider view. inflate creates it, and bind resolves both children, throwing if either ID is
 * absent.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class ScheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox dayCheckBox;

  @NonNull
  public final View divider;

  private ScheduleItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox dayCheckBox,
      @NonNull View divider) {
    this.rootView = rootView;
    this.dayCheckBox = dayCheckBox;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView only on request, so the returned binding
    // always wraps the item root.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cbDay;
      // A view under R.id.cbDay that is not a CheckBox fails this cast before the null check.
      CheckBox dayCheckBox = (CheckBox) rootView.findViewById(id);
      if (dayCheckBox == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider stays an uncast View, so only its presence is checked.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root must be a LinearLayout for the cast to hold.
      return new ScheduleItemBinding((LinearLayout) rootView, dayCheckBox, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
