/*
 * Calls the date-range presenter makes on its screen: open the picker, preselect a range, return
 * the filter.
 */
package com.obromex.roll.screens.filters.daterange;

import com.obromex.roll.ScreenView;
import com.obromex.roll.screens.filters.Filter;

import java.util.Date;

import kotlin.Pair;

public interface DateRangeFilterView extends ScreenView<DateRangePresenter> {

    void showPicker();

    void applyFilter(Filter filter);

    void setSelectedDateRange(Pair<? extends Date, ? extends Date> dateRange);
}
