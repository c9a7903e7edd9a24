/*
 * Sets the van's odometer from its vehicle settings hub and checks the stored value and the hub's
 * refreshed text. The editor opens in calculated mode. A value of 1 leaves save disabled, while
 * 30000 is saved under odometerByCalcLogic with calcLogic CALCULATED.
 */
package com.obromex.roll.screens.odometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicleedit.VehicleSettingsTest;

import org.junit.Test;

import java.util.Map;

/** J61: set the odometer; a typed value counts only above 1. */
public class OdometerJobsTest extends VehicleSettingsTest {

    @Test
    public void calculatedOdometerIsSaved() {
        OdometerActivity screen = openEditor(openHub(VAN), R.id.llOdometer, OdometerActivity.class);
        assertTrue(((RadioButton) screen.findViewById(R.id.rbCalculated)).isChecked());
        EditText input = screen.findViewById(R.id.etOdometer);

        input.setText("1");
        // 1 is not above 1, so the save button stays disabled.
        assertFalse(screen.findViewById(R.id.button).isEnabled());
        input.setText("30000");
        screen.findViewById(R.id.button).performClick();

        waitFor(screen::isFinishing);
        @SuppressWarnings("unchecked")
        Map<String, Object> odometer = (Map<String, Object>) vehicle(VAN).get("odometerByCalcLogic");
        assertEquals("CALCULATED", odometer.get("calcLogic"));
        // Stored as typed, in the unit the hub shows it in.
        assertEquals(30000, ((Number) odometer.get("value")).doubleValue(), 0.001);
        // Pausing and resuming the hub makes it show the new value with a thousands separator:
        // 30,000.
        hub.pause().resume();
        awaitText(hub.get(), "30,000");
    }
}
