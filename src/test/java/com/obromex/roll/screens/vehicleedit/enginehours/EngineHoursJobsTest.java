/*
 * Tests the engine hours editor opened from the van's hub. The editor has two sources: a
 * calculated value the user types, or the device count. Each test changes the form, taps save,
 * waits for the screen to finish, then reads the van's engineHours map to check calcLogic and
 * value. The seeded value is 812.
 */
package com.obromex.roll.screens.vehicleedit.enginehours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicleedit.VehicleSettingsTest;

import org.junit.Test;

import java.util.Map;

/** J58: engine hours, counted by the device or from a value the user sets. */
public class EngineHoursJobsTest extends VehicleSettingsTest {

    /**
     * Returns the nested engineHours map of the van as the backend store holds it. It is read
     * afresh on each call, so it reflects the save.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> engineHours() {
        return (Map<String, Object>) vehicle(VAN).get("engineHours");
    }

    @Test
    public void calculatedHoursAreSavedWithTheirValue() {
        EngineHoursActivity screen = openEditor(openHub(VAN), R.id.llEngineHours, EngineHoursActivity.class);
        awaitText(screen, "812");
        assertTrue(((RadioButton) screen.findViewById(R.id.calculated)).isChecked());

        ((EditText) screen.findViewById(R.id.etValue)).setText("900");
        screen.findViewById(R.id.button).performClick();

        // Finishing is taken as the sign that the save has completed, and the store is read only
        // after that.
        waitFor(screen::isFinishing);
        assertEquals("CALCULATED", engineHours().get("calcLogic"));
        assertEquals(900.0, ((Number) engineHours().get("value")).doubleValue(), 0);
    }

    @Test
    public void deviceSourceChangesOnlyTheSource() {
        EngineHoursActivity screen = openEditor(openHub(VAN), R.id.llEngineHours, EngineHoursActivity.class);

        screen.findViewById(R.id.fromDevice).performClick();
        screen.findViewById(R.id.button).performClick();

        waitFor(screen::isFinishing);
        assertEquals("DEVICE", engineHours().get("calcLogic"));
        // Choosing the device source leaves the stored 812 as it was; only calcLogic switches to
        // DEVICE.
        assertEquals(812.0, ((Number) engineHours().get("value")).doubleValue(), 0);
    }

    @Test
    public void valueOfOneCanBeSavedAfterSwitchingBackToCalculated() {
        EngineHoursActivity screen = openEditor(openHub(VAN), R.id.llEngineHours, EngineHoursActivity.class);
        awaitText(screen, "812");

        ((EditText) screen.findViewById(R.id.etValue)).setText("1");
        // Switching to the device source and back must neither clear the typed 1 nor leave save
        // disabled. The stored value then becomes 1.0.
        screen.findViewById(R.id.fromDevice).performClick();
        screen.findViewById(R.id.calculated).performClick();
        assertTrue(screen.findViewById(R.id.button).isEnabled());
        screen.findViewById(R.id.button).performClick();

        waitFor(screen::isFinishing);
        assertEquals(1.0, ((Number) engineHours().get("value")).doubleValue(), 0);
    }
}
