package com.obromex.roll.screens.tripchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.tripdetails.TripDetailsActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** J67: the inbox of trip change requests, refreshed by a push, opening a request's trip. */
public class TripChangeRequestsJobsTest extends FleetTest {

    @SuppressWarnings("unchecked")
    private static List<Object> requests() {
        return (List<Object>) BackendServer.store().data().get("tripChangeRequests");
    }

    @Test
    public void inboxListsRequestsAndOpensTheTripForTheDecision() {
        signIn(OWNER);
        TripChangeRequestsActivity screen = Robolectric.buildActivity(TripChangeRequestsActivity.class).setup().get();

        clickText(screen, "TRUCK 2");
        Intent details = nextStarted(TripDetailsActivity.class);
        assertEquals("285", details.getStringExtra("TRIP_CHANGE_ID"));

        shadowOf(screen).receiveResult(details, Activity.RESULT_OK, new Intent().putExtra("result", "Accepted"));
        awaitText(screen, "Trip change request Accepted");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPushedRequestRefreshesTheEmptyInbox() {
        signIn(OWNER);
        Map<String, Object> request = (Map<String, Object>) requests().remove(0);
        TripChangeRequestsActivity screen = Robolectric.buildActivity(TripChangeRequestsActivity.class).setup().get();
        waitFor(() -> screen.findViewById(R.id.rvRequests).getVisibility() == View.GONE);

        requests().add(request);
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("trip_change_request_received"));

        awaitText(screen, "TRUCK 2");
    }
}
