package com.obromex.roll.screens.yourfleet;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Vehicle;

import java.util.ArrayList;

/**
 * The fleet overview as its presenter sees it: the vehicle and group tabs, the landscape hint and
 * the phone permission request.
 */
public interface YourFleetView extends ScreenView<YourFleetPresenterContract> {

    void onVehiclesLoaded(ArrayList<Vehicle> vehicles);

    void onVehiclesRefreshed(ArrayList<Vehicle> vehicles);

    void onVehicleUpdated(Vehicle vehicle);

    /**
     * groupItems mixes header placeholders, system groups and groups; hideHeader is true while
     * searching.
     */
    void onGroupsLoaded(ArrayList<Object> groupItems, boolean hideHeader);

    void onGroupsRefreshed(ArrayList<Object> groupItems, boolean hideHeader);

    void requestPhonePermission();

    void showLandscapeHint();
}
