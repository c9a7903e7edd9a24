/*
 * Checks the place list against the stub backend's two places, 61 Depot and 62 Warehouse. A tap on
 * a row starts the edit screen with the place's ID and name, and the add button starts it with no
 * ID. A row's delete removes the place from both the store and the screen. An empty store gives an
 * empty adapter.
 */
package com.obromex.roll.screens.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.places.addedit.PlaceAddEditActivity;
import com.obromex.roll.screens.places.list.PlaceListActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** J110: the place list, opening a place for edit, adding one, and deleting one. */
public class PlacesJobsTest extends FleetTest {

    private static PlaceListActivity openList() {
        return start(PlaceListActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlaceListActivity.class));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> storedPlaces() {
        return (List<Map<String, Object>>) BackendServer.store().data().get("places");
    }

    @Test
    public void placesAreListedAndOneOpensForEdit() {
        signIn(OWNER);
        PlaceListActivity list = openList();
        awaitText(list, "Warehouse");
        // Tapping Depot must start the edit screen with place_id 61 and place_name Depot.
        clickText(list, "Depot");
        Intent edit = nextStarted(PlaceAddEditActivity.class);
        assertEquals("61", edit.getStringExtra("place_id"));
        assertEquals("Depot", edit.getStringExtra("place_name"));

        list.findViewById(R.id.tvAddPlace).performClick();
        Intent add = nextStarted(PlaceAddEditActivity.class);
        assertEquals(null, add.getStringExtra("place_id"));
    }

    @Test
    public void deletingAPlaceRemovesItFromBackendAndList() {
        signIn(OWNER);
        PlaceListActivity list = openList();
        awaitText(list, "Depot");
        RecyclerView rv = list.findViewById(R.id.rvPlace);
        // Both rows are laid out before the first row's delete is pressed; that row is Depot,
        // place 61.
        waitFor(() -> rv.getChildCount() == 2);
        rv.getChildAt(0).findViewById(R.id.btnDelete).performClick();

        waitFor(() -> storedPlaces().stream().noneMatch(p -> "61".equals(p.get("id"))));
        waitFor(() -> !texts(list.getWindow().getDecorView()).contains("Depot"));
        awaitText(list, "Warehouse");
    }

    @Test
    public void withNoPlacesTheListIsEmpty() {
        storedPlaces().clear();
        signIn(OWNER);
        PlaceListActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.rvPlace);
        // An empty list has no text to wait for, so the adapter count is read after a pass of
        // waitFor and frames().
        waitFor(() -> true);
        frames();
        assertEquals(0, rv.getAdapter().getItemCount());
        assertFalse(texts(list.getWindow().getDecorView()).contains("Depot"));
    }
}
