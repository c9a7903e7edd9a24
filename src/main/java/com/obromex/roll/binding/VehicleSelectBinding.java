/*
 * Holds typed references to the fragment_vehicle_select layout: a ConstraintLayout root with a
 * button, a progress bar, two SwitchWithText toggles, nine text views, two dividers and two
 * RelativeLayout chooser containers. inflate builds the tree and passes it to bind, which looks up
 * seventeen IDs in order and throws on the first missing one. The layout field is not looked up by
 * ID: it is the root itself, so it and getRoot() return the same object.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.customviews.SwitchWithText;
import com.obromex.radiusfleet.R;

public final class VehicleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Refers to the same ConstraintLayout as rootView. Because it is public, callers can reach the
   * root through either this field or getRoot().
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RelativeLayout groupChooserContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * SwitchWithText comes from com.obromex.customviews. Both toggles are cast to it, so any view
   * under these IDs that is not a SwitchWithText fails with ClassCastException.
   */
  @NonNull
  public final SwitchWithText stateAllVehicles;

  @NonNull
  public final SwitchWithText stateNotification;

  @NonNull
  public final TextView tvAllVehicles;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvChooseGroup;

  /**
   * Bound from R.id.tvChooseGroupCount, separately from tvChooseGroup; both labels must exist.
   */
  @NonNull
  public final TextView tvChooseGroupCount;

  @NonNull
  public final TextView tvDefinedWarning;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNotificationDescription;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvVehicleChoose;

  /**
   * The divider fields are plain View. allVehiclesDivider comes from R.id.vAllVehicles, and
   * notificationDescriptionDivider from R.id.vNotificationDescription.
   */
  @NonNull
  public final View allVehiclesDivider;

  @NonNull
  public final View notificationDescriptionDivider;

  @NonNull
  public final RelativeLayout vehicleChooserContainer;

  private VehicleSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout layout, @NonNull RelativeLayout groupChooserContainer,
      @NonNull ProgressBar progressBar, @NonNull SwitchWithText stateAllVehicles,
      @NonNull SwitchWithText stateNotification, @NonNull TextView tvAllVehicles,
      @NonNull TextView tvChoose, @NonNull TextView tvChooseGroup,
      @NonNull TextView tvChooseGroupCount, @NonNull TextView tvDefinedWarning,
      @NonNull TextView tvDescription, @NonNull TextView tvNotificationDescription,
      @NonNull TextView tvNotifications, @NonNull TextView tvVehicleChoose,
      @NonNull View allVehiclesDivider, @NonNull View notificationDescriptionDivider,
      @NonNull RelativeLayout vehicleChooserContainer) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.groupChooserContainer = groupChooserContainer;
    this.progressBar = progressBar;
    this.stateAllVehicles = stateAllVehicles;
    this.stateNotification = stateNotification;
    this.tvAllVehicles = tvAllVehicles;
    this.tvChoose = tvChoose;
    this.tvChooseGroup = tvChooseGroup;
    this.tvChooseGroupCount = tvChooseGroupCount;
    this.tvDefinedWarning = tvDefinedWarning;
    this.tvDescription = tvDescription;
    this.tvNotificationDescription = tvNotificationDescription;
    this.tvNotifications = tvNotifications;
    this.tvVehicleChoose = tvVehicleChoose;
    this.allVehiclesDivider = allVehiclesDivider;
    this.notificationDescriptionDivider = notificationDescriptionDivider;
    this.vehicleChooserContainer = vehicleChooserContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView attaches the root afterwards when
    // requested, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_vehicle_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Unlike every other field, layout is taken from the root by a cast rather than by
      // findViewById, so id is not updated and no null check is needed. This cast runs before the
      // remaining lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException here, even if later children are also missing.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.groupChooserContainer;
      RelativeLayout groupChooserContainer = (RelativeLayout) rootView.findViewById(id);
      if (groupChooserContainer == null) {
        break missingId;
      }

      // R.id.progressBar and R.id.button are ID names shared with other layouts here. findViewById
      // limits the search to this root's subtree.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stateAllVehicles;
      SwitchWithText stateAllVehicles = (SwitchWithText) rootView.findViewById(id);
      if (stateAllVehicles == null) {
        break missingId;
      }

      id = R.id.stateNotification;
      SwitchWithText stateNotification = (SwitchWithText) rootView.findViewById(id);
      if (stateNotification == null) {
        break missingId;
      }

      id = R.id.tvAllVehicles;
      TextView tvAllVehicles = (TextView) rootView.findViewById(id);
      if (tvAllVehicles == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = (TextView) rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvChooseGroup;
      TextView tvChooseGroup = (TextView) rootView.findViewById(id);
      if (tvChooseGroup == null) {
        break missingId;
      }

      // Checked right after tvChooseGroup. A missing count label yields its own name even when
      // tvChooseGroup exists.
      id = R.id.tvChooseGroupCount;
      TextView tvChooseGroupCount = (TextView) rootView.findViewById(id);
      if (tvChooseGroupCount == null) {
        break missingId;
      }

      id = R.id.tvDefinedWarning;
      TextView tvDefinedWarning = (TextView) rootView.findViewById(id);
      if (tvDefinedWarning == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNotificationDescription;
      TextView tvNotificationDescription = (TextView) rootView.findViewById(id);
      if (tvNotificationDescription == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      TextView tvNotifications = (TextView) rootView.findViewById(id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tvVehicleChoose;
      TextView tvVehicleChoose = (TextView) rootView.findViewById(id);
      if (tvVehicleChoose == null) {
        break missingId;
      }

      id = R.id.vAllVehicles;
      View allVehiclesDivider = rootView.findViewById(id);
      if (allVehiclesDivider == null) {
        break missingId;
      }

      id = R.id.vNotificationDescription;
      View notificationDescriptionDivider = rootView.findViewById(id);
      if (notificationDescriptionDivider == null) {
        break missingId;
      }

      id = R.id.vehicleChooserContainer;
      // The last lookup. The exception names vehicleChooserContainer only when all sixteen earlier
      // lookups succeeded.
      RelativeLayout vehicleChooserContainer = (RelativeLayout) rootView.findViewById(id);
      if (vehicleChooserContainer == null) {
        break missingId;
      }

      // The long argument list must keep the constructor's order. Most neighbours are TextView, so
      // a swap would compile yet bind labels to the wrong fields. The root and layout arguments
      // are the same object.
      return new VehicleSelectBinding((ConstraintLayout) rootView, button, layout,
          groupChooserContainer, progressBar, stateAllVehicles, stateNotification, tvAllVehicles,
          tvChoose, tvChooseGroup, tvChooseGroupCount, tvDefinedWarning, tvDescription,
          tvNotificationDescription, tvNotifications, tvVehicleChoose, allVehiclesDivider,
          notificationDescriptionDivider, vehicleChooserContainer);
    }
    // At this point id holds the last ID assigned before the break, which is the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
