/*
 * Holds the account screen's state and talks to RollApiService. loadUser fetches the account, and
 * onUserLoaded copies the profile fields and the stored tracking selection into fields. The open*
 * methods hand those fields to the view. applyVehicleFilter saves a new selection, and on success
 * onVehicleFilterSaved copies it back into the same fields and reschedules TrackerSetupJob. The
 * tracking mode is not kept in a field: resolveTrackingSettings derives it from the selection
 * fields each time, so those fields must change together.
 */
package com.obromex.roll.screens.account;

import android.text.TextUtils;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.TrackingSettings;
import com.obromex.roll.content.User;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.network.TrackerSetupJob;
import com.obromex.roll.type.VehicleScope;
import com.obromex.roll.type.VehicleSelectionInput;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;
import java.util.HashSet;

public class AccountPresenter extends BasePresenter<AccountView> implements AccountPresenterView {
    /**
     * toggleTracking can switch trackingEnabled on locally before any selection exists. The
     * selection fields change only from a loaded user or a saved filter.
     */
    private boolean trackingEnabled;
    private HashSet<String> allowedVehicleIds;
    private HashSet<String> allowedGroupIds;
    private boolean allVehiclesSelected;
    private String username;
    private String email;
    private String firstName;
    private String lastName;
    private String definedVehicleId;
    private String mobileVehicleId;
    private User currentUser;
    /**
     * This value is taken from user.getTenantId() and passed through to showTrackingSettings.
     */
    private int privilegeLevel;

