/*
 * Tests the PTO threshold editor, which converts between stored seconds and shown minutes. The
 * seeded value shows as 10, and 15 typed minutes is stored as 900 seconds. The second test stores
 * 630 seconds, shown as 10, and checks that saving without edits keeps 630 instead of writing 600.
 */
package com.obromex.roll.screens.vehicleedit.ptothreshold;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicleedit.VehicleSettingsTest;

import org.junit.Test;

/** J55: edit the PTO threshold, typed in minutes and stored in seconds. */
public class PtoThresholdJobsTest extends VehicleSettingsTest {

    @Test
    public void thresholdInMinutesIsSavedInSeconds() {
        PtoThresholdActivity screen = openEditor(openHub(VAN), R.id.llPtoThreshold, PtoThresholdActivity.class);
        EditText input = screen.findViewById(R.id.etPtoThreshold);
        assertEquals("10", input.getText().toString());

        input.setText("15");
        screen.findViewById(R.id.button).performClick();

        waitFor(screen::isFinishing);
        assertEquals(900.0, number(VAN, "ptoThreshold"), 0);
    }

    @Test
    public void savingTheShownValueUneditedKeepsTheStoredSeconds() {
        // 630 seconds is 10.5 minutes. Writing it before openHub makes the hub and the editor load
        // it.
        vehicle(VAN).put("ptoThreshold", 630);
        PtoThresholdActivity screen = openEditor(openHub(VAN), R.id.llPtoThreshold, PtoThresholdActivity.class);
        assertEquals("10", ((EditText) screen.findViewById(R.id.etPtoThreshold)).getText().toString());

        screen.findViewById(R.id.button).performClick();

        waitFor(screen::isFinishing);
        assertEquals(630.0, number(VAN, "ptoThreshold"), 0);
    }
}
