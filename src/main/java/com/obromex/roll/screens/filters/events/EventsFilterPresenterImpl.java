/*
 * Holds the events filter state: a fixed list of event codes on offer and the codes currently
 * selected, seeded from the incoming filter's string list. start sends every offered code with its
 * checked flag to the view. A toggle flips one code and reports the new state back. onApply hands
 * the selection to the view as the result filter.
 */
package com.obromex.roll.screens.filters.events;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.screens.filters.FilterType;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;

import kotlin.Pair;

public final class EventsFilterPresenterImpl extends BasePresenter<EventsFilterView> implements EventsFilterPresenter {
    private final Filter filter;
    private final ArrayList<String> allEvents;
    /**
     * Keeps the order in which codes were picked, with each new pick appended at the end.
     */
    private final ArrayList<String> selectedEvents;

    public EventsFilterPresenterImpl(EventsFilterView view, SchedulerProvider schedulerProvider, Filter filter) {
        super(view, schedulerProvider);
        this.filter = filter;
        allEvents = new ArrayList<>();
        selectedEvents = new ArrayList<>();
        // The order of these codes sets the row order, because start walks this list when building
        // the items.
        allEvents.add("harsh_braking_start");
        allEvents.add("harsh_acceleration_start");
        allEvents.add("harsh_turn_start");
        allEvents.add("auto_idling_start");
        allEvents.add("auto_speeding_start");
        allEvents.add("auto_start");
        allEvents.add("auto_stop");
        allEvents.add("crash_alert");
        allEvents.add("manual");
        allEvents.add("phone_call_start");
        allEvents.add("phone_usage_start");
        if (filter != null) {
            ArrayList<String> list = filter.getStringList();
            if (list != null) {
                selectedEvents.addAll(list);
            }
        }
    }

    @Override
    public void onEventToggled(String eventCode) {
        // A code found in the selection is removed by its index and reported unchecked; any other
        // code is appended and reported checked.
        int index = selectedEvents.indexOf(eventCode);
        boolean isChecked;
        if (index >= 0) {
            selectedEvents.remove(index);
            isChecked = false;
        } else {
            selectedEvents.add(eventCode);
            isChecked = true;
        }
        view.setEventChecked(eventCode, isChecked);
    }

    @Override
    public void onApply() {
        if (filter != null) {
            filter.setStringList(selectedEvents);
        }
        // Without an incoming filter, a new EVENTS filter is built from the selection.
        view.returnResult(filter == null ? new Filter(FilterType.EVENTS, selectedEvents) : filter);
    }

    @Override
    public void start() {
        ArrayList<Pair<String, Boolean>> items = new ArrayList<>();
        for (String event : allEvents) {
            items.add(new Pair<>(event, Boolean.valueOf(selectedEvents.contains(event))));
        }
        view.showEvents(items);
    }
}
