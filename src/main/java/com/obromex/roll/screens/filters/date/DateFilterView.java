/*
 * Calls the single-date presenter makes on its screen: preselect a date, open the picker, return
 * the filter.
 */
package com.obromex.roll.screens.filters.date;

import com.obromex.roll.ScreenView;
import com.obromex.roll.screens.filters.Filter;

import java.util.Date;

public interface DateFilterView extends ScreenView<DateFilterPresenter> {

    void showPicker();

    void setSelectedDate(Date date);

    void applyFilter(Filter filter);
}
