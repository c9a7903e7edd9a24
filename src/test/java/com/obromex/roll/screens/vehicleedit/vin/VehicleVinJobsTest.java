/*
 * Checks that the VIN editor shows the van's stored VIN and that a new VIN, once saved, is stored
 * exactly as typed under vin after the screen finishes.
 */
package com.obromex.roll.screens.vehicleedit.vin;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicleedit.VehicleSettingsTest;

import org.junit.Test;

/** J50: edit the vehicle's VIN from the settings hub. */
public class VehicleVinJobsTest extends VehicleSettingsTest {

    @Test
    public void newVinIsSaved() {
        VehicleVinActivity screen = openEditor(openHub(VAN), R.id.llVin, VehicleVinActivity.class);
        EditText input = screen.findViewById(R.id.etVin);
        assertEquals("1FTBW2CM0KKA00001", input.getText().toString());

        input.setText("1FTBW2CM0KKA00099");
        screen.findViewById(R.id.button).performClick();

        waitFor(screen::isFinishing);
        assertEquals("1FTBW2CM0KKA00099", vehicle(VAN).get("vin"));
    }
}
