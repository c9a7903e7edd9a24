/*
 * Pages guides from RollApiService for the list. start, when nothing is loading, sets refreshing
 * and calls onLoadMore; with lastPage at 0 it loads page 1, and that result replaces the list via
 * showMoreGuides. The first guide's sort order becomes lastPage, and later scroll loads step
 * currentPage up to it and append through showGuides. stop resets page state, so the next start
 * reloads from page 1. If page 1's first guide has sort order 3, pages 2 and 3 follow and then
 * hasLoadedAllItems is true.
 */
package com.obromex.roll.screens.account.userguide;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.UserGuide;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.List;
import java.util.Locale;

public class UserGuidePresenterImpl extends BasePresenter<UserGuideView> implements UserGuidePresenter {

    private int currentPage = 1;
    private int lastPage;
    private boolean refreshing;
    private boolean loading;
    private Paginate.Callbacks swipeListener = new Paginate.Callbacks() {
        @Override
        public boolean isLoading() {
            return loading;
        }

        @Override
        public void onLoadMore() {
            // lastPage is 0 before any result arrives, so the current page is loaded again without
            // advancing.
            if (lastPage == 0) {
                loadPage(currentPage, refreshing);
            } else if (currentPage < lastPage) {
                currentPage ++;
                loadPage(currentPage, refreshing);
            }
        }

        @Override
        public boolean hasLoadedAllItems() {
            // Before the first result this is 1 == 0, false, so isLoading alone holds back the
            // paginator.
            return lastPage == currentPage;
        }
    };

    public UserGuidePresenterImpl(UserGuideView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);

    }

    private void onGuidesLoaded(List<UserGuide> guides) throws Exception {
        loading = false;
        if (!guides.isEmpty()) {
            // An empty page sets lastPage to 1, which ends paging once currentPage is 1.
            lastPage = guides.get(0).getSortOrder();
        } else {
            lastPage = 1;
        }
        // refreshing is true only for the load started by start, so that result replaces the list
        // and later pages append.
        if (!refreshing) {
            view.showGuides(guides);
        } else {
            refreshing = false;
            view.showMoreGuides(guides);
        }
    }

    private void onLoadComplete() throws Exception {
        loading = false;
    }

    private void loadPage(int pageNumber, boolean replace) {
        // Cleared by onGuidesLoaded, onLoadComplete or the error handler, whichever runs.
        loading = true;
        addDisposable(RollApiService.getInstance()
                .getUserGuides(pageNumber, 20, replace, Locale.getDefault().getLanguage())
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onGuidesLoaded, error -> {
                    loading = false;
                    handleError(error);
                }, this::onLoadComplete));
    }

    @Override
    public Paginate.Callbacks getPaginationListener() {
        return swipeListener;
    }

    @Override
    public void stop() {
        super.stop();
        this.currentPage = 1;
        this.lastPage = 0;
        this.loading = false;
    }

    @Override
    public void start() {
        // Skipped while a load runs, so resuming mid-request does not start a second page-1 load.
        if (!loading) {
            refreshing = true;
            swipeListener.onLoadMore();
        }

    }

    @Override
    public void onGuideClicked(UserGuide guide) {
        view.openUrl(guide.getPath());
    }

}
