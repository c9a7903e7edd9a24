/*
 * Opens a recall of vehicle 22 from its recall list and checks that the detail screen's button
 * toggles the recall's state in the stub backend. recall() reads the first serviceRecalls entry of
 * vehicle 22 from the store on each call, so it sees changes the screen makes. openFromList starts
 * the list, taps recall 26V-101 and runs the detail screen it starts. An open recall shows
 * Complete and becomes inactive with completedAt set; a done one shows Mark as open and becomes
 * active again.
 */
package com.obromex.roll.screens.recalls.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.Button;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.recalls.list.RecallsListActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** J81 (detail): an open recall is marked done, a done one undone, on the server. */
public class RecallDetailJobsTest extends FleetTest {

    @SuppressWarnings("unchecked")
    private static Map<String, Object> recall() {
        for (Map<String, Object> v : (List<Map<String, Object>>) BackendServer.store().data().get("vehicles")) {
            if ("22".equals(v.get("id"))) return ((List<Map<String, Object>>) v.get("serviceRecalls")).get(0);
        }
        // Reached when the store has no vehicle with ID 22.
        throw new AssertionError("no vehicle 22");
    }

    private RecallDetailActivity openFromList() {
        RecallsListActivity.start(caller(), "22");
        RecallsListActivity list = start(RecallsListActivity.class, nextStarted(RecallsListActivity.class));
        clickText(list, "26V-101");
        return start(RecallDetailActivity.class, nextStarted(RecallDetailActivity.class));
    }

    @Test
    public void openRecallIsMarkedDone() {
        signIn(OWNER);
        RecallDetailActivity screen = openFromList();
        Button button = screen.findViewById(R.id.button);
        assertEquals("Complete", button.getText().toString());

        button.performClick();

        waitFor(screen::isFinishing);
        assertEquals(false, recall().get("active"));
        assertNotNull(recall().get("completedAt"));
    }

    @Test
    public void doneRecallIsMarkedUndone() {
        signIn(OWNER);
        // Setting the recall as done in the store before opening makes the screen show it as
        // completed.
        recall().put("active", false);
        recall().put("completedAt", "2026-12-01T10:00:00.000Z");
        RecallDetailActivity screen = openFromList();
        Button button = screen.findViewById(R.id.button);
        assertEquals("Mark as open", button.getText().toString());

        button.performClick();

        waitFor(screen::isFinishing);
        assertEquals(true, recall().get("active"));
    }
}
