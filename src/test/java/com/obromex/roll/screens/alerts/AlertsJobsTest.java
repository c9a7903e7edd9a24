/*
 * Tests the alerts list screen against the backend's "notificationAlerts" list. The tests read and
 * edit that list directly to seed server state or to check it. Each test signs in as OWNER, opens
 * AlertsListActivity and polls with waitFor until the list or the store reaches the expected
 * state.
 */
package com.obromex.roll.screens.alerts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * J78: the alerts feed; a row's delete removes it on the server; the update broadcast reloads it;
 * reading the feed sets the drawer's alerts badge to the backend's count.
 */
public class AlertsJobsTest extends FleetTest {

    private static AlertsListActivity open() {
        // Starts the screen with an explicit Intent aimed at the activity.
        return start(AlertsListActivity.class, new Intent(RuntimeEnvironment.getApplication(), AlertsListActivity.class));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> alerts() {
        return (List<Map<String, Object>>) BackendServer.store().data().get("notificationAlerts");
    }

    @Test
    public void feedNamesEachAlertsVehicle() {
        signIn(OWNER);
        AlertsListActivity screen = open();

        awaitText(screen, "Truck 2 drove 29 mph over the posted limit of 45 mph");
        awaitText(screen, "Van 1");
        // The retry button stays gone when loading succeeds.
        assertEquals(View.GONE, screen.findViewById(R.id.btnRetry).getVisibility());
    }

    @Test
    public void readingTheFeedUpdatesTheDrawerBadge() {
        signIn(OWNER);
        // Seeds a badge count of 2; after the feed loads, the drawer item's title must read plain
        // "Alerts", so the seeded count no longer shows.
        AppPreferences.setAlertsCount(2);
        AlertsListActivity screen = open();
        NavigationView drawer = screen.findViewById(R.id.navigationView);

        waitFor(() -> "Alerts".equals(drawer.getMenu().findItem(R.id.nav_alerts).getTitle().toString()));
    }

    @Test
    public void deleteRemovesTheAlert() {
        signIn(OWNER);
        AlertsListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // getChildCount counts laid-out rows only, so frames runs inside the wait until both
        // seeded alerts are on screen.
        waitFor(() -> {
            frames();
            return list.getChildCount() == 2;
        });

        // The adapter drops the row at once, while the server delete is checked afterwards by
        // polling the store.
        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();

        assertEquals(1, list.getAdapter().getItemCount());
        waitFor(() -> alerts().size() == 1);
    }

    @Test
    public void updateBroadcastShowsANewAlert() {
        signIn(OWNER);
        AlertsListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Copies the first stored alert under a new id and vehicle and appends it to the store
        // without the screen knowing.
        Map<String, Object> pushed = new HashMap<>(alerts().get(0));
        pushed.put("id", "93");
        pushed.put("vehicleId", "23");
        alerts().add(pushed);

        // The broadcast is limited to the app's package; a third item appearing shows the list was
        // fetched from the server again.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.obromex.roll.ALERTS_UPDATE").setPackage(RuntimeEnvironment.getApplication().getPackageName()));

        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void emptyFeedShowsOnlyThePlaceholder() {
        signIn(OWNER);
        // With no alerts the adapter reports one item, a placeholder row that has no delete
        // button.
        alerts().clear();
        AlertsListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);

        waitFor(() -> {
            frames();
            return list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.btnDelete) == null;
        });
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
