/*
 * Provides helpers and tests for a vehicle's maintenance screen, whose tabs are fragments in a
 * pager inside the fragment held in contentFrame. open launches the screen as the app would, page
 * waits for a tab's view, and first and tap search view trees depth-first. logFirstTask ticks the
 * first task and returns the Intent for the log screen, and the log-screen tests reuse it together
 * with open. Each test signs in as the owner and works on vehicle 22 from the stub backend; one
 * test first edits that vehicle's stored data.
 */
package com.obromex.roll.screens.maintenance.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.maintenance.future.list.FutureMaintenanceFragment;
import com.obromex.roll.base.maintenance.next.NextMaintenanceFragment;
import com.obromex.roll.maintenance.past.PastMaintenanceFragment;
import com.obromex.roll.screens.maintenance.future.detail.FutureMaintenanceDetailActivity;
import com.obromex.roll.screens.maintenance.log.LogMaintenanceActivity;
import com.obromex.roll.screens.maintenance.past.detail.PastMaintenanceDetailActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/**
 * J82: the maintenance tabs of a vehicle; the next tab logs the picked tasks (→ J83), the past and
 * future tabs open their details (J84, J85).
 */
public class MaintenanceJobsTest extends FleetTest {

    /**
     * Asks the app to start the screen from a caller, then launches the Intent it recorded, so the
     * extras are exactly those the app sets.
     */
    public static MaintenanceActivity open(String vehicleId) {
        MaintenanceActivity.start(caller(), vehicleId);
        return start(MaintenanceActivity.class, nextStarted(MaintenanceActivity.class));
    }

    /** The page of the given kind inside the pager, once it has a view. */
    static View page(MaintenanceActivity screen, Class<? extends Fragment> kind) {
        // A one-slot array lets the polling lambda hand back the view, since the lambda can't
        // assign a local. Each poll rescans the child fragments of the fragment in contentFrame,
        // and when several match, the last one that has a view wins.
        View[] found = new View[1];
        waitFor(() -> {
            Fragment host = screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (kind.isInstance(f) && f.getView() != null) found[0] = f.getView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Searches depth-first in pre-order. It returns root itself if root is of the type, otherwise
     * the first match among the descendants in child order, or null when there is none.
     */
    static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = first(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Clicks the row's clickable part. */
    static boolean tap(View v) {
        // The first view with click listeners found depth-first gets the click, and its own
        // children are not searched. The result is whatever performClick returns, or false when
        // nothing in the tree listens.
        if (v.hasOnClickListeners()) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** Opens the next tab's log screen with its first task picked. */
    public static Intent logFirstTask(MaintenanceActivity screen) {
        View next = page(screen, NextMaintenanceFragment.class);
        // Rows show up only as frames are drawn, so each poll advances frames before looking for a
        // checkbox.
        waitFor(() -> {
            frames();
            return first(next, CheckBox.class) != null;
        });
        View log = next.findViewById(R.id.btnLog);
        // The log button starts disabled and is enabled by ticking one task; the helper checks
        // both states along the way.
        assertFalse(log.isEnabled());
        first(next, CheckBox.class).performClick();
        assertTrue(log.isEnabled());
        log.performClick();
        // Returns the Intent the app asked to start rather than a running screen, so callers
        // launch it themselves.
        return nextStarted(LogMaintenanceActivity.class);
    }

    @Test
    public void nextTabLogsThePickedTask() {
        signIn(OWNER);
        MaintenanceActivity screen = open("22");
        // Both texts must show before logging, which confirms the tab has loaded vehicle 22's
        // next-service data.
        awaitText(screen, "Next service 25,000");
        awaitText(screen, "Oil change");

        Intent log = logFirstTask(screen);

        // The log screen learns which vehicle it is for from the vehicleId extra.
        assertEquals("22", log.getStringExtra("vehicleId"));
    }

    @Test
    public void pastTabOpensTheRecord() {
        signIn(OWNER);
        MaintenanceActivity screen = open("22");
        screen.findViewById(R.id.tvPastService).performClick();
        View past = page(screen, PastMaintenanceFragment.class);
        // Waits for rows and then for the record's title, so the tap below lands on a loaded row.
        waitFor(() -> ((ViewGroup) past.findViewById(R.id.rvMaintenancePast)).getChildCount() > 0);
        awaitText(screen, "20,000-mile service");

        tap(((ViewGroup) past.findViewById(R.id.rvMaintenancePast)).getChildAt(0));

        // The detail screen is launched from the Intent the tap produced, and must show the
        // record's place.
        PastMaintenanceDetailActivity detail = start(PastMaintenanceDetailActivity.class, nextStarted(PastMaintenanceDetailActivity.class));
        awaitText(detail, "Quick Lube");
    }

    @Test
    public void futureTabOpensTheItem() {
        signIn(OWNER);
        MaintenanceActivity screen = open("22");
        screen.findViewById(R.id.tvFutureService).performClick();
        View future = page(screen, FutureMaintenanceFragment.class);
        // The future list is found by type, as the first RecyclerView under the tab's view.
        ViewGroup list = first(future, androidx.recyclerview.widget.RecyclerView.class);
        waitFor(() -> list.getChildCount() > 0);

        tap(list.getChildAt(0));

        FutureMaintenanceDetailActivity detail = start(FutureMaintenanceDetailActivity.class, nextStarted(FutureMaintenanceDetailActivity.class));
        awaitText(detail, "30,000");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void futureTabListsAnItemWithoutMileage() {
        // Changes the stub store before sign-in by dropping mileage from the second upcoming item
        // of vehicle 22. The test then only requires that the list still draws rows.
        for (Object v : (List<Object>) BackendServer.store().data().get("vehicles")) {
            if ("22".equals(((Map<String, Object>) v).get("id"))) {
                Map<String, Object> maintenances = (Map<String, Object>) ((Map<String, Object>) v).get("serviceMaintenances");
                ((Map<String, Object>) ((List<Object>) maintenances.get("upcoming")).get(1)).remove("mileage");
            }
        }
        signIn(OWNER);
        MaintenanceActivity screen = open("22");
        screen.findViewById(R.id.tvFutureService).performClick();
        View future = page(screen, FutureMaintenanceFragment.class);
        ViewGroup list = first(future, androidx.recyclerview.widget.RecyclerView.class);

        waitFor(() -> list.getChildCount() > 0);
    }
}
