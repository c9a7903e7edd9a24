/*
 * Loads the group list page by page and decides whether each result replaces or extends what the
 * view shows. start() and search() set reloading and ask the pagination callback for a page.
 * onGroupsLoaded reads the page count from the first group, then hands the view the whole
 * accumulated list: through appendGroups, which replaces the rows, when reloading, or through
 * showGroups, which merges them, otherwise. cachedItems holds that list across pages, and stop()
 * and search() reset it together with page and totalPages.
 */
package com.obromex.roll.screens.group.list;

import android.text.TextUtils;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Group;
import com.obromex.roll.content.GroupSet;
import com.obromex.roll.content.SystemGroup;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.Collections;

public class GroupListPresenterImpl extends BasePresenter<GroupListView> implements GroupListPresenter {

    /**
     * page is 1-based and totalPages stays 0 until a page arrives; loading is true from a request
     * until its result, error or completion.
     */
    private int page = 1;
    private int totalPages;
    private boolean loading;
    private boolean reloading;
    private ArrayList<Object> cachedItems;
    private String query;

    GroupListPresenterImpl(GroupListView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    // Builds the list with a header placeholder before each section; later pages only append groups
    private ArrayList<Object> buildItems(GroupSet groups) {

        // Example with no query: the first page gives [header, sorted system groups..., header,
        // groups...], and page 2 just appends its groups to the same list. With a query the system
        // section is left out, and an empty group page adds no group header.
        ArrayList<Object> cachedItems = this.cachedItems;
        if (cachedItems == null) {
            this.cachedItems = new ArrayList<>();
            if (TextUtils.isEmpty(query)) {
                // Sorted by name with String.compareTo, so the order is case-sensitive.
                Collections.sort(groups.getSystemGroups(), (o1, o2) -> o1.getName().compareTo(o2.getName()));
                this.cachedItems.add(new Object());
                this.cachedItems.addAll(groups.getSystemGroups());
            }
            if (!groups.getGroups().isEmpty()) {
                this.cachedItems.add(new Object());
                this.cachedItems.addAll(groups.getGroups());
            }
        } else {
            cachedItems.addAll(groups.getGroups());
        }


        return this.cachedItems;
    }

    private Paginate.Callbacks pagination = new Paginate.Callbacks() {
        @Override
        public boolean isLoading() {
            return loading;
        }

        @Override
        public void onLoadMore() {
            // Example: after page 1 reports 3 pages, two more calls load pages 2 and 3, and
            // hasLoadedAllItems() is then true; further calls do nothing.
            if (totalPages == 0) {
                loadGroups(page, reloading, query);
            } else if (page < totalPages) {
                page++;
                loadGroups(page, reloading, query);
            }
        }

        @Override
        public boolean hasLoadedAllItems() {
            return totalPages == page;
        }
    };

    private void onGroupsLoaded(GroupSet groupSet) throws Exception {
        ArrayList<Group> groups = groupSet.getGroups();
        loading = false;
        if (!groups.isEmpty()) {
            // An empty page counts as the only page, which ends paging at page 1.
            totalPages = groups.get(0).getTotalPages();
        } else {
            totalPages = 1;
        }

        if (AppPreferences.isGroupSetup()) {
            view.showAddGroupButton();
        } else {
            view.hideAddGroupButton();
        }

        // reloading holds for one result only, so later pages go through showGroups.
        if (!reloading) {
            view.showGroups(buildItems(groupSet), !TextUtils.isEmpty(query));
        } else {
            reloading = false;
            view.appendGroups(buildItems(groupSet), !TextUtils.isEmpty(query));
        }
    }

    private void onLoadComplete() throws Exception {
        loading = false;
    }

    @Override
    public void onGroupSelected(Group group) {
        view.openSubGroups(group);
    }

    @Override
    public void onSystemGroupChanged(SystemGroup group) {
        // The result is ignored; only errors reach the view, through handleError.
        replaceDisposable(RollApiService.getInstance()
                .updateSystemGroup(group)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(result -> {
                }, this::handleError));
    }

    @Override
    public void onCreateGroup() {
        view.openCreateGroup();
    }

    @Override
    public void dismissHint() {
        AppPreferences.setGroupBannerShown(false);
    }

    @Override
    public void search(String query) {
        // Earlier subscriptions are cleared before the state is reset, then page 1 is requested
        // with reset set and the new text.
        clearDisposables();
        this.query = query;
        page = 1;
        totalPages = 0;
        reloading = true;
        cachedItems = null;
        pagination.onLoadMore();
    }

    public void loadGroups(int page, final boolean reset, String query) {
        loading = true;
        replaceDisposable(RollApiService.getInstance()
                .getGroupPage(reset, query, page, false, true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onGroupsLoaded, error -> {
                    loading = false;
                    handleError(error);
                }, this::onLoadComplete));
    }

    @Override
    public Paginate.Callbacks getPagination() {
        return pagination;
    }

    @Override
    public void stop() {
        super.stop();
        // query and reloading are kept, so the next start() reloads page 1 with the last search
        // text.
        loading = false;
        page = 1;
        totalPages = 0;
        cachedItems = null;
    }

    @Override
    public void start() {
        if (!loading) {
            reloading = true;
            pagination.onLoadMore();
        }
    }
}
