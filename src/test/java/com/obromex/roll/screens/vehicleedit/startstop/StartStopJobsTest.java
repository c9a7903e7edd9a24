/*
 * Checks that tapping the start/stop row turns the van's startStopLogicEnabled on in the store. A
 * second copy of the editor, started from the same intent, must then load the switch as checked.
 */
package com.obromex.roll.screens.vehicleedit.startstop;

import static org.junit.Assert.assertFalse;

import com.obromex.customviews.SwitchWithText;
import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicleedit.VehicleSettingsTest;

import org.junit.Test;

/** J59: switch the vehicle's start/stop logic on; the screen reads it back when opened again. */
public class StartStopJobsTest extends VehicleSettingsTest {

    @Test
    public void switchingOnIsSavedAndReadBack() {
        StartStopActivity screen = openEditor(openHub(VAN), R.id.llStartStop, StartStopActivity.class);
        SwitchWithText toggle = screen.findViewById(R.id.startStopSwitch);
        waitFor(toggle::isEnabled); // the state has loaded
        assertFalse(toggle.isChecked());

        // The tap goes to the row layout, not the switch. The test then waits first for the stored
        // flag and then for the switch to be enabled and checked.
        screen.findViewById(R.id.lStartStop).performClick();

        waitFor(() -> Boolean.TRUE.equals(vehicle(VAN).get("startStopLogicEnabled")));
        waitFor(() -> toggle.isEnabled() && toggle.isChecked());
        StartStopActivity again = start(StartStopActivity.class, screen.getIntent());
        SwitchWithText reread = again.findViewById(R.id.startStopSwitch);
        waitFor(() -> reread.isEnabled() && reread.isChecked());
    }
}
