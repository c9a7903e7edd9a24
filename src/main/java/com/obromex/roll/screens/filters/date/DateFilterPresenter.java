/*
 * Presenter contract for the single-date filter, adding the date-picked callback.
 */
package com.obromex.roll.screens.filters.date;

import com.obromex.roll.Callback;

import java.util.Date;

public interface DateFilterPresenter extends Callback {

    void onDateSelected(Date date);
}
