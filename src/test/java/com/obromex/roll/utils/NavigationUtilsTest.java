/*
 * Calls NavigationUtils.navigateAfterLogin directly with the application as context and checks the
 * first screen it starts, with its extras and flags, for the first-run, manager, driver and
 * unassigned-device cases.
 */
package com.obromex.roll.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.assigndevice.AssignDeviceListActivity;
import com.obromex.roll.screens.singlemessage.SingleMessageActivity;
import com.obromex.roll.screens.trips.TripsActivity;
import com.obromex.roll.screens.welcome.screens.WelcomeScreensActivity;
import com.obromex.roll.screens.yourfleet.YourFleetActivity;
import com.obromex.roll.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * J11: after sign-in the first main screen follows the first-run flag, the user's permissions
 * and vehicle counts.
 */
public class NavigationUtilsTest extends AppTest {

    private Application app;

    /**
     * Each test gets a new application, so the field is read again here rather than once for the
     * class.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstRunOpensTheSetupSlides() {
        // The first-run flag is left at its default, which must send the user to the setup slides
        // even with permissions and vehicles.
        NavigationUtils.navigateAfterLogin(app, true, true, 3, 0, "4", "Olivia Owner");
        assertEquals(WelcomeScreensActivity.class.getName(), className(nextStarted()));
    }

    @Test
    public void managerWithVehiclesGetsTheFleet() {
        // Turning the slides off lets the remaining arguments choose the screen.
        AppPreferences.setShowWelcomeScreens(false);
        NavigationUtils.navigateAfterLogin(app, true, true, 3, 0, "4", "Olivia Owner");
        Intent next = nextStarted();
        assertEquals(YourFleetActivity.class.getName(), className(next));
        assertEquals(3, next.getIntExtra("vehicle_limit", 0));
        // FLAG_ACTIVITY_CLEAR_TASK means the fleet screen replaces the task's earlier screens
        // instead of stacking on them.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void driverGetsTheirTrips() {
        AppPreferences.setShowWelcomeScreens(false);
        NavigationUtils.navigateAfterLogin(app, false, false, 3, 0, "7", "Dan Driver");
        Intent next = nextStarted();
        assertEquals(TripsActivity.class.getName(), className(next));
        assertEquals("7", next.getStringExtra("DRIVER_ID"));
        // The driver id is also stored in preferences, besides being passed as an extra.
        assertEquals("7", AppPreferences.getDriverId());
    }

    @Test
    public void unassignedDevicesGoToAssignmentOrAMessage() {
        AppPreferences.setShowWelcomeScreens(false);
        NavigationUtils.navigateAfterLogin(app, true, true, 0, 2, "4", "Olivia Owner");
        // The first intent must be taken here, or the nextStarted below would return it instead of
        // the second call's intent.
        assertEquals(AssignDeviceListActivity.class.getName(), className(nextStarted()));
        // Same counts but the second flag false: the user gets a message instead of the assignment
        // list.
        NavigationUtils.navigateAfterLogin(app, true, false, 0, 2, "4", "Olivia Owner");
        Intent next = nextStarted();
        assertEquals(SingleMessageActivity.class.getName(), className(next));
        assertEquals(app.getString(R.string.noAssignedDevicesAndNoPermission), next.getStringExtra("message"));
    }
}
