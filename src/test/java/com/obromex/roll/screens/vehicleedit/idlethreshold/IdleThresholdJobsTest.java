/*
 * Tests the idle threshold editor, which shows stored seconds as whole minutes and saves typed
 * minutes as seconds, so 10 minutes becomes 600. A second test stores 330 seconds first and checks
 * that saving the shown 5 without edits does not rewrite the value as 300. A third test checks the
 * input rules: save is disabled for empty or zero input and enabled for 12345678. That value is
 * then refused with a message, and the store keeps the seeded 300.
 */
package com.obromex.roll.screens.vehicleedit.idlethreshold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicleedit.VehicleSettingsTest;

import org.junit.Test;

/** J54: edit the idle threshold, typed in minutes and stored in seconds. */
public class IdleThresholdJobsTest extends VehicleSettingsTest {

    @Test
    public void thresholdInMinutesIsSavedInSeconds() {
        IdleThresholdActivity screen = openEditor(openHub(VAN), R.id.llIdleThreshold, IdleThresholdActivity.class);
        EditText input = screen.findViewById(R.id.etIdleThreshold);
        assertEquals("5", input.getText().toString());

        input.setText("10");
        screen.findViewById(R.id.button).performClick();

        waitFor(screen::isFinishing);
        assertEquals(600.0, number(VAN, "idleThreshold"), 0);
    }

    @Test
    public void savingTheShownValueUneditedKeepsTheStoredSeconds() {
        // 330 seconds is 5.5 minutes, which the field shows as 5. The value is written before
        // openHub, so both the hub and the editor load it.
        vehicle(VAN).put("idleThreshold", 330);
        IdleThresholdActivity screen = openEditor(openHub(VAN), R.id.llIdleThreshold, IdleThresholdActivity.class);
        assertEquals("5", ((EditText) screen.findViewById(R.id.etIdleThreshold)).getText().toString());

        screen.findViewById(R.id.button).performClick();

        waitFor(screen::isFinishing);
        assertEquals(330.0, number(VAN, "idleThreshold"), 0);
    }

    @Test
    public void emptyOrZeroBlocksSaveAndAnOverlongValueIsRefused() {
        IdleThresholdActivity screen = openEditor(openHub(VAN), R.id.llIdleThreshold, IdleThresholdActivity.class);
        EditText input = screen.findViewById(R.id.etIdleThreshold);

        input.setText("");
        assertFalse(screen.findViewById(R.id.button).isEnabled());
        input.setText("0");
        assertFalse(screen.findViewById(R.id.button).isEnabled());

        input.setText("12345678");
        assertTrue(screen.findViewById(R.id.button).isEnabled());
        screen.findViewById(R.id.button).performClick();
        awaitText(screen, "The value is too large.");
        assertFalse(screen.isFinishing());
        // 300 seconds is the seeded value, the one shown as 5 minutes.
        assertEquals(300.0, number(VAN, "idleThreshold"), 0);
    }
}
