package com.obromex.roll.screens.places;

import android.content.Intent;
import android.widget.EditText;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.places.addedit.PlaceAddEditActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** J111: editing a place on the map and saving it to the backend. */
public class PlaceAddEditJobsTest extends FleetTest {

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> storedPlaces() {
        return (List<Map<String, Object>>) BackendServer.store().data().get("places");
    }

    @Test
    public void renamingAPlaceSavesItToTheBackend() {
        signIn(OWNER);
        PlaceAddEditActivity.start(caller(), "61", "Depot");
        Intent in = nextStarted(PlaceAddEditActivity.class);
        PlaceAddEditActivity edit = start(PlaceAddEditActivity.class, in);
        EditText name = edit.findViewById(R.id.etPlaceName);
        waitFor(() -> "Depot".equals(name.getText().toString()));
        name.setText("Main depot");
        edit.findViewById(R.id.button).performClick();
        waitFor(() -> storedPlaces().stream().anyMatch(p -> "61".equals(p.get("id")) && "Main depot".equals(p.get("name"))));
    }
}
