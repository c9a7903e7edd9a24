/*
 * Binds the thirty views of the notification plan add/edit layout to public final fields. They are
 * grouped as LinearLayout rows, two switches, labels, plain Views and count texts. inflate builds
 * the view tree and passes its root to bind. bind resolves each id in the same order as the fields
 * and stops at the first one that returns null. Only a full set of views reaches the private
 * constructor, so callers can read any field without null checks. The labelled block lets one
 * shared exit report whichever id failed, with no separate throw per lookup.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Holds the views of fragment_notification_plan_add_edit. Every one of the thirty views is
 * required, and the root must be a ScrollView. An instance exists only once all of them were
 * found.
 */
public final class NotificationPlanAddEditBinding implements ViewBinding {
  /**
   * The root, kept private and exposed only through getRoot with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up under the id button, a name shared with other bindings here; the search covers only
   * this root's tree.
   */
  @NonNull
  public final Button button;

  /**
   * First of nine LinearLayout fields. All are required, so removing any of their ids from the
   * layout makes bind throw before the holder exists.
   */
  @NonNull
  public final LinearLayout llAllVehicles;

  @NonNull
  public final LinearLayout llChooseGroup;

  @NonNull
  public final LinearLayout llChooseVehicle;

  @NonNull
  public final LinearLayout llExternalCellphone;

  @NonNull
  public final LinearLayout llExternalEmail;

  @NonNull
  public final LinearLayout llInternalUsers;

  @NonNull
  public final LinearLayout llNotificationBy;

  @NonNull
  public final LinearLayout llPlanTittle;

  @NonNull
  public final LinearLayout llPlanType;

  /**
   * One of two SwitchCompat fields, along with stateAllVehicles. Swapping them in the constructor
   * call would compile yet bind each switch to the other's field.
   */
  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat stateAllVehicles;

  @NonNull
  public final TextView tvAddExternalCellphoneToNotify;

  @NonNull
  public final TextView tvAddExternalEmailToNotify;

  @NonNull
  public final TextView tvAllVehicles;

  @NonNull
  public final TextView tvChooseGroup;

  @NonNull
  public final TextView tvChooseInternalUsersToNotify;

  @NonNull
  public final TextView tvChooseVehicle;

  @NonNull
  public final TextView tvNotificationBy;

  /**
   * The row is llPlanTittle and this label is tvPlanTitle. Each id must match the layout exactly
   * as spelled.
   */
  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPlanType;

  /**
   * The four v-prefixed fields are typed as plain View, so their ids may sit on any widget class
   * without failing the lookup.
   */
  @NonNull
  public final View vExternalCellphone;

  @NonNull
  public final View vExternalEmail;

  @NonNull
  public final View vInternalUsers;

  @NonNull
  public final View vNotificationBy;

  /**
   * The four count TextViews come last here and in bind, after the plain Views, so the field,
   * parameter and lookup orders all agree.
   */
  @NonNull
  public final TextView externalCountText;

  @NonNull
  public final TextView groupCountText;

  @NonNull
  public final TextView userCountText;

  @NonNull
  public final TextView vehicleCountText;

