/*
 * Presenter contract for the start/stop screen; it adds one call that sends the chosen switch
 * state.
 */
package com.obromex.roll.screens.vehicleedit.startstop;

import com.obromex.roll.Callback;

public interface StartStopPresenter extends Callback {
    void setStartStop(boolean switchState);
}
