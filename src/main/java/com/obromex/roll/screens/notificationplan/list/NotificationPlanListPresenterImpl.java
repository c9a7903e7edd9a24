/*
 * Loads notification plans page by page from RollApiService and pushes each page to the list view,
 * tracking the current page, the page total and whether a request is in flight. start() marks the
 * next load as a refresh and triggers it through the same onLoadMore path that scrolling uses. The
 * first result therefore replaces the list, and later ones append. The page total is read from the
 * first plan of each page. Deleting a plan sends a request and, on success, reloads from page 1 as
 * a refresh.
 */
package com.obromex.roll.screens.notificationplan.list;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.NotificationPlan;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;

public class NotificationPlanListPresenterImpl extends BasePresenter<NotificationPlanListView>
        implements NotificationPlanListPresenter {

    /**
     * Zero means nothing has loaded since construction or the last stop(). Otherwise it holds the
     * total from the last page received, or 1 when that page was empty.
     */
    private int totalPages;
    private boolean loading;
    /**
     * When true, the next page result replaces the rows instead of appending to them; it is
     * cleared once that result arrives.
     */
    private boolean refreshing;
    private int currentPage = 1;
    /**
     * isLoading() returns the loading flag; hasLoadedAllItems() is true once currentPage equals totalPages.
     */
    private Paginate.Callbacks scrollListener = new Paginate.Callbacks() {

        @Override
        public boolean isLoading() {
            return loading;
        }

        @Override
        public void onLoadMore() {
            // Before any page has loaded, reloads currentPage instead of advancing; after
            // stop() that is page 1.
            if (totalPages == 0) {
                loadPage(currentPage, refreshing);
            } else if (currentPage < totalPages) {
                // Advances before loading. With totalPages 3, a scroll at page 1 requests page 2,
                // and a scroll at page 3 requests nothing.
                currentPage++;
                loadPage(currentPage, refreshing);
            }
        }

        @Override
        public boolean hasLoadedAllItems() {
            // Before any load, totalPages is 0 and currentPage is at least 1, so this stays false
            // and Paginate keeps asking for pages.
            return totalPages == currentPage;
        }
    };

    NotificationPlanListPresenterImpl(NotificationPlanListView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    /**
     * Resets to page 1 and loads with clear set and refreshing on, so the reply replaces all rows.
     */
    private void reloadFirstPage(String serial) throws Exception {
        refreshing = true;
        currentPage = 1;
        loadPage(currentPage, true);
    }

    /**
     * The first plan's getPosition value is taken as the page total. An empty page sets the total
     * to 1, so onLoadMore stops advancing.
     */
    private void onPageLoaded(ArrayList<NotificationPlan> page) throws Exception {
        loading = false;

        if (!page.isEmpty()) {
            totalPages = page.get(0).getPosition();
        } else {
            totalPages = 1;
        }

        if (!refreshing) {
            view.showNotificationPlans(page);
        } else {
            refreshing = false;
            view.replaceNotificationPlans(page);
        }
    }

    private void onPageLoadFailed() throws Exception {
        loading = false;
    }

    @Override
    public void onAddClicked() {
        view.openAddScreen();
    }

    @Override
    public Paginate.Callbacks getScrollListener() {
        return scrollListener;
    }

    @Override
    public void stop() {
        super.stop();

        // Resets paging so the next start() starts again from page 1.
        loading = false;
        currentPage = 1;
        totalPages = 0;
    }

    /**
     * Shows the loading indicator, then sends a request keyed by the plan's name. Success reloads
     * page 1 as a refresh, and an error goes to handleError.
     */
    @Override
    public void deleteNotificationPlan(NotificationPlan plan) {
        view.showLoading();

        replaceDisposable(RollApiService.getInstance()
                .getUserStatus(plan.getName())
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::reloadFirstPage, this::handleError));
    }

    @Override
    public void start() {
        // Skipped while a request is in flight, so a resume during loading does not request twice.
        // refreshing is set first so the result replaces the rows.
        if (!loading) {
            refreshing = true;
            scrollListener.onLoadMore();
        }
    }

    @Override
    public void onEditNotificationPlan(NotificationPlan plan) {
        view.openEditScreen(plan.getName());
    }

    /**
     * onPageLoaded, the error handler and the completion handler all clear loading, so isLoading()
     * turns false however the request ends. clear is passed through to the request unchanged.
     */
    public void loadPage(int page, boolean clear) {
        // Set before the request starts, so isLoading() reports busy at once.
        loading = true;
        replaceDisposable(RollApiService.getInstance()
                .getNotificationPlans(page, clear)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onPageLoaded, throwable -> {
                    loading = false;
                    handleError(throwable);
                }, this::onPageLoadFailed));
    }
}
