/*
 * Checks the speed buffer editor. Tapping the value opens a spinner; selecting its second entry
 * changes the shown text from 5 km/h to 10 km/h, and saving stores 10 under
 * postedSpeedLimitBuffer.
 */
package com.obromex.roll.screens.vehicleedit.speedbuffer;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;
import android.widget.TextView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicleedit.VehicleSettingsTest;

import org.junit.Test;

/** J56: pick the speed-limit buffer from its list. */
public class SpeedBufferJobsTest extends VehicleSettingsTest {

    @Test
    public void pickedBufferIsSaved() {
        SpeedBufferActivity screen = openEditor(openHub(VAN), R.id.llSpeedBuffer, SpeedBufferActivity.class);
        TextView value = screen.findViewById(R.id.tvSpeedBuffer);
        assertEquals("5 km/h", value.getText().toString());

        value.performClick();
        ((Spinner) screen.findViewById(R.id.spSpeedBuffer)).setSelection(1);
        // The label updates only after the selection has been handled, so frames runs inside the
        // wait until the text changes.
        waitFor(() -> {
            frames();
            return value.getText().toString().equals("10 km/h");
        });
        screen.findViewById(R.id.button).performClick();

        waitFor(screen::isFinishing);
        assertEquals(10.0, number(VAN, "postedSpeedLimitBuffer"), 0);
    }
}
