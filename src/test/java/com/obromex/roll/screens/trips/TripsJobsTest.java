/*
 * Robolectric tests that open the trips screen through TripsActivity's own launch helpers, then
 * start the activity from the intent those helpers issued. This way each screen gets exactly the
 * extras the app would give it. The tests check the title built from the vehicle or driver name,
 * the rows loaded from the backend store, the empty state, and the extras sent to trip details.
 * tripRowsAfterScrolling scrolls to the end repeatedly and then counts only rows of view type 0.
 * The paging test adds trips to the shared store before the screen starts, so the first fetch
 * already sees them.
 */
package com.obromex.roll.screens.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.tripdetails.TripDetailsActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** J62: the trips of a vehicle or a driver, opening one trip's details. */
public class TripsJobsTest extends FleetTest {

    @Test
    public void vehicleTripsListTheTripsAndOpenTheTappedOne() {
        signIn(OWNER);
        TripsActivity.startForVehicle(caller(), "21", null, "Van 1");
        // nextStarted returns the intent that startForVehicle issued, so the screen receives the
        // vehicle id and name exactly as the helper packs them.
        TripsActivity screen = start(TripsActivity.class, nextStarted(TripsActivity.class));
        assertEquals("Trips: Van 1", screen.getTitle().toString());
        // Its two trips under their two days, and no page fetched again.
        frames();
        settle();
        // Four items are two trip rows plus the two day headers above them.
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Tapping the row showing "Warehouse" must start details for trip "51" and carry vehicle
        // "21" along from the launch.
        clickText(screen, "Warehouse");
        Intent details = nextStarted(TripDetailsActivity.class);
        assertEquals("51", details.getStringExtra("TRIP_ID"));
        assertEquals("21", details.getStringExtra("VEHICLE_ID"));
    }

    @Test
    public void driverTripsAreTitledWithTheDriver() {
        signIn(OWNER);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context
        // such as the application.
        TripsActivity.startForDriver(RuntimeEnvironment.getApplication(), "11", "Olivia Owner",
                Intent.FLAG_ACTIVITY_NEW_TASK, true);
        TripsActivity screen = start(TripsActivity.class, nextStarted(TripsActivity.class));

        awaitText(screen, "Warehouse");
        // The title is polled rather than read once, so it may be set any time after the trips
        // arrive.
        waitFor(() -> screen.getTitle().toString().equals("Trips: Olivia Owner"));
    }

    @Test
    public void vehicleWithoutTripsShowsTheEmptyState() {
        signIn(OWNER);
        TripsActivity.startForVehicle(caller(), "23", null, "Car 3");
        TripsActivity screen = start(TripsActivity.class, nextStarted(TripsActivity.class));

        // Vehicle "23" has no trips, so the list is hidden and the empty view is shown in its
        // place.
        waitFor(() -> screen.findViewById(R.id.recyclerView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyView).getVisibility());
    }

    /** Trip rows (not day headers) in the list, after scrolling to its end until no page follows. */
    private static int tripRowsAfterScrolling(RecyclerView list, int times) {
        for (int i = 0; i < times; i++) {
            // Scrolling to the last item is what asks for the next page; frames and settle let
            // that fetch and the rebinding finish before the next pass.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            frames();
            settle();
        }
        int trips = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Counting only view type 0 leaves the day headers out of the total.
            if (list.getAdapter().getItemViewType(i) == 0) trips++;
        }
        return trips;
    }

    @Test
    public void driverTripsComingBackAfterThreePagesPageOnToTheOlderTrips() {
        signIn(OWNER);
        // 40 trips of the driver's: 8 pages of 5.
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> trips = (List<Map<String, Object>>) BackendServer.store().data().get("trips");
        // Adds 38 copies of the first trip with ids "901" to "938", which with the two seeded
        // trips makes the 40.
        for (int i = 1; i <= 38; i++) {
            Map<String, Object> trip = new LinkedHashMap<>(trips.get(0));
            trip.put("id", String.valueOf(900 + i));
            trips.add(trip);
        }
        TripsActivity.startForDriver(RuntimeEnvironment.getApplication(), "11", "Olivia Owner",
                Intent.FLAG_ACTIVITY_NEW_TASK, true);
        // The controller is kept so that pause and resume can be driven later.
        ActivityController<TripsActivity> screen = Robolectric.buildActivity(TripsActivity.class, nextStarted(TripsActivity.class)).setup();
        settle();
        RecyclerView list = screen.get().findViewById(R.id.recyclerView);
        // Three pages or more, not all.
        int shown = tripRowsAfterScrolling(list, 2);
        // Two passes load at least three pages of 5, so 15 or more trips, but never all 40.
        assertTrue(shown >= 15 && shown < 40);

        // Back from a trip's details: the trips shown are fetched again in one request, and
        // scrolling goes on to the rest.
        screen.pause().resume();
        settle();
        // Ten more passes are more than enough to reach the eighth and last page.
        assertEquals(40, tripRowsAfterScrolling(list, 10));
    }
}
