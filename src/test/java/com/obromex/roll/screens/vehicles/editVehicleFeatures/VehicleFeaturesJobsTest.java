/*
 * Opens the feature menu of Van 1 (id "21") with the extras its start helper would set, and waits
 * for the dimming overlay to clear. It then taps three entries in turn and checks that each
 * started Activity carries the same vehicle id.
 */
package com.obromex.roll.screens.vehicles.editVehicleFeatures;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.recalls.list.RecallsListActivity;
import com.obromex.roll.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.roll.screens.vehicleedit.VehicleEditActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J46: the feature menu of one vehicle. */
public class VehicleFeaturesJobsTest extends FleetTest {

    @Test
    public void menuOpensDetailsSettingsAndRecallsOfTheVehicle() {
        signIn(OWNER);
        // The extras EditVehicleFeaturesActivity.start puts on its intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditVehicleFeaturesActivity.class)
                .putExtra("VEHICLE_ID", "21").putExtra("VEHICLE_NAME", "Van 1");
        // The title is checked before anything is awaited, so it must come from the VEHICLE_NAME
        // extra.
        EditVehicleFeaturesActivity screen = start(EditVehicleFeaturesActivity.class, intent);
        assertEquals("Van 1", screen.getTitle().toString());
        // The screen dims until the vehicle has loaded.
        waitFor(() -> screen.findViewById(R.id.blurView).getVisibility() == View.GONE);

        screen.findViewById(R.id.tvCurrentStatus).performClick();
        Intent details = nextStarted(VehicleDetailsActivity.class);
        assertEquals("21", details.getStringExtra("VEHICLE_ID"));
        // The details screen takes the name under VEHICLE_NICKNAME, a different key from the one
        // this screen received.
        assertEquals("Van 1", details.getStringExtra("VEHICLE_NICKNAME"));

        screen.findViewById(R.id.tvEditVehicle).performClick();
        assertEquals("21", nextStarted(VehicleEditActivity.class).getStringExtra("VEHICLE_ID"));

        screen.findViewById(R.id.tvRecalls).performClick();
        // The recalls screen reads the id under the lowercase key vehicle_id, unlike the other two
        // screens.
        assertEquals("21", nextStarted(RecallsListActivity.class).getStringExtra("vehicle_id"));
    }
}
