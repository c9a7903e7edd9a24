/*
 * Opens a group's subgroups screen from an intent carrying the group's id and name, and checks
 * which GroupVehiclesActivity intent a subgroup row or the group header starts.
 */
package com.obromex.roll.screens.yourfleet.subgroups;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.roll.screens.yourfleet.groupvehicles.GroupVehiclesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J42: a group's subgroups; a subgroup without children opens its vehicles. */
public class SubGroupJobsTest extends FleetTest {

    private VehiclesSubGroupActivity open(String groupId, String name) {
        // The extras VehiclesSubGroupActivity.start puts on its intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehiclesSubGroupActivity.class)
                .putExtra("group_id", groupId).putExtra("group_name", name);
        return start(VehiclesSubGroupActivity.class, intent);
    }

    @Test
    public void subgroupOpensItsVehicles() {
        signIn(OWNER);
        VehiclesSubGroupActivity screen = open("41", "Vans");
        assertEquals("Vans", screen.getTitle().toString());

        // City vans has no children of its own, so clicking it opens its vehicles with subgroup
        // 43's id and name rather than another subgroup level.
        clickText(screen, "City vans");

        Intent vehicles = nextStarted(GroupVehiclesActivity.class);
        assertEquals("43", vehicles.getStringExtra("group_id"));
        assertEquals("City vans", vehicles.getStringExtra("group_name"));
    }

    @Test
    public void groupHeaderOpensTheWholeGroup() {
        signIn(OWNER);
        VehiclesSubGroupActivity screen = open("41", "Vans");
        // Waits for the subgroups to show so the screen has loaded before its header is clicked.
        awaitText(screen, "City vans");

        // The header opens the parent group as a whole, so the extras carry 41 and Vans, not a
        // subgroup's values.
        screen.findViewById(R.id.clGroupContainer).performClick();

        Intent vehicles = nextStarted(GroupVehiclesActivity.class);
        assertEquals("41", vehicles.getStringExtra("group_id"));
        assertEquals("Vans", vehicles.getStringExtra("group_name"));
    }
}
