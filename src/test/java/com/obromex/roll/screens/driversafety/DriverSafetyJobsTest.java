/*
 * Opens the safety screen for a vehicle or a driver through its static start methods, then starts
 * the activity from the intent that call fired, and checks the crash rows, the trips link and the
 * no-crash state. Two tests first edit rows in the stub backend's store through stored, so that a
 * crash row gets a photo URL. They then wait until that row's avatar holds a BitmapDrawable, which
 * shows the data URL was turned into an image.
 */
package com.obromex.roll.screens.driversafety;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.trips.TripsActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** J79: safety charts and crash alerts of a vehicle or a driver; "view trips" opens the trips. */
public class DriverSafetyJobsTest extends FleetTest {

    @Test
    public void vehicleSafetyListsItsCrashAndOpensItsTrips() {
        signIn(OWNER);
        DriverSafetyActivity.startWithVehicle(caller(), "22");
        // startWithVehicle only fires an intent, and the screen under test is built from that
        // intent, so its extras are exactly those the production method sets.
        DriverSafetyActivity screen = start(DriverSafetyActivity.class, nextStarted(DriverSafetyActivity.class));

        awaitText(screen, "Dan Driver");
        screen.findViewById(R.id.viewTrips).performClick();

        // The trips screen is checked through the VEHICLE_ID extra on its intent, which must equal
        // the vehicle id the safety screen was opened with.
        assertEquals("22", nextStarted(TripsActivity.class).getStringExtra("VEHICLE_ID"));
    }

    @Test
    public void driverWithoutCrashesShowsTheNoCrashState() {
        signIn(OWNER);
        DriverSafetyActivity.startWithDriver(caller(), "13");
        DriverSafetyActivity screen = start(DriverSafetyActivity.class, nextStarted(DriverSafetyActivity.class));

        TextView info = screen.findViewById(R.id.tvCrashDetectionInfo);
        // The info text is filled after loading, so a non-empty text marks the load as done before
        // the two visibilities are checked.
        waitFor(() -> info.getText().length() > 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoCrashDetectionInfo).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.crashAlertsRecyclerView).getVisibility());
    }

    @Test
    public void vehicleCrashRowShowsTheDriversPhoto() {
        // The store is edited before signing in and opening the screen, so the photo is already
        // there when the screen first loads.
        stored("users", "3").put("photoUrl", PHOTO);
        signIn(OWNER);
        DriverSafetyActivity.startWithVehicle(caller(), "22");
        DriverSafetyActivity screen = start(DriverSafetyActivity.class, nextStarted(DriverSafetyActivity.class));

        waitFor(() -> rowImage(screen, "Dan Driver", R.id.avatarDriver) instanceof BitmapDrawable);
    }

    @Test
    public void driverCrashRowShowsTheVehiclesPhoto() {
        stored("vehicles", "22").put("photoUrl", PHOTO);
        signIn(OWNER);
        DriverSafetyActivity.startWithDriver(caller(), "12");
        DriverSafetyActivity screen = start(DriverSafetyActivity.class, nextStarted(DriverSafetyActivity.class));

        waitFor(() -> rowImage(screen, "Truck 2", R.id.avatarVehicle) instanceof BitmapDrawable);
    }

    /** A small picture as the app stores an uploaded photo. */
    private static final String PHOTO = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mN4ViGCFTEMLQkAWWRcgU9psdIAAAAASUVORK5CYII=";

    @SuppressWarnings("unchecked")
    private static Map<String, Object> stored(String table, String id) {
        // Scans the table's list of row maps for a matching id and returns that row map; the tests
        // rely on putting into it changing what the backend serves. An unknown id fails the test
        // with an AssertionError that names the table and the id.
        for (Object row : (List<Object>) BackendServer.store().data().get(table)) {
            if (id.equals(((Map<String, Object>) row).get("id"))) return (Map<String, Object>) row;
        }
        throw new AssertionError("no " + table + " " + id);
    }
}
