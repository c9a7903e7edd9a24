/*
 * Checks that choosing a boundary in the boundaries filter list starts GroupVehiclesActivity with
 * that boundary's id and name as extras, using the seed data BackendServer.reset restores before
 * each test.
 */
package com.obromex.roll.screens.yourfleet.boundaries;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.roll.screens.yourfleet.groupvehicles.GroupVehiclesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J43: the boundaries filter opens the vehicles of a boundary. */
public class BoundaryFilterJobsTest extends FleetTest {

    @Test
    public void boundaryOpensItsVehicles() {
        signIn(OWNER);
        // The plain intent gives the list no extras, and start waits until loading settles, so the
        // seeded boundaries are on screen before the click.
        BoundaryFilterListActivity screen = start(BoundaryFilterListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BoundaryFilterListActivity.class));

        clickText(screen, "Downtown");

        Intent vehicles = nextStarted(GroupVehiclesActivity.class);
        assertEquals("71", vehicles.getStringExtra("boundary_id"));
        assertEquals("Downtown", vehicles.getStringExtra("group_name"));
    }
}
