/*
 * Tests the filter list and each single-filter screen: they start with a Filter parcelable under
 * the filter extra (or a list under filters), rows are picked by their visible text, save is
 * pressed, and the Filter that comes back is read. openFilter and result are the shared start and
 * finish steps. Every filter screen is expected to finish with RESULT_OK and to return the edited
 * Filter under the same key. Its string list holds the picked ids, and its summary is the first
 * picked label plus a count of the rest.
 */
package com.obromex.roll.screens.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.filters.date.DateFilterActivity;
import com.obromex.roll.screens.filters.events.EventsFilterActivity;
import com.obromex.roll.screens.filters.groups.GroupsFilterActivity;
import com.obromex.roll.screens.filters.vehicles.VehiclesFilterActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** J71 the list of video filters, J72–J75 the date, events, groups and vehicles filter screens. */
public class FiltersJobsTest extends FleetTest {

    private static <A extends Activity> A openFilter(Class<A> screen, Filter filter) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("filter", filter));
    }

    private static Filter result(Activity screen) {
        // Once the screen is finishing its result is set. Asserting RESULT_OK first makes a
        // cancelled screen fail here, rather than later as a null filter.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent().getParcelableExtra("filter");
    }

    @Test
    public void filterListEditsOneTypeAndHandsTheListBack() {
        signIn(OWNER);
        // Vehicles is first and events second. A filter with nothing picked shows Not set, so
        // waiting for that text means the list is drawn.
        ArrayList<Filter> filters = new ArrayList<>(Arrays.asList(new Filter(FilterType.VEHICLES), new Filter(FilterType.EVENTS)));
        FilterTypesActivity screen = start(FilterTypesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FilterTypesActivity.class).putParcelableArrayListExtra("filters", filters));
        awaitText(screen, "Not set");

        clickText(screen, "Vehicles");
        // Tapping the row starts the vehicles filter screen with that row's Filter, whose type is
        // checked before a result is faked.
        Intent edit = nextStarted(VehiclesFilterActivity.class);
        assertEquals(FilterType.VEHICLES, ((Filter) edit.getParcelableExtra("filter")).getType());

        Filter picked = new Filter(FilterType.VEHICLES, new ArrayList<>(Collections.singletonList("21")));
        picked.setSummary("Van 1");
        // The vehicles screen is not run. Its result is delivered straight to the list with
        // receiveResult, and the row must then show the new summary.
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("filter", picked));
        awaitText(screen, "Van 1");

        // Pressing back is what hands the list back. The result then holds the whole list, and
        // index 0 is the vehicles filter carrying the id set above.
        screen.onBackPressed();
        List<Filter> back = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("filters");
        assertEquals(Collections.singletonList("21"), back.get(0).getStringList());
    }

    @Test
    public void vehiclesFilterReturnsThePickedVehicles() {
        signIn(OWNER);
        VehiclesFilterActivity screen = openFilter(VehiclesFilterActivity.class, new Filter(FilterType.VEHICLES));

        clickText(screen, "Van 1");
        clickText(screen, "Car 3");
        screen.findViewById(R.id.save).performClick();

        Filter filter = result(screen);
        // Ids come back in the order picked. The summary is the first label plus "+1" for the one
        // other pick: two picks give "Van 1 +1".
        assertEquals(Arrays.asList("21", "23"), filter.getStringList());
        assertEquals("Van 1 +1", filter.getSummary());
    }

    @Test
    public void vehicleUncheckedAfterSearchLeavesNoSummary() {
        signIn(OWNER);
        // Starts with vehicle 21 already ticked, so tapping it later unticks it.
        VehiclesFilterActivity screen = openFilter(VehiclesFilterActivity.class,
                new Filter(FilterType.VEHICLES, new ArrayList<>(Collections.singletonList("21"))));
        awaitText(screen, "Van 1");
        awaitText(screen, "Car 3");
        ((android.widget.EditText) screen.findViewById(R.id.search)).setText("Van");
        // The search applies asynchronously. The test waits until the non-matching vehicle has
        // left the screen and the matching one is still shown, so the tap lands on the filtered
        // list.
        waitFor(() -> texts(screen.getWindow().getDecorView()).stream().noneMatch(t -> t.contains("Car 3")));
        awaitText(screen, "Van 1");

        clickText(screen, "Van 1");
        screen.findViewById(R.id.save).performClick();

        Filter filter = result(screen);
        // With nothing ticked, the id list is empty and the summary is null rather than an empty
        // string.
        assertTrue(filter.getStringList().isEmpty());
        assertEquals(null, filter.getSummary());
    }

    @Test
    public void groupsFilterReturnsThePickedGroup() {
        signIn(OWNER);
        GroupsFilterActivity screen = openFilter(GroupsFilterActivity.class, new Filter(FilterType.GROUPS));

        clickText(screen, "Vans");
        screen.findViewById(R.id.save).performClick();

        Filter filter = result(screen);
        assertEquals(Collections.singletonList("41"), filter.getStringList());
        assertEquals("Vans", filter.getSummary());
    }

    @Test
    public void eventsFilterReturnsThePickedEvents() {
        signIn(OWNER);
        EventsFilterActivity screen = openFilter(EventsFilterActivity.class, new Filter(FilterType.EVENTS));

        clickText(screen, "Harsh braking");
        clickText(screen, "Harsh turn");
        screen.findViewById(R.id.save).performClick();

        Filter filter = result(screen);
        // The filter stores event type keys, not the labels that were tapped.
        assertEquals(Arrays.asList("harsh_braking_start", "harsh_turn_start"), filter.getStringList());
        assertEquals("Harsh braking +1", filter.getSummary());
    }

    @Test
    public void dateFilterReturnsTheConfirmedDate() {
        signIn(OWNER);
        // Confirming the picker without changing anything must return this exact value.
        Date day = new Date(1765756800000L); // 2025-12-15 00:00 UTC
        DateFilterActivity screen = openFilter(DateFilterActivity.class, new Filter(FilterType.DATE, day));

        Fragment host = screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The date picker is a dialog fragment in the host fragment's child manager under the tag
        // datePicker. The test waits for it and lets frames pass before reaching into its dialog.
        waitFor(() -> host.getChildFragmentManager().findFragmentByTag("datePicker") != null);
        frames();
        DialogFragment picker = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("datePicker");
        // Pressing the Material picker's own confirm button with the preset selection must give
        // back the day passed in.
        picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();

        Filter filter = result(screen);
        assertEquals(day, filter.getDate());
        assertTrue(filter.getSummary() != null && !filter.getSummary().isEmpty());
    }
}
