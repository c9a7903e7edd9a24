/*
 * Loads users page by page, with an optional search query, and feeds them to a UserListView.
 * Paginate's callbacks, start() and onSearchChanged() all load through onLoadMore(), and a search
 * change or a stop() resets paging to page 1. The reloading flag makes the next response replace
 * the list instead of extending it. The loading flag keeps Paginate from requesting while a load
 * is pending.
 */
package com.obromex.roll.screens.users;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.User;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;

public class UserListPresenterImpl extends BasePresenter<UserListView> implements UserListPresenter {
    private boolean loading;
    private String searchQuery;
    private int currentPage = 1;
    private int totalPages;
    private boolean reloading;

    /**
     * isLoading() reports an in-flight load, onLoadMore() loads the next page, and hasLoadedAllItems() is true once currentPage
     * reaches totalPages.
     */
    private Paginate.Callbacks scrollListener = new Paginate.Callbacks() {
        @Override
        public boolean isLoading() {
            return loading;
        }

        @Override
        public void onLoadMore() {
            if (totalPages == 0) {
                loadUsers(currentPage, searchQuery, reloading);
            } else if (currentPage < totalPages) {
                ++currentPage;
                loadUsers(currentPage, searchQuery, reloading);
            }
        }

        @Override
        public boolean hasLoadedAllItems() {
            return totalPages == currentPage;
        }
    };

    UserListPresenterImpl(UserListView view, SchedulerProvider scheduler) {
        super(view, scheduler);
    }

    /**
     * forceReload is passed to the API as given; loading is cleared on success, on error and on
     * completion.
     */
    public void loadUsers(int pageNumber, String search, boolean forceReload) {
        loading = true;
        addDisposable(RollApiService.getInstance()
                .getUsers(search, pageNumber, forceReload)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::handleUsers, error -> {
                    loading = false;
                    handleError(error);
                }, this::onLoadFinished));
    }

    private void handleUsers(ArrayList<User> users) throws Exception {
        loading = false;
        if (!users.isEmpty()) {
            // The page count comes from the first user's position. An empty page counts as one
            // page, so hasLoadedAllItems() turns true at page 1.
            totalPages = users.get(0).getPosition();
        } else {
            totalPages = 1;
        }

        // Visibility only changes for the first page, so an empty later page leaves the list
        // shown.
        if (currentPage == 1) {
            view.showEmptyState(users.isEmpty());
        }
        if (!reloading) {
            view.appendUsers(users);
        } else {
            reloading = false;
            view.setUsers(users);
        }
    }

    private void onLoadFinished() throws Exception {
        loading = false;
    }

    @Override
    public void onInviteClicked() {
        view.openInviteScreen();
    }

    @Override
    public Paginate.Callbacks getScrollListener() {
        return scrollListener;
    }

    @Override
    public void onSearchChanged(String search) {
        // Example: typing ab after three pages sets page 1, a count of 0 and reloading, so
        // onLoadMore loads page 1 for ab with forceReload true, and setUsers replaces the rows.
        clearDisposables();

        this.searchQuery = search;
        this.currentPage = 1;
        this.totalPages = 0;
        this.reloading = true;

        scrollListener.onLoadMore();
    }

    @Override
    public void stop() {
        super.stop();
        loading = false;
        // Resetting to page 1 with a count of 0 makes the next start() reload page 1.
        currentPage = 1;
        totalPages = 0;
    }

    @Override
    public void start() {
        // Skipped while a load is pending; otherwise onLoadMore sees a count of 0 and loads the
        // current page with forceReload true.
        if (!loading) {
            reloading = true;
            scrollListener.onLoadMore();
        }
    }

    @Override
    public void onUserSelected(User user) {
        // The group id is passed in the userImage slot.
        view.showUserDetails(user.getUserId(), user.getFullName(), user.getGroupId());
    }
}
