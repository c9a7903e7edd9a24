/*
 * Drives the vehicle list screen through its user jobs. Each test signs in as OWNER, opens
 * VehiclesActivity with a plain intent and then waits on views through the FleetTest helpers,
 * which run frames while they poll because list rows exist only once laid out. A tap is checked
 * through the next started Activity and its extras. One test edits the backend store before the
 * screen opens, so the first load already sees the changed data.
 */
package com.obromex.roll.screens.vehicles;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.assigndevice.AssignDeviceListActivity;
import com.obromex.roll.screens.vehicles.editVehicleFeatures.EditVehicleFeaturesActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** J45: the vehicle list with its unassigned-devices banner and search. */
public class VehiclesJobsTest extends FleetTest {

    /**
     * Builds the launch intent from the application context with no extras and hands it to start.
     */
    private VehiclesActivity open() {
        return start(VehiclesActivity.class, new Intent(RuntimeEnvironment.getApplication(), VehiclesActivity.class));
    }

    @Test
    public void vehicleOpensItsFeatureMenu() {
        signIn(OWNER);
        VehiclesActivity screen = open();
        // Waiting for the VIN shows the row carries the VIN as well as the nickname before the row
        // is tapped.
        awaitText(screen, "1GCUYDED0LZ000002");

        // clickText climbs from the matched TextView to the first ancestor with a click listener,
        // so the tap lands on the row and not on the bare label.
        clickText(screen, "Truck 2");

        Intent features = nextStarted(EditVehicleFeaturesActivity.class);
        // Truck 2 is seeded as "22", and its id travels as a String extra, not a number.
        assertEquals("22", features.getStringExtra("VEHICLE_ID"));
        assertEquals("Truck 2", features.getStringExtra("VEHICLE_NAME"));
    }

    @Test
    public void vehicleRowShowsTheVehiclePhoto() {
        signIn(OWNER);
        VehiclesActivity screen = open();

        // Car 3 has a photo in the seed; the placeholder is a shape, not a bitmap
        waitFor(() -> rowImage(screen, "Car 3", R.id.avatar) instanceof BitmapDrawable);
    }

    @Test
    public void unassignedVehiclesShowABannerThatOpensAssignment() {
        signIn(OWNER);
        VehiclesActivity screen = open();

        // The banner button becomes visible only once the data has loaded, so the test polls
        // rather than checking once.
        waitFor(() -> screen.findViewById(R.id.btnAssignDevice).getVisibility() == View.VISIBLE);
        // The seed holds a single unassigned vehicle, so the count label reads "1".
        assertEquals("1", ((TextView) screen.findViewById(R.id.tvCount)).getText().toString());
        screen.findViewById(R.id.btnAssignDevice).performClick();

        nextStarted(AssignDeviceListActivity.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void noUnassignedVehiclesHidesTheBanner() {
        // Changes the store before sign-in so every vehicle is marked assigned on the first load;
        // the unchecked casts follow the store's untyped map-of-lists shape.
        for (Object v : (List<Object>) BackendServer.store().data().get("vehicles")) {
            ((Map<String, Object>) v).put("assigned", true);
        }
        signIn(OWNER);
        VehiclesActivity screen = open();
        // Waiting for a row first means the data has arrived, so GONE is judged after the load and
        // not in the screen's initial state.
        awaitText(screen, "Truck 2");

        waitFor(() -> screen.findViewById(R.id.btnAssignDevice).getVisibility() == View.GONE);
    }

    @Test
    public void searchReplacesTheListWithTheMatches() {
        signIn(OWNER);
        VehiclesActivity screen = open();
        awaitText(screen, "Van 1");

        ((EditText) screen.findViewById(R.id.etSearch)).setText("truck");

        // Runs frames inside the poll because the filtering updates the list later; Truck 2 must
        // stay and Van 1 must go, so a list that kept every row fails.
        waitFor(() -> {
            frames();
            List<String> shown = texts(screen.findViewById(R.id.recyclerView));
            return shown.contains("Truck 2") && !shown.contains("Van 1");
        });
    }
}
