/*
 * Checks that the estimated MPG editor shows the van's stored 9.5. After 12.5 is typed and saved,
 * the store must hold 12.5 under fuelConsumption, compared within 0.001.
 */
package com.obromex.roll.screens.vehicleedit.estimatempg;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicleedit.VehicleSettingsTest;

import org.junit.Test;

/** J53: edit the vehicle's estimated fuel consumption. */
public class EstimatedMpgJobsTest extends VehicleSettingsTest {

    @Test
    public void newEstimateIsSaved() {
        VehicleEstimatedMPGActivity screen = openEditor(openHub(VAN), R.id.llEstimatedMpg, VehicleEstimatedMPGActivity.class);
        EditText input = screen.findViewById(R.id.etMpg);
        assertEquals("9.5", input.getText().toString());

        input.setText("12.5");
        screen.findViewById(R.id.button).performClick();

        waitFor(screen::isFinishing);
        assertEquals(12.5, number(VAN, "fuelConsumption"), 0.001);
    }
}
