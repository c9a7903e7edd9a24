/*
 * Pages through the group list from the API for the current search text and keeps the set of
 * checked group ids. The Paginate.Callbacks built in the constructor share currentPage, totalPages
 * and loading with loadGroupsPage and onGroupsLoaded. The first load after start or search runs
 * with totalPages 0 and replaces the list; each later scroll advances a page and appends. The
 * selected set is the one handed in, or a new one, changed in place and returned as is.
 */
package com.obromex.roll.screens.vehicleselect.choosegroups;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Group;
import com.obromex.roll.content.GroupSet;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.HashSet;

public class ChooseGroupsPresenterImpl extends BasePresenter<ChooseGroupsView> implements ChooseGroupsPresenter {
    private boolean refreshing;
    private HashSet<String> selectedGroupIds;
    private String query;
    private Paginate.Callbacks paginationHandler;
    private int currentPage = 1;
    /**
     * A totalPages of 0 means no page has arrived since the last reset.
     */
    private int totalPages;
    private boolean loading;

    ChooseGroupsPresenterImpl(
            ChooseGroupsView view,
            SchedulerProvider schedulerProvider,
            HashSet<String> chosenGroupIds
    ) {
        super(view, schedulerProvider);
        this.selectedGroupIds = chosenGroupIds;
        if (selectedGroupIds == null) {
            selectedGroupIds = new HashSet<>();
        }
        paginationHandler = new Paginate.Callbacks() {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void onLoadMore() {
                // With totalPages 0 the current page (1 after a reset) loads without advancing.
                // Example: totalPages 3 and currentPage 1 make this call move to 2 and load page
                // 2; at currentPage 3 nothing more loads.
                if (totalPages == 0) {
                    loadGroupsPage(currentPage, false, query);
                } else if (currentPage < totalPages) {
                    currentPage++;
                    loadGroupsPage(currentPage, false, query);
                }
            }

            @Override
            public boolean hasLoadedAllItems() {
                // Stays false until a page arrives, since totalPages 0 never equals a currentPage
                // of 1 or more.
                return totalPages == currentPage;
            }
        };
    }

    private void onGroupsLoaded(GroupSet data) throws Exception {
        ArrayList<Group> groups = data.getGroups();
        loading = false;
        if (!groups.isEmpty()) {
            // The page count comes from the first group in the page. An empty page counts as one
            // page, which with currentPage 1 ends paging.
            totalPages = groups.get(0).getTotalPages();
        } else {
            totalPages = 1;
        }
        // refreshing is set by search and start, so the first page after either one replaces the
        // list and later pages append.
        if (!refreshing) {
            view.appendGroups(groups);
        } else {
            refreshing = false;
            view.replaceGroups(groups);
        }
    }

    private void onPageLoadFinished() throws Exception {
        loading = false;
    }

    @Override
    public void setGroupChecked(String vehicleId, boolean isChecked) {
        if (isChecked) {
            selectedGroupIds.add(vehicleId);
        } else {
            selectedGroupIds.remove(vehicleId);
        }
        // The view's select-all box is checked exactly when the set is empty.
        view.setSelectAllChecked(selectedGroupIds.size() == 0);
    }

    @Override
    public void setSelectAll(boolean isChecked) {
        // Unchecking keeps the current selection.
        if (isChecked) {
            selectedGroupIds.clear();
        }
    }

    @Override
    public Paginate.Callbacks getPagination() {
        return paginationHandler;
    }

    @Override
    public void confirmSelection() {
        view.returnSelection(selectedGroupIds);
    }

    @Override
    public void search(String query) {
        // clearDisposables runs before paging is reset; onLoadMore then sees totalPages 0, loads
        // page 1 for the new query, and the set refreshing flag makes that page replace the list.
        clearDisposables();
        this.query = query;
        currentPage = 1;
        totalPages = 0;
        refreshing = true;
        paginationHandler.onLoadMore();
    }

    @Override
    public void stop() {
        // Paging is reset while query and selection are kept, so the next start reloads page 1 of
        // the same search; loading is cleared so that start is not skipped.
        super.stop();
        loading = false;
        currentPage = 1;
        totalPages = 0;
    }

    @Override
    public void start() {
        // Skipped while a page is in flight.
        if (!loading) {
            refreshing = true;
            paginationHandler.onLoadMore();
        }
    }

    public void loadGroupsPage(int page, boolean fromSchedule, String query) {
        // loading stays true until onGroupsLoaded or onPageLoadFinished runs. While it is true,
        // the handler's isLoading() reports busy.
        loading = true;
        replaceDisposable(RollApiService.getInstance()
                .getGroupPage(
                        false,
                        query,
                        page,
                        false,
                        false
                )
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(
                        this::onGroupsLoaded,
                        error -> {
                            // Example: page 3 fails, currentPage becomes 2, and the next
                            // onLoadMore advances to 3 again. A failed page 1 leaves currentPage
                            // 1, and while totalPages is still 0 the next call reloads it.
                            loading = false;
                            // A failed page is asked for again on the next scroll.
                            if (page > 1)
                                currentPage = page - 1;
                            handleError(error);
                        },
                        this::onPageLoadFinished
                ));
    }

    /**
     * Returns the live set, not a copy, so saved state and results hold whatever is checked at
     * that moment.
     */
    HashSet<String> getSelectedGroupIds() {
        return selectedGroupIds;
    }

    @Override
    public boolean isGroupChecked(String groupId) {
        // The adapter reads this on every bind to set each row's switch.
        return selectedGroupIds.contains(groupId);
    }
}
