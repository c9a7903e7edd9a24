/*
 * Callbacks from the events filter view: toggle one event, apply selection.
 */
package com.obromex.roll.screens.filters.events;

import com.obromex.roll.Callback;

public interface EventsFilterPresenter extends Callback {
    void onEventToggled(String eventCode);

    void onApply();
}