    AccountPresenter(AccountView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    /**
     * Returns an ALL scope when allVehiclesSelected is true, ignoring any ids. Otherwise it
     * returns a SELECTED scope listing the non-empty id sets, or null when nothing is chosen. For
     * example, false, {v1} and {} give SELECTED with vehicleIds [v1] and no group ids.
     */
    private VehicleSelectionInput buildVehicleFilter(boolean allVehiclesSelected, HashSet<String> vehicleIds, HashSet<String> groupIds) {
        VehicleSelectionInput.Builder builder = VehicleSelectionInput.builder();
        if (allVehiclesSelected) {
            return builder.type(VehicleScope.ALL).build();
        }

        boolean hasSelection = false;
        if (vehicleIds != null && vehicleIds.size() > 0) {
            hasSelection = true;
            builder.vehicleIds(new ArrayList<>(vehicleIds));
        }
        if (groupIds != null && groupIds.size() > 0) {
            hasSelection = true;
            builder.vehicleGroupIds(new ArrayList<>(groupIds));
        }
        if (hasSelection) {
            return builder.type(VehicleScope.SELECTED).build();
        }
        return null;
    }

    /**
     * In priority order, a defined vehicle wins over a mobile vehicle, which wins over a
     * multi-vehicle selection. Null means no mode applies.
     */
    private TrackingSettings.TrackingMode resolveTrackingSettings() {
        if (!TextUtils.isEmpty(definedVehicleId)) {
            return TrackingSettings.TrackingMode.DEFINED;
        }
        if (!TextUtils.isEmpty(mobileVehicleId)) {
            return TrackingSettings.TrackingMode.MOBILE;
        }
        if (hasVehicleSelection(allVehiclesSelected, allowedVehicleIds, allowedGroupIds)) {
            return TrackingSettings.TrackingMode.AUTOMATED;
        }
        return null;
    }

    private boolean hasVehicleSelection(boolean allVehicles, HashSet<String> vehicleIds, HashSet<String> groupIds) {
        return allVehicles || (vehicleIds != null && vehicleIds.size() > 0) || (groupIds != null && groupIds.size() > 0);
    }

    private void onUserLoaded(User user) throws Exception {
        currentUser = user;
        username = user.getMobileNumber();
        email = user.getEmail();
        firstName = user.getFirstName();
        lastName = user.getLastName();

        view.showUser(user);
        privilegeLevel = user.getTenantId();
        allVehiclesSelected = user.getTrackingSettings().getSelection().isAll();
        allowedVehicleIds = user.getTrackingSettings().getSelection().getVehicleNames();
        allowedGroupIds = user.getTrackingSettings().getSelection().getGroupNames();
        // The defined and mobile vehicle ids come from getAddress and getContactNumber as stored
        // on the user.
        definedVehicleId = user.getAddress();
        mobileVehicleId = user.getContactNumber();

        // Tracking counts as on when it is stored as enabled and a mode resolves.
        trackingEnabled = user.getTrackingSettings().isEnabled() && resolveTrackingSettings() != null;
        // A null set is passed to the view as a count of 0.
        view.showTrackingSettings(trackingEnabled, resolveTrackingSettings(), allVehiclesSelected,
                allowedVehicleIds != null ? allowedVehicleIds.size() : 0,
                allowedGroupIds != null ? allowedGroupIds.size() : 0,
                privilegeLevel);
        view.dismissDialog();
    }

    @Override
    public void openMobileVehicleChooser() {
        view.showMobileVehicleChooser(mobileVehicleId);
    }


    private void onVehicleFilterSaved(boolean allVehicles, HashSet<String> groupIds, HashSet<String> vehicleIds, String vehicleId, String mobileId, String filter) throws Exception {
        allVehiclesSelected = allVehicles;
        allowedGroupIds = groupIds;
        allowedVehicleIds = vehicleIds;
        definedVehicleId = vehicleId;
        mobileVehicleId = mobileId;
        // Uses the same rule as the enabled flag in the request, so the switch matches what was
        // sent; for example, a defined id with no selection still counts as enabled.
        trackingEnabled = !TextUtils.isEmpty(definedVehicleId) || !TextUtils.isEmpty(mobileVehicleId) ||
                hasVehicleSelection(allVehicles, vehicleIds, groupIds);
        TrackingSettings.TrackingMode mode = resolveTrackingSettings();
        // The flag is true only when a mobile vehicle is set and no defined vehicle is, because
        // DEFINED wins in resolveTrackingSettings.
        AppPreferences.setHasAsDevice(mode == TrackingSettings.TrackingMode.MOBILE);
        view.showTrackingSettings(trackingEnabled, mode, allVehicles, allowedVehicleIds != null ? allowedVehicleIds.size() : 0, allowedGroupIds != null ? allowedGroupIds.size() : 0, privilegeLevel);

        view.dismissDialog();
        // The job is rescheduled after every successful save, as toggleAppTracking also does.
        TrackerSetupJob.schedule();
    }

    @Override
    public void openLastNameChange() {
        view.showNameChange(lastName, false);
    }

    @Override
    public void openAvatarPicker() {
        view.showAvatarPicker(currentUser.getGroupId(), currentUser.getUserId());
    }

    @Override
    public void openAppStatus() {
        view.showAppStatus(currentUser.getUserId());
    }

    @Override
    public void toggleAppTracking() {
        boolean hasAppTracking = AppPreferences.isAppTracking();
        boolean appTrackingEnabled = !hasAppTracking;
        AppPreferences.setAppTracking(appTrackingEnabled);
        // The switch receives the value from before the flip. As in start(), it always shows the
        // inverse of the stored flag.
        view.setAppTracking(hasAppTracking);
        Logger.logDebug("TAG", "App tracking: " + hasAppTracking);
        TrackerSetupJob.schedule();
    }

    @Override
    public void applyVehicleFilter(String definedVehicleId, String mobileVehicleId, boolean allVehicles, HashSet<String> vehicleIds, HashSet<String> groupIds) {
        view.clearError();

        // The enabled flag sent is true when any of the three kinds of selection is present. All
        // nulls and false, as toggleTracking passes, send false with a null filter.
        addDisposable(RollApiService.getInstance()
                .setUserTracking(currentUser.getUserId(), buildVehicleFilter(allVehicles, vehicleIds, groupIds), definedVehicleId, mobileVehicleId,
                        !TextUtils.isEmpty(definedVehicleId) || !TextUtils.isEmpty(mobileVehicleId) || hasVehicleSelection(allVehicles, vehicleIds, groupIds))
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(
                        filter -> {
                            // The fields change only after the request succeeds. A failure goes to
                            // handleError and leaves them as they were.
                            onVehicleFilterSaved(allVehicles, groupIds, vehicleIds, definedVehicleId, mobileVehicleId, filter);
                        },
                        this::handleError,
                        view::dismissDialog
                )
        );
    }

    @Override
    public void toggleTracking() {
        // Turning tracking off sends a clearing request only when a mode currently resolves.
        // Turning it on only flips the local flag; a mode is chosen later through a chooser whose
        // result calls applyVehicleFilter.
        if (trackingEnabled) {
            trackingEnabled = false;
            // Clear the saved selection on the server when tracking is switched off
            if (resolveTrackingSettings() != null) {
                applyVehicleFilter(null, null, false, null, null);
            }
        } else {
            trackingEnabled = true;
        }
        // The mode shown still comes from the old fields, since they change only when the clearing
        // request succeeds. The counts and the all flag passed here are zeros and false, so an
        // AUTOMATED mode shows no radio checked.
        view.showTrackingSettings(trackingEnabled, resolveTrackingSettings(), false, 0, 0, 0);
        if (trackingEnabled) {
            view.animateAvatarLayout();
        }
    }

    @Override
    public void start() {
        // The user is fetched only on the first start. Later resumes reuse the cached user until
        // reloadUser is called.
        if (currentUser == null) {
            loadUser();
        }
        view.setAppTracking(!AppPreferences.isAppTracking());
    }

    @Override
    public void openVehicleSelect() {
        // Vehicle ids are passed only when neither a defined nor a mobile vehicle is set. Group
        // ids and the all flag are always passed, with the defined id as the last argument.
        view.showVehicleSelect(allVehiclesSelected,
                TextUtils.isEmpty(definedVehicleId) && TextUtils.isEmpty(mobileVehicleId)
                        ? allowedVehicleIds
                        : null,
                allowedGroupIds,
                definedVehicleId);
    }

    @Override
    public void openDefinedVehicleChooser() {
        view.showDefinedVehicleChooser(definedVehicleId);
    }

    @Override
    public void reloadUser() {
        loadUser();
    }

    @Override
    public void openEmailChange() {
        view.showChangeEmail(email);
    }

    @Override
    public void openFirstNameChange() {
        view.showNameChange(firstName, true);
    }

    public void loadUser() {
        // clearError runs only for the first load, not for reloads after a change screen.
        if (currentUser == null) {
            view.clearError();
        }
        addDisposable(RollApiService
                .getInstance()
                .getAccount()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(
                        this::onUserLoaded,
                        this::handleError
                )
        );
    }

    @Override
    public void openUsernameChange() {
        view.showChangeUsername(username);
    }
}