  /**
   * Private, so only bind calls it, and only after every lookup succeeded. Many parameters share a
   * type (nine LinearLayout, thirteen TextView, four View, two SwitchCompat), so swapping two
   * arguments compiles yet binds the wrong views. The order must match the parameter list.
   */
  private NotificationPlanAddEditBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull LinearLayout llAllVehicles, @NonNull LinearLayout llChooseGroup,
      @NonNull LinearLayout llChooseVehicle, @NonNull LinearLayout llExternalCellphone,
      @NonNull LinearLayout llExternalEmail, @NonNull LinearLayout llInternalUsers,
      @NonNull LinearLayout llNotificationBy, @NonNull LinearLayout llPlanTittle,
      @NonNull LinearLayout llPlanType, @NonNull SwitchCompat notificationSwitch,
      @NonNull ProgressBar progressBar, @NonNull SwitchCompat stateAllVehicles,
      @NonNull TextView tvAddExternalCellphoneToNotify,
      @NonNull TextView tvAddExternalEmailToNotify, @NonNull TextView tvAllVehicles,
      @NonNull TextView tvChooseGroup, @NonNull TextView tvChooseInternalUsersToNotify,
      @NonNull TextView tvChooseVehicle, @NonNull TextView tvNotificationBy,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvPlanType,
      @NonNull View vExternalCellphone, @NonNull View vExternalEmail, @NonNull View vInternalUsers,
      @NonNull View vNotificationBy, @NonNull TextView externalCountText,
      @NonNull TextView groupCountText, @NonNull TextView userCountText,
      @NonNull TextView vehicleCountText) {
    // Plain field copies in parameter order. No view is checked here, since bind already did all
    // validation.
    this.rootView = rootView;
    this.button = button;
    this.llAllVehicles = llAllVehicles;
    this.llChooseGroup = llChooseGroup;
    this.llChooseVehicle = llChooseVehicle;
    this.llExternalCellphone = llExternalCellphone;
    this.llExternalEmail = llExternalEmail;
    this.llInternalUsers = llInternalUsers;
    this.llNotificationBy = llNotificationBy;
    this.llPlanTittle = llPlanTittle;
    this.llPlanType = llPlanType;
    this.notificationSwitch = notificationSwitch;
    this.progressBar = progressBar;
    this.stateAllVehicles = stateAllVehicles;
    this.tvAddExternalCellphoneToNotify = tvAddExternalCellphoneToNotify;
    this.tvAddExternalEmailToNotify = tvAddExternalEmailToNotify;
    this.tvAllVehicles = tvAllVehicles;
    this.tvChooseGroup = tvChooseGroup;
    this.tvChooseInternalUsersToNotify = tvChooseInternalUsersToNotify;
    this.tvChooseVehicle = tvChooseVehicle;
    this.tvNotificationBy = tvNotificationBy;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPlanType = tvPlanType;
    this.vExternalCellphone = vExternalCellphone;
    this.vExternalEmail = vExternalEmail;
    this.vInternalUsers = vInternalUsers;
    this.vNotificationBy = vNotificationBy;
    this.externalCountText = externalCountText;
    this.groupCountText = groupCountText;
    this.userCountText = userCountText;
    this.vehicleCountText = vehicleCountText;
  }

  /**
   * Returns the exact root object bind received, so getRoot().findViewById reaches the same views
   * held in the fields.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPlanAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. When attachToParent is
    // true the root is added afterwards, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notification_plan_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all validation, so a layout missing any of the thirty ids fails here with a
    // NullPointerException naming that id.
    return bind(root);
  }

  @NonNull
  public static NotificationPlanAddEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null ends the search. With two ids missing, only
      // the one earlier in this order is reported.
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.llAllVehicles;
      // Assigning to LinearLayout checks the found view's class. An id placed on a different
      // widget type throws ClassCastException instead of the missing-view message.
      LinearLayout llAllVehicles = rootView.findViewById(id);
      if (llAllVehicles == null) {
        break missingId;
      }

      id = R.id.llChooseGroup;
      LinearLayout llChooseGroup = rootView.findViewById(id);
      if (llChooseGroup == null) {
        break missingId;
      }

      id = R.id.llChooseVehicle;
      LinearLayout llChooseVehicle = rootView.findViewById(id);
      if (llChooseVehicle == null) {
        break missingId;
      }

      id = R.id.llExternalCellphone;
      LinearLayout llExternalCellphone = rootView.findViewById(id);
      if (llExternalCellphone == null) {
        break missingId;
      }

      id = R.id.llExternalEmail;
      LinearLayout llExternalEmail = rootView.findViewById(id);
      if (llExternalEmail == null) {
        break missingId;
      }

      id = R.id.llInternalUsers;
      LinearLayout llInternalUsers = rootView.findViewById(id);
      if (llInternalUsers == null) {
        break missingId;
      }

      id = R.id.llNotificationBy;
      LinearLayout llNotificationBy = rootView.findViewById(id);
      if (llNotificationBy == null) {
        break missingId;
      }

      id = R.id.llPlanTittle;
      LinearLayout llPlanTittle = rootView.findViewById(id);
      if (llPlanTittle == null) {
        break missingId;
      }

      id = R.id.llPlanType;
      LinearLayout llPlanType = rootView.findViewById(id);
      if (llPlanType == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      // A view under this id that is not a SwitchCompat fails the checked assignment with
      // ClassCastException.
      SwitchCompat notificationSwitch = rootView.findViewById(id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // stateAllVehicles is the second SwitchCompat, found two steps after notificationSwitch with
      // progressBar in between.
      id = R.id.stateAllVehicles;
      SwitchCompat stateAllVehicles = rootView.findViewById(id);
      if (stateAllVehicles == null) {
        break missingId;
      }

      // The TextView lookups start here. Nine run now, and four more follow the View-typed
      // lookups.
      id = R.id.tvAddExternalCellphoneToNotify;
      TextView tvAddExternalCellphoneToNotify = rootView.findViewById(id);
      if (tvAddExternalCellphoneToNotify == null) {
        break missingId;
      }

      id = R.id.tvAddExternalEmailToNotify;
      TextView tvAddExternalEmailToNotify = rootView.findViewById(id);
      if (tvAddExternalEmailToNotify == null) {
        break missingId;
      }

      id = R.id.tvAllVehicles;
      TextView tvAllVehicles = rootView.findViewById(id);
      if (tvAllVehicles == null) {
        break missingId;
      }

      id = R.id.tvChooseGroup;
      TextView tvChooseGroup = rootView.findViewById(id);
      if (tvChooseGroup == null) {
        break missingId;
      }

      id = R.id.tvChooseInternalUsersToNotify;
      TextView tvChooseInternalUsersToNotify = rootView.findViewById(id);
      if (tvChooseInternalUsersToNotify == null) {
        break missingId;
      }

      id = R.id.tvChooseVehicle;
      TextView tvChooseVehicle = rootView.findViewById(id);
      if (tvChooseVehicle == null) {
        break missingId;
      }

      id = R.id.tvNotificationBy;
      TextView tvNotificationBy = rootView.findViewById(id);
      if (tvNotificationBy == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = rootView.findViewById(id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvPlanType;
      TextView tvPlanType = rootView.findViewById(id);
      if (tvPlanType == null) {
        break missingId;
      }

      // View-typed results skip any class check; only presence matters for these four.
      id = R.id.vExternalCellphone;
      View vExternalCellphone = rootView.findViewById(id);
      if (vExternalCellphone == null) {
        break missingId;
      }

      id = R.id.vExternalEmail;
      View vExternalEmail = rootView.findViewById(id);
      if (vExternalEmail == null) {
        break missingId;
      }

      id = R.id.vInternalUsers;
      View vInternalUsers = rootView.findViewById(id);
      if (vInternalUsers == null) {
        break missingId;
      }

      id = R.id.vNotificationBy;
      View vNotificationBy = rootView.findViewById(id);
      if (vNotificationBy == null) {
        break missingId;
      }

      // The count texts are looked up last, so an absent externalCountText is reported only when
      // every earlier view exists.
      id = R.id.externalCountText;
      TextView externalCountText = rootView.findViewById(id);
      if (externalCountText == null) {
        break missingId;
      }

      id = R.id.groupCountText;
      TextView groupCountText = rootView.findViewById(id);
      if (groupCountText == null) {
        break missingId;
      }

      id = R.id.userCountText;
      TextView userCountText = rootView.findViewById(id);
      if (userCountText == null) {
        break missingId;
      }

      id = R.id.vehicleCountText;
      TextView vehicleCountText = rootView.findViewById(id);
      if (vehicleCountText == null) {
        break missingId;
      }

      // The argument order mirrors the constructor parameters one for one. The ScrollView cast
      // comes after all thirty lookups, so a wrong root type throws ClassCastException only
      // when every view was found.
      return new NotificationPlanAddEditBinding((ScrollView) rootView, button, llAllVehicles,
          llChooseGroup, llChooseVehicle, llExternalCellphone, llExternalEmail, llInternalUsers,
          llNotificationBy, llPlanTittle, llPlanType, notificationSwitch, progressBar,
          stateAllVehicles, tvAddExternalCellphoneToNotify, tvAddExternalEmailToNotify,
          tvAllVehicles, tvChooseGroup, tvChooseInternalUsersToNotify, tvChooseVehicle,
          tvNotificationBy, tvPlanTitle, tvPlanType, vExternalCellphone, vExternalEmail,
          vInternalUsers, vNotificationBy, externalCountText, groupCountText, userCountText,
          vehicleCountText);
    }
    // id holds the failing lookup. For example, it is R.id.llPlanType when the first nine views
    // are found and that one is not. getResourceName turns the id into the package-qualified name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here even though no null was dereferenced, so callers that
    // catch it see this message with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
