/*
 * Drives a vehicle selection screen: it holds the current choice (select-all flag, chosen vehicle
 * ids, chosen group ids), keeps the view's counts and confirm action in step with it, and hands it
 * back through view.returnResult. When group filtering is on and select-all or at least one group
 * is chosen, loadVehicles fetches two vehicle lists for that choice at once. One list is filtered
 * on a defined driver and one on a mobile-tracking driver, and each becomes a warning on the view.
 * start, onAllToggled and the two chosen callbacks all call updateActionState so the confirm
 * action follows the shared selection fields.
 */
package com.obromex.roll.screens.vehicleselect;

import androidx.core.util.Pair;
import io.reactivex.Observable;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Driver;
import com.obromex.roll.content.Group;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.screens.users.user.settings.UserSettingsPresenterImpl;
import com.obromex.roll.type.ExistenceFilterInput;
import com.obromex.roll.type.VehicleFilter;
import com.obromex.roll.type.VehicleSelectionInput;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Triple;

public class VehicleSelectPresenterImpl extends BasePresenter<VehicleSelectView> implements VehicleSelectPresenter {
    private final boolean showGroupFilter;
    private final boolean groupFilterEnabled;
    /**
     * Id of a vehicle that collectSelection drops from both warning lists, together with its
     * groups; when it is null nothing is dropped, since equals(null) is false.
     */
    private final String excludedVehicleId;

    private boolean selectAllChecked;
    /**
     * The chosen sets are held by reference, not copied, so the clear() calls in onAllToggled
     * empty the very sets passed to the constructor or to the chosen callbacks.
     */
    private HashSet<String> chosenVehicleIds;
    private HashSet<String> chosenGroupIds;
    /**
     * When true, the confirm action stays enabled even with nothing chosen.
     */
    private boolean allowSelectAll;

    VehicleSelectPresenterImpl(
            VehicleSelectView view,
            SchedulerProvider schedulerProvider,
            HashSet<String> chosenVehicleIds,
            HashSet<String> chosenGroupIds,
            boolean selectAllChecked,
            boolean allowSelectAll,
            boolean showGroupFilter,
            boolean groupFilterEnabled,
            String excludedVehicleId
    ) {
        super(view, schedulerProvider);
        this.chosenVehicleIds = chosenVehicleIds;
        this.chosenGroupIds = chosenGroupIds;
        this.selectAllChecked = selectAllChecked;
        this.allowSelectAll = allowSelectAll;
        this.showGroupFilter = showGroupFilter;
        this.groupFilterEnabled = groupFilterEnabled;
        this.excludedVehicleId = excludedVehicleId;
    }

    /**
     * Fetches only when group filtering is on, select-all or a group is chosen, and
     * buildAccessFilter yields an input. Each earlier exit hides the warning instead, so a warning
     * never outlives the choice it was built for. A vehicles-only choice without select-all also
     * exits at the second check.
     */
    private void loadVehicles() {
        if (!groupFilterEnabled) {
            view.hideWarning();
            return;
        }
        if (!selectAllChecked && (this.chosenGroupIds == null || this.chosenGroupIds.isEmpty())) {
            view.hideWarning();
            return;
        }

        VehicleSelectionInput selectionInput =
                UserSettingsPresenterImpl.buildAccessFilter(selectAllChecked, chosenVehicleIds, chosenGroupIds);
        if (selectionInput == null) {
            view.hideWarning();
            return;
        }

        // Progress is hidden again in onLoadFinished, the completion callback of the zipped
        // request.
        view.showLoading();
        RollApiService roll = RollApiService.getInstance();

        // One existence filter is shared by both requests; each applies it to a different driver
        // field.
        ExistenceFilterInput existence = ExistenceFilterInput
                .builder()
                .exists(true)
                .build();
        Observable<List<Pair<Vehicle, List<Group>>>> definedVehicles =
                roll.getVehiclesWithGroups(
                        selectionInput,
                        VehicleFilter.builder()
                                .definedDriver(existence)
                                .build()
                );
        Observable<List<Pair<Vehicle, List<Group>>>> vehiclesWithoutDrivers =
                roll.getVehiclesWithGroups(
                        selectionInput,
                        VehicleFilter.builder()
                                .mobileTrackingDriver(existence)
                                .build()
                );

        // Both requests end up in one pair. Its first list feeds the first warning (flag false) and
        // its second list feeds the second (flag true).
        addDisposable(Observable.zip(
                definedVehicles,
                vehiclesWithoutDrivers,
                Pair::create)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(
                        this::onVehiclesLoaded,
                        this::handleError,
                        this::onLoadFinished
                ));
    }

    /**
     * A null set counts as empty.
     */
    private boolean hasItems(HashSet<String> set) {
        return set != null && set.size() > 0;
    }

    /**
     * The previous warning is cleared first so the two showWarning calls start from a fresh state.
     * A null from collectSelection means that list had nothing to show, and when both are null the
     * warning is hidden altogether.
     */
    private void onVehiclesLoaded(Pair<List<Pair<Vehicle, List<Group>>>, List<Pair<Vehicle, List<Group>>>> data) throws Exception {
        view.clearWarning();
        Triple<List<String>, List<Vehicle>, List<String>> definedInfo = collectSelection(data.first);
        if (definedInfo != null) {
            view.showWarning(definedInfo.getFirst(), definedInfo.getSecond(), definedInfo.getThird(), false);
        }
        Triple<List<String>, List<Vehicle>, List<String>> noDriversInfo = collectSelection(data.second);
        if (noDriversInfo != null) {
            view.showWarning(noDriversInfo.getFirst(), noDriversInfo.getSecond(), noDriversInfo.getThird(), true);
        }

        if (definedInfo == null && noDriversInfo == null) {
            view.hideWarning();
        }
    }

