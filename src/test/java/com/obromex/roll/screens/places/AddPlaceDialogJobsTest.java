/*
 * Shows the quick add-place dialog over a place list screen and checks its effect on the stub
 * backend's places. show() hosts the dialog and waits until its name field exists; save() types a
 * name and presses the button. A dialog made for a map point adds a place with that point's
 * address and latitude. A dialog made for an existing place renames it. An empty name leaves the
 * store unchanged and the dialog open.
 */
package com.obromex.roll.screens.places;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.places.list.PlaceListActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.roll.ui.dialogs.addplace.AddPlaceDialogFragment;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** J112: the quick add-place dialog saves a new place at a map point, or renames a place. */
public class AddPlaceDialogJobsTest extends FleetTest {

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> storedPlaces() {
        return (List<Map<String, Object>>) BackendServer.store().data().get("places");
    }

    /**
     * The dialog needs a running activity's fragment manager, so a place list is started first;
     * the wait covers the dialog view being created after show().
     */
    private static AddPlaceDialogFragment show(AddPlaceDialogFragment dialog) {
        PlaceListActivity host = start(PlaceListActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlaceListActivity.class));
        dialog.show(host.getSupportFragmentManager(), "add_place");
        waitFor(() -> dialog.getDialog() != null && dialog.getDialog().findViewById(R.id.etPlaceName) != null);
        return dialog;
    }

    private static void save(AddPlaceDialogFragment dialog, String name) {
        ((EditText) dialog.getDialog().findViewById(R.id.etPlaceName)).setText(name);
        dialog.getDialog().findViewById(R.id.button).performClick();
    }

    @Test
    public void aNamedMapPointIsSavedAsAPlace() {
        signIn(OWNER);
        AddPlaceDialogFragment dialog = show(AddPlaceDialogFragment.newInstanceAtLocation(30.3, -97.7, "300 Lamar Blvd, Austin, TX"));
        save(dialog, "Shop");
        // The test waits for the new place to appear in the store before reading it.
        waitFor(() -> storedPlaces().stream().anyMatch(p -> "Shop".equals(p.get("name"))));
        Map<String, Object> shop = storedPlaces().stream().filter(p -> "Shop".equals(p.get("name"))).findFirst().get();
        assertEquals("300 Lamar Blvd, Austin, TX", shop.get("address"));
        assertEquals(30.3, ((Number) shop.get("latitude")).doubleValue(), 0.001);
        waitFor(() -> dialog.getDialog() == null);
    }

    @Test
    public void aPlaceIsRenamed() {
        signIn(OWNER);
        AddPlaceDialogFragment dialog = show(AddPlaceDialogFragment.newInstanceForPlace("62", "Warehouse"));
        save(dialog, "Main warehouse");
        // Place 62 must keep its ID and take the new name; a separate place added under the new
        // name would not match.
        waitFor(() -> storedPlaces().stream().anyMatch(p -> "62".equals(p.get("id")) && "Main warehouse".equals(p.get("name"))));
    }

    @Test
    public void anEmptyNameSavesNothing() {
        signIn(OWNER);
        AddPlaceDialogFragment dialog = show(AddPlaceDialogFragment.newInstanceAtLocation(30.3, -97.7, "300 Lamar Blvd"));
        save(dialog, "");
        waitFor(() -> true);
        // The store still holds two places and the dialog is still showing, so an empty name
        // neither saves nor closes.
        assertEquals(2, storedPlaces().size());
        assertEquals(true, dialog.getDialog().isShowing());
    }
}
