/*
 * Exercises the video library. open() builds a VEHICLES filter for one vehicle, launches
 * VideosActivity through its own launch helper from a plain caller and starts the Activity from
 * the intent that produced. The tests then check the filter chip's text and playing a tapped clip.
 * They also check handing the filters to FilterTypesActivity, applying the filters it returns and
 * removing a chip.
 */
package com.obromex.roll.screens.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.screens.filters.FilterType;
import com.obromex.roll.screens.filters.FilterTypesActivity;
import com.obromex.roll.screens.video.VideoActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** J70 video library with filter chips, J76 playing a recorded video (and the hand-off to J71). */
public class VideosJobsTest extends FleetTest {

    /**
     * The summary is what the chip shows after "Vehicles: ", so the text checks depend on it.
     */
    private static VideosActivity open(String vehicleId, String vehicleName) {
        Filter vehicles = new Filter(FilterType.VEHICLES, new ArrayList<>(Collections.singletonList(vehicleId)));
        vehicles.setSummary(vehicleName);
        // Going through launch rather than a hand-built intent checks the extras that launch
        // itself writes.
        VideosActivity.launch(caller(), new ArrayList<>(Collections.singletonList(vehicles)));
        return start(VideosActivity.class, nextStarted(VideosActivity.class));
    }

    @Test
    public void filteredLibraryShowsItsChipAndPlaysTheTappedVideo() {
        signIn(OWNER);
        VideosActivity screen = open("21", "Van 1");

        awaitText(screen, "Vehicles: Van 1");
        // Tapping the clip labelled "Success" must start the player.
        clickText(screen, "Success");
        Intent play = nextStarted(VideoActivity.class);

        VideoActivity player = start(VideoActivity.class, play);
        // The player's title is the vehicle name, not the clip's label.
        assertEquals("Van 1", player.getTitle().toString());
        awaitText(player, "100 Congress Ave"); // looked up from the clip's coordinates
    }

    @Test
    public void editingFiltersHandsTheCurrentOnesOverAndAppliesTheResult() {
        signIn(OWNER);
        VideosActivity screen = open("21", "Van 1");
        awaitText(screen, "Success");

        screen.findViewById(R.id.editFilters).performClick();
        Intent edit = nextStarted(FilterTypesActivity.class);
        ArrayList<Filter> current = edit.getParcelableArrayListExtra("filters");
        // The current filter reaches the editor intact, holding just "21".
        assertEquals(Arrays.asList("21"), current.get(0).getStringList());

        Filter other = new Filter(FilterType.VEHICLES, new ArrayList<>(Collections.singletonList("23")));
        other.setSummary("Car 3");
        // receiveResult delivers the editor's answer as if FilterTypesActivity had returned,
        // swapping the filter for one on Car 3 ("23").
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("filters", new ArrayList<>(Collections.singletonList(other))));

        awaitText(screen, "Vehicles: Car 3");
        // Under the Car 3 filter the library shows its empty label.
        waitFor(() -> screen.findViewById(R.id.emptyLabel).getVisibility() == View.VISIBLE);
    }

    @Test
    public void removingAFilterChipReloadsWithoutThatFilter() {
        signIn(OWNER);
        VideosActivity screen = open("23", "Car 3");
        awaitText(screen, "Vehicles: Car 3");

        ChipGroup chips = screen.findViewById(R.id.chipGroup);
        ((Chip) chips.getChildAt(0)).performCloseIconClick();

        // With the only filter chip closed, the library reloads unfiltered and the "Success" clip
        // appears again.
        awaitText(screen, "Success");
        // No chip may still begin with "Vehicles".
        assertTrue(texts(chips).stream().noneMatch(t -> t.startsWith("Vehicles")));
    }
}
