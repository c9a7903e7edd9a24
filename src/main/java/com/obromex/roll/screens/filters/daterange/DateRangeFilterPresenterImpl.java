/*
 * Keeps the incoming filter, which may be null, and a one-shot flag for the date-range screen.
 * start preselects the stored range, if any, and opens the picker once. onDateRangeSelected stores
 * the picked range in the existing filter, or builds a new DATE_RANGE filter when none was passed,
 * and hands it to the view's applyFilter.
 */
package com.obromex.roll.screens.filters.daterange;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.screens.filters.FilterType;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.Date;

import kotlin.Pair;

public final class DateRangeFilterPresenterImpl extends BasePresenter<DateRangeFilterView> implements DateRangePresenter {

    /**
     * Set after the first start and never reset, so a resume after pausing does not show the
     * picker again.
     */
    private boolean initialized;
    private final Filter filter;

    public DateRangeFilterPresenterImpl(DateRangeFilterView view, SchedulerProvider schedulerProvider, Filter filter) {
        super(view, schedulerProvider);
        this.filter = filter;
    }

    @Override
    public void onDateRangeSelected(Pair<? extends Date, ? extends Date> dateRange) {
        // The filter passed in is changed in place, and that same object is what the view returns.
        if (filter != null) {
            filter.setDateRange(dateRange);
        }
        view.applyFilter(filter == null ? new Filter(FilterType.DATE_RANGE, dateRange) : filter);
    }

    // Opens the picker only once, preselecting the filter's date range if there is one.
    @Override
    public void start() {
        if (!initialized) {
            if (filter != null) {
                Pair<Date, Date> dateRange = filter.getDateRange();
                if (dateRange != null) {
                    view.setSelectedDateRange(dateRange);
                }
            }
            view.showPicker();
            initialized = true;
        }
    }
}
