package com.obromex.roll.screens.yourfleet.groupvehicles;

import com.obromex.roll.Callback;

/**
 * The presenter interface.
 */
public interface GroupVehiclesPresenter extends Callback {
}
