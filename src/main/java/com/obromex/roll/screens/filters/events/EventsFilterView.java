/*
 * Screen contract for the events filter: show the full list, update one row's check, and return
 * the chosen filter.
 */
package com.obromex.roll.screens.filters.events;

import com.obromex.roll.ScreenView;
import com.obromex.roll.screens.filters.Filter;

import java.util.List;

import kotlin.Pair;

public interface EventsFilterView extends ScreenView<EventsFilterPresenter> {
    void setEventChecked(String event, boolean checked);

    void showEvents(List<Pair<String, Boolean>> events);

    void returnResult(Filter filter);
}
