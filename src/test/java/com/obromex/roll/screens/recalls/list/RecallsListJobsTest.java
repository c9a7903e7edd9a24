/*
 * Checks the recalls list for one vehicle. Each test signs in as the owner, opens the list for a
 * vehicle id through the screen's own start method, and reads what is shown. Vehicle 21 shows only
 * open recalls, and a click on a row passes that recall to the detail screen. Vehicle 23 has none.
 */
package com.obromex.roll.screens.recalls.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.obromex.roll.content.Recall;
import com.obromex.roll.screens.recalls.detail.RecallDetailActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;

import org.junit.Test;

/** J81 (list): a vehicle's recalls, open ones under their header; a row opens its detail. */
public class RecallsListJobsTest extends FleetTest {

    /**
     * Starts the list the way other screens do, then takes the intent it queued and launches it.
     * That way the test also covers the extras that start() puts in.
     */
    private RecallsListActivity open(String vehicleId) {
        RecallsListActivity.start(caller(), vehicleId);
        return start(RecallsListActivity.class, nextStarted(RecallsListActivity.class));
    }

    @Test
    public void openRecallOpensItsDetail() {
        signIn(OWNER);
        RecallsListActivity screen = open("21");
        awaitText(screen, "Open recalls");
        // For vehicle 21 only the open section appears, so the completed header must not be among
        // the texts on the screen.
        assertFalse(texts(screen.getWindow().getDecorView()).contains("Completed recalls"));

        clickText(screen, "26V-101");

        // The detail screen gets the clicked recall as the "recall" parcelable extra. Its
        // getStatus() must carry the "26V-101" text that was shown on the clicked row.
        Recall recall = nextStarted(RecallDetailActivity.class).getParcelableExtra("recall");
        assertEquals("26V-101", recall.getStatus());
    }

    @Test
    public void vehicleWithoutRecallsSaysSo() {
        signIn(OWNER);
        RecallsListActivity screen = open("23");

        awaitText(screen, "No recalls");
    }
}
