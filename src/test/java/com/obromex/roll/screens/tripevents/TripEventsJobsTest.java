package com.obromex.roll.screens.tripevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.drivers.DriverListActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J64: a trip's events with its driver; the driver picked on this screen is assigned to the trip. */
public class TripEventsJobsTest extends FleetTest {

    @Test
    public void eventsShowTheDriverAndAssignThePickedDriver() {
        signIn(OWNER);
        // As trip details starts it (showTripIdentifiers).
        TripEventsActivity screen = start(TripEventsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TripEventsActivity.class)
                        .putExtra("TRIP_ID", "51").putExtra("VEHICLE_ID", "21").putExtra("DRIVER_ID", "11"));
        awaitText(screen, "Olivia Owner");
        assertEquals("Van 1", screen.getTitle().toString());
        awaitText(screen, "Harsh braking");
        assertFalse(texts(screen.getWindow().getDecorView()).contains("No events on this trip"));

        screen.findViewById(R.id.tvTripDriver).performClick();
        Intent picker = nextStarted(DriverListActivity.class);
        assertEquals("51", picker.getStringExtra("trip_id"));

        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("driver_id", "12"));
        // The trip, reloaded, has the picked driver.
        awaitText(screen, "Dan Driver");
    }
}
