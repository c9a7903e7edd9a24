/*
 * Calls the trips presenter makes on its screen: show or append a page of trips with a has-more
 * flag, show vehicle, driver or header details, show the empty state, hide loading, and request
 * the phone-state permission.
 */
package com.obromex.roll.screens.trips;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Driver;
import com.obromex.roll.content.Trip;
import com.obromex.roll.content.Vehicle;

import java.util.ArrayList;

public interface TripsView extends ScreenView<TripsPresenter> {

    void showTrips(ArrayList<Trip> trips, boolean hasMore);

    void showVehicleHeader(String vehicleId, String vehicleUid, String vehicleName);

    void showVehicle(Vehicle vehicle);

    void requestPhoneStatePermission();

    void hideLoading();

    void appendTrips(ArrayList<Trip> trips, boolean hasMore);

    void showDriver(Driver driver);

    void showEmptyState();
}
