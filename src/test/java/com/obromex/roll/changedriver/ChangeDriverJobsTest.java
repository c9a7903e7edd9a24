/*
 * Checks that tapping the driver line on a trip's details opens a confirm dialog, tagged "CANCEL"
 * in the child fragment manager of the fragment in contentFrame, and what confirming it changes.
 * Signed in as owner, the dialog names the requested driver, and confirming marks trip change
 * request "285" ACCEPTED in the backend store. Signed in as driver, the screen title moves from
 * the driver's own name to the new driver's.
 */
package com.obromex.roll.changedriver;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.tripdetails.TripDetailsActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** J66: confirming the driver change requested for a trip, from the trip's details. */
public class ChangeDriverJobsTest extends FleetTest {

    @SuppressWarnings("unchecked")
    private static Object storedStatus(String requestId) {
        // Scans the store's tripChangeRequests list. String.valueOf makes a numeric or text id
        // match "285" alike. When no request has that id the result is null, which keeps the
        // polled condition false instead of failing.
        for (Object r : (List<Object>) BackendServer.store().data().get("tripChangeRequests")) {
            if (requestId.equals(String.valueOf(((Map<String, Object>) r).get("id")))) return ((Map<String, Object>) r).get("status");
        }
        return null;
    }

    @Test
    public void confirmingTheRequestedDriverAcceptsTheRequest() {
        signIn(OWNER);
        TripDetailsActivity.launch(caller(), "22", "12", "53", true);
        TripDetailsActivity screen = start(TripDetailsActivity.class, nextStarted(TripDetailsActivity.class));
        awaitText(screen, "Olivia Owner");

        screen.findViewById(R.id.tvTripDriver).performClick();
        Fragment details = screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The dialog sits in the details fragment's child manager, not the activity's, so the
        // lookup goes through details, and its view is read only after the fragment has been found
        // there.
        waitFor(() -> details.getChildFragmentManager().findFragmentByTag("CANCEL") != null);
        frames();
        View dialog = details.getChildFragmentManager().findFragmentByTag("CANCEL").requireView();
        assertEquals("Olivia Owner", ((TextView) dialog.findViewById(R.id.tvName)).getText().toString());

        dialog.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> "ACCEPTED".equals(storedStatus("285")));
    }

    @Test
    public void theDriverWhoConfirmsOnTheirOwnTripSeesItUnderTheNewDriver() {
        signIn(DRIVER);
        // As the driver's own trip list opens it: by driver, without a vehicle.
        TripDetailsActivity.launch(caller(), null, "12", "53", true);
        TripDetailsActivity screen = start(TripDetailsActivity.class, nextStarted(TripDetailsActivity.class));
        waitFor(() -> "Dan Driver".equals(screen.getTitle().toString()));

        screen.findViewById(R.id.tvTripDriver).performClick();
        Fragment details = screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        waitFor(() -> details.getChildFragmentManager().findFragmentByTag("CANCEL") != null);
        frames();
        details.getChildFragmentManager().findFragmentByTag("CANCEL").requireView().findViewById(R.id.btnConfirm).performClick();

        waitFor(() -> "Olivia Owner".equals(screen.getTitle().toString()));
    }
}
