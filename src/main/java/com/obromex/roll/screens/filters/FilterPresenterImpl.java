/*
 * Keeps the list of filters for the screen and pushes it to the view: the whole list on the first
 * start, a single filter after each change, and the list as the screen result on every stop.
 */
package com.obromex.roll.screens.filters;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.List;

public final class FilterPresenterImpl extends BasePresenter<FilterView> implements FilterPresenter {

    private final List<Filter> filters;
    private boolean initialLoad = true;

    public FilterPresenterImpl(FilterView view,
                               SchedulerProvider schedulerProvider,
                               final List<Filter> filters) {
        super(view, schedulerProvider);
        this.filters = filters;
    }

    @Override
    public void stop() {
        super.stop();

        view.setResultFilters(filters);
    }

    @Override
    public void start() {
        if(initialLoad) {
            view.showFilters(filters);
            initialLoad = false;
        }
    }

    @Override
    public void onFilterChanged(Filter filter) {
        // Only the first filter with the same type is overwritten; with no match the list is
        // unchanged, but the view is still told to refresh.
        for(Filter f : filters){
            if(f.getType() == filter.getType()){
                f.copyFrom(filter);
                break;
            }
        }
        view.showUpdatedFilter(filter);
    }
}
