/*
 * Callbacks the trip start/stop presenter uses to set the switches from a Limit and to return the
 * finished Limit.
 */
package com.obromex.roll.screens.notificationplan.tripstartstoptype;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Limit;

public interface TripStartStopView extends ScreenView<TripStartStopPresenter> {

    void finishWithLimit(Limit limit);

    void showLimit(Limit limit);

}
