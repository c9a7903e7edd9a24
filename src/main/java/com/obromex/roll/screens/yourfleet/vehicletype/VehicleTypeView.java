/*
 * Calls the presenter makes on the vehicle type screen: fill the list with loaded types, or open
 * the vehicles of one type.
 */
package com.obromex.roll.screens.yourfleet.vehicletype;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.VehicleType;

import java.util.ArrayList;

public interface VehicleTypeView extends ScreenView<VehicleTypePresenterContract> {

    void showVehicleTypes(ArrayList<VehicleType> liveSessions);

    void openVehicleTypeVehicles(VehicleType type);

}
