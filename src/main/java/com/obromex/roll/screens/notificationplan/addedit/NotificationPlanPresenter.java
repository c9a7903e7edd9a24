/*
 * Holds one notification plan being created or edited and mirrors it onto NotificationPlanView. A
 * missing plan id starts a blank, active plan that covers all vehicles. Otherwise start() fetches
 * the plan through RollApiService on the io scheduler and shows it on the ui scheduler. Each row
 * click opens a child screen seeded from the plan, and each on...Chosen or on...Result callback
 * writes the returned value back into the plan and refreshes the affected counts. onSubmitClick
 * picks the create or update call for the plan's type and closes the screen once it emits. All
 * state lives in the single plan field, which the result handlers change in place.
 */
package com.obromex.roll.screens.notificationplan.addedit;

import android.content.Intent;
import android.text.TextUtils;

import io.reactivex.Observable;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.DriverSafetyPlanType;
import com.obromex.roll.content.ExternalChannel;
import com.obromex.roll.content.Limit;
import com.obromex.roll.content.NotificationPlan;
import com.obromex.roll.content.VehicleHealthPlanType;
import com.obromex.roll.content.VehicleSelection;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.NotificationChannel2;
import com.obromex.roll.type.NotificationRuleType;
import com.obromex.roll.type.VehicleScope;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Edits one notification plan: loads it with NotificationPlanQuery when a plan id is given (a new
 * plan otherwise), takes the results of the child screens into the plan, and saves it with the
 * create or update operation of its type.
 */
