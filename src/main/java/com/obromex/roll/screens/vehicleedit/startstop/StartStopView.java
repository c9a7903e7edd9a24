/*
 * View contract for the start/stop screen; setSwitchState displays a state delivered by the
 * presenter.
 */
package com.obromex.roll.screens.vehicleedit.startstop;

import com.obromex.roll.ScreenView;

public interface StartStopView extends ScreenView<StartStopPresenter> {
    void setSwitchState(boolean isChecked);
}
