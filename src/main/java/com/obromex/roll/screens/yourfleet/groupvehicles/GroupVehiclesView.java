package com.obromex.roll.screens.yourfleet.groupvehicles;

import com.obromex.roll.content.Vehicle;
import com.obromex.roll.ScreenView;

import java.util.ArrayList;

/**
 * View interface for implementation in {@link GroupVehiclesFragment}.
 */
public interface GroupVehiclesView extends ScreenView<GroupVehiclesPresenter> {

    /**
     * An empty list shows the empty text and hides the list; it does not clear the rows.
     */
    void showVehicles(ArrayList<Vehicle> vehicles);
}
