/*
 * Pages through users from the API and tracks which user ids are chosen. The Paginate callbacks
 * built in the constructor are where loads start: start and search set refreshPending and call
 * onLoadMore, and the list calls it again as the user scrolls. Each response sets totalPages from
 * the first user's position and either replaces or extends the list on the view. The loading flag
 * stops overlapping loads and is cleared on success, error and completion.
 */
package com.obromex.roll.screens.notificationplan.users;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.User;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.HashSet;

public class InternalUsersPresenterImpl extends BasePresenter<InternalUsersView> implements UsersPresenter {

    /**
     * Page numbers start at 1. A totalPages of 0 means no response has arrived since the last
     * reset.
     */
    private int page = 1;
    private int totalPages;
    private HashSet<String> chosenUserIds;
    private boolean loading;
    private Paginate.Callbacks loadMoreListener;
    /**
     * When set, the next response replaces the list instead of being appended. It is also passed
     * to getUsers as its third argument.
     */
    private boolean refreshPending;

    private String query;

    InternalUsersPresenterImpl(InternalUsersView view,
                               SchedulerProvider schedulerProvider,
                               HashSet<String> chosenUserIds) {
        super(view, schedulerProvider);
        this.chosenUserIds = chosenUserIds;

        loadMoreListener = new Paginate.Callbacks() {

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void onLoadMore() {
                // While totalPages is 0 the current page is loaded without advancing. Otherwise
                // the page moves forward only if more remain: with page 2 of 3 it loads page 3,
                // and with page 3 of 3 nothing is loaded.
                if (totalPages == 0) {
                    loadPage(page, query);
                } else {
                    if (page < totalPages) {
                        ++page;
                        loadPage(page, query);
                    }
                }
            }

            @Override
            public boolean hasLoadedAllItems() {
                // With page 1 and totalPages still 0 this is false, so Paginate can still trigger
                // the first load.
                return totalPages == page;
            }
        };
    }

    private void onUsersLoaded(ArrayList<User> users) throws Exception {
        loading = false;
        // A null set from the launcher becomes an empty one here, on the first response.
        if (chosenUserIds == null) {
            chosenUserIds = new HashSet<>();
        }

        // The page count comes from the first user's position field. An empty page counts as one
        // page, so page 1 then reads as fully loaded.
        if (!users.isEmpty()) {
            totalPages = users.get(0).getPosition();
        } else {
            totalPages = 1;
        }

        // The flag is cleared before showing, so every later page in the same run is appended.
        if (!refreshPending) {
            view.appendPage(users);
        } else {
            refreshPending = false;
            view.showFirstPage(users);
        }
    }

    private void onUsersLoadFailed() throws Exception {
        loading = false;
    }

    @Override
    public void setUserChosen(String userId, boolean b) {
        if (b) {
            chosenUserIds.add(userId);
        } else {
            chosenUserIds.remove(userId);
        }
    }

    @Override
    public boolean isUserChosen(String userId) {
        return chosenUserIds.contains(userId);
    }

    /**
     * Package-private so the activity can save it. It returns the live set the switches change.
     */
    HashSet<String> getChosenUserIds() {
        return chosenUserIds;
    }

    @Override
    public Paginate.Callbacks getLoadMoreListener() {
        return loadMoreListener;
    }

    @Override
    public void onDone() {
        // Passes the live set, including every switch change made so far.
        view.finishWithResult(chosenUserIds);
    }

    @Override
    public void search(String s) {
        // Clearing the subscriptions first stops a response for the old query from landing after
        // the new search starts.
        clearDisposables();
        query = s;
        page = 1;
        totalPages = 0;
        refreshPending = true;
        loadMoreListener.onLoadMore();
    }

    @Override
    public void stop() {
        // Resetting paging makes the next start reload from page 1.
        super.stop();
        loading = false;
        page = 1;
        totalPages = 0;
    }

    @Override
    public void start() {
        // Skipped while a load is still running, so a quick pause and resume do not start a second
        // request.
        if (!loading) {
            refreshPending = true;
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * Sets loading before subscribing so Paginate sees isLoading as true and does not trigger
     * again meanwhile.
     */
    public void loadPage(int page, String query) {
        loading = true;
        addDisposable(RollApiService.getInstance().getUsers(query, page, refreshPending)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onUsersLoaded, error -> {
                    loading = false;
                    handleError(error);
                }, this::onUsersLoadFailed));

    }

}
