/*
 * Loads one group by id each time it is started and keeps the last loaded copy. It drives the
 * view's header, subgroup list and add-button visibility, and routes taps to the edit, create and
 * nested subgroup screens. Search filters the subgroups already loaded and makes no new request.
 */
package com.obromex.roll.screens.group.subgroup;

import android.text.TextUtils;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Group;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

public class SubGroupPresenterImpl extends BasePresenter<SubGroupView> implements SubGroupPresenter {
    private Group group;
    private final String groupId;
    private final int parentsCount;

    SubGroupPresenterImpl(SubGroupView view, SchedulerProvider schedulerProvider, String groupId, int parentsCount) {
        super(view, schedulerProvider);
        this.groupId = groupId;
        // A placeholder, so an edit or search before the first load does not dereference null.
        this.group = new Group();
        this.parentsCount = parentsCount;
    }

    /**
     * Replaces the kept group, so later searches and edits use the fresh data.
     */
    private void onGroupLoaded(Group group) throws Exception {
        this.group = group;
        view.showGroup(group);

        // Adding is blocked once there are 9 subgroups or the nesting depth reaches 10
        List<Group> subGroups = group.getSubGroups();
        if (subGroups!= null && subGroups.size() >= 9 || parentsCount >= 10) {
            view.hideAddButton();
        } else {
            view.showAddButton();
        }
    }

    @Override
    public void onEditGroup() {
        view.openEditGroup(groupId, group.getName(), group.getColor());
    }

    @Override
    public void onSubGroupClick(Group group) {
        // Each step into a subgroup adds one to the depth. For example, a screen at depth 9 opens
        // its child at 10, where onGroupLoaded then hides the add button.
        view.openSubGroup(group.getId(), group.getName(), parentsCount + 1);
    }

    @Override
    public void onAddClick() {
        view.openCreateGroup(groupId);
    }

    @Override
    public void onSearchChanged(String charSequence) {
        if (TextUtils.isEmpty(charSequence)){
            view.showGroup(group);
        } else {
            ArrayList<Group> subGroups = new ArrayList<>();
            for (Group subGroup: group.getSubGroups() == null ? new ArrayList<Group>() : group.getSubGroups()){
                // The match is a case-sensitive substring test on the name, so "Van" does not
                // match "van".
                if (subGroup.getName().contains(charSequence)){
                    subGroups.add(subGroup);
                }
            }

            view.showGroups(subGroups);
        }
    }


    @Override
    public void start() {
        loadGroups(true);
    }

    public void loadGroups(boolean refreshing) {
        // Clears any earlier error state before the request. When the request completes, the
        // view's dialog is dismissed.
        view.clearError();
        addDisposable(RollApiService.getInstance().getGroup(groupId)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onGroupLoaded, this::handleError, view::dismissDialog)
        );
    }
}
