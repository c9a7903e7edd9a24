package com.obromex.roll.screens.tripdetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.drivers.DriverListActivity;
import com.obromex.roll.screens.tripevents.TripEventsActivity;
import com.obromex.roll.screens.video.VideoActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** J63: trip details with route stats and driver, and the decision on a trip change request. */
public class TripDetailsJobsTest extends FleetTest {

    private TripDetailsActivity open(String vehicleId, String driverId, String tripId) {
        TripDetailsActivity.launch(caller(), vehicleId, driverId, tripId, true);
        return start(TripDetailsActivity.class, nextStarted(TripDetailsActivity.class));
    }

    /** The screen as the change-requests inbox opens it (launchForResult sets only this extra). */
    private TripDetailsActivity openChangeRequest(String requestId) {
        return start(TripDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), TripDetailsActivity.class)
                .putExtra("TRIP_CHANGE_ID", requestId));
    }

    @SuppressWarnings("unchecked")
    private static Object storedStatus(String requestId) {
        for (Object r : (List<Object>) BackendServer.store().data().get("tripChangeRequests")) {
            if (requestId.equals(String.valueOf(((Map<String, Object>) r).get("id")))) return ((Map<String, Object>) r).get("status");
        }
        return null;
    }

    @Test
    public void detailsShowPlacesAndDriverAndOpenEventsAndDriverChoice() {
        signIn(OWNER);
        TripDetailsActivity screen = open("21", "11", "51");

        awaitText(screen, "Depot");
        awaitText(screen, "Warehouse");
        awaitText(screen, "Olivia Owner");
        assertEquals("Van 1", screen.getTitle().toString());

        screen.findViewById(R.id.lastTripInfo).performClick();
        assertEquals("51", nextStarted(TripEventsActivity.class).getStringExtra("TRIP_ID"));

        screen.findViewById(R.id.tvTripDriver).performClick();
        Intent drivers = nextStarted(DriverListActivity.class);
        assertEquals("51", drivers.getStringExtra("trip_id"));
        assertEquals("11", drivers.getStringExtra("driver_id"));
    }

    @Test
    public void tripVideoPlaysUnderTheTripsDriver() {
        signIn(OWNER);
        TripDetailsActivity screen = open("21", "11", "51");

        clickText(screen, "Harsh braking");
        VideoActivity player = start(VideoActivity.class, nextStarted(VideoActivity.class));

        awaitText(player, "Olivia Owner");
    }

    @Test
    public void acceptingAChangeRequestAcceptsItOnTheServer() {
        signIn(OWNER);
        TripDetailsActivity screen = openChangeRequest("285");
        awaitText(screen, "Request Dan Driver");
        assertEquals("Trip change", screen.getTitle().toString());

        screen.findViewById(R.id.btnAccept).performClick();

        waitFor(screen::isFinishing);
        assertEquals("ACCEPTED", storedStatus("285"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Accepted", shadowOf(screen).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void decliningAChangeRequestDeclinesItOnTheServer() {
        signIn(OWNER);
        TripDetailsActivity screen = openChangeRequest("285");
        awaitText(screen, "Request Dan Driver");

        screen.findViewById(R.id.btnDecline).performClick();

        waitFor(screen::isFinishing);
        assertEquals("DECLINED", storedStatus("285"));
        assertEquals("Declined", shadowOf(screen).getResultIntent().getStringExtra("result"));
    }
}
