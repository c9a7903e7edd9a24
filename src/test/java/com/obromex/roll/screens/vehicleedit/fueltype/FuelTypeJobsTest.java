/*
 * Checks that picking Diesel in the fuel type editor and saving stores DIESEL as the van's
 * fuelType. The store is read after the screen finishes.
 */
package com.obromex.roll.screens.vehicleedit.fueltype;

import static org.junit.Assert.assertEquals;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicleedit.VehicleSettingsTest;

import org.junit.Test;

/** J52: pick the vehicle's fuel type. */
public class FuelTypeJobsTest extends VehicleSettingsTest {

    @Test
    public void pickedFuelTypeIsSaved() {
        FuelTypeActivity screen = openEditor(openHub(VAN), R.id.llFuelType, FuelTypeActivity.class);

        clickText(screen, "Diesel");
        screen.findViewById(R.id.button).performClick();

        waitFor(screen::isFinishing);
        assertEquals("DIESEL", vehicle(VAN).get("fuelType"));
    }
}
