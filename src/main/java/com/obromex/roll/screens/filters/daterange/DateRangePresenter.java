/*
 * Presenter contract for the date-range filter, adding the range-picked callback.
 */
package com.obromex.roll.screens.filters.daterange;

import com.obromex.roll.Callback;

import java.util.Date;

import kotlin.Pair;

public interface DateRangePresenter extends Callback {

    void onDateRangeSelected(Pair<? extends Date, ? extends Date> dateRange);
}
