/*
 * Drives the create-group screen in two modes, chosen by groupId. With a groupId, start loads the
 * group from RollApiService off the main thread and fills the view from it, and saveGroup sends an
 * update that closes the screen. Without one, start shows the fixed palette, and saveGroup hands
 * the typed name and chosen color to the edit-group screen. The groupName field holds the chosen
 * color string, and saveGroup validates and sends it as the color.
 */
package com.obromex.roll.screens.group.create;

import android.text.TextUtils;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Group;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;

public class CreateGroupPresenterImpl extends BasePresenter<CreateGroupView> implements CreateGroupPresenter {

    private Group group;

    private final String groupId;

    CreateGroupPresenterImpl(CreateGroupView view, SchedulerProvider provider, String groupId, String parentGroupId) {
        super(view, provider);
        this.groupId = groupId;
        this.parentGroupId = parentGroupId;
    }

    private String groupName;
    private final String parentGroupId;
    private String colorHex;

    /**
     * Builds a new list of nine hex strings on each call. ColorAdapter parses each one with
     * Color.parseColor.
     */
    private ArrayList<String> colorOptions() {
        ArrayList<String> statuses = new ArrayList<>();
        statuses.add("#C2D002");
        statuses.add("#FF80CE");
        statuses.add("#4D4D4D");
        statuses.add("#0078BF");
        statuses.add("#00C2E0");
        statuses.add("#70B500");
        statuses.add("#E6CACA");
        statuses.add("#F36E5B");
        statuses.add("#C377E0");
        return statuses;
    }

    /**
     * The loaded group's getColor value goes into groupName and its getName value into colorHex.
     * colorHex fills the name field, and showColorOptions then preselects the loaded color in the
     * palette.
     */
    private void onGroupLoaded(Group group) throws Exception {
        this.group = group;
        view.hideProgress();
        groupName = group.getColor();
        colorHex = group.getName();
        view.showName(colorHex);
        showColorOptions();
    }

    private void onGroupUpdated(String s) throws Exception {
        view.close();
    }

    /**
     * Loading shows first. The request runs on the io scheduler and its result or error is handled
     * on the main scheduler, where the view methods are called.
     */
    private void loadGroup() {
        view.showLoading();
        addDisposable(RollApiService.getInstance().getGroup(groupId)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onGroupLoaded, this::handleError));
    }

    @Override
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public void start() {
        if(groupId != null){
            loadGroup();
        } else {
            showColorOptions();
        }
        // Passes true only in create mode, so the fragment shows its description only when no
        // group is being loaded.
        view.setProgressVisible(groupId == null);
    }

    @Override
    public void handleError(Throwable error) {
        // The class must match ApiException exactly, so subclasses go straight to
        // super.handleError. Only the code "not_found" is handled here; every other code falls
        // through.
        if (error.getClass() == ApiException.class) {
            switch (((ApiException) error).getCode()) {
                case "not_found":
                    view.hideProgress();
                    view.showEmptyState(R.string.error_group_not_found);
                    return;
            }
        }
        super.handleError(error);
    }

    public void showColorOptions() {
        view.showColors(colorOptions(), groupName);
    }

    @Override
    public void saveGroup(String groupName) {
        // The name is checked before the color, so with both missing only name_error shows.
        // TextUtils.isEmpty treats null and "" alike.
        if(TextUtils.isEmpty(groupName)){
            view.showEmptyState(R.string.name_error);
            return;
        }
        if(TextUtils.isEmpty(this.groupName)){
            view.showEmptyState(R.string.color_error);
            return;
        }
        // Requires onGroupLoaded to have run first, because the loaded group's vehicle ids are sent
        // with the update. The screen closes on success.
        if (groupId != null) {
            view.showLoading();
            // updateGroup receives the chosen color (this.groupName), then the typed name, then
            // the loaded group's vehicle ids. hideProgress runs when the request completes.
            addDisposable(RollApiService.getInstance()
                    .updateGroup(groupId, this.groupName, groupName, group.getVehicleIds())
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(this::onGroupUpdated, this::handleError, view::hideProgress));
        } else {
            // In create mode nothing is sent to the server here. The typed name, chosen color and
            // parent id go to the edit-group screen instead.
            view.openEditGroup(groupName, this.groupName, parentGroupId);
        }
    }
}
