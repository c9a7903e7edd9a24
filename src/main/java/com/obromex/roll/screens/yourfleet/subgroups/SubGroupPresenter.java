/*
 * Loads one group by id from the API on the IO scheduler and delivers it to the view on the main
 * scheduler. It keeps the group so later taps can use its name. A row tap opens the vehicle list
 * for a group without subgroups, and a nested subgroup screen for a group with children.
 */
package com.obromex.roll.screens.yourfleet.subgroups;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Group;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class SubGroupPresenter extends BasePresenter<SubGroupView> implements SubGroupPresenterContract  {

    private final String groupId;

    private Group group;

    SubGroupPresenter(SubGroupView view, SchedulerProvider schedulerProvider, String id) {
        super(view, schedulerProvider);
        this.groupId = id;

        // A blank Group stands in until the load finishes, so onVehiclesClicked before then passes
        // that blank group's name.
        this.group = new Group();

    }

    private void onGroupLoaded(Group group) throws Exception {
        this.group = group;
        view.showGroup(group);

    }

    @Override
    public void onVehiclesClicked() {
        view.openGroupVehicles(groupId, group.getName());
    }

    @Override
    public void onGroupSelected(Group group) {
        // getSubGroups must not be null here, or this throws.
        if (group.getSubGroups().isEmpty()) {
            view.openGroupVehicles(group.getId(), group.getName());
        } else {
            view.openSubGroups(group.getId(), group.getName());
        }
    }

    @Override
    public void start() {
        loadGroup(true);
    }

    public void loadGroup(boolean showLoading) {
        view.clearError();

        addDisposable(RollApiService.getInstance().getGroup(groupId)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onGroupLoaded,
                        this::handleError,
                        view::dismissDialog));

    }
}
