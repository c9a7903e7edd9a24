/*
 * Checks the settings hub. Clicking the groups, places and boundaries entries opens their list
 * screens in turn. Two Hawk flags, read when the hub is created, hide the places and boundaries
 * entries while groups and notifications stay visible.
 */
package com.obromex.roll.screens.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.boundary.list.BoundaryListActivity;
import com.obromex.roll.screens.group.list.GroupListActivity;
import com.obromex.roll.screens.places.list.PlaceListActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.roll.utils.AppPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.orhanobut.hawk.Hawk;

/** J105: the management hub opens each list, and hides the entries the user's permissions leave out. */
public class SettingsJobsTest extends FleetTest {

    /**
     * Launched straight from an explicit intent, since no caller is needed to reach the hub.
     */
    private static SettingsActivity open() {
        return start(SettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
    }

    @Test
    public void eachEntryOpensItsList() {
        signIn(OWNER);
        SettingsActivity hub = open();
        hub.findViewById(R.id.tvGroups).performClick();
        // Each nextStarted call takes the intent the click just queued. The three clicks are
        // checked in order against the three list screens.
        nextStarted(GroupListActivity.class);
        hub.findViewById(R.id.tvLocation).performClick();
        nextStarted(PlaceListActivity.class);
        hub.findViewById(R.id.tvBoundaries).performClick();
        nextStarted(BoundaryListActivity.class);
    }

    @Test
    public void entriesFollowThePermissionFlags() {
        signIn(OWNER);
        // These flags are written before open(), so they are already stored when the hub sets up
        // its entries.
        Hawk.put(AppPreferences.LOCATION_SETUP, false);
        Hawk.put(AppPreferences.BOUNDARY_SETUP, false);
        SettingsActivity hub = open();
        assertEquals(View.GONE, hub.findViewById(R.id.tvLocation).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.tvBoundaries).getVisibility());
        // Only the two flags set to false hide entries. The groups and notification entries stay
        // visible.
        assertEquals(View.VISIBLE, hub.findViewById(R.id.tvGroups).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.tvNotification).getVisibility());
    }
}
