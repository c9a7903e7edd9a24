/*
 * Covers trip details, both for a trip in a vehicle's history and for a trip change request.
 * Helpers open the screen through launch() or with only a "TRIP_CHANGE_ID" extra, and read the
 * stub store for requests and their status. Tests check the stats circles, opening events and
 * video, asking for a driver change, and accepting or declining a request. An accept or decline
 * writes the new status to the store and sets the activity result that the inbox reads. Some tests
 * edit the store before signing in, so the screen loads the edited data.
 */
package com.obromex.roll.screens.tripdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.drivers.DriverListActivity;
import com.obromex.roll.screens.tripchange.TripChangeRequestsActivity;
import com.obromex.roll.screens.tripevents.TripEventsActivity;
import com.obromex.roll.screens.video.VideoActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.roll.utils.DateFormats;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** J63: trip details with route stats and driver, and the decision on a trip change request. */
public class TripDetailsJobsTest extends FleetTest {

    /**
     * Launches through the real launch method and starts the intent it queued. The final true is
     * passed as-is to launch().
     */
    private TripDetailsActivity open(String vehicleId, String driverId, String tripId) {
        TripDetailsActivity.launch(caller(), vehicleId, driverId, tripId, true);
        return start(TripDetailsActivity.class, nextStarted(TripDetailsActivity.class));
    }

