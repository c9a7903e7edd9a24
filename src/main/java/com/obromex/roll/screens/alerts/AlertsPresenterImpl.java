/*
 * Loads alerts 20 per request and pushes them to the view. Paging state is shared between the
 * Paginate callbacks and the lifecycle methods, and every result handler runs on the main
 * scheduler. start() calls onLoadMore, which runs loadPage; onPageLoaded then sends rows to
 * showAlerts, and onPageLoadComplete loads the new alert count after page 1 and ends in
 * hideProgress. stop() resets paging, onAlertsUpdated reloads the current page, and refreshAlerts
 * tells the view to show its placeholder after a successful request.
 */
package com.obromex.roll.screens.alerts;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Alert;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.Date;

public class AlertsPresenterImpl extends BasePresenter<AlertsView> implements AlertsPresenter {

    /**
     * One-based number of the last page requested.
     */
    private int currentPage = 1;
    /**
     * Zero means unknown; set from each loaded page.
     */
    private int totalPages;
    private boolean isLoading;
    /**
     * When true, the next page delivered replaces the list; it is cleared after every delivery.
     */
    private boolean shouldReplaceItems = true;

    private Paginate.Callbacks paginationCallback = new Paginate.Callbacks() {
        // true while a page request is running
        @Override
        public boolean isLoading() {
            return isLoading;
        }

        // loads the current page when the page count is unknown, else the next one
        @Override
        public void onLoadMore() {
            // Example: after stop(), totalPages is 0, so page 1 is reloaded. With totalPages 3 and
            // currentPage 1, page 2 loads; with currentPage 3 nothing loads.
            if (totalPages == 0) {
                loadPage(currentPage);
            } else if (currentPage < totalPages){
                currentPage++;
                loadPage(currentPage);
            }
        }

        // true once the last page has been requested
        @Override
        public boolean hasLoadedAllItems() {
            // Before any load, totalPages 0 never equals currentPage, which is at least 1, so
            // paging stays open.
            return totalPages == currentPage;
        }
    };

    public AlertsPresenterImpl(AlertsView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    private void loadPage(int page) {
        // Cleared in onPageLoadComplete; while it is set, start() starts no new load.
        isLoading = true;

        // The request runs on the io scheduler and results arrive on the main scheduler, so the
        // fields and the view are touched on the main thread.
        addDisposable(RollApiService.getInstance().getAllNotificationPlans(page, 20)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(alerts -> onPageLoaded(page, alerts),
                        error -> {
                            // Clearing the flag lets a later start() retry; after an error the
                            // completion handler does not run.
                            isLoading = false;
                            handleError(error);
                        },
                        () -> onPageLoadComplete(page)));
    }

    private void loadNewAlertCount() {
        addDisposable(RollApiService.getInstance().getNewAlertCount(new Date())
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onNewAlertCountLoaded, this::handleError));
    }

    /**
     * The response body is ignored; success only resets the state so the next page 1 replaces the
     * list.
     */
    private void onRefreshSuccess(String response) throws Exception {
        shouldReplaceItems = true;
        isLoading = false;
        view.showLoadingState();
    }

    private void onPageLoaded(int page, ArrayList items) throws Exception {
        if (!items.isEmpty()) {
            // The page count is read from the first alert's priority field; an empty page counts
            // as one page.
            totalPages = ((Alert) items.get(0)).getPriority();
        } else {
            totalPages = 1;
        }
        ArrayList<Object> newItems = new ArrayList<>();
        // For page 1 with replacing, an empty result becomes a single null, which the view shows
        // as its retry view and placeholder. A non-empty result is added here and again below, and
        // the adapter's equality merge keeps one row for each pair of equal alerts.
        if (page == 1 && shouldReplaceItems) {
            if (!items.isEmpty()) {
                newItems.addAll(items);
            } else {
                newItems.add(null);
            }
        }
        newItems.addAll(items);
        view.showAlerts(newItems, shouldReplaceItems);
        // Later pages, until the next reset, merge into the list instead of replacing it.
        shouldReplaceItems = false;
    }

    private void onPageLoadComplete(int page) throws Exception {
        isLoading = false;
        // The new alert count is fetched only after the first page completes.
        if (page == 1) {
            loadNewAlertCount();
        }
    }

    private void onNewAlertCountLoaded(Integer count) throws Exception {
        // The count is not used; hideProgress makes the host activity refresh its badges.
        view.hideProgress();
    }

    @Override
    public void refreshAlerts() {
        addDisposable(RollApiService.getInstance().getUserName()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onRefreshSuccess, this::handleError));
    }

    @Override
    public Paginate.Callbacks getPaginationListener() {
        return paginationCallback;
    }

    @Override
    public void stop() {
        super.stop();
        // Resetting here means the next start() reloads page 1.
        isLoading = false;
        currentPage = 1;
        totalPages = 0;
    }

    @Override
    public void onAlertsUpdated() {
        // With the page count unknown, onLoadMore() reloads currentPage instead of moving to the next page.
        totalPages = 0;
        // The list is replaced only when reloading page 1; a later page is merged into what is
        // shown.
        if (currentPage == 1) {
            shouldReplaceItems = true;
        }
        paginationCallback.onLoadMore();
    }

    @Override
    public void start() {
        // Skipping while a request runs avoids a second load of the same page.
        if (!isLoading) {
            shouldReplaceItems = true;
            paginationCallback.onLoadMore();
        }
    }

    @Override
    public void deleteAlert(Alert alert) {
        // A successful result is ignored; errors go to handleError.
        addDisposable(RollApiService.getInstance().deleteAlertByKey(alert.getKey())
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(result -> {
                    //alert is deleted
                }, this::handleError));
    }
}
