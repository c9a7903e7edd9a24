/*
 * Drives the boundary list screen as the owner against the backend test server. Tapping a listed
 * boundary must start the edit screen with that boundary's id. Pressing a row's delete button must
 * empty the stored boundaries and remove the name from the screen.
 */
package com.obromex.roll.screens.boundary;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.boundary.addedit.AddEditBoundaryActivity;
import com.obromex.roll.screens.boundary.list.BoundaryListActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** J113-J115: the boundary list, deleting a boundary, editing one. */
public class BoundaryJobsTest extends FleetTest {

    /**
     * Builds the launch intent by hand and passes it to the inherited start helper, so each test
     * gets its own list screen.
     */
    private static BoundaryListActivity openList() {
        return start(BoundaryListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BoundaryListActivity.class));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> storedBoundaries() {
        // Reads the server store's "boundaries" entry as a list of maps; the cast is unchecked.
        return (List<Map<String, Object>>) BackendServer.store().data().get("boundaries");
    }

    @Test
    public void boundariesAreListedAndOneOpensForEdit() {
        signIn(OWNER);
        BoundaryListActivity list = openList();
        clickText(list, "Downtown");
        Intent edit = nextStarted(AddEditBoundaryActivity.class);
        // The Downtown boundary is expected to reach the edit screen under the "boundary" extra as
        // the id string "71".
        assertEquals("71", edit.getStringExtra("boundary"));
    }

    @Test
    public void deletingABoundaryRemovesItFromBackendAndList() {
        signIn(OWNER);
        BoundaryListActivity list = openList();
        awaitText(list, "Downtown");
        RecyclerView rv = list.findViewById(R.id.rvBoundary);
        // Child 0 is the first laid-out row. Because the store is expected to be empty after one
        // delete, Downtown is the only boundary, so this row is its row.
        rv.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        // Polls the store first and then the screen, so the test passes only once the deletion has
        // reached the backend and the list has dropped the row.
        waitFor(() -> storedBoundaries().isEmpty());
        waitFor(() -> !texts(list.getWindow().getDecorView()).contains("Downtown"));
    }
}
