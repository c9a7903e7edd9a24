/*
 * Loads a paged list of videos filtered by vehicles, vehicle groups, event types and a date range,
 * and keeps that list in step with filter changes. Four filter slots hold the current criteria,
 * and every change is copied into them. On each page request the slots that have a value are
 * turned into a MediaFilter query. The Paginate callbacks decide when to fetch the next page. Any
 * change to the filters clears pending requests, resets the page counters and reloads from page 1.
 */
package com.obromex.roll.screens.videos;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Point;
import com.obromex.roll.content.Video;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.screens.filters.FilterType;
import com.obromex.roll.type.DateRangeInput;
import com.obromex.roll.type.MediaFilter;
import com.obromex.roll.type.VehicleFilter;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class VideoListPresenter extends BasePresenter<VideosView> implements VideosPresenter {

    /**
     * The number of the page most recently requested. It starts at 1 and rises by one for each
     * later page.
     */
    private int page = 1;
    /**
     * Zero means no response has come back yet, so onLoadMore() fetches the current page again
     * instead of moving to the next one.
     */
    private int totalPages;
    private final Paginate.Callbacks pagingController;
    /**
     * One slot per filter type. Incoming filters only update these slots, so a type without a slot
     * here is ignored everywhere.
     */
    private final ArrayList<Filter> filters = new ArrayList<>(Arrays.asList(
            new Filter(FilterType.VEHICLES),
            new Filter(FilterType.GROUPS),
            new Filter(FilterType.EVENTS),
            new Filter(FilterType.DATE_RANGE)));
    private boolean loading;

    public VideoListPresenter(VideosView view, SchedulerProvider schedulerProvider, List<Filter> filters) {
        super(view, schedulerProvider);
        // With a null list, every slot keeps the empty state it was built with.
        if (filters != null) {
            for (Filter filter : filters) {
                Filter f = findFilter(filter.getType());
                if (f != null) {
                    f.copyFrom(filter);
                }
            }
        }
        pagingController = new Paginate.Callbacks() {
            // whether a page is being loaded
            @Override public boolean isLoading() {
                return loading;
            }

            // loads the next page
            @Override public void onLoadMore() {
                // Example: the first call sees totalPages 0 and loads page 1. If that response
                // sets totalPages to 3, the next two calls load pages 2 and 3, and any later call
                // does nothing.
                if (totalPages == 0) {
                    loadPage(page);
                } else if (page < totalPages) {
                    ++page;
                    loadPage(page);
                }
            }

            // whether all pages are loaded
            @Override
            public boolean hasLoadedAllItems() {
                // This is false while totalPages is 0, so paging keeps asking for items until a
                // response arrives.
                return totalPages == page;
            }
        };
    }

    /**
     * Linear search that returns the first slot of the given type, or null when no slot has that
     * type.
     */
    private Filter findFilter(FilterType type) {
        for (Filter filter : filters) {
            if (filter.getType() == type) {
                return filter;
            }
        }
        return null;
    }

    /**
     * Keeps the same Filter objects, in their original order, and leaves out those whose value is
     * null.
     */
    private static ArrayList<Filter> withValues(List<Filter> source) {
        ArrayList<Filter> result = new ArrayList<>();
        for (Filter filter : source) {
            if (filter.getValue() != null) {
                result.add(filter);
            }
        }
        return result;
    }

    private void loadPage(int pageNumber) {
        final MediaFilter.Builder builder = MediaFilter.builder();
        for (Filter filter : filters) {
            // Filters with no value add nothing, so only the criteria that are actually set reach
            // the request.
            if (filter.getValue() == null) continue;
            switch (filter.getType()) {
                // DATE contributes nothing to the query.
                case DATE:
                    break;
                case DATE_RANGE:
                    builder.dateRange(DateRangeInput.builder()
                            .setFromDate(filter.getDateRange().getFirst())
                            .setToDate(filter.getDateRange().getSecond())
                            .build());
                    break;
                case VEHICLES:
                    builder.vehicles(filter.getStringList());
                    break;
                case EVENTS:
                    builder.eventTypes(Point.toEventTypes(filter.getStringList()));
                    break;
                case GROUPS:
                    builder.vehicleFilter(VehicleFilter.builder()
                            .vehicleGroupIds(filter.getStringList())
                            .build());
                    break;
            }
        }
        // Set before subscribing so isLoading() reports the load in progress. The success, error and
        // completion callbacks clear it.
        loading = true;
        // The request is subscribed on the provider's io scheduler and observed on its ui
        // scheduler, so the view methods below run on the ui scheduler.
        replaceDisposable(
                RollApiService.getInstance().getVideos(builder.build(), pageNumber)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(videos -> {
                            loading = false;
                            if (!videos.isEmpty()) {
                                // Each non-empty response overwrites the page count with its end
                                // value.
                                totalPages = videos.getEndValue();
                                if (pageNumber == 1) {
                                    view.showEmptyState();
                                }
                                view.showVideos(videos);
                            } else if (page == 1) {
                                // An empty first page pins totalPages to 1. After that hasLoadedAllItems() reports
                                // everything loaded and onLoadMore() requests nothing more.
                                totalPages = 1;
                                view.showEmptyState();
                            }
                        }, (e) -> { loading = false; handleError(e); }, () -> loading = false));
    }

    /**
     * Subscriptions are cleared before the counters reset. onLoadMore() then sees totalPages 0 and requests
     * page 1.
     */
    private void resetPaging() {
        clearDisposables();
        page = 1;
        totalPages = 0;
        loading = false;
        // Because totalPages is now 0, this call requests page 1.
        pagingController.onLoadMore();
    }

    @Override public Paginate.Callbacks getPaginationListener() {
        return pagingController;
    }

    @Override
    public void stop() {
        super.stop();
    }

    /**
     * Copies each incoming filter into the slot of the same type, shows the filters that have
     * values, then reloads from page 1.
     */
    @Override public void onFiltersChanged(List<Filter> filters) {
        for (Filter filter : filters) {
            Filter f = findFilter(filter.getType());
            if (f == null) continue;
            f.copyFrom(filter);
        }

        view.showSelectedFilters(withValues(this.filters));
        resetPaging();
    }

    /**
     * Starts the first load, then shows whichever filters were set in the constructor.
     */
    @Override public void start() {
        pagingController.onLoadMore();
        view.showSelectedFilters(withValues(filters));
    }

    /**
     * Copies the given filter's state into its slot rather than clearing the slot.
     * onFilterTypeRemoved() is the method that clears one.
     */
    @Override public void onFilterRemoved(Filter filter) {
        Filter f = findFilter(filter.getType());
        if (f != null) {
            f.copyFrom(filter);
        }
        view.showSelectedFilters(withValues(filters));
        resetPaging();
    }

    @Override public void onVideoClicked(Video video) {
        view.navigateToVideo(video);
    }

    /**
     * Shows the existing slot for that type, so any value it already holds is kept.
     */
    @Override public void onFilterTypeAdded(FilterType type) {
        Filter f = findFilter(type);
        if (f != null) view.showFilter(f);
    }

    /**
     * Passes all four slots, including the empty ones.
     */
    @Override public void onRefresh() {
        view.showFilters(filters);
    }

    @Override public void onFilterTypeRemoved(FilterType type) {
        Filter f = findFilter(type);
        if (f != null) f.clear();
        view.showSelectedFilters(withValues(filters));
        resetPaging();
    }
}
