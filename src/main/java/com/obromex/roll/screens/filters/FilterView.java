package com.obromex.roll.screens.filters;

import com.obromex.roll.ScreenView;

import java.util.List;

/**
 * View for the filter screen. See {@link FilterPresenter}.
 *
 */
public interface FilterView extends ScreenView<FilterPresenter> {

    void showFilters(List<Filter> filters);

    /**
     * Refreshes only the row whose type matches the given filter.
     */
    void showUpdatedFilter(Filter filter);

    void setResultFilters(List<Filter> filters);
}
