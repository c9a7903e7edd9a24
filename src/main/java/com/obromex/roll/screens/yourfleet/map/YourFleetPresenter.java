/*
 * Presenter contract for the fleet map, adding a redraw of already loaded vehicles.
 */
package com.obromex.roll.screens.yourfleet.map;

import com.obromex.roll.Callback;

public interface YourFleetPresenter extends Callback {
    void refreshVehicles();
}
