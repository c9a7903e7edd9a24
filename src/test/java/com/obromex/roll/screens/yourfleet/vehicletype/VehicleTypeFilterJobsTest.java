/*
 * Checks that picking a make and model in the vehicle-type filter starts GroupVehiclesActivity
 * with that type as a parcelable extra and its name as the title.
 */
package com.obromex.roll.screens.yourfleet.vehicletype;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.obromex.roll.content.VehicleType;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.roll.screens.yourfleet.groupvehicles.GroupVehiclesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J44: the vehicle-type filter opens the vehicles of a make and model. */
public class VehicleTypeFilterJobsTest extends FleetTest {

    @Test
    public void vehicleTypeOpensItsVehicles() {
        signIn(OWNER);
        VehicleTypeFilterListActivity screen = start(VehicleTypeFilterListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VehicleTypeFilterListActivity.class));

        clickText(screen, "Chevrolet Silverado");

        Intent vehicles = nextStarted(GroupVehiclesActivity.class);
        // The type travels whole as a Parcelable, so make and model are read back from it rather
        // than from string extras.
        VehicleType type = vehicles.getParcelableExtra("vehicle_type");
        assertEquals("Chevrolet", type.getMake());
        assertEquals("Silverado", type.getModel());
        // The expected group name is the make, a space, then the model: Chevrolet and Silverado
        // give Chevrolet Silverado.
        assertEquals("Chevrolet Silverado", vehicles.getStringExtra("group_name"));
    }
}
