/*
 * Loads trip change requests a page at a time for the paginated list, and on each start reloads
 * everything fetched so far in one request. The loading flag, the page counters and
 * reloadRequested are shared by the Paginate callbacks, start, stop and the response handler. A
 * response is appended to the view unless a reload was requested, in which case it replaces the
 * list.
 */
package com.obromex.roll.screens.tripchange;

import io.reactivex.disposables.Disposable;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.TripChangeRequest;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;

public class TripChangeRequestsPresenter extends BasePresenter<TripChangeView> implements TripChangePresenter {

    /**
     * True from when a request is sent until its response arrives or stop runs; Paginate reads it
     * to avoid duplicate page requests, and start reads it to skip a reload.
     */
    private boolean loading;
    /**
     * Set by start so that the next response replaces the list and rescales totalPages.
     */
    private boolean reloadRequested;
    private int currentPage = 1;
    /**
     * Zero until a non-empty response sets it from the first row's getTotalCount.
     */
    private int totalPages;
    private Paginate.Callbacks paginationListener = new Paginate.Callbacks() {
        @Override
        public boolean isLoading() {
            return loading;
        }

        @Override
        public void onLoadMore() {
            // While no count is known, the current page is requested again without advancing; the
            // first call asks for page 1 with 10 rows.
            if (totalPages == 0) {
                loadPage(currentPage, ROWS_PER_PAGE);
            } else if (currentPage < totalPages) {
                currentPage += 1;
                loadPage(currentPage, ROWS_PER_PAGE);
            }
        }

        @Override
        public boolean hasLoadedAllItems() {
            // Reports everything loaded only when the two counters are exactly equal.
            return totalPages == currentPage;
        }
    };

    TripChangeRequestsPresenter(TripChangeView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    static final int ROWS_PER_PAGE = 10;

    private void onPageLoaded(ArrayList<TripChangeRequest> data) throws Exception {
        // An empty response shows the empty state when no rows are listed, instead of touching the list.
        loading = false;
        if (data.size() > 0) {
            totalPages = data.get(0).getTotalCount();
            if (!reloadRequested) {
                view.appendRequests(data);
            } else {
                reloadRequested = false;
                view.showRequests(data);
                // Its page count is of currentPage * ROWS_PER_PAGE rows. Taken currentPage times it
                // counts pages of ROWS_PER_PAGE, at most currentPage - 1 too many, which the next
                // page's own count corrects.
                totalPages *= currentPage;
            }
        } else if (totalPages == 0 || reloadRequested) {
            reloadRequested = false;
            view.showEmptyState();
        }
    }

    private Disposable requestPage(int pageNumber, int rowsPerPage) {
        return RollApiService.getInstance().getTripChangeRequests(pageNumber, rowsPerPage)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onPageLoaded, this::handleError);
    }

    private void loadPage(int pageNumber, int rowsPerPage) {
        // Set before the request starts, so Paginate triggers no further load until onPageLoaded
        // or stop clears it.
        loading = true;
        replaceDisposable(requestPage(pageNumber, rowsPerPage));
    }

    @Override
    public void openRequestDetails(TripChangeRequest request) {
        view.openTripDetails(request.getRequestId());
    }

    @Override
    public Paginate.Callbacks getPaginationListener() {
        return paginationListener;
    }

    @Override
    public void stop() {
        super.stop();
        // Clearing the flag lets the next start reload even if the stopped request never answered.
        loading = false;
    }

    @Override
    public void start() {
        // While a page is in flight the reload is skipped; otherwise, with currentPage 3, it asks
        // for page 1 with 30 rows.
        if (!loading) {
            reloadRequested = true;
            // Reload every page fetched so far as one request
            loadPage(1, currentPage * ROWS_PER_PAGE);
        }
    }
}