    /** The screen as the change-requests inbox opens it (launchForResult sets only this extra). */
    private TripDetailsActivity openChangeRequest(String requestId) {
        // Only "TRIP_CHANGE_ID" is set, so the screen loads in request mode.
        return start(TripDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), TripDetailsActivity.class)
                .putExtra("TRIP_CHANGE_ID", requestId));
    }

    @SuppressWarnings("unchecked")
    private static Object storedStatus(String requestId) {
        // Compares through String.valueOf, so a stored id matches whether the store holds it as a
        // string or a number. Returns null when no request has that id.
        for (Object r : (List<Object>) BackendServer.store().data().get("tripChangeRequests")) {
            if (requestId.equals(String.valueOf(((Map<String, Object>) r).get("id")))) return ((Map<String, Object>) r).get("status");
        }
        return null;
    }

    /** The change request the backend holds for the trip, if any. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> requestFor(String tripId) {
        // Returns the first request whose trip id matches, or null. The map is live, so writing to
        // it changes the store.
        for (Object r : (List<Object>) BackendServer.store().data().get("tripChangeRequests")) {
            if (tripId.equals(String.valueOf(((Map<String, Object>) r).get("tripId")))) return (Map<String, Object>) r;
        }
        return null;
    }

    /**
     * Collects every text under the given circle view, so a circle that shows one value gives a
     * single-item list.
     */
    private static List<String> shown(TripDetailsActivity screen, int circle) {
        return texts(screen.findViewById(circle));
    }

    /**
     * Formats an ISO instant with the app's own time format, so the expected text follows the
     * device's default zone.
     */
    private static String time(String instant) {
        return DateFormats.timeFormat.format(Date.from(Instant.parse(instant)));
    }

    @Test
    public void detailsShowPlacesStatsAndDriverAndOpenEvents() {
        signIn(OWNER);
        TripDetailsActivity screen = open("21", "11", "51");

        awaitText(screen, "Depot");
        awaitText(screen, "Warehouse");
        awaitText(screen, "Olivia Owner");
        assertEquals("Van 1", screen.getTitle().toString());
        // Trip 51 of the seed: 25 min, 2 min idle, 62 km/h top speed, 1.1 l fuel, one harsh
        // acceleration, one harsh braking and one speed monitor event, in miles and gallons.
        assertEquals(List.of("0 h 25 min"), shown(screen, R.id.circleInfoDuration));
        assertEquals(List.of("0 h 2 min"), shown(screen, R.id.circleInfoIdleTime));
        // 62 km/h is about 38.5 mph, which shows as 39.
        assertEquals(List.of("39"), shown(screen, R.id.circleInfoMaxSpeed));
        // 1.1 litres is about 0.29 US gallons, which shows as 0.3.
        assertEquals(List.of("0.3"), shown(screen, R.id.circleInfoFuel));
        // One harsh acceleration, one harsh braking and one speed monitor event make 3.
        assertEquals(List.of("3"), shown(screen, R.id.circleInfoDrivingEvents));
        // The accept button stays hidden when the screen is not opened for a change request.
        assertFalse(screen.findViewById(R.id.btnAccept).isShown());

        clickText(screen, "Trip events");
        assertEquals("51", nextStarted(TripEventsActivity.class).getStringExtra("TRIP_ID"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void idleTimeIsRoundedToTheNearestMinute() {
        for (Object t : (List<Object>) BackendServer.store().data().get("trips")) {
            // Sets trip 51's idle time to 90. That is read as seconds: 1.5 minutes rounds up to 2,
            // while 90 minutes would read "1 h 30 min".
            if ("51".equals(((Map<String, Object>) t).get("id"))) ((Map<String, Object>) t).put("idleTime", 90);
        }
        signIn(OWNER);
        TripDetailsActivity screen = open("21", "11", "51");
        awaitText(screen, "Olivia Owner");

        assertEquals(List.of("0 h 2 min"), shown(screen, R.id.circleInfoIdleTime));
    }

    @Test
    public void theChosenDriverIsRequestedForTheTripAndTheInboxListsIt() {
        signIn(OWNER);
        TripDetailsActivity screen = open("21", "11", "51");
        awaitText(screen, "Olivia Owner");

        screen.findViewById(R.id.tvTripDriver).performClick();
        Intent drivers = nextStarted(DriverListActivity.class);
        // The driver picker gets the trip and its current driver, 11.
        assertEquals("51", drivers.getStringExtra("trip_id"));
        assertEquals("11", drivers.getStringExtra("driver_id"));

        shadowOf(screen).receiveResult(drivers, Activity.RESULT_OK, new Intent().putExtra("driver_id", "12"));
        // Choosing driver 12 creates a change request for trip 51 in the store. The test waits for
        // it, since the request is sent in the background.
        waitFor(() -> requestFor("51") != null);
        assertEquals("12", String.valueOf(requestFor("51").get("toDriverId")));

        TripChangeRequestsActivity inbox = Robolectric.buildActivity(TripChangeRequestsActivity.class).setup().get();
        awaitText(inbox, "Vehicle: VAN 1");
        // The inbox row shows the vehicle in upper case and the trip's start and end times in the
        // app's time format.
        awaitText(inbox, time("2026-12-15T08:00:00Z") + " - " + time("2026-12-15T08:25:00Z"));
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
        assertTrue(screen.findViewById(R.id.btnAccept).isShown());

        screen.findViewById(R.id.btnAccept).performClick();

        // Accepting finishes the screen after the server call. The stored status, the OK result
        // code and the "Accepted" extra are then checked.
        waitFor(screen::isFinishing);
        assertEquals("ACCEPTED", storedStatus("285"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Accepted", shadowOf(screen).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void aChangeRequestListsItsTripsVideos() {
        // Points the stored request for trip 53 at trip 51 before sign-in, so request 285 is
        // expected to load trip 51's events, among them a harsh braking.
        requestFor("53").put("tripId", "51");
        signIn(OWNER);
        TripDetailsActivity screen = openChangeRequest("285");
        awaitText(screen, "Request Dan Driver");

        awaitText(screen, "Harsh braking");
    }

    @Test
    public void decliningAChangeRequestDeclinesItOnTheServer() {
        signIn(OWNER);
        TripDetailsActivity screen = openChangeRequest("285");
        awaitText(screen, "Request Dan Driver");

        screen.findViewById(R.id.btnDecline).performClick();

        waitFor(screen::isFinishing);
        // Declining stores "DECLINED" and returns "Declined" as the result.
        assertEquals("DECLINED", storedStatus("285"));
        assertEquals("Declined", shadowOf(screen).getResultIntent().getStringExtra("result"));
    }
}
