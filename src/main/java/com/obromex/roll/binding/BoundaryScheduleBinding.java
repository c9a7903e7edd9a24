/*
 * Binds the fragment_boundary_schedule layout, whose root is a ScrollView, to typed fields for its
 * save button, the start, end and scheduling rows, their time texts, a RecyclerView and a
 * SwitchWithText. inflate builds the tree without attaching it, optionally adds it to the parent
 * itself, then calls bind. bind fills the fields in one pass and fails on the first id it cannot
 * find. The fields are final and set only through the private constructor, so a binding never
 * holds a null view.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.customviews.SwitchWithText;
import com.obromex.radiusfleet.R;

public final class BoundaryScheduleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button saveScheduleButton;

  @NonNull
  public final RelativeLayout endTimeLayout;

  @NonNull
  public final RelativeLayout schedulingLayout;

  @NonNull
  public final RelativeLayout startTimeLayout;

  @NonNull
  public final RecyclerView scheduleRecyclerView;

  @NonNull
  public final SwitchWithText schedulingSwitch;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startTimeText;

  private BoundaryScheduleBinding(@NonNull ScrollView rootView, @NonNull Button saveScheduleButton,
      @NonNull RelativeLayout endTimeLayout, @NonNull RelativeLayout schedulingLayout,
      @NonNull RelativeLayout startTimeLayout, @NonNull RecyclerView scheduleRecyclerView,
      @NonNull SwitchWithText schedulingSwitch, @NonNull TextView endTimeText,
      @NonNull TextView startTimeText) {
    this.rootView = rootView;
    this.saveScheduleButton = saveScheduleButton;
    this.endTimeLayout = endTimeLayout;
    this.schedulingLayout = schedulingLayout;
    this.startTimeLayout = startTimeLayout;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.schedulingSwitch = schedulingSwitch;
    this.endTimeText = endTimeText;
    this.startTimeText = startTimeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoundaryScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself rather than the parent, which
    // is the view bind needs to receive.
    View root = inflater.inflate(R.layout.fragment_boundary_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoundaryScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order; if several views are missing, only the first one in this
      // order is named in the exception.
      id = R.id.btnSaveSchedule;
      Button saveScheduleButton = rootView.findViewById(id);
      if (saveScheduleButton == null) {
        break missingId;
      }

      id = R.id.lEndTime;
      RelativeLayout endTimeLayout = rootView.findViewById(id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.lScheduling;
      RelativeLayout schedulingLayout = rootView.findViewById(id);
      if (schedulingLayout == null) {
        break missingId;
      }

      id = R.id.lStartTime;
      RelativeLayout startTimeLayout = rootView.findViewById(id);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.rvSchedule;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth under the ScrollView.
      RecyclerView scheduleRecyclerView = rootView.findViewById(id);
      if (scheduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.switchScheduling;
      SwitchWithText schedulingSwitch = rootView.findViewById(id);
      if (schedulingSwitch == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView endTimeText = rootView.findViewById(id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView startTimeText = rootView.findViewById(id);
      if (startTimeText == null) {
        break missingId;
      }

      // The root's type is checked only here, after all lookups; a root of another type passes the
      // checks above and then fails with ClassCastException.
      return new BoundaryScheduleBinding((ScrollView) rootView, saveScheduleButton, endTimeLayout,
          schedulingLayout, startTimeLayout, scheduleRecyclerView, schedulingSwitch, endTimeText,
          startTimeText);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
