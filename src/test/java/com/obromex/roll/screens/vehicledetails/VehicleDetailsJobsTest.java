/*
 * Drives the vehicle details screen for a signed-in owner. open builds the launch intent with the
 * screen's own start method, then starts the activity from that intent. The first test checks the
 * title, the driver's name and the VIN text. It then taps the last-trip area and the all-trips
 * header and reads the extras of each screen they start. The second test checks the empty-state
 * message for a vehicle that has no trips.
 */
package com.obromex.roll.screens.vehicledetails;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.tripdetails.TripDetailsActivity;
import com.obromex.roll.screens.trips.TripsActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J47: vehicle details with its driver, VIN and last trip. */
public class VehicleDetailsJobsTest extends FleetTest {

    /**
     * Calls VehicleDetailsActivity.start instead of building an Intent by hand, so the test uses
     * the extras the app itself sets. The new-task flag is needed because the application context,
     * not an activity, does the starting.
     */
    private VehicleDetailsActivity open(String vehicleId, String name) {
        VehicleDetailsActivity.start(RuntimeEnvironment.getApplication(), vehicleId, null, 0, name, true,
                Intent.FLAG_ACTIVITY_NEW_TASK);
        return start(VehicleDetailsActivity.class, nextStarted(VehicleDetailsActivity.class));
    }

    @Test
    public void detailsShowDriverAndOpenTheLastTripAndAllTrips() {
        signIn(OWNER);
        VehicleDetailsActivity screen = open("21", "Van 1");
        assertEquals("Van 1", screen.getTitle().toString());

        awaitText(screen, "Olivia Owner");
        awaitText(screen, "VIN: 1FTBW2CM0KKA00001");
        screen.findViewById(R.id.lastTripContainer).performClick();
        Intent trip = nextStarted(TripDetailsActivity.class);
        // Trip 51 must be the van's latest trip in the seed data. Both the trip id and the vehicle
        // id travel to the trip screen.
        assertEquals("51", trip.getStringExtra("TRIP_ID"));
        assertEquals("21", trip.getStringExtra("VEHICLE_ID"));

        screen.findViewById(R.id.tvHeaderRightAllTrips).performClick();
        assertEquals("21", nextStarted(TripsActivity.class).getStringExtra("VEHICLE_ID"));
    }

    @Test
    public void vehicleThatNeverDroveShowsTheNoDataState() {
        signIn(OWNER);
        VehicleDetailsActivity screen = open("23", "Car 3");

        awaitText(screen, "No trips yet. Start driving");
    }
}
