/*
 * Opens a vehicle's health list through HealthListActivity.launch, then starts the activity from
 * the intent it fired, and checks what is shown against the stub backend's vehicleIssues data.
 * With the seeded data, one issue is shown together with its header while another issue's text is
 * absent. Once the issues list is emptied, the empty state appears.
 */
package com.obromex.roll.screens.health;

import static org.junit.Assert.assertFalse;

import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** J80: a vehicle's health events (its own only), active ones counted under their header. */
public class HealthJobsTest extends FleetTest {

    private HealthListActivity open(String vehicleId) {
        HealthListActivity.launch(caller(), vehicleId);
        return start(HealthListActivity.class, nextStarted(HealthListActivity.class));
    }

    @Test
    public void healthListShowsTheVehicleIssue() {
        signIn(OWNER);
        HealthListActivity screen = open("22");

        awaitText(screen, "P0420 catalyst efficiency below threshold");
        awaitText(screen, "Vehicle health");
        // All of the screen's texts are joined into one string, so the other issue's text must not
        // appear even inside a longer label.
        assertFalse(texts(screen.getWindow().getDecorView()).toString().contains("Battery voltage"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void noIssuesLooksGood() {
        signIn(OWNER);
        ((List<Object>) ((Map<String, Object>) BackendServer.store().data().get("vehicleIssues")).get("issues")).clear();
        HealthListActivity screen = open("22");

        awaitText(screen, "Looking good");
    }
}
