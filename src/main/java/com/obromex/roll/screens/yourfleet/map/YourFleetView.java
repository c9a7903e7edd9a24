/*
 * View contract the presenter drives: redraw one vehicle, move its marker, or replace all markers
 * with optional zoom.
 */
package com.obromex.roll.screens.yourfleet.map;

import com.obromex.roll.content.Vehicle;
import com.obromex.roll.ScreenView;

import java.util.ArrayList;

public interface YourFleetView extends ScreenView<YourFleetPresenter> {
    void showVehicle(Vehicle vehicle);
    void updateVehiclePosition(Vehicle vehicle);
    void showVehicles(ArrayList<Vehicle> vehicles, boolean zoom);
}