public class NotificationPlanPresenter extends BasePresenter<NotificationPlanView>
        implements NotificationPlanPresenterContract {

    /**
     * Empty or null means a new plan, and the same test decides create versus update when saving.
     */
    private final String planId;
    /**
     * Null only for an existing plan until its load succeeds; start() uses that to decide whether
     * to load.
     */
    private NotificationPlan plan;

    public NotificationPlanPresenter(NotificationPlanView view, SchedulerProvider schedulerProvider, String planId) {
        super(view, schedulerProvider);
        this.planId = planId;
        if (isNewPlan()) {
            // Non-null channel lists, user set and vehicle selection let showPlan and the click
            // handlers read sizes without a load. Because the plan is non-null, start() skips
            // loadPlan.
            plan = new NotificationPlan();
            plan.setActive(true);
            plan.setChannels(new ArrayList<>());
            plan.setSmsChannels(new ArrayList<>());
            plan.setEmailChannels(new ArrayList<>());
            plan.setUserIds(new HashSet<>());
            plan.setVehicleSelection(new VehicleSelection(VehicleScope.ALL.rawValue(), new HashSet<>(), new HashSet<>()));
        }
    }

    private boolean isNewPlan() {
        return TextUtils.isEmpty(planId);
    }

    private void loadPlan() {
        view.showLoading();
        // The network call runs on io and the callbacks on ui. Completion hides the progress again
        // after onPlanLoaded has already hidden it.
        replaceDisposable(RollApiService.getInstance().getNotificationPlan(planId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onPlanLoaded, this::handleError, view::hideProgress));
    }

    /**
     * A new plan has no NotificationPlanQuery to carry the fleet's vehicle and group totals.
     */
    private void loadFleetTotals() {
        RollApiService api = RollApiService.getInstance();
        // zip waits for both counts and pairs them in argument order, so totals[0] is the vehicle
        // count and totals[1] the group count.
        addDisposable(Observable.zip(api.getVehicleCount(), api.getVehicleGroupCount(), (vehicles, groups) -> new int[]{vehicles, groups})
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onFleetTotalsLoaded, this::handleError));
    }

    private void onFleetTotalsLoaded(int[] totals) {
        // The vehicle total goes into threshold and the group total into delay, and
        // showVehicleSelection hands those two to the view as its last arguments. For example, 40
        // vehicles and 6 groups arrive as threshold 40 and delay 6.
        plan.setThreshold(totals[0]);
        plan.setDelay(totals[1]);
        showVehicleSelection();
    }

    private void onPlanLoaded(NotificationPlan loaded) {
        plan = loaded;
        // A loaded plan may lack a selection. Defaulting it to ALL with empty name sets keeps
        // showVehicleSelection and the chooser rows from reading null.
        if (plan.getVehicleSelection() == null) {
            plan.setVehicleSelection(new VehicleSelection(VehicleScope.ALL.rawValue(), new HashSet<>(), new HashSet<>()));
        }
        view.hideProgress();
        showPlan();
    }

    private void showPlan() {
        // A new plan keeps the row's label until a title is set.
        if (!TextUtils.isEmpty(plan.getDescription())) {
            view.showPlanTitle(plan.getDescription());
        }
        view.setAlertChecked(plan.isActive());
        if (plan.getType() != null) {
            view.showPlanType(plan.getType());
        }
        showVehicleSelection();
        // Counts fall back to 0 when a loaded plan's lists are null, and only the SMS channels
        // feed the external count.
        view.showUserCount(plan.getUserIds() != null ? plan.getUserIds().size() : 0);
        view.showExternalCount(plan.getSmsChannels() != null ? plan.getSmsChannels().size() : 0);
        updateSaveEnabled();
    }

    private void showVehicleSelection() {
        VehicleSelection selection = plan.getVehicleSelection();
        // The vehicle and group counts go both into the combined summary and to their own rows.
        view.showVehicleSelection(selection.isAll(), selection.getVehicleNames().size(),
                selection.getGroupNames().size(), plan.getThreshold(), plan.getDelay());
        view.showVehicleCount(selection.getVehicleNames().size());
        view.showGroupCount(selection.getGroupNames().size());
    }

    /**
     * A plan can be saved once it has a title and a type.
     */
    private void updateSaveEnabled() {
        // For example, a title of "Night idling" with no type leaves save off until onPlanResult
        // sets a type.
        view.setSaveEnabled(plan != null && !TextUtils.isEmpty(plan.getDescription()) && plan.getType() != null);
    }

    private HashSet<String> orEmpty(HashSet<String> ids) {
        // Returns the given set itself rather than a copy, so later changes to it also change the
        // plan.
        return ids != null ? ids : new HashSet<>();
    }

    /** Row "plan title". */
    @Override
    public void onNameClick() {
        view.openTitleEditor(plan.getDescription());
    }

    /** Row "plan type": the type's own screen, or the type list while no type is chosen. */
    @Override
    public void onExternalChannelsClick() {
        view.openPlanTypeScreen(plan);
    }

    /** Row "choose vehicles". */
    @Override
    public void onRecipientsClick() {
        // Opens with the current names so the chooser starts from the existing choice; the result
        // arrives in onVehiclesChosen.
        view.openVehicleChooser(plan.getVehicleSelection().getVehicleNames());
    }

    /** Row "choose groups". */
    @Override
    public void onCancelClick() {
        view.openGroupChooser(plan.getVehicleSelection().getGroupNames());
    }

    /** Row "notify by": the channels (SMS, push, email). */
    @Override
    public void onVehicleSelectClick() {
        // Channels are passed as raw strings and turned back into NotificationChannel2 by
        // onChannelsChosen. A null list opens the chooser with nothing chosen.
        ArrayList<String> chosen = new ArrayList<>();
        if (plan.getChannels() != null) {
            for (NotificationChannel2 channel : plan.getChannels()) {
                chosen.add(channel.rawValue());
            }
        }
        view.openChannelChooser(chosen);
    }

    /** Row "internal users to notify". */
    @Override
    public void onStatusClick() {
        view.openInternalUsers(orEmpty(plan.getUserIds()));
    }

    /** Row "external cellphones to notify". */
    @Override
    public void onPlanTypeClick() {
        // The result comes back through onExternalChannelsChosen, which also updates the count
        // shown.
        view.openExternalChannelsForEdit(plan.getSmsChannels());
    }

    /** Row "external emails to notify". */
    @Override
    public void onDriveTimeClick() {
        // The result comes back through onExternalsChosen, which stores the list without showing a
        // count.
        view.openExternalChannels(plan.getEmailChannels());
    }

    /** The plan's on/off switch. */
    @Override
    public void onEnabledToggled(boolean b) {
        plan.setActive(b);
    }

    /** The "all vehicles" switch. */
    @Override
    public void onAlertToggled(boolean isChecked) {
        VehicleSelection selection = plan.getVehicleSelection();
        // The names are carried over, so turning "all" off again brings back the earlier vehicle
        // and group picks.
        plan.setVehicleSelection(new VehicleSelection(
                isChecked ? VehicleScope.ALL.rawValue() : VehicleScope.SELECTED.rawValue(),
                selection.getVehicleNames(), selection.getGroupNames()));
        showVehicleSelection();
    }

    @Override
    public void onTitleResult(String stringExtra) {
        // Setting the title can enable save if a type is already set.
        plan.setDescription(stringExtra);
        view.showPlanTitle(stringExtra);
        updateSaveEnabled();
    }

    @Override
    public void onChannelsChosen(ArrayList<String> stringExtra) {
        List<NotificationChannel2> channels = new ArrayList<>();
        if (stringExtra != null) {
            for (String raw : stringExtra) {
                // Each raw string is mapped with safeValueOf, and a null list yields an empty
                // channel list.
                channels.add(NotificationChannel2.safeValueOf(raw));
            }
        }
        plan.setChannels(channels);
    }

    @Override
    public void onUsersChosen(HashSet<String> stringArrayListExtra) {
        // A null result becomes an empty set, so the count below shows 0.
        plan.setUserIds(orEmpty(stringArrayListExtra));
        view.showUserCount(plan.getUserIds().size());
    }

    @Override
    public void onGroupsChosen(HashSet<String> stringArrayListExtra) {
        VehicleSelection selection = plan.getVehicleSelection();
        // Only the group names change; the scope and vehicle names are kept.
        plan.setVehicleSelection(new VehicleSelection(selection.getCategory(), selection.getVehicleNames(),
                orEmpty(stringArrayListExtra)));
        showVehicleSelection();
    }

    @Override
    public void onVehiclesChosen(HashSet<String> stringArrayListExtra) {
        VehicleSelection selection = plan.getVehicleSelection();
        // Only the vehicle names change; the scope and group names are kept.
        plan.setVehicleSelection(new VehicleSelection(selection.getCategory(), orEmpty(stringArrayListExtra),
                selection.getGroupNames()));
        showVehicleSelection();
    }

    /** External emails, from the email list screen. */
    @Override
    public void onExternalsChosen(ArrayList<ExternalChannel> external) {
        // A null list is stored as empty, so the next open of the email screen still gets a list.
        plan.setEmailChannels(external != null ? external : new ArrayList<>());
    }

    /** External cellphones, from the cellphone list screen. */
    @Override
    public void onExternalChannelsChosen(ArrayList<ExternalChannel> data) {
        plan.setSmsChannels(data != null ? data : new ArrayList<>());
        view.showExternalCount(plan.getSmsChannels().size());
    }

    /**
     * Every type screen returns its type under "plan_type" and its settings under the key it was
     * started with.
     */
    @Override
    public void onPlanResult(Intent data) {
        // The type is read first because it decides which extra holds the settings.
        NotificationRuleType type = NotificationRuleType.safeValueOf(data.getStringExtra("plan_type"));
        plan.setType(type);
        switch (type) {
            case VEHICLE_HEALTH:
                plan.setVehicleHealthPlan((VehicleHealthPlanType) data.getParcelableExtra("vehicle_health_type"));
                break;
            case DRIVER_SAFETY:
                plan.setDriverSafetyPlan((DriverSafetyPlanType) data.getParcelableExtra("driver_safety_type"));
                break;
            case PLACE:
                plan.setPhoneNumbers((HashSet<String>) data.getSerializableExtra("chosen_place_ids"));
                break;
            // chosen_boundary_ids is the key BoundaryTypeListFragment.finishWithSelection sets.
            case BOUNDARY:
                plan.setExcludedIds((HashSet<String>) data.getSerializableExtra("chosen_boundary_ids"));
                break;
            default:
                // Every type not listed above, such as SPEED_THRESHOLD or IDLING, is read as a
                // Limit under "limit".
                plan.setLimit((Limit) data.getParcelableExtra("limit"));
                break;
        }
        view.showPlanType(type);
        updateSaveEnabled();
    }

    @Override
    public void onSubmitClick() {
        // A null request, from no type or a type without a save call, leaves the screen as it is.
        Observable<String> request = buildSaveRequest();
        if (request == null) {
            return;
        }
        // Disabling save first stops a second tap from sending another request while this one
        // runs.
        view.setSaveEnabled(false);
        view.showLoading();
        // The emitted id is not used; success just closes the screen.
        replaceDisposable(request
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(id -> view.closeScreen(), this::onSaveError, view::hideProgress));
    }

    private void onSaveError(Throwable t) {
        // Re-enables save from the plan's title and type so the user can retry.
        updateSaveEnabled();
        handleError(t);
    }

    /**
     * The create or update operation of the plan's type; null while the plan has no type.
     */
    private Observable<String> buildSaveRequest() {
        if (plan.getType() == null) {
            return null;
        }
        RollApiService api = RollApiService.getInstance();
        // Create versus update follows planId, not any id held in the plan itself.
        boolean isNew = isNewPlan();
        switch (plan.getType()) {
            case BOUNDARY:
                return isNew ? api.createNotificationPlanBoundary(plan) : api.updateNotificationPlanBoundary(plan);
            case DRIVE_TIME:
                return isNew ? api.createDriveTimeNotificationPlan(plan) : api.updateDriveTimeNotificationPlan(plan);
            case IDLING:
                return isNew ? api.createIdlingNotificationPlan(plan) : api.updateIdlingNotificationPlan(plan);
            case MILEAGE_LIMIT:
                return isNew ? api.createMileageNotificationPlan(plan) : api.updateMileageNotificationPlan(plan);
            case PLACE:
                return isNew ? api.createPlaceNotificationPlan(plan) : api.updatePlaceNotificationPlan(plan);
            case REMINDER_NOTIFICATION:
                return isNew ? api.createSafetyNotificationPlan(plan) : api.updateReminderNotificationPlan(plan);
            case DRIVER_SAFETY:
                return isNew ? api.createSafetyNotificationPlanPlace(plan) : api.updateSafetyNotificationPlan(plan);
            case SPEED_THRESHOLD:
                return isNew ? api.createSpeedNotificationPlan(plan) : api.updateSpeedThresholdNotificationPlan(plan);
            case START_STOP:
                return isNew ? api.createStartStopNotificationPlan(plan) : api.updateStartStopNotificationPlan(plan);
            case VEHICLE_HEALTH:
                return isNew ? api.createVehicleHealthNotificationPlan(plan) : api.createNotificationPlan(plan);
            default:
                return null;
        }
    }

    /**
     * Resume hook: loads the plan once, then shows what it holds.
     */
    @Override
    public void start() {
        if (plan == null) {
            loadPlan();
        } else {
            showPlan();
            // A new plan fetches the fleet totals again on every start, since nothing marks them
            // as loaded.
            if (isNewPlan()) {
                loadFleetTotals();
            }
        }
    }
}
