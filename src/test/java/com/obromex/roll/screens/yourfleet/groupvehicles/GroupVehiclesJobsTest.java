/*
 * Opens one group's vehicles screen through its own start helper. It checks that only that group's
 * vehicles are listed, that a row opens vehicle details, and that an empty state shows when no
 * group holds any vehicle.
 */
package com.obromex.roll.screens.yourfleet.groupvehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;

import com.obromex.stub.backend.BackendServer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** J41: the vehicles of a group (its callers also pass a status, boundary or vehicle type). */
public class GroupVehiclesJobsTest extends FleetTest {

    /**
     * Goes through GroupVehiclesActivity.start so the test covers the extras that helper writes,
     * then launches the screen from the intent it started; the null arguments pass no filter
     * beyond the group.
     */
    private GroupVehiclesActivity open(String groupId, String name) {
        GroupVehiclesActivity.start(caller(), groupId, name, null, null, null);
        return start(GroupVehiclesActivity.class, nextStarted(GroupVehiclesActivity.class));
    }

    @Test
    public void groupVehiclesOpenTheirDetails() {
        signIn(OWNER);
        GroupVehiclesActivity screen = open("42", "Trucks");
        assertEquals("Trucks", screen.getTitle().toString());

        awaitText(screen, "Truck 2");
        // Checking a vehicle that must stay hidden, and not only one that shows, catches a list
        // that ignores the group.
        assertFalse(texts(screen.getWindow().getDecorView()).contains("Van 1"));
        clickText(screen, "Truck 2");

        Intent details = nextStarted(VehicleDetailsActivity.class);
        assertEquals("22", details.getStringExtra("VEHICLE_ID"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void groupWithoutVehiclesShowsTheEmptyState() {
        // Empties every group's vehicle list in the store after the per-test reset and before the
        // screen loads; the next test's reset brings the seed back.
        for (Object group : (List<Object>) BackendServer.store().data().get("vehicleGroups")) {
            ((Map<String, Object>) group).put("vehicleIds", new ArrayList<>());
        }
        signIn(OWNER);
        GroupVehiclesActivity screen = open("42", "Trucks");

        awaitText(screen, "Empty");
        // In the empty state the list itself is hidden, not just left without rows.
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerView).getVisibility());
        assertFalse(texts(screen.getWindow().getDecorView()).contains("Escalade"));
    }
}
