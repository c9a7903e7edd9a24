/*
 * Tests the make, model and year editor, where each field opens a search list screen. pick runs
 * that round trip by hand: it starts the search screen from the requested intent, taps an item,
 * waits for the screen to finish, then hands its result back to the editor. After three picks the
 * test saves and checks make, model and year in the store, with year as the number 2021.
 */
package com.obromex.roll.screens.vehicleedit.vehiclemmy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicleedit.VehicleSettingsTest;
import com.obromex.roll.screens.vehicleedit.vehiclemmy.search.SearchActivity;

import org.junit.Test;

/** J51: pick make, model and year from the search lists and save them. */
public class VehicleMmyJobsTest extends VehicleSettingsTest {

    /** Taps the field, picks the item in the search list it opens and hands the result back. */
    private static void pick(VehicleMmyActivity screen, int field, String item) {
        screen.findViewById(field).performClick();
        Intent request = nextStarted(SearchActivity.class);
        SearchActivity search = start(SearchActivity.class, request);
        clickText(search, item);
        waitFor(search::isFinishing);
        // Delivers the search screen's result code and intent to the editor as the reply to the
        // same request intent. This is how the editor receives each pick.
        shadowOf(screen).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    @Test
    public void makeModelAndYearPickedFromTheListsAreSaved() {
        VehicleMmyActivity screen = openEditor(openHub(VAN), R.id.llMmy, VehicleMmyActivity.class);
        assertEquals("Ford", ((TextView) screen.findViewById(R.id.tvMake)).getText().toString());

        pick(screen, R.id.tvMake, "Toyota");
        pick(screen, R.id.tvModel, "Camry");
        pick(screen, R.id.tvYear, "2021");
        assertEquals("Camry", ((TextView) screen.findViewById(R.id.tvModel)).getText().toString());
        screen.findViewById(R.id.button).performClick();

        waitFor(screen::isFinishing);
        assertEquals("Toyota", vehicle(VAN).get("make"));
        assertEquals("Camry", vehicle(VAN).get("model"));
        assertEquals(2021.0, number(VAN, "year"), 0);
    }
}
