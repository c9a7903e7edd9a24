/*
 * Drives the driver picker for a trip: it signs in as the owner, starts the screen with a trip id
 * and a driver id, taps a listed driver and works with the confirmation fragment tagged CONFIRM
 * that the list fragment in contentFrame adds to its child fragment manager. confirmDialog is the
 * step the tests share: it waits for that fragment and returns its view. The tests then check the
 * activity's result intent, the fragment's arguments, that cancelling leaves the screen open, and
 * that one name is missing from the list.
 */
package com.obromex.roll.screens.drivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.yourfleet.FleetTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J65: choosing a driver for a trip from the drivers assigned to it, confirmed in DriverConfirmDialog. */
public class DriverListJobsTest extends FleetTest {

    /** The screen as startWithTrip opens it (from trip details or trip events). */
    private DriverListActivity openForTrip(String tripId, String driverId) {
        // The intent is built by hand with the trip_id and driver_id string extras, and these two
        // extras are all the screen receives.
        return start(DriverListActivity.class, new Intent(RuntimeEnvironment.getApplication(), DriverListActivity.class)
                .putExtra("trip_id", tripId).putExtra("driver_id", driverId));
    }

    private static View confirmDialog(DriverListActivity screen) {
        Fragment list = screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The confirmation is added to the list fragment's child manager only after the tap is
        // handled. The lookup is therefore retried until the tag resolves, because an immediate
        // lookup would give null.
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("CONFIRM") != null);
        // Frames run after the fragment exists so that its view is created before requireView,
        // which throws while the view is still absent.
        frames();
        return list.getChildFragmentManager().findFragmentByTag("CONFIRM").requireView();
    }

    @Test
    public void confirmingADriverReturnsItToTheCaller() {
        signIn(OWNER);
        DriverListActivity screen = openForTrip("51", "11");

        awaitText(screen, "Choose driver");
        clickText(screen, "Dan Driver");
        View dialog = confirmDialog(screen);
        assertEquals("Dan Driver", ((android.widget.TextView) dialog.findViewById(R.id.tvName)).getText().toString());
        dialog.findViewById(R.id.btnConfirm).performClick();

        // Confirming finishes the activity, so the result is read only once isFinishing is true.
        // The returned driver_id (12) differs from the one passed in (11), which shows the result
        // carries the picked driver and does not echo the extra.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("12", shadowOf(screen).getResultIntent().getStringExtra("driver_id"));
    }

    @Test
    public void theConfirmationIsGivenTheDriversPhoto() {
        signIn(OWNER);
        DriverListActivity screen = openForTrip("51", "11");

        clickText(screen, "Dan Driver");
        confirmDialog(screen);
        // The photo is checked on the fragment's arguments, as the string handed over under
        // driver_photo_url, and not on anything drawn in its view.
        Fragment list = screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertEquals("https://photos.fleet.example/dan.png",
                list.getChildFragmentManager().findFragmentByTag("CONFIRM").requireArguments().getString("driver_photo_url"));
    }

    @Test
    public void cancellingTheConfirmationKeepsTheListOpen() {
        signIn(OWNER);
        DriverListActivity screen = openForTrip("51", "11");

        clickText(screen, "Dan Driver");
        confirmDialog(screen).findViewById(R.id.btnCancel).performClick();
        // Pending work runs after the cancel, so a finish caused by it would already show in
        // isFinishing.
        frames();

        assertFalse(screen.isFinishing());
    }

    @Test
    public void theTripsCurrentDriverIsNotOffered() {
        signIn(OWNER);
        DriverListActivity screen = openForTrip("51", "11");

        // A listed name is awaited first so the list has loaded; otherwise the absence check below
        // would pass on an empty screen.
        awaitText(screen, "Dan Driver");
        assertFalse(texts(screen.getWindow().getDecorView()).contains("Olivia Owner"));
    }
}
