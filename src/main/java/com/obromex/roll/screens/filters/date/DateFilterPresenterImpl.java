/*
 * Holds the incoming filter, which may be null, and a one-shot flag. start preselects the date and
 * opens the picker once. onDateSelected writes the date into the existing filter, or wraps it in a
 * new DATE filter, and hands the result to the view's applyFilter.
 */
package com.obromex.roll.screens.filters.date;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.screens.filters.FilterType;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.Date;

public final class DateFilterPresenterImpl extends BasePresenter<DateFilterView> implements DateFilterPresenter {

    /**
     * Becomes true after the first start and stays true, so later resumes of the same presenter do
     * not reopen the picker.
     */
    private boolean initialized;
    private final Filter filter;

    public DateFilterPresenterImpl(DateFilterView view, SchedulerProvider schedulerProvider, Filter filter) {
        super(view, schedulerProvider);
        this.filter = filter;
    }

    @Override
    public void onDateSelected(Date date) {
        // A null filter means the screen was opened without one, so a fresh DATE filter is built
        // below.
        if (filter != null) {
            filter.setDate(date);
        }
        view.applyFilter(filter == null ? new Filter(FilterType.DATE, date) : filter);
    }

    // Opens the picker only once, preselecting the filter's date if there is one.
    @Override
    public void start() {
        if (!initialized) {
            if (filter != null) {
                Date date = filter.getDate();
                if (date != null) {
                    view.setSelectedDate(date);
                }
            }
            view.showPicker();
            initialized = true;
        }
    }
}
