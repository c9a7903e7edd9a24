/*
 * Drives a user settings screen that either invites a new user, when userId is empty, or edits an
 * existing one. start() sets the title and the Update button state, then requests a boolean flag
 * that shows or hides the vehicle section. The first flag response loads either the user or the
 * group count. onUserLoaded copies the user's tracking selection and permissions into fields and
 * pushes them to the view. The view's setters then change those fields and set settingsChanged or
 * assignmentsChanged. onUpdateClicked sends an invite, or for an existing user sends tracking and
 * then permissions in turn, closing the screen through the pendingRequests counter.
 */
package com.obromex.roll.screens.users.user.settings;

import android.text.TextUtils;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.TrackingSettings;
import com.obromex.roll.content.User;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.obromex.roll.type.AccessGrant;
import com.obromex.roll.type.AccountPermission;
import com.obromex.roll.type.UserRole;
import com.obromex.roll.type.VehicleScope;
import com.obromex.roll.type.VehicleSelectionInput;
import com.obromex.roll.type.VehicleSettingsInput;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class UserSettingsPresenterImpl extends BasePresenter<UserSettingsView> implements UserSettingsPresenter {

    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private String jobTitle;

    /**
     * Stays null until onUserLoaded runs, even when the constructor was given a user; canEditUser
     * returns true while it is null.
     */
    private User user;
    /**
     * Set from the loaded role (2) or from the owner switch. It makes hasChanges true, picks
     * inviteSupervisor over inviteUser, and stops permissions from being saved for an existing
     * user.
     */
    private boolean supervisor;

    // screen changes
    private boolean settingsChanged;
    /**
     * Set by updateVehicleSelection and onOwnerRowClicked; when true, onUpdateClicked starts with
     * setUserTracking instead of the permission save.
     */
    private boolean assignmentsChanged;

    // access rights
    private boolean trackingEnabled;
    private boolean allVehicles;
    /**
     * These sets, allVehicles and the two tracking ids form the tracking selection sent by
     * setUserTracking and buildUserUpdate; a null set and an empty set are treated alike
     * everywhere.
     */
    private HashSet<String> selectedGroupIds;
    private HashSet<String> selectedDeviceIds;
    /**
     * When non-empty, getTrackingMode returns DEFINED ahead of the mobile id and any selection.
     */
    private String definedTrackingId;
    private String mobileTrackingId;

    // permissions
    private boolean allDevices;
    /**
     * Scope of the management permissions, sent by saveSettings and buildAccessRequest, and kept
     * apart from the tracking selection above.
     */
    private HashSet<String> accessGroupIds;
    private HashSet<String> accessDeviceIds;
    private boolean deviceAssignment;
    private boolean boundarySetup;
    private boolean locationSetup;
    private boolean serviceRuleManagement;
    private boolean groupSetup;
    private boolean cameraAccess;
    private boolean videoAccess;

    /**
     * Passed to the view with every selection summary; set by onGroupCountLoaded or, for a loaded
     * user, from getTenantId.
     */
    private int groupCount;
    /**
     * Counts outstanding saves in the edit path of onUpdateClicked; finishIfDone decrements it and
     * closes the screen at zero or below.
     */
    private int pendingRequests;
    private final String userId;

    /**
     * Null until the first flag response after start(), then that response; camera and video
     * permissions are sent only while it is TRUE.
     */
    private Boolean videoEnabled;


    UserSettingsPresenterImpl(UserSettingsView view,
                           SchedulerProvider schedulerProvider,
                           String userId,
                           User user) {

        super(view, schedulerProvider);
        // Prefills the name fields for the title shown in start(). this.user is left unset, so the
        // flag handler still loads the full user when userId is present.
        if (null != user) {

            firstName = user.getFirstName();
            lastName = user.getLastName();
            email = user.getEmail();
            phoneNumber = user.getMobileNumber();
            jobTitle = user.getExternalId();
        }

        this.userId = userId;
    }

    /**
     * The invite result is ignored and the name comes from the fields: first "A", last "B" and
     * title "C" show "A B (C)", while an empty title drops the brackets.
     */
    private void showUserName(User user) throws Exception {

        String name = firstName + " " + lastName;
        if (!TextUtils.isEmpty(jobTitle)) name += " (" + jobTitle + ")";
        view.showUserDialog(name);
    }

    /**
     * The role call's result string is ignored; reloading refreshes every field from the server
     * after the role change.
     */
    private void reloadUser(String s) throws Exception {

        loadUser();
    }

    private void onSettingsSaved(String s) throws Exception {

        finishIfDone();
    }

    /**
     * Runs after setUserTracking succeeds. When permissions must also be saved, the counter is
     * raised before finishIfDone lowers it, so the screen stays open until onSettingsSaved lowers
     * it again.
     */
    private void onSaveSettings(String s) throws Exception {

        if (!supervisor && settingsChanged) {

            pendingRequests++;
            saveSettings();
        }
        finishIfDone();
    }

    private void loadGroupCount() {

        // Used only when no user has to be loaded; onGroupCountLoaded ends the loading dialog.
        addDisposable(RollApiService.getInstance().getGroupCount()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onGroupCountLoaded, this::handleError));
    }

    private void loadUser() {

        // Success fills the screen through onUserLoaded, completion dismisses the dialog, and
        // errors go to handleError.
        addDisposable(RollApiService.getInstance().getUser(userId, true)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onUserLoaded, this::handleError, view::dismissDialog));
    }

    private void finishIfDone() {

        // Decrements before the check, so a call with the counter at 0, meaning nothing was sent,
        // gives -1 and still closes the screen.
        pendingRequests--;
        if (pendingRequests <= 0) view.finishScreen();
    }

    private void saveSettings() {

        // The last argument uses the same scope test as the filter, so an empty scope sends a null
        // filter with enabled false.
        view.showLoading();
        addDisposable(RollApiService.getInstance().updateUserPermissions(
                userId,
                buildAccessFilter(allDevices, accessDeviceIds, accessGroupIds),
                buildPermissions(),
                hasAccessSelection(allDevices, accessDeviceIds, accessGroupIds)
        )
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onSettingsSaved, this::handleError));
    }

    private void updateUserSettings() {

        view.showLoading();
        // The enabled argument comes from getTrackingMode, not from trackingEnabled. Tracking
        // switched on with no ids and no selection is therefore sent as disabled with a null
        // filter. Success continues in onSaveSettings.
        addDisposable(RollApiService.getInstance().setUserTracking(
                userId,
                buildAccessFilter(allVehicles, selectedDeviceIds, selectedGroupIds),
                definedTrackingId,
                mobileTrackingId,
                getTrackingMode() != null
        )
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onSaveSettings, this::handleError));
    }

    private void loadFeatureFlag() {

        view.clearError();
        // onFeatureFlagLoaded both toggles the vehicle section and, on the first response after
        // start(), starts the user or group-count load.
        replaceDisposable(
                RollApiService.getInstance().getTosAcceptance()
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(this::onFeatureFlagLoaded, this::handleError)
        );
    }

    /**
     * Carries the same enabled flag, scope and permission list that saveSettings sends, packed for
     * inviteUser.
     */
    private AccessGrant buildAccessRequest() {

        return AccessGrant.builder()
                .enabled(hasAccessSelection(allDevices, accessDeviceIds, accessGroupIds))
                .vehiclesSelection(buildAccessFilter(allDevices, accessDeviceIds, accessGroupIds))
                .access(buildPermissions())
                .build();
    }

    private VehicleSettingsInput buildUserUpdate() {

        // Unlike updateUserSettings, enabled here is the trackingEnabled field itself.
        return VehicleSettingsInput.builder()
                .enabled(trackingEnabled)
                .definedVehicleId(definedTrackingId)
                .mobileTrackingVehicleId(mobileTrackingId)
                .vehiclesSelection(buildAccessFilter(allVehicles, selectedDeviceIds, selectedGroupIds))
                .build();
    }

    /**
     * Returns ALL whenever allVehicles is set, ignoring both sets. Otherwise returns SELECTED with
     * each non-empty set copied into a list, or null when both are null or empty. Example: false,
     * {"d1"} and {} give SELECTED with vehicleIds [d1] and no group ids.
     */
    public static VehicleSelectionInput buildAccessFilter(boolean allVehicles,
                                                          HashSet<String> deviceIds,
                                                          HashSet<String> groupIds) {

        boolean hasSelection = false;
        VehicleSelectionInput.Builder builder = VehicleSelectionInput.builder();

        if (allVehicles) return builder.type(VehicleScope.ALL).build();

        if (deviceIds != null && deviceIds.size() > 0) {

            hasSelection = true;
            builder.vehicleIds(new ArrayList<>(deviceIds));
        }

        if (groupIds != null && groupIds.size() > 0) {

            hasSelection = true;
            builder.vehicleGroupIds(new ArrayList<>(groupIds));
        }

        return hasSelection ? builder.type(VehicleScope.SELECTED).build() : null;
    }

    /**
     * Each enabled field adds one entry in the order of the checks below, so with nothing enabled
     * the result is an empty list rather than null.
     */
    private List<AccountPermission> buildPermissions() {

        List<AccountPermission> permissions = new ArrayList<>();
        if (deviceAssignment) permissions.add(AccountPermission.DEVICE_ASSIGNMENT);
        if (boundarySetup) permissions.add(AccountPermission.BOUNDARY_SETUP);
        if (locationSetup) permissions.add(AccountPermission.LOCATION_SETUP);
        if (serviceRuleManagement) permissions.add(AccountPermission.SERVICE_RULE_MANAGEMENT);
        if (groupSetup) permissions.add(AccountPermission.GROUP_SETUP);
        // These two are gated by the flag, so while it is false or not yet received the switches
        // are kept but not sent.
        if (Boolean.TRUE.equals(videoEnabled) && cameraAccess) permissions.add(AccountPermission.CAMERA_ACCESS);
        if (Boolean.TRUE.equals(videoEnabled) && videoAccess) permissions.add(AccountPermission.VIDEO_ACCESS);
        return permissions;
    }

    private TrackingSettings.TrackingMode getTrackingMode() {

        // Priority is defined id, then mobile id, then any selection. Both ids set gives DEFINED;
        // no ids with only a group selected gives AUTOMATED; nothing set gives null.
        if (!TextUtils.isEmpty(definedTrackingId)) return TrackingSettings.TrackingMode.DEFINED;
        if (!TextUtils.isEmpty(mobileTrackingId)) return TrackingSettings.TrackingMode.MOBILE;
        if (hasAccessSelection(allVehicles, selectedDeviceIds, selectedGroupIds)) return TrackingSettings.TrackingMode.AUTOMATED;
        return null;
    }

    private boolean hasChanges() {

        // Compares nothing with the loaded values: it is true when the user is a supervisor or any
        // tracking or access scope is set. Permission switches alone never make it true, and it
        // alone decides whether Update is enabled.
        return supervisor
                || allVehicles
                || (selectedDeviceIds != null && selectedDeviceIds.size() > 0)
                || (selectedGroupIds != null && selectedGroupIds.size() > 0)
                || !TextUtils.isEmpty(definedTrackingId)
                || !TextUtils.isEmpty(mobileTrackingId)
                || allDevices
                || (accessDeviceIds != null && accessDeviceIds.size() > 0)
                || (accessGroupIds != null && accessGroupIds.size() > 0);
    }

    private boolean hasAccessSelection(boolean allVehicles,
                                       HashSet<String> deviceIds,
                                       HashSet<String> groupIds) {

        return allVehicles || (deviceIds != null && deviceIds.size() > 0)
                || (groupIds != null && groupIds.size() > 0);
    }

    private boolean canEditUser() {

        // A user being invited, with nothing loaded, is always editable; a loaded one only under
        // the role rule below.
        if (null != user) {

            int userRole = user.getRole();
            int currentRole = AppPreferences.getRole();
            // edited user must have role 1, current user role 0 or 2
            return userRole == 1
                    && (currentRole == 0 || currentRole == 2);
        }

        return true;
    }

    private void onFeatureFlagLoaded(Boolean featureFlag) throws Exception {

        if (featureFlag) {

            view.showVehicleSection();
        } else {

            view.hideVehicleSection();
        }

        // Null means this is the first flag response since start(). User or group-count loading
        // starts only then. videoEnabled is assigned after this check, so the check sees the
        // previous value.
        if (videoEnabled == null) {

            if (!TextUtils.isEmpty(userId) && null == user) {

                loadUser();
            } else {

                loadGroupCount();
            }
        }
        videoEnabled = featureFlag;
    }

    private void onGroupCountLoaded(Integer count) throws Exception {

        // Also closes the dialog on the path where no user load runs.
        view.dismissDialog();
        groupCount = count;
    }

    private void onUserLoaded(User user) throws Exception {

        view.setUpdateText();
        this.user = user;
        supervisor = 2 == user.getRole();
        firstName = user.getFirstName();
        lastName = user.getLastName();
        email = user.getEmail();
        jobTitle = user.getExternalId();
        view.setTitle(firstName + " " + lastName, jobTitle);

        // access rights
        definedTrackingId = user.getAddress();
        mobileTrackingId = user.getContactNumber();
        allVehicles = user.getTrackingSettings().getSelection().isAll();
        selectedDeviceIds = user.getTrackingSettings().getSelection().getVehicleNames();
        selectedGroupIds = user.getTrackingSettings().getSelection().getGroupNames();

        // permissions
        allDevices = user.getManagement().getSelection().isAll();
        accessDeviceIds = user.getManagement().getSelection().getVehicleNames();
        accessGroupIds = user.getManagement().getSelection().getGroupNames();
        deviceAssignment = user.getPermissions().isDeviceAssignment();
        boundarySetup = user.getPermissions().isBoundarySetup();
        locationSetup = user.getPermissions().isLocationSetup();
        serviceRuleManagement = user.getPermissions().isServiceRuleEnabled();
        groupSetup = user.getPermissions().isGroupSetup();
        cameraAccess = user.getPermissions().isCameraAccess();
        videoAccess = user.getPermissions().isVideoAccess();
        // Called with the full loaded scope already in place, so Update is enabled for any user
        // with a selection or the supervisor role.
        view.setUpdateEnabled(hasChanges());

        // Replaces any count from loadGroupCount with the user's tenant id; this is the value the
        // summaries below display.
        groupCount = user.getTenantId();
        // Tracking counts as enabled only when it is stored as enabled and the loaded ids or
        // selection give a mode.
        trackingEnabled = user.getTrackingSettings().isEnabled() && getTrackingMode() != null;
        view.showUserType(trackingEnabled,
                getTrackingMode(),
                allVehicles,
                selectedDeviceIds != null ? selectedDeviceIds.size() : 0,
                selectedGroupIds != null ? selectedGroupIds.size() : 0,
                groupCount);

        boolean hasAccess = hasAccessSelection(allDevices, accessDeviceIds, accessGroupIds);
        // Switches are pushed only when the user has some access scope or is a supervisor, whose
        // role sets the owner switch. Otherwise the view keeps whatever it showed.
        if (hasAccess || supervisor) {

            view.setSwitches(deviceAssignment,
                    boundarySetup,
                    locationSetup,
                    serviceRuleManagement,
                    groupSetup,
                    cameraAccess,
                    videoAccess,
                    supervisor);

        }
        // Runs even when setSwitches was skipped, so the access summary always matches the loaded
        // scope.
        view.showTrackingSettings(
                canEditUser(),
                hasAccess,
                allDevices,
                accessDeviceIds != null ? accessDeviceIds.size() : 0,
                accessGroupIds != null ? accessGroupIds.size() : 0,
                groupCount
        );
    }

    /**
     * The method name doesn't match the field: the boundary setup switch reaches this setter. Every
     * permission toggle below also sets settingsChanged, so onUpdateClicked sends permissions.
     */
    @Override
    public void setEmailNotifications(boolean enabled) {

        boundarySetup = enabled;
        view.setLocationStatus(enabled);
        view.setUpdateEnabled(hasChanges());
        settingsChanged = true;
    }

    @Override
    public void updateAllowedGroups(boolean allDevices, HashSet<String> deviceIds, HashSet<String> groupIds) {

        this.allDevices = allDevices;
        accessGroupIds = groupIds;
        accessDeviceIds = deviceIds;
        boolean hasSelection = hasAccessSelection(allDevices, accessDeviceIds, accessGroupIds);
        // With an empty scope, only the view's switches are turned off; the permission fields keep
        // their values.
        if (!hasSelection) {

            view.setSwitches(false, false, false, false, false, false, false, supervisor);
        }
        view.showTrackingSettings(
                canEditUser(),
                hasSelection,
                this.allDevices,
                accessDeviceIds != null ? accessDeviceIds.size() : 0,
                accessGroupIds != null ? accessGroupIds.size() : 0,
                groupCount
        );
        view.setUpdateEnabled(hasChanges());
        // setOwnerEnabled also passes through here, so toggling the owner switch marks permissions
        // as changed as well.
        settingsChanged = true;
    }

    @Override
    public void onDeleteClicked() {

        view.openMobileChooser(mobileTrackingId);
    }

    @Override
    public void onUserConfirmed() {

        view.finishWithResult();
    }

    @Override
    public void setAlertsEnabled(boolean enabled) {

        // The device assignment switch reaches this setter.
        deviceAssignment = enabled;
        view.setSmsStatus(enabled);
        view.setUpdateEnabled(hasChanges());
        settingsChanged = true;
    }

    @Override
    public void setOwnerEnabled(boolean enabled) {

        supervisor = enabled;
        // Turning owner on gives an all-devices scope with no ids, so the switches are not cleared
        // there. Turning it off gives an empty scope, which clears them. The next line then sets
        // every switch, the owner one included, to the same value.
        updateAllowedGroups(enabled, null, null);
        this.view.setSwitches(supervisor, supervisor, supervisor, supervisor, supervisor, supervisor, supervisor, supervisor);

        // For an existing user the role is saved at once, not on Update, and reloadUser then
        // refreshes the screen. For a user being invited, the role only chooses which invite call
        // onUpdateClicked makes.
        if (!TextUtils.isEmpty(userId)) {

            view.clearError();
            replaceDisposable(RollApiService.getInstance().updateUserRole(userId, (supervisor ? UserRole.SUPERVISOR : UserRole.USER).rawValue())
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(this::reloadUser, this::handleError, view::dismissDialog));
        }
    }

    @Override
    public void updateVehicleSelection(String definedTrackingId,
                                       String mobileTrackingId,
                                       boolean allVehicles,
                                       HashSet<String> deviceIds,
                                       HashSet<String> groupIds) {

        this.definedTrackingId = definedTrackingId;
        this.mobileTrackingId = mobileTrackingId;
        this.allVehicles = allVehicles;
        selectedGroupIds = groupIds;
        selectedDeviceIds = deviceIds;
        // trackingEnabled is passed unchanged, because only onOwnerRowClicked and onUserLoaded set
        // it.
        view.showUserType(trackingEnabled,
                getTrackingMode(),
                this.allVehicles,
                selectedDeviceIds != null ? selectedDeviceIds.size() : 0,
                selectedGroupIds != null ? selectedGroupIds.size() : 0,
                groupCount);

        view.setUpdateEnabled(hasChanges());
        assignmentsChanged = true;
    }

    @Override
    public void onOwnerRowClicked() {

        // when disable tracking reset all parameters
        if (trackingEnabled) {

            // Clearing every id and the selection makes getTrackingMode return null, so
            // updateUserSettings later sends enabled false with a null filter. Enabling keeps the
            // empty selection until updateVehicleSelection fills it.
            trackingEnabled = false;
            allVehicles = false;
            selectedGroupIds = null;
            selectedDeviceIds = null;
            definedTrackingId = null;
            mobileTrackingId = null;
        } else {

            trackingEnabled = true;
        }
        assignmentsChanged = true;
        view.showUserType(trackingEnabled,
                getTrackingMode(),
                allVehicles,
                selectedDeviceIds != null ? selectedDeviceIds.size() : 0,
                selectedGroupIds != null ? selectedGroupIds.size() : 0,
                groupCount);
        view.setUpdateEnabled(hasChanges());
    }

    @Override
    public void start() {

        // Before any user loads, this uses the names given to the constructor.
        view.setTitle(firstName + " " + lastName, jobTitle);
        view.setUpdateEnabled(hasChanges());
        // Resetting to null makes the next flag response count as the first, so each start()
        // triggers exactly one user or group-count load.
        videoEnabled = null;
        loadFeatureFlag();
    }

    @Override
    public void onGroupRowClicked() {

        // Device ids are offered only when neither tracking id is set. The last argument is the
        // defined id when present, otherwise the mobile id as it stands.
        view.openVehicleSelector(allVehicles,
                TextUtils.isEmpty(definedTrackingId) && TextUtils.isEmpty(mobileTrackingId)
                        ? selectedDeviceIds : null,
                selectedGroupIds,
                !TextUtils.isEmpty(definedTrackingId) ? definedTrackingId : mobileTrackingId
        );
    }

    @Override
    public void handleError(Throwable throwable) {

        // Requires an exact class match, so subclasses of ApiException go straight to the base
        // handler.
        if (throwable.getClass() == ApiException.class) {

            switch (((ApiException) throwable).getCode()) {

                // This code ends handling with an empty-state message; every other error falls
                // through to BasePresenter.
                case "validation_general":
                    view.showEmptyState(R.string.error_inviteUser_validationGeneral);
                    return;

                default:
                    break;
            }
        }
        super.handleError(throwable);
    }

    @Override
    public void onDriverRowClicked() {

        view.openDefinedVehicleChooser(definedTrackingId);
    }

    @Override
    public void setMobileEnabled(boolean enabled) {

        serviceRuleManagement = enabled;
        view.setReportStatus(enabled);
        view.setUpdateEnabled(hasChanges());
        settingsChanged = true;
    }

    @Override
    public void setPushEnabled(boolean enabled) {

        // Stored even while the video flag is off, but buildPermissions sends it only while that
        // flag is TRUE.
        cameraAccess = enabled;
        view.setDriverStatus(enabled);
        view.setUpdateEnabled(hasChanges());
        settingsChanged = true;
    }

    @Override
    public void setSmsEnabled(boolean enabled) {

        videoAccess = enabled;
        view.setSpeedStatus(enabled);
        view.setUpdateEnabled(hasChanges());
        settingsChanged = true;
    }

    @Override
    public void setReportEnabled(boolean enabled) {

        groupSetup = enabled;
        view.setTrackingStatus(enabled);
        view.setUpdateEnabled(hasChanges());
        settingsChanged = true;
    }

    @Override
    public void onVehicleRowClicked() {

        // Opens the selector with the permission scope, not the tracking selection used by
        // onGroupRowClicked.
        view.openGroupSelector(allDevices, accessDeviceIds, accessGroupIds);
    }

    @Override
    public void onUpdateClicked() {

        if (TextUtils.isEmpty(userId)) {

            view.showLoading();
            // A supervisor invite carries no access grant, while a regular invite carries
            // buildAccessRequest. Success shows the name dialog and completion hides progress.
            addDisposable((!supervisor
                    ? RollApiService.getInstance().inviteUser(firstName, lastName, email, phoneNumber, jobTitle,
                            buildUserUpdate(), buildAccessRequest())
                    : RollApiService.getInstance().inviteSupervisor(firstName, lastName, email, phoneNumber, jobTitle,
                            buildUserUpdate()))
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(this::showUserName, this::handleError, view::hideProgress));
        } else {

            // Example for a non-supervisor with tracking and permissions changed: the counter goes
            // to 1 here, to 2 and back to 1 in onSaveSettings, then to 0 in onSettingsSaved, which
            // closes the screen. With nothing to send it goes from 0 to -1 and closes at once.
            pendingRequests = 0;
            if (assignmentsChanged) {

                pendingRequests++;
                updateUserSettings();
            } else if (!supervisor && settingsChanged) {

                pendingRequests++;
                saveSettings();
            } else {

                finishIfDone();
            }
        }
    }

    @Override
    public void setAlertsState(boolean enabled) {

        locationSetup = enabled;
        view.setDriverStatusText(enabled);
        view.setUpdateEnabled(hasChanges());
        settingsChanged = true;
    }
}
