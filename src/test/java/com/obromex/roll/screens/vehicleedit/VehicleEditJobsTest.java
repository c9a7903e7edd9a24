/*
 * Checks the van's settings hub in two ways. First, every stored value appears somewhere among the
 * window's texts, and the idle and PTO rows show minutes. Second, tapping each row in turn starts
 * the matching editor, and that editor's intent carries the van's id under the key it reads. A
 * table of label, editor class and extra key drives the second check, so adding an editor to the
 * hub means adding a row here.
 */
package com.obromex.roll.screens.vehicleedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.odometer.OdometerActivity;
import com.obromex.roll.screens.vehicleedit.enginehours.EngineHoursActivity;
import com.obromex.roll.screens.vehicleedit.estimatempg.VehicleEstimatedMPGActivity;
import com.obromex.roll.screens.vehicleedit.fueltype.FuelTypeActivity;
import com.obromex.roll.screens.vehicleedit.idlethreshold.IdleThresholdActivity;
import com.obromex.roll.screens.vehicleedit.maintenance.VehicleMaintenanceThresholdActivity;
import com.obromex.roll.screens.vehicleedit.ptothreshold.PtoThresholdActivity;
import com.obromex.roll.screens.vehicleedit.speedbuffer.SpeedBufferActivity;
import com.obromex.roll.screens.vehicleedit.startstop.StartStopActivity;
import com.obromex.roll.screens.vehicleedit.vehiclemmy.VehicleMmyActivity;
import com.obromex.roll.screens.vehicleedit.vehiclenickname.VehicleNicknameActivity;
import com.obromex.roll.screens.vehicleedit.vin.VehicleVinActivity;
import com.obromex.roll.screens.vehicleicon.VehicleIconActivity;

import org.junit.Test;

import java.util.List;

/** J48: the vehicle settings hub shows the stored settings and opens each editor for the vehicle. */
public class VehicleEditJobsTest extends VehicleSettingsTest {

    @Test
    public void hubShowsTheSettingsAndOpensEachEditor() {
        VehicleEditActivity screen = openHub(VAN);

        // texts gathers the strings of the whole view tree. Each value is therefore checked for
        // presence anywhere on the screen, not in a particular row, and the failure message prints
        // the full list.
        List<String> shown = texts(screen.getWindow().getDecorView());
        for (String value : new String[]{"Van 1", "Ford", "Transit", "2019", "1FTBW2CM0KKA00001", "Gasoline", "9.5", "500"}) {
            assertTrue(value + " in " + shown, shown.contains(value));
        }
        // Idle and PTO thresholds are stored in seconds and shown in minutes.
        assertEquals("5", ((android.widget.TextView) screen.findViewById(R.id.tvIdleThreshold)).getText().toString());
        assertEquals("10", ((android.widget.TextView) screen.findViewById(R.id.tvPtoThreshold)).getText().toString());

        // Each row holds the visible label to tap, the activity class that should start, and the
        // extra key the editor reads. The keys differ between editors (VEHICLE_ID, VEHICLE_VIN,
        // vehicleId), so a new editor needs its own key here.
        Object[][] rows = {
                {"Nickname", VehicleNicknameActivity.class, "VEHICLE_ID"},
                {"VIN", VehicleVinActivity.class, "VEHICLE_ID"},
                {"Vehicle", VehicleMmyActivity.class, "VEHICLE_ID"},
                {"Fuel type", FuelTypeActivity.class, "VEHICLE_VIN"},
                {"Estimated MPG", VehicleEstimatedMPGActivity.class, "VEHICLE_ID"},
                {"Idle threshold", IdleThresholdActivity.class, "VEHICLE_ID"},
                {"PTO threshold", PtoThresholdActivity.class, "VEHICLE_ID"},
                {"Speed buffer", SpeedBufferActivity.class, "vehicleId"},
                {"Maintenance threshold", VehicleMaintenanceThresholdActivity.class, "VEHICLE_ID"},
                {"Engine hours", EngineHoursActivity.class, "VEHICLE_ID"},
                {"Engine start/stop", StartStopActivity.class, "VEHICLE_ID"},
                {"Change image", VehicleIconActivity.class, "VEHICLE_ID"},
                {"Odometer", OdometerActivity.class, "VEHICLE_ID"},
        };
        // The hub stays open for the whole loop. Each started intent is taken before the next
        // label is clicked, so the checks run in table order.
        for (Object[] row : rows) {
            clickText(screen, (String) row[0]);
            // Row cells are typed as Object, so the class needs an unchecked cast to the bounded
            // type that nextStarted accepts.
            @SuppressWarnings("unchecked")
            Intent editor = nextStarted((Class<? extends android.app.Activity>) row[1]);
            assertEquals(VAN, editor.getStringExtra((String) row[2]));
        }
    }
}
