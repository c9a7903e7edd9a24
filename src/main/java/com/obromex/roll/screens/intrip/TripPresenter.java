/*
 * Actions the trip screen forwards: opening driver selection and handling its result.
 */
package com.obromex.roll.screens.intrip;

import com.obromex.roll.Callback;

public interface TripPresenter extends Callback {
    void selectDriver();

    void onDriverSelected(String driverId, String driverName);
}
