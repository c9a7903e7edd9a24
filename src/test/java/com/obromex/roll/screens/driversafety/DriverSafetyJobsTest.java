package com.obromex.roll.screens.driversafety;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.trips.TripsActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;

import org.junit.Test;

/** J79: safety charts and crash alerts of a vehicle or a driver; "view trips" opens the trips. */
public class DriverSafetyJobsTest extends FleetTest {

    @Test
    public void vehicleSafetyListsItsCrashAndOpensItsTrips() {
        signIn(OWNER);
        DriverSafetyActivity.startWithVehicle(caller(), "22");
        DriverSafetyActivity screen = start(DriverSafetyActivity.class, nextStarted(DriverSafetyActivity.class));

        awaitText(screen, "Dan Driver");
        screen.findViewById(R.id.viewTrips).performClick();

        assertEquals("22", nextStarted(TripsActivity.class).getStringExtra("VEHICLE_ID"));
    }

    @Test
    public void driverWithoutCrashesShowsTheNoCrashState() {
        signIn(OWNER);
        DriverSafetyActivity.startWithDriver(caller(), "13");
        DriverSafetyActivity screen = start(DriverSafetyActivity.class, nextStarted(DriverSafetyActivity.class));

        TextView info = screen.findViewById(R.id.tvCrashDetectionInfo);
        waitFor(() -> info.getText().length() > 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoCrashDetectionInfo).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.crashAlertsRecyclerView).getVisibility());
    }
}
