/*
 * Drives the place add/edit screen against the stub backend. For an edit,
 * PlaceAddEditActivity.start is called with an ID and name, the intent it started is taken and
 * run, and the saved name is looked up by ID. For a new place, newPlace refuses location access,
 * sets the address through a stubbed address-search result and types a name. The tests then save
 * that place or check the save button's state.
 */
package com.obromex.roll.screens.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.places.addedit.PlaceAddEditActivity;
import com.obromex.roll.screens.places.list.PlaceListActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** J111: adding a place found by address search, and editing a place, saved to the backend. */
public class PlaceAddEditJobsTest extends FleetTest {

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> storedPlaces() {
        return (List<Map<String, Object>>) BackendServer.store().data().get("places");
    }

    @Test
    public void renamingAPlaceSavesItToTheBackend() {
        signIn(OWNER);
        // The intent start sends is captured and used to run the screen, so the screen gets
        // exactly the extras start puts in.
        PlaceAddEditActivity.start(caller(), "61", "Depot");
        Intent in = nextStarted(PlaceAddEditActivity.class);
        PlaceAddEditActivity edit = start(PlaceAddEditActivity.class, in);
        EditText name = edit.findViewById(R.id.etPlaceName);
        // The name field is not filled at once, so typing waits until it shows Depot.
        waitFor(() -> "Depot".equals(name.getText().toString()));
        name.setText("Main depot");
        edit.findViewById(R.id.button).performClick();
        waitFor(() -> storedPlaces().stream().anyMatch(p -> "61".equals(p.get("id")) && "Main depot".equals(p.get("name"))));
    }

    /** Refuses the location permission that the screen asked for last. */
    public static void refuseLocation(Activity screen) {
        // The permission request is the last started intent; it is answered with a denial of fine
        // location through the permission-name and permission-result extras.
        Intent ask = nextStarted();
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
    }

    /**
     * A new place screen (as the list's add button opens it): the location permission is refused,
     * so the map shows the default point; then an address is found by search and a name typed.
     */
    public static PlaceAddEditActivity newPlace(String name) {
        PlaceAddEditActivity.start(caller(), null, null);
        PlaceAddEditActivity add = start(PlaceAddEditActivity.class, nextStarted(PlaceAddEditActivity.class));
        refuseLocation(add);
        EditText address = add.findViewById(R.id.etPlaceAddress);
        // With location refused, the map uses its default point and the address field fills from
        // it; waiting for non-empty text makes sure this happened before the search.
        waitFor(() -> address.getText().length() > 0);

        address.performClick();
        // Tapping the address starts the address-search screen, whose answer the test supplies.
        Intent search = nextStarted(AutocompleteActivity.class);
        // The search screen answers with the place it found ("places/place").
        Intent found = new Intent().putExtra("places/place", new Place(null, "Guadalupe", new LatLng(30.2849, -97.7341)));
        shadowOf(add).receiveResult(search, Activity.RESULT_OK, found);
        // The screen turns the found place into the address text 200 Guadalupe St.
        waitFor(() -> address.getText().toString().equals("200 Guadalupe St"));
        ((EditText) add.findViewById(R.id.etPlaceName)).setText(name);
        return add;
    }

    @Test
    public void aPlaceFoundByAddressSearchIsSavedAndListed() {
        signIn(OWNER);
        PlaceAddEditActivity add = newPlace("Shop");
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);

        // The stored latitude and longitude match the searched place within 0.001, not the default
        // point.
        Map<String, Object> shop = storedPlaces().stream().filter(p -> "Shop".equals(p.get("name"))).findFirst().get();
        assertEquals("200 Guadalupe St", shop.get("address"));
        assertEquals(30.2849, ((Number) shop.get("latitude")).doubleValue(), 0.001);
        assertEquals(-97.7341, ((Number) shop.get("longitude")).doubleValue(), 0.001);
        awaitText(start(PlaceListActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlaceListActivity.class)), "Shop");
    }

    @Test
    public void savingNeedsANameAndAnAddress() {
        signIn(OWNER);
        PlaceAddEditActivity add = newPlace("");
        // newPlace has set an address, so the empty name alone keeps save off, and typing a name
        // enables it.
        assertFalse(add.findViewById(R.id.button).isEnabled());
        ((EditText) add.findViewById(R.id.etPlaceName)).setText("Shop");
        assertTrue(add.findViewById(R.id.button).isEnabled());
    }
}
