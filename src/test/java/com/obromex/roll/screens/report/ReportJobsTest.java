/*
 * Covers the trip report screen. It can be reached from the navigation drawer or through its own
 * start method. Vehicles are chosen by returning a filter result, and the send button either opens
 * the success screen and leaves a trip report in the stub backend, or shows a validation message.
 * A helper waits for the email field to be prefilled before each test acts, so every check runs
 * against a fully loaded form. The three failure tests each break one input: no vehicles, a
 * malformed address, or a reversed month range.
 */
package com.obromex.roll.screens.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.screens.filters.FilterType;
import com.obromex.roll.screens.filters.vehicles.VehiclesFilterActivity;
import com.obromex.roll.screens.report.success.SuccessReportActivity;
import com.obromex.roll.screens.singlemessage.SingleMessageActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** J68: emailing a trip report for chosen vehicles, then the success screen. */
public class ReportJobsTest extends FleetTest {

    /**
     * Opens the screen in SEND_REPORT mode through ReportActivity.start and launches the intent
     * that call queued.
     */
    private ReportActivity open() {
        ReportActivity.start(caller(), ReportPresenter.SEND_REPORT);
        return shown(nextStarted(ReportActivity.class));
    }

    private ReportActivity shown(Intent intent) {
        ReportActivity screen = start(ReportActivity.class, intent);
        // The email field is filled with the signed-in owner's address once the screen has loaded.
        // Waiting for it stops later clicks from racing that load.
        waitFor(() -> "owner@fleet.example".equals(((EditText) screen.findViewById(R.id.tvReportEmail)).getText().toString()));
        return screen;
    }

    @Test
    public void reportForChosenVehiclesIsRequestedFromTheDrawerAndSucceeds() {
        signIn(OWNER);
        // Any screen with the drawer can host the menu. SingleMessageActivity only needs a
        // "message" extra, so it is a light host.
        SingleMessageActivity other = start(SingleMessageActivity.class, new Intent().putExtra("message", "Hello"));
        ((NavigationView) other.findViewById(R.id.navigationView)).getMenu()
                .performIdentifierAction(R.id.nav_report, 0);
        // The drawer item queues a ReportActivity intent. The same shown() wait applies to it.
        ReportActivity screen = shown(nextStarted(ReportActivity.class));

        screen.findViewById(R.id.vehicleChooserContainer).performClick();
        Intent chooser = nextStarted(VehiclesFilterActivity.class);
        Filter vehicles = new Filter(FilterType.VEHICLES, new ArrayList<>(Arrays.asList("21", "22")));
        // Feeds back the chooser's result as if VehiclesFilterActivity returned. The result is a
        // VEHICLES filter holding ids 21 and 22.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("filter", vehicles));
        // Two vehicle ids and no group ids give the summary "2 vehicles, 0 groups".
        assertEquals("2 vehicles, 0 groups", ((TextView) screen.findViewById(R.id.tvVehicleChoose)).getText().toString());

        screen.findViewById(R.id.button).performClick();
        nextStarted(SuccessReportActivity.class);
        // The backend store's "tripReports" entry is turned into a string, and it must name the
        // prefilled address as the recipient.
        assertTrue(String.valueOf(BackendServer.store().data().get("tripReports")).contains("sendToEmail=owner@fleet.example"));
    }

    @Test
    public void noVehiclesChosenBlocksTheReport() {
        signIn(OWNER);
        ReportActivity screen = open();

        screen.findViewById(R.id.button).performClick();

        awaitText(screen, "Please choose at least one vehicle.");
        // No activity is queued, so the success screen was not opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void invalidEmailBlocksTheReport() {
        signIn(OWNER);
        ReportActivity screen = open();
        ((EditText) screen.findViewById(R.id.tvReportEmail)).setText("not-an-email");

        screen.findViewById(R.id.button).performClick();

        awaitText(screen, "Please enter a valid email");
    }

    @Test
    public void periodEndingBeforeItStartsBlocksTheReport() {
        signIn(OWNER);
        ReportActivity screen = open();
        ((Spinner) screen.findViewById(R.id.spFromMonthChoose)).setSelection(5);
        ((Spinner) screen.findViewById(R.id.spToMonthChoose)).setSelection(2);
        // Runs pending frames so that the spinner selections take effect before the click. Without
        // this the check could still see the default months.
        frames();

        screen.findViewById(R.id.button).performClick();

        awaitText(screen, "Incorrect date range");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
