package com.obromex.roll.screens.filters;

import com.obromex.roll.Callback;

/**
 * Presenter for the filter screen.
 * See {@link FilterView}
 *      {@link Filter}
 *      {@link FilterType}
 */
public interface FilterPresenter extends Callback {

    /**
     * The given filter's type selects which held filter takes its values.
     */
    void onFilterChanged(Filter filter);
}
