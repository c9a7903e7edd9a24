/*
 * Gives typed access to the views of the user add settings screen, whose root is a ScrollView.
 * inflate builds the view tree from R.layout.fragment_user_add_setting and hands it to bind. bind
 * looks each child up by ID in a fixed order, wraps one included sub-layout in its own
 * TrackingOptionsBinding, and passes all results positionally to the private constructor. The
 * first lookup that returns null ends the search and bind throws naming that ID, so an instance
 * exists only when every lookup succeeded.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.customviews.SwitchWithText;
import com.obromex.radiusfleet.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances hold only final references, so a binding stays tied to the one view tree it was bound
 * to. Binding a new tree means calling bind or inflate again.
 */
public final class UserAddSettingBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot().
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like each view field here, it is set once by bind from the lookup of the same-named ID. The
   * layout view must be a SwitchCompat or a subclass of it.
   */
  @NonNull
  public final SwitchCompat boundarySetupState;

  /**
   * If the tree holds several views with ID button, this field gets whichever one findViewById's
   * traversal reaches first.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final SwitchCompat cameraAccessState;

  /**
   * From here through clVideoAccess the fields are ConstraintLayout containers. The layout must
   * declare each of these IDs on a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout clBoundarySetup;

  @NonNull
  public final ConstraintLayout clCameraAccess;

  @NonNull
  public final ConstraintLayout clCustomSchedule;

  @NonNull
  public final ConstraintLayout clDeviceAssignment;

  @NonNull
  public final ConstraintLayout clGroupSetup;

  @NonNull
  public final ConstraintLayout clLocationSetup;

  @NonNull
  public final ConstraintLayout clManagement;

  @NonNull
  public final ConstraintLayout clOwnerPrivileges;

  @NonNull
  public final ConstraintLayout clTracking;

  @NonNull
  public final ConstraintLayout clVideoAccess;

  @NonNull
  public final SwitchCompat customScheduleState;

  @NonNull
  public final SwitchCompat deviceAssignmentState;

  @NonNull
  public final SwitchCompat groupSetupState;

  @NonNull
  public final ConstraintLayout lResendInvite;

  /**
   * Held as a LinearLayout. If the layout puts another container type under this ID, bind fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout llFeaturesContainer;

  @NonNull
  public final SwitchCompat locationSetupState;

  /**
   * Typed as plain View, so bind accepts any kind of view under this ID and only checks that it is
   * present.
   */
  @NonNull
  public final View ownerPrivilegesDivider;

  /**
   * SwitchWithText comes from com.obromex.customviews. The view under this ID must be that class
   * or a subclass, not a SwitchCompat like the other state fields.
   */
  @NonNull
  public final SwitchWithText ownerPrivilegesState;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up separately from trackingSettingsInclude below; the two IDs are checked
   * independently.
   */
  @NonNull
  public final LinearLayout trackingSettings;

  /**
   * Holds a binding object, not a view. bind finds the included root by ID and passes it to
   * TrackingOptionsBinding.bind, so the included layout's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final TrackingOptionsBinding trackingSettingsInclude;

  /**
   * The TextView fields from here on are looked up in field order after the include. A missing one
   * is reported only if all earlier lookups succeeded.
   */
  @NonNull
  public final TextView tvBoundarySetup;

  @NonNull
  public final TextView tvBoundarySetupDescription;

  @NonNull
  public final TextView tvCameraAccess;

  @NonNull
  public final TextView tvCameraAccessDescription;

  @NonNull
  public final TextView tvCustomSchedule;

  @NonNull
  public final TextView tvCustomScheduleDescription;

  @NonNull
  public final TextView tvDeviceAssignment;

  @NonNull
  public final TextView tvDeviceAssignmentDescription;

  @NonNull
  public final TextView tvGroupSetup;

  @NonNull
  public final TextView tvGroupSetupDescription;

  @NonNull
  public final TextView tvLocationSetup;

  @NonNull
  public final TextView tvLocationSetupDescription;

  @NonNull
  public final TextView tvManagement;

  @NonNull
  public final TextView tvManagementDescription;

  @NonNull
  public final TextView tvManagementFeatures;

  @NonNull
  public final TextView tvManagementState;

  @NonNull
  public final TextView tvManagementVehicles;

  @NonNull
  public final TextView tvNameOfUser;

  @NonNull
  public final TextView tvOwnerPrivileges;

  @NonNull
  public final TextView tvTracking;

  @NonNull
  public final TextView tvTrackingDescription;

  /**
   * Typed as SwitchCompat, unlike the TextView fields around it, so the view under
   * R.id.tvTrackingState must be a SwitchCompat or a subclass.
   */
  @NonNull
  public final SwitchCompat tvTrackingState;

  @NonNull
  public final TextView tvTrackingVehicles;

  @NonNull
  public final TextView tvVideoAccess;

  @NonNull
  public final TextView tvVideoAccessDescription;

  /**
   * Last field and last lookup in bind. If it alone is missing, the error names videoAccessState
   * after all 49 earlier lookups have run.
   */
  @NonNull
  public final SwitchCompat videoAccessState;

  /**
   * Private, so bind is the only way to create an instance. Arguments are positional and many
   * share a type, so two swapped TextView or SwitchCompat arguments would still compile but wire
   * fields to the wrong views. bind's call must follow this parameter order exactly.
   */
  private UserAddSettingBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat boundarySetupState, @NonNull Button button,
      @NonNull SwitchCompat cameraAccessState, @NonNull ConstraintLayout clBoundarySetup,
      @NonNull ConstraintLayout clCameraAccess, @NonNull ConstraintLayout clCustomSchedule,
      @NonNull ConstraintLayout clDeviceAssignment, @NonNull ConstraintLayout clGroupSetup,
      @NonNull ConstraintLayout clLocationSetup, @NonNull ConstraintLayout clManagement,
      @NonNull ConstraintLayout clOwnerPrivileges, @NonNull ConstraintLayout clTracking,
      @NonNull ConstraintLayout clVideoAccess, @NonNull SwitchCompat customScheduleState,
      @NonNull SwitchCompat deviceAssignmentState, @NonNull SwitchCompat groupSetupState,
      @NonNull ConstraintLayout lResendInvite, @NonNull LinearLayout llFeaturesContainer,
      @NonNull SwitchCompat locationSetupState, @NonNull View ownerPrivilegesDivider,
      @NonNull SwitchWithText ownerPrivilegesState, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout trackingSettings, @NonNull TrackingOptionsBinding trackingSettingsInclude,
      @NonNull TextView tvBoundarySetup, @NonNull TextView tvBoundarySetupDescription,
      @NonNull TextView tvCameraAccess, @NonNull TextView tvCameraAccessDescription,
      @NonNull TextView tvCustomSchedule, @NonNull TextView tvCustomScheduleDescription,
      @NonNull TextView tvDeviceAssignment, @NonNull TextView tvDeviceAssignmentDescription,
      @NonNull TextView tvGroupSetup, @NonNull TextView tvGroupSetupDescription,
      @NonNull TextView tvLocationSetup, @NonNull TextView tvLocationSetupDescription,
      @NonNull TextView tvManagement, @NonNull TextView tvManagementDescription,
      @NonNull TextView tvManagementFeatures, @NonNull TextView tvManagementState,
      @NonNull TextView tvManagementVehicles, @NonNull TextView tvNameOfUser,
      @NonNull TextView tvOwnerPrivileges, @NonNull TextView tvTracking,
      @NonNull TextView tvTrackingDescription, @NonNull SwitchCompat tvTrackingState,
      @NonNull TextView tvTrackingVehicles, @NonNull TextView tvVideoAccess,
      @NonNull TextView tvVideoAccessDescription, @NonNull SwitchCompat videoAccessState) {
    // Assignments only; no view is checked again here, since bind has already shown every argument
    // is non-null.
    this.rootView = rootView;
    this.boundarySetupState = boundarySetupState;
    this.button = button;
    this.cameraAccessState = cameraAccessState;
    this.clBoundarySetup = clBoundarySetup;
    this.clCameraAccess = clCameraAccess;
    this.clCustomSchedule = clCustomSchedule;
    this.clDeviceAssignment = clDeviceAssignment;
    this.clGroupSetup = clGroupSetup;
    this.clLocationSetup = clLocationSetup;
    this.clManagement = clManagement;
    this.clOwnerPrivileges = clOwnerPrivileges;
    this.clTracking = clTracking;
    this.clVideoAccess = clVideoAccess;
    this.customScheduleState = customScheduleState;
    this.deviceAssignmentState = deviceAssignmentState;
    this.groupSetupState = groupSetupState;
    this.lResendInvite = lResendInvite;
    this.llFeaturesContainer = llFeaturesContainer;
    this.locationSetupState = locationSetupState;
    this.ownerPrivilegesDivider = ownerPrivilegesDivider;
    this.ownerPrivilegesState = ownerPrivilegesState;
    this.progressBar = progressBar;
    this.trackingSettings = trackingSettings;
    this.trackingSettingsInclude = trackingSettingsInclude;
    this.tvBoundarySetup = tvBoundarySetup;
    this.tvBoundarySetupDescription = tvBoundarySetupDescription;
    this.tvCameraAccess = tvCameraAccess;
    this.tvCameraAccessDescription = tvCameraAccessDescription;
    this.tvCustomSchedule = tvCustomSchedule;
    this.tvCustomScheduleDescription = tvCustomScheduleDescription;
    this.tvDeviceAssignment = tvDeviceAssignment;
    this.tvDeviceAssignmentDescription = tvDeviceAssignmentDescription;
    this.tvGroupSetup = tvGroupSetup;
    this.tvGroupSetupDescription = tvGroupSetupDescription;
    this.tvLocationSetup = tvLocationSetup;
    this.tvLocationSetupDescription = tvLocationSetupDescription;
    this.tvManagement = tvManagement;
    this.tvManagementDescription = tvManagementDescription;
    this.tvManagementFeatures = tvManagementFeatures;
    this.tvManagementState = tvManagementState;
    this.tvManagementVehicles = tvManagementVehicles;
    this.tvNameOfUser = tvNameOfUser;
    this.tvOwnerPrivileges = tvOwnerPrivileges;
    this.tvTracking = tvTracking;
    this.tvTrackingDescription = tvTrackingDescription;
    this.tvTrackingState = tvTrackingState;
    this.tvTrackingVehicles = tvTrackingVehicles;
    this.tvVideoAccess = tvVideoAccess;
    this.tvVideoAccessDescription = tvVideoAccessDescription;
    this.videoAccessState = videoAccessState;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView. bind guarantees this by casting the root
   * before construction.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static UserAddSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params from parent when one is given,
    // while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_user_add_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates the lookups to bind, so inflated views and views supplied from elsewhere go
    // through the same checks.
    return bind(root);
  }

  /**
   * Works on any view tree containing these IDs, whether from inflate or from a layout inflated
   * elsewhere. rootView itself must be a ScrollView, but that cast runs only after all lookups
   * succeed.
   */
  @NonNull
  public static UserAddSettingBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block and updated before each lookup, so after a break it still
    // names the lookup that failed.
    int id;
    // Each break jumps past the return to the throw below. The block cannot be left any other way,
    // because it ends with return.
    missingId: {
      id = R.id.boundarySetupState;
      // findViewById checks rootView and its descendants, and its result is cast to the declared
      // type here. A view with the right ID but the wrong class therefore throws
      // ClassCastException instead of reaching the missing-view path.
      SwitchCompat boundarySetupState = rootView.findViewById(id);
      if (boundarySetupState == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cameraAccessState;
      SwitchCompat cameraAccessState = rootView.findViewById(id);
      if (cameraAccessState == null) {
        break missingId;
      }

      id = R.id.clBoundarySetup;
      ConstraintLayout clBoundarySetup = rootView.findViewById(id);
      if (clBoundarySetup == null) {
        break missingId;
      }

      id = R.id.clCameraAccess;
      ConstraintLayout clCameraAccess = rootView.findViewById(id);
      if (clCameraAccess == null) {
        break missingId;
      }

      id = R.id.clCustomSchedule;
      ConstraintLayout clCustomSchedule = rootView.findViewById(id);
      if (clCustomSchedule == null) {
        break missingId;
      }

      id = R.id.clDeviceAssignment;
      ConstraintLayout clDeviceAssignment = rootView.findViewById(id);
      if (clDeviceAssignment == null) {
        break missingId;
      }

      id = R.id.clGroupSetup;
      ConstraintLayout clGroupSetup = rootView.findViewById(id);
      if (clGroupSetup == null) {
        break missingId;
      }

      id = R.id.clLocationSetup;
      ConstraintLayout clLocationSetup = rootView.findViewById(id);
      if (clLocationSetup == null) {
        break missingId;
      }

      id = R.id.clManagement;
      ConstraintLayout clManagement = rootView.findViewById(id);
      if (clManagement == null) {
        break missingId;
      }

      id = R.id.clOwnerPrivileges;
      ConstraintLayout clOwnerPrivileges = rootView.findViewById(id);
      if (clOwnerPrivileges == null) {
        break missingId;
      }

      id = R.id.clTracking;
      ConstraintLayout clTracking = rootView.findViewById(id);
      if (clTracking == null) {
        break missingId;
      }

      id = R.id.clVideoAccess;
      ConstraintLayout clVideoAccess = rootView.findViewById(id);
      if (clVideoAccess == null) {
        break missingId;
      }

      id = R.id.customScheduleState;
      SwitchCompat customScheduleState = rootView.findViewById(id);
      if (customScheduleState == null) {
        break missingId;
      }

      id = R.id.deviceAssignmentState;
      SwitchCompat deviceAssignmentState = rootView.findViewById(id);
      if (deviceAssignmentState == null) {
        break missingId;
      }

      id = R.id.groupSetupState;
      SwitchCompat groupSetupState = rootView.findViewById(id);
      if (groupSetupState == null) {
        break missingId;
      }

      id = R.id.lResendInvite;
      ConstraintLayout lResendInvite = rootView.findViewById(id);
      if (lResendInvite == null) {
        break missingId;
      }

      id = R.id.llFeaturesContainer;
      LinearLayout llFeaturesContainer = rootView.findViewById(id);
      if (llFeaturesContainer == null) {
        break missingId;
      }

      id = R.id.locationSetupState;
      SwitchCompat locationSetupState = rootView.findViewById(id);
      if (locationSetupState == null) {
        break missingId;
      }

      id = R.id.ownerPrivilegesDivider;
      View ownerPrivilegesDivider = rootView.findViewById(id);
      if (ownerPrivilegesDivider == null) {
        break missingId;
      }

      id = R.id.ownerPrivilegesState;
      SwitchWithText ownerPrivilegesState = rootView.findViewById(id);
      if (ownerPrivilegesState == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.trackingSettings;
      LinearLayout trackingSettings = rootView.findViewById(id);
      if (trackingSettings == null) {
        break missingId;
      }

      id = R.id.trackingSettingsInclude;
      // Fetched as plain View because only its existence is checked here before it is handed on.
      View trackingSettingsInclude = rootView.findViewById(id);
      if (trackingSettingsInclude == null) {
        break missingId;
      }
      // This call has no null check of its own, so any exception from TrackingOptionsBinding.bind
      // leaves this method unchanged. That happens before the 26 remaining lookups run, and the
      // missing-view message below is not produced for it.
      TrackingOptionsBinding binding_trackingSettingsInclude = TrackingOptionsBinding.bind(trackingSettingsInclude);

      id = R.id.tvBoundarySetup;
      TextView tvBoundarySetup = rootView.findViewById(id);
      if (tvBoundarySetup == null) {
        break missingId;
      }

      id = R.id.tvBoundarySetupDescription;
      TextView tvBoundarySetupDescription = rootView.findViewById(id);
      if (tvBoundarySetupDescription == null) {
        break missingId;
      }

      id = R.id.tvCameraAccess;
      TextView tvCameraAccess = rootView.findViewById(id);
      if (tvCameraAccess == null) {
        break missingId;
      }

      id = R.id.tvCameraAccessDescription;
      TextView tvCameraAccessDescription = rootView.findViewById(id);
      if (tvCameraAccessDescription == null) {
        break missingId;
      }

      id = R.id.tvCustomSchedule;
      TextView tvCustomSchedule = rootView.findViewById(id);
      if (tvCustomSchedule == null) {
        break missingId;
      }

      id = R.id.tvCustomScheduleDescription;
      TextView tvCustomScheduleDescription = rootView.findViewById(id);
      if (tvCustomScheduleDescription == null) {
        break missingId;
      }

      id = R.id.tvDeviceAssignment;
      TextView tvDeviceAssignment = rootView.findViewById(id);
      if (tvDeviceAssignment == null) {
        break missingId;
      }

      id = R.id.tvDeviceAssignmentDescription;
      TextView tvDeviceAssignmentDescription = rootView.findViewById(id);
      if (tvDeviceAssignmentDescription == null) {
        break missingId;
      }

      id = R.id.tvGroupSetup;
      TextView tvGroupSetup = rootView.findViewById(id);
      if (tvGroupSetup == null) {
        break missingId;
      }

      id = R.id.tvGroupSetupDescription;
      TextView tvGroupSetupDescription = rootView.findViewById(id);
      if (tvGroupSetupDescription == null) {
        break missingId;
      }

      id = R.id.tvLocationSetup;
      TextView tvLocationSetup = rootView.findViewById(id);
      if (tvLocationSetup == null) {
        break missingId;
      }

      id = R.id.tvLocationSetupDescription;
      TextView tvLocationSetupDescription = rootView.findViewById(id);
      if (tvLocationSetupDescription == null) {
        break missingId;
      }

      id = R.id.tvManagement;
      TextView tvManagement = rootView.findViewById(id);
      if (tvManagement == null) {
        break missingId;
      }

      id = R.id.tvManagementDescription;
      TextView tvManagementDescription = rootView.findViewById(id);
      if (tvManagementDescription == null) {
        break missingId;
      }

      id = R.id.tvManagementFeatures;
      TextView tvManagementFeatures = rootView.findViewById(id);
      if (tvManagementFeatures == null) {
        break missingId;
      }

      id = R.id.tvManagementState;
      TextView tvManagementState = rootView.findViewById(id);
      if (tvManagementState == null) {
        break missingId;
      }

      id = R.id.tvManagementVehicles;
      TextView tvManagementVehicles = rootView.findViewById(id);
      if (tvManagementVehicles == null) {
        break missingId;
      }

      id = R.id.tvNameOfUser;
      TextView tvNameOfUser = rootView.findViewById(id);
      if (tvNameOfUser == null) {
        break missingId;
      }

      id = R.id.tvOwnerPrivileges;
      TextView tvOwnerPrivileges = rootView.findViewById(id);
      if (tvOwnerPrivileges == null) {
        break missingId;
      }

      id = R.id.tvTracking;
      TextView tvTracking = rootView.findViewById(id);
      if (tvTracking == null) {
        break missingId;
      }

      id = R.id.tvTrackingDescription;
      TextView tvTrackingDescription = rootView.findViewById(id);
      if (tvTrackingDescription == null) {
        break missingId;
      }

      id = R.id.tvTrackingState;
      SwitchCompat tvTrackingState = rootView.findViewById(id);
      if (tvTrackingState == null) {
        break missingId;
      }

      id = R.id.tvTrackingVehicles;
      TextView tvTrackingVehicles = rootView.findViewById(id);
      if (tvTrackingVehicles == null) {
        break missingId;
      }

      id = R.id.tvVideoAccess;
      TextView tvVideoAccess = rootView.findViewById(id);
      if (tvVideoAccess == null) {
        break missingId;
      }

      id = R.id.tvVideoAccessDescription;
      TextView tvVideoAccessDescription = rootView.findViewById(id);
      if (tvVideoAccessDescription == null) {
        break missingId;
      }

      id = R.id.videoAccessState;
      SwitchCompat videoAccessState = rootView.findViewById(id);
      if (videoAccessState == null) {
        break missingId;
      }

      // The ScrollView cast is the last check: a root of another type passes all 50 lookups and
      // then fails here with ClassCastException.
      return new UserAddSettingBinding((ScrollView) rootView, boundarySetupState, button,
          cameraAccessState, clBoundarySetup, clCameraAccess, clCustomSchedule, clDeviceAssignment,
          clGroupSetup, clLocationSetup, clManagement, clOwnerPrivileges, clTracking, clVideoAccess,
          customScheduleState, deviceAssignmentState, groupSetupState, lResendInvite,
          llFeaturesContainer, locationSetupState, ownerPrivilegesDivider, ownerPrivilegesState,
          progressBar, trackingSettings, binding_trackingSettingsInclude, tvBoundarySetup,
          tvBoundarySetupDescription, tvCameraAccess, tvCameraAccessDescription, tvCustomSchedule,
          tvCustomScheduleDescription, tvDeviceAssignment, tvDeviceAssignmentDescription,
          tvGroupSetup, tvGroupSetupDescription, tvLocationSetup, tvLocationSetupDescription,
          tvManagement, tvManagementDescription, tvManagementFeatures, tvManagementState,
          tvManagementVehicles, tvNameOfUser, tvOwnerPrivileges, tvTracking,
          tvTrackingDescription, tvTrackingState, tvTrackingVehicles, tvVideoAccess,
          tvVideoAccessDescription, videoAccessState);
    }
    // getResourceName maps the numeric ID held in id to its package:type/entry name. For example,
    // if tvNameOfUser is absent while the 41 earlier lookups succeeded, id holds R.id.tvNameOfUser
    // and the message ends in id/tvNameOfUser.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. Only the first missing ID in
    // lookup order appears, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
