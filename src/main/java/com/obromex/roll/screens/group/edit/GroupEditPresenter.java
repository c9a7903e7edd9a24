package com.obromex.roll.screens.group.edit;

import android.text.TextUtils;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Group;
import com.obromex.roll.content.RangeList;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

/**
 * Presenter for editing or creating one group. The local Group's vehicle id list is what onSave
 * sends, and onVehicleRemoved edits it.
 */
public class GroupEditPresenter extends BasePresenter<EditGroupView> implements EditGroupPresenter {

    private final String groupId;
    private final String groupName;
    private final String groupDescription;
    private final String groupColor;
    /**
     * Pages are 1-based. totalPages stays 0 until a page arrives, so the first onLoadMore() loads page 1
     * without incrementing.
     */
    private int page = 1;
    private boolean loading;
    private int totalPages;
    private boolean creating;
    private Group group;
    private boolean reloading;
    private Paginate.Callbacks pagination;

    GroupEditPresenter(EditGroupView view, SchedulerProvider schedulerProvider,
                       String groupId, String groupName, String groupDescription, String groupColor) {
        super(view, schedulerProvider);

        this.groupId = groupId;
        this.groupName = groupName;
        this.groupDescription = groupDescription;
        this.group = new Group();
        this.groupColor = groupColor;

        // An existing group has to be fetched before its vehicles are paged in
        if (!TextUtils.isEmpty(groupId)) {
            this.creating = true;
        } else {
            this.creating = false;
        }
        // onLoadMore() does nothing while creating is true, so no vehicle page is requested for an existing
        // group until onGroupLoaded clears the flag. hasLoadedAllItems() reports the last page once page equals
        // totalPages.
        this.pagination = new Paginate.Callbacks() {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void onLoadMore() {
                if (!creating) {
                    if (totalPages == 0) {
                        loadVehicles(page);
                    } else if (page < totalPages) {
                        page++;
                        loadVehicles(page);
                    }
                }
            }

            @Override
            public boolean hasLoadedAllItems() {
                return totalPages == page;
            }
        };

    }

    private void onGroupUpdated(String result) throws Exception {
        view.finishIfAttached();
    }

    private void onGroupCreated(String response) throws Exception {
        view.finishIfAttached();
    }

    /**
     * Asks for 100 vehicles per page. loading stays true until the result or completion handler
     * clears it, and the pagination callback's isLoading() returns it.
     */
    private void loadVehicles(int page) {
        loading = true;
        addDisposable(
                RollApiService.getInstance()
                        .getVehiclesPaged(true, "", page, 100)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(this::onVehiclesLoaded, error -> {
                            loading = false;
                            handleError(error);
                        }, this::onVehiclesLoadComplete)
        );
    }

    private void deleteGroup(String groupId) {
        view.showLoading();
        replaceDisposable(
                RollApiService.getInstance()
                        .deleteGroup(groupId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(this::onGroupDeleted, this::handleError)
        );
    }

    private void onGroupDeleted(String response) throws Exception {
        view.finishWithResult();
    }

    /**
     * creating must be cleared before pagination.onLoadMore(). Calling onLoadMore() first would request nothing and
     * leave the vehicle list empty.
     */
    private void onGroupLoaded(Group group) throws Exception {
        this.group = group;
        creating = false;
        pagination.onLoadMore();

        view.showGroup(this.group);
    }

    private void onVehiclesLoaded(RangeList vehicles) throws Exception {
        loading = false;
        // The page count comes from the first vehicle's getLegacyStatus(). An empty page counts as
        // one page, so paging stops.
        if (!vehicles.isEmpty()) {
            totalPages = ((Vehicle) vehicles.get(0)).getLegacyStatus();
        } else {
            totalPages = 1;
        }

        // reloading, set by start(), sends this one result through addVehicles instead of
        // showGroupVehicles. The flag is then cleared.
        if (!reloading) {
            view.showGroupVehicles(group, vehicles);
        } else {
            reloading = false;
            view.addVehicles(group, vehicles);
        }

        view.setEmptyVisible(false);
    }

    private void onVehiclesLoadComplete() throws Exception {
        loading = false;
    }

    public void loadGroup(boolean reset) {
        view.showLoading();
        view.setEmptyVisible(true);

        addDisposable(
                RollApiService.getInstance()
                        .getGroup(groupId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(this::onGroupLoaded, this::handleError, view::hideProgress)
        );
    }

    @Override
    public void onSave() {
        view.showLoading();

        // A null or empty groupId means a new group. Create sends the constructor's name,
        // description and color. Update sends the loaded group's color and name instead.
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            replaceDisposable(
                    RollApiService.getInstance()
                            .createGroup(groupDescription, groupName, group.getVehicleIds(), groupColor)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe(this::onGroupCreated, this::handleError, view::hideProgress)
            );
        } else {
            replaceDisposable(
                    RollApiService.getInstance()
                            .updateGroup(
                                    groupId,
                                    group.getColor(),
                                    group.getName(),
                                    group.getVehicleIds()
                            )
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe(this::onGroupUpdated, this::handleError, view::hideProgress)
            );
        }
    }


    @Override
    public void onAddVehicle() {
        if (!(groupId != null && !TextUtils.isEmpty(groupId))) {
            view.finishIfAttached();
        } else {
            deleteGroup(groupId);
        }
    }

    @Override
    public void onDelete() {
        if (groupId != null && !TextUtils.isEmpty(groupId)) {
            view.openCreateGroup(groupId);
        }
    }

    @Override
    public Paginate.Callbacks getPaginationListener() {
        return pagination;
    }

    @Override
    public void start() {

        // With a groupId the group is fetched again, and that fetch then pages the vehicles.
        // Without one, the header is shown and the next page is requested unless a load is in
        // flight. Only page 1 replaces the rows; a later page is added to them.
        if (!TextUtils.isEmpty(groupId)) {
            loadGroup(false);
        } else {
            view.showHeader(groupName, groupDescription);
            if (!loading) {
                reloading = totalPages == 0;
                pagination.onLoadMore();
            }
        }


    }

    @Override
    public void handleError(Throwable throwable) {
        // The class must match exactly, so ApiException subclasses go straight to the base
        // handler. "not_found" shows an empty state instead of the generic error.
        if (throwable.getClass() == ApiException.class) {
            switch (((ApiException) throwable).getCode()) {
                case "not_found":
                    view.hideProgress();
                    view.showEmptyState(R.string.error_group_not_found);
                    break;
                default:
                    super.handleError(throwable);
                    break;
            }
        } else {
            super.handleError(throwable);
        }
    }

    /**
     * Toggles membership: an id already present is removed, an absent one is added. The count
     * follows the ids, and the group is redrawn either way.
     */
    @Override
    public void onVehicleRemoved(String vid) {
        boolean contains = group.getVehicleIds().contains(vid);
        if (contains) {
            group.getVehicleIds().remove(vid);
            group.getVehicleIds().trimToSize();
        } else {
            group.getVehicleIds().add(vid);
        }
        group.setVehicleCount(group.getVehicleIds().size());

        view.showGroup(group);
    }
}
