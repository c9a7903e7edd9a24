package com.obromex.roll.screens.trips;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.tripdetails.TripDetailsActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J62: the trips of a vehicle or a driver, opening one trip's details. */
public class TripsJobsTest extends FleetTest {

    @Test
    public void vehicleTripsListTheTripsAndOpenTheTappedOne() {
        signIn(OWNER);
        TripsActivity.startForVehicle(caller(), "21", null, "Van 1");
        TripsActivity screen = start(TripsActivity.class, nextStarted(TripsActivity.class));
        assertEquals("Trips: Van 1", screen.getTitle().toString());
        // Its two trips under their two days, and no page fetched again.
        frames();
        settle();
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        clickText(screen, "Warehouse");
        Intent details = nextStarted(TripDetailsActivity.class);
        assertEquals("51", details.getStringExtra("TRIP_ID"));
        assertEquals("21", details.getStringExtra("VEHICLE_ID"));
    }

    @Test
    public void driverTripsAreTitledWithTheDriver() {
        signIn(OWNER);
        TripsActivity.startForDriver(RuntimeEnvironment.getApplication(), "11", "Olivia Owner",
                Intent.FLAG_ACTIVITY_NEW_TASK, true);
        TripsActivity screen = start(TripsActivity.class, nextStarted(TripsActivity.class));

        awaitText(screen, "Warehouse");
        waitFor(() -> screen.getTitle().toString().equals("Trips: Olivia Owner"));
    }

    @Test
    public void vehicleWithoutTripsShowsTheEmptyState() {
        signIn(OWNER);
        TripsActivity.startForVehicle(caller(), "23", null, "Car 3");
        TripsActivity screen = start(TripsActivity.class, nextStarted(TripsActivity.class));

        waitFor(() -> screen.findViewById(R.id.recyclerView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyView).getVisibility());
    }
}
