/*
 * Exercises the fleet overview. openFleet starts YourFleetActivity through its own start helper;
 * the tests then tap vehicles and groups by their text, search both tabs and check the extras of
 * the next started screen. They also force a failing second page of vehicles and its retry, sign
 * out on a rejected session and, in landscape, look for markers on the map. Lists are read through
 * the viewPager because both tabs live there. vehicleList and mapView walk the view tree depth
 * first and return the first match.
 */
package com.obromex.roll.screens.yourfleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.roll.screens.welcome.WelcomeActivity;
import com.obromex.roll.screens.yourfleet.groupvehicles.GroupVehiclesActivity;
import com.obromex.roll.screens.yourfleet.subgroups.VehiclesSubGroupActivity;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** J39 fleet overview (vehicle and group tabs, search), J40 landscape fleet map. */
public class YourFleetJobsTest extends FleetTest {

    private YourFleetActivity openFleet() {
        // As navigateAfterLogin starts it for a fleet manager with vehicles.
        YourFleetActivity.start(RuntimeEnvironment.getApplication(), 3, Intent.FLAG_ACTIVITY_NEW_TASK);
        // The screen is built from the intent that start wrote, so the test uses exactly the
        // extras start put there.
        return start(YourFleetActivity.class, nextStarted(YourFleetActivity.class));
    }

    @Test
    public void vehiclesTabListsTheFleetAndOpensVehicleDetails() {
        signIn(OWNER);
        YourFleetActivity fleet = openFleet();

        clickText(fleet, "Truck 2");

        Intent details = nextStarted(VehicleDetailsActivity.class);
        assertEquals("22", details.getStringExtra("VEHICLE_ID"));
        // Vehicle details takes the name under VEHICLE_NICKNAME.
        assertEquals("Truck 2", details.getStringExtra("VEHICLE_NICKNAME"));
    }

    @Test
    public void searchNarrowsTheVehicleList() {
        signIn(OWNER);
        YourFleetActivity fleet = openFleet();
        awaitText(fleet, "Van 1");

        ((EditText) fleet.findViewById(R.id.etSearch)).setText("truck");

        // frames runs inside the poll because the list is filtered later; reading texts through
        // the viewPager searches whichever tab page is shown.
        waitFor(() -> {
            frames();
            View list = fleet.findViewById(R.id.viewPager);
            return texts(list).contains("Truck 2") && !texts(list).contains("Van 1");
        });
    }

    @Test
    public void groupSearchFindsAGroupThatOpensItsVehicles() {
        signIn(OWNER);
        YourFleetActivity fleet = openFleet();

        clickText(fleet, "Groups");
        // Waiting for "System list" proves the groups tab has loaded, so its later absence is due
        // to the search.
        awaitText(fleet, "System list");
        // Searching hides the system groups.
        ((EditText) fleet.findViewById(R.id.etSearch)).setText("Truck");
        waitFor(() -> {
            frames();
            return !texts(fleet.findViewById(R.id.viewPager)).contains("System list");
        });
        // Trucks ("42") opens the group's plain vehicle list.
        clickText(fleet, "Trucks");

        Intent vehicles = nextStarted(GroupVehiclesActivity.class);
        assertEquals("42", vehicles.getStringExtra("group_id"));
        assertEquals("Trucks", vehicles.getStringExtra("group_name"));
    }

