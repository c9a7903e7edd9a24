package com.obromex.roll.screens.tripevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.drivers.DriverListActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** J64: a trip's events with its driver; the driver picked on this screen is assigned to the trip. */
public class TripEventsJobsTest extends FleetTest {

    /** The assignDriver command the backend received, if any. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> assignCall() {
        List<Object> calls = (List<Object>) BackendServer.store().data().get("calls");
        if (calls == null) return null;
        for (Object c : calls) {
            if ("assignDriver".equals(((Map<String, Object>) c).get("mutation"))) return (Map<String, Object>) c;
        }
        return null;
    }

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
        waitFor(() -> assignCall() != null);
        assertEquals("51", String.valueOf(assignCall().get("tripId")));
        assertEquals("12", String.valueOf(assignCall().get("driverId")));
    }
}
