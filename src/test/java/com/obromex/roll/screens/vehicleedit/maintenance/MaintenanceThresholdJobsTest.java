/*
 * Checks that the maintenance threshold editor starts with the stored 500 and that saving 800
 * leaves 800 under maintenanceThreshold once the screen finishes. Unlike idle and PTO, this number
 * is stored as typed, with no change of unit.
 */
package com.obromex.roll.screens.vehicleedit.maintenance;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicleedit.VehicleSettingsTest;

import org.junit.Test;

/** J57: edit the maintenance threshold. */
public class MaintenanceThresholdJobsTest extends VehicleSettingsTest {

    @Test
    public void newThresholdIsSaved() {
        VehicleMaintenanceThresholdActivity screen = openEditor(openHub(VAN), R.id.llMaintenance,
                VehicleMaintenanceThresholdActivity.class);
        EditText input = screen.findViewById(R.id.etMaintenanceThreshold);
        assertEquals("500", input.getText().toString());

        input.setText("800");
        screen.findViewById(R.id.button).performClick();

        waitFor(screen::isFinishing);
        assertEquals(800.0, number(VAN, "maintenanceThreshold"), 0);
    }
}