    @Test
    public void groupWithSubgroupsOpensItsSubgroups() {
        signIn(OWNER);
        YourFleetActivity fleet = openFleet();

        clickText(fleet, "Groups");
        ((EditText) fleet.findViewById(R.id.etSearch)).setText("Van");
        waitFor(() -> {
            frames();
            // Vans shown with Trucks gone confirms the "Van" search has been applied.
            java.util.List<String> shown = texts(fleet.findViewById(R.id.viewPager));
            return shown.contains("Vans") && !shown.contains("Trucks");
        });
        clickText(fleet, "Vans");

        // Vans ("41") opens the subgroup screen and not the vehicle list that Trucks opens.
        Intent subGroups = nextStarted(VehiclesSubGroupActivity.class);
        assertEquals("41", subGroups.getStringExtra("group_id"));
        assertEquals("Vans", subGroups.getStringExtra("group_name"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aVehiclesPageThatFailedIsLoadedOnTheNextScroll() {
        signIn(OWNER);
        // 153 vehicles: two pages of 100; the last one's record cannot be read at first.
        List<Map<String, Object>> vehicles = (List<Map<String, Object>>) BackendServer.store().data().get("vehicles");
        for (int i = 1; i <= 150; i++) {
            // Copies vehicles.get(2) with a new id, nickname and VIN for ids 1001 to 1150, so page
            // 2 holds 53 of the 153 vehicles.
            Map<String, Object> extra = new LinkedHashMap<>(vehicles.get(2));
            extra.put("id", String.valueOf(1000 + i));
            extra.put("nickname", "Extra " + i);
            extra.put("vin", "EXTRA" + i);
            vehicles.add(extra);
        }
        Map<String, Object> last = vehicles.get(vehicles.size() - 1);
        // A String where a year belongs makes page 2 fail.
        last.put("year", "unreadable");
        // No groups, so the groups pager, which shares the page counter, has nothing more to load.
        ((List<Object>) BackendServer.store().data().get("vehicleGroups")).clear();
        YourFleetActivity fleet = openFleet();
        RecyclerView list = vehicleList(fleet.findViewById(R.id.viewPager));
        // Exactly 100 means only page 1 has loaded, so row 99 is the last row.
        waitFor(() -> list.getAdapter().getItemCount() == 100);

        // Scrolling to the end asks for page 2, which fails.
        list.scrollToPosition(99);
        awaitText(fleet, fleet.getString(R.string.error_server_error));
        // An integer year makes the last record readable again, so the retry can succeed.
        last.put("year", 2020);
        // The user scrolls back and to the end again until the page comes in.
        waitFor(() -> {
            // Scrolling to row 90 and then to row 99 makes each pass a fresh scroll to the end,
            // repeated until all 153 rows show.
            list.scrollToPosition(90);
            frames();
            list.scrollToPosition(99);
            frames();
            return list.getAdapter().getItemCount() == 153;
        });
    }

    @Test
    public void rejectedSessionSignsOut() {
        // This session token is rejected, and opening the fleet must then lead back to
        // WelcomeActivity.
        signIn("expired-token");
        openFleet();

        nextStarted(WelcomeActivity.class);
    }

    /**
     * The land qualifier runs this test with landscape resources, where the fleet screen holds a
     * MapView.
     */
    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsTheFleetOnTheMap() {
        signIn(OWNER);
        YourFleetActivity fleet = openFleet();
        // A one-element array lets the async callback pass the map out of the lambda, which can
        // capture only effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        mapView(fleet.getWindow().getDecorView()).getMapAsync(m -> map[0] = m);

        waitFor(() -> {
            frames();
            return map[0] != null && map[0].getMarkers().size() >= 2;
        });
        // At least two markers are awaited and then matched by title, so extra markers do not fail
        // the check.
        assertTrue(map[0].getMarkers().stream().map(Marker::getTitle).collect(Collectors.toList())
                .containsAll(java.util.Arrays.asList("Van 1", "Truck 2")));
    }

    private static RecyclerView vehicleList(View v) {
        // Accepts only a RecyclerView whose adapter is a VehicleListAdapter, so the groups list
        // inside the same pager is skipped.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof VehicleListAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = vehicleList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        // null when no such list exists anywhere under v.
        return null;
    }

    private static MapView mapView(View v) {
        if (v instanceof MapView) return (MapView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                MapView found = mapView(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        // null when no MapView exists under v; the caller in landscape expects one.
        return null;
    }
}
