/*
 * Covers the inbox of trip change requests, which is backed by the stub store's
 * "tripChangeRequests" list. Clicking a request opens trip details with its id, and the returned
 * result is shown as a message. Removing the only request, then putting it back and sending a
 * local broadcast, refreshes an empty inbox. A third test fills the store to forty requests to
 * check that paging resumes correctly after the screen pauses and resumes.
 */
package com.obromex.roll.screens.tripchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.tripdetails.TripDetailsActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** J67: the inbox of trip change requests, refreshed by a push, opening a request's trip. */
public class TripChangeRequestsJobsTest extends FleetTest {

    /**
     * This is the live list inside the stub store, so removing and adding entries changes what the
     * next fetch returns.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> requests() {
        return (List<Object>) BackendServer.store().data().get("tripChangeRequests");
    }

    @Test
    public void inboxListsRequestsAndOpensTheTripForTheDecision() {
        signIn(OWNER);
        // Built and taken through its lifecycle to resumed directly, with no caller intent.
        TripChangeRequestsActivity screen = Robolectric.buildActivity(TripChangeRequestsActivity.class).setup().get();

        clickText(screen, "TRUCK 2");
        Intent details = nextStarted(TripDetailsActivity.class);
        // The request's id goes to trip details as "TRIP_CHANGE_ID".
        assertEquals("285", details.getStringExtra("TRIP_CHANGE_ID"));

        // Returning "Accepted" as the result makes the inbox show a message with that word.
        shadowOf(screen).receiveResult(details, Activity.RESULT_OK, new Intent().putExtra("result", "Accepted"));
        awaitText(screen, "Trip change request Accepted");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPushedRequestRefreshesTheEmptyInbox() {
        signIn(OWNER);
        // Taking out the request leaves the inbox empty. It is kept so that it can be put back
        // later.
        Map<String, Object> request = (Map<String, Object>) requests().remove(0);
        TripChangeRequestsActivity screen = Robolectric.buildActivity(TripChangeRequestsActivity.class).setup().get();
        // An empty inbox hides its list, which shows the first load has finished.
        waitFor(() -> screen.findViewById(R.id.rvRequests).getVisibility() == View.GONE);

        requests().add(request);
        // The local broadcast tells the open inbox that a request arrived. It fetches again and
        // now finds the restored request.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("trip_change_request_received"));

        awaitText(screen, "TRUCK 2");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void inboxComingBackAfterTwoPagesPagesOnToTheOlderRequests() {
        signIn(OWNER);
        // 40 requests: 4 pages of 10.
        for (int i = 1; i <= 39; i++) {
            // Each copy is a new LinkedHashMap, so changing its id leaves the first request
            // unchanged.
            Map<String, Object> request = new LinkedHashMap<>((Map<String, Object>) requests().get(0));
            // The ids 901 to 939 are unique, and together with the first request they make the 40
            // that the final count checks.
            request.put("id", String.valueOf(900 + i));
            requests().add(request);
        }
        ActivityController<TripChangeRequestsActivity> screen = Robolectric.buildActivity(TripChangeRequestsActivity.class).setup();
        // Lets the first loads finish before the list is measured.
        settle();
        RecyclerView list = screen.get().findViewById(R.id.rvRequests);
        // Two pages or more, not all.
        int shown = list.getAdapter().getItemCount();
        // With pages of 10, at least two pages (20 rows) are on screen but not all 40.
        assertTrue(shown >= 20 && shown < 40);

        // Back from a request's trip: the rows shown are fetched again in one request, and
        // scrolling goes on to the rest.
        screen.pause().resume();
        // Pausing and resuming triggers the reload. Waiting for it keeps the scroll loop from
        // acting on stale rows.
        settle();
        // Each round scrolls to the last row so that the next page loads, then lets it settle. Ten
        // rounds are more than the at most two missing pages need.
        for (int i = 0; i < 10; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            frames();
            settle();
        }
        // Every request ends up listed once, so the reload neither dropped nor repeated rows.
        assertEquals(40, list.getAdapter().getItemCount());
    }
}