    /**
     * Runs when the zipped request completes and pushes the selection to the view again, with the
     * same arguments start uses.
     */
    private void onLoadFinished() throws Exception {
        view.hideProgress();
        view.restoreSelection(selectAllChecked, chosenVehicleIds, chosenGroupIds, showGroupFilter);
    }

    // Returns the matched group names, vehicles and driver names, or null when nothing matched.
    private Triple<List<String>, List<Vehicle>, List<String>> collectSelection(List<Pair<Vehicle, List<Group>>> sourceData) {
        // Group names are gathered only when groups were chosen; otherwise the Triple's first
        // element stays null rather than an empty list.
        boolean filterByGroups = chosenGroupIds != null && !chosenGroupIds.isEmpty();
        List<String> groupNames = null;
        HashSet<String> filterGroupIds = null;
        if (filterByGroups) {
            groupNames = new ArrayList<>();
            // This copy is consumed as groups match, so each chosen group is named once even when
            // many vehicles share it. Example: chosen {g1, g2}, vehicle A in [g1] and vehicle B in
            // [g1, g2] give names [g1, g2], in order of first appearance.
            filterGroupIds = new HashSet<>(chosenGroupIds);
        }
        List<Vehicle> vehicles = new ArrayList<>();
        List<String> driverNames = new ArrayList<>();
        for (Pair<Vehicle, List<Group>> vehicleEntry : sourceData) {
            Vehicle vehicle = vehicleEntry.first;
            if (vehicle != null) {
                // The continue also skips this entry's groups, so a group reached only through the
                // excluded vehicle is not named.
                if (vehicle.getVehicleId().equals(excludedVehicleId)) {
                    continue;
                }
                vehicles.add(vehicle);
                // One name is added per vehicle that has a driver; repeated names are kept.
                Driver driver = vehicle.getDriver();
                if (driver != null) {
                    driverNames.add(driver.getUser().getFullName());
                }
            }
            // Groups are read even when the entry's vehicle is null.
            List<Group> vehicleGroups = vehicleEntry.second;
            if (filterByGroups && vehicleGroups != null) {
                for (Group group : vehicleGroups) {
                    String groupId = group.getId();
                    if (filterGroupIds.contains(groupId)) {
                        groupNames.add(group.getName());
                        filterGroupIds.remove(groupId);
                    }
                }
            }
        }
        // A list counts as matched if any of the three outputs has an entry.
        if ((groupNames == null || groupNames.isEmpty()) && vehicles.isEmpty() && driverNames.isEmpty()) {
            return null;
        }
        return new Triple<>(groupNames, vehicles, driverNames);
    }

    private void updateActionState() {
        // Confirm is enabled by select-all, by allowSelectAll, or by any chosen vehicle or group.
        view.setConfirmEnabled(selectAllChecked || allowSelectAll || hasItems(chosenVehicleIds) || hasItems(chosenGroupIds));
    }

    /**
     * Choosing groups replaces the set and turns select-all off. loadVehicles is not called here;
     * within this class only start and onAllToggled call it.
     */
    @Override
    public void onGroupsChosen(HashSet<String> groupIds) {
        this.chosenGroupIds = groupIds;
        selectAllChecked = false;
        view.setGroupCount(groupIds != null ? groupIds.size() : 0);
        updateActionState();
    }

    @Override
    public void onVehiclesChosen(HashSet<String> vehicleIds) {
        this.chosenVehicleIds = vehicleIds;
        selectAllChecked = false;
        // A null set shows as a count of 0.
        view.setVehicleCount(vehicleIds != null ? vehicleIds.size() : 0);
        updateActionState();
    }

    @Override
    public void onVehiclesClicked() {
        view.returnResult(selectAllChecked, chosenVehicleIds, chosenGroupIds);
    }

    @Override
    public void onDriversClicked() {
        view.showGroupsChooser(chosenGroupIds);
    }

    @Override
    public void start() {
        // The selection is restored before loading, so the view shows the choice while the warning
        // request runs.
        view.restoreSelection(selectAllChecked, chosenVehicleIds, chosenGroupIds, showGroupFilter);
        loadVehicles();
        updateActionState();
    }

    @Override
    public void onGroupsClicked() {
        view.showVehiclesChooser(chosenVehicleIds, groupFilterEnabled);
    }

    /**
     * In both cases the explicit choices are emptied in place. Checking locks per-item selection
     * and, with group filtering on, loads warnings for everything. Unchecking leaves both sets
     * empty, so loadVehicles only hides the warning.
     */
    @Override
    public void onAllToggled(boolean checked) {
        selectAllChecked = checked;
        view.setSelectionLocked(checked);
        if (chosenGroupIds != null) {
            chosenGroupIds.clear();
        }
        if (chosenVehicleIds != null) {
            chosenVehicleIds.clear();
        }
        updateActionState();
        loadVehicles();
    }

    @Override
    public void onNoneAllowedToggled(boolean checked) {
    }
}
