/*
 * Pages through a vehicle's health events and turns them into the mixed item list that
 * HealthEventAdapter displays. Paginate drives the loading through callbacks built in the
 * constructor, which read and advance currentPage and lastPage, while loading stops requests from
 * overlapping. start marks the next answer as a refresh so the view replaces its list, and later
 * pages are merged through appendItems. stop resets paging and clears the built list, so the next
 * load starts at page 1 and builds the header rows again.
 */
package com.obromex.roll.screens.health;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.RollApplication;
import com.obromex.roll.content.HealthEvent;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;

public class HealthListPresenterImpl extends BasePresenter<HealthView> implements HealthPresenter {

    /**
     * The cumulative list sent to the view. Each page adds to it, and the adapter removes repeats
     * by key.
     */
    private ArrayList<Object> items;
    private Paginate.Callbacks paginator;
    private boolean loading;
    private boolean refreshing;
    private int currentPage = 1;
    /**
     * A value of 0 means no page has answered yet. It is then set from the first event's total
     * page count, or to 1 for an empty page.
     */
    private int lastPage;
    private String vehicleId;


    HealthListPresenterImpl(String vehicleId, HealthView view, SchedulerProvider
                            schedulerProvider){
        super(view, schedulerProvider);
        items = new ArrayList<>();
        this.vehicleId = vehicleId;
        paginator = new Paginate.Callbacks() {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void onLoadMore() {
                // Before any answer, requests the current page without advancing. After that,
                // advances only while below lastPage. For example, with 3 total pages, start loads
                // page 1, scrolling loads pages 2 and 3, and then hasLoadedAllItems returns true.
                if (lastPage == 0) {
                    loadPage(currentPage, refreshing);
                } else {
                    if (currentPage < lastPage) {
                        currentPage++;
                        loadPage(currentPage, refreshing);
                    }
                }
            }

            @Override
            public boolean hasLoadedAllItems() {
                return lastPage == currentPage;
            }
        };
    }

    // On the first page builds title, active-event count, active events and past events; later pages are appended
    private ArrayList<Object> buildItems(ArrayList<HealthEvent> items){
        // An empty list marks the first page. stop() clears it, so the next load builds the
        // header rows again.
        if (this.items.isEmpty()){
            this.items = new ArrayList<>();
            this.items.add(RollApplication.getAppContext().getString(R.string.vehicleHealth_title));

            // An empty first page gives [title, 0, past title, null], so the view shows the zero
            // summary and a placeholder row under the past heading.
            if (items.isEmpty()){
                this.items.add(0);
                this.items.add(RollApplication.getAppContext().getString(R.string.health_pastHealthEvent));
                this.items.add(null);
            } else {
                ArrayList<HealthEvent> pastEvents = new ArrayList<>();
                ArrayList<HealthEvent> activeEventEvents = new ArrayList<>();
                for (HealthEvent event : items){
                    if (event.isActive()){
                        activeEventEvents.add(event);
                    } else {
                        pastEvents.add(event);
                    }
                }

                // For example, active a1 and a2 with past p1 give [title, 2, a1, a2, past title,
                // p1]. The past heading is left out when no event is past.
                this.items.add(activeEventEvents.size());
                this.items.addAll(activeEventEvents);
                if (!pastEvents.isEmpty()){
                this.items.add(RollApplication.getAppContext().getString(R.string.health_pastHealthEvent));
                    this.items.addAll(pastEvents);
                }
            }
        } else {
            // Later pages add their events after the existing rows without splitting active from
            // past, and the whole cumulative list is sent again.
            this.items.addAll(items);
        }
        return this.items;
    }
    private void onPageLoaded(ArrayList<HealthEvent> items) throws Exception {
        loading = false;

        // The total page count is read from the first event. An empty page counts as a single
        // page, which makes hasLoadedAllItems true at page 1.
        if (!items.isEmpty())
            lastPage = items.get(0).getTotalPages();
        else
            lastPage = 1;

        // refreshing, raised by start, makes the first answer after a start replace the list. It
        // is then cleared so that later pages append.
        if (!refreshing) {
            view.appendItems(buildItems(items));

        } else {
            refreshing = false;
            view.replaceItems(buildItems(items));
        }
    }

    private void onLoadError() throws Exception {
        loading = false;
    }

    @Override
    public void onHealthEventClick(HealthEvent item) {
        view.openEventDetail(item.getId());
    }

    @Override
    public Paginate.Callbacks getPaginator() {
        return paginator;
    }

    @Override
    public void stop() {
        super.stop();

        loading = false;
        currentPage = 1;
        lastPage = 0;
        // Clearing items makes the next buildItems call treat its input as a first page.
        items.clear();
    }

    @Override
    public void start() {
        // A start while a request is still in flight is ignored, so the refresh flag is not raised
        // for it.
        if (!loading) {
            refreshing = true;

            paginator.onLoadMore();
        }
    }

    public void loadPage(int page, boolean refresh){
        // Set before the request, so the paginator's isLoading() reports busy until onPageLoaded clears
        // it.
        loading = true;
        // The completion callback also clears loading, so a stream that finishes without
        // delivering still lets the paginator ask again.
        replaceDisposable(RollApiService.getInstance().getHealthEvents(page, refreshing, vehicleId)
        .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onPageLoaded, e -> {
                    onLoadError();
                    handleError(e);
                }, this::onLoadError));
    }
}
