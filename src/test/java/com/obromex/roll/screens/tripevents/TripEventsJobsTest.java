package com.obromex.roll.screens.tripevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.drivers.DriverListActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J64: a trip's events with its driver; the driver picked on this screen is assigned to the trip. */
public class TripEventsJobsTest extends FleetTest {

    @Test
    public void eventsShowTheDriverAndAssignThePickedDriver() {
        signIn(OWNER);
        // As trip details starts it (showTripIdentifiers).
        TripEventsActivity screen = start(TripEventsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TripEventsActivity.class)
                        .putExtra("TRIP_ID", "51").putExtra("VEHICLE_ID", "21").putExtra("DRIVER_ID", "11"));
        awaitText(screen, "Olivia Owner");
        assertEquals("Van 1", screen.getTitle().toString());
        awaitText(screen, "Harsh braking");
        assertFalse(texts(screen.getWindow().getDecorView()).contains("No events on this trip"));

        screen.findViewById(R.id.tvTripDriver).performClick();
        Intent picker = nextStarted(DriverListActivity.class);
        assertEquals("51", picker.getStringExtra("trip_id"));

        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("driver_id", "12"));
        // The trip, reloaded, has the picked driver.
        awaitText(screen, "Dan Driver");
    }

    @Test
    public void aDriverPickedWhileTheScreenIsCoveredIsAssigned() {
        signIn(OWNER);
        ActivityController<TripEventsActivity> events = Robolectric.buildActivity(TripEventsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TripEventsActivity.class)
                        .putExtra("TRIP_ID", "51").putExtra("VEHICLE_ID", "21").putExtra("DRIVER_ID", "11")).setup();
        TripEventsActivity screen = events.get();
        awaitText(screen, "Olivia Owner");

        screen.findViewById(R.id.tvTripDriver).performClick();
        Intent picker = nextStarted(DriverListActivity.class);
        // The picker covers the screen; its result arrives before the screen resumes, and the
        // background work it starts begins only after that.
        events.pause().stop();
        TestScheduler background = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> background);
        try {
            shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("driver_id", "12"));
            events.restart().resume();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        background.triggerActions();
        awaitText(screen, "Dan Driver");
    }

    @Test
    public void aDriversTripShowsThePickedDriverAfterTheChange() {
        signIn(OWNER);
        // As trip details starts it for a trip from a driver's trip list: no vehicle.
        TripEventsActivity screen = start(TripEventsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TripEventsActivity.class)
                        .putExtra("TRIP_ID", "51").putExtra("DRIVER_ID", "11"));
        awaitText(screen, "Olivia Owner");

        screen.findViewById(R.id.tvTripDriver).performClick();
        Intent picker = nextStarted(DriverListActivity.class);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("driver_id", "12"));
        // The trip, reloaded under its new driver, shows that driver.
        awaitText(screen, "Dan Driver");
    }
}
