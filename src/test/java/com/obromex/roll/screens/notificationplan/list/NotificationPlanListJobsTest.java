/*
 * Exercises the notification plan list against the stub backend's stored plans. It covers listing,
 * opening a plan for edit, deleting, adding, and the empty state, both on first load and after the
 * plans vanish while the screen is paused. Rows are reached through row(), which waits for the
 * RecyclerView to lay them out. Clicks that start another screen are checked through the intent
 * nextStarted() returns, without running that screen.
 */
package com.obromex.roll.screens.notificationplan.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.notificationplan.PlanTest;
import com.obromex.roll.screens.notificationplan.addedit.AddEditNotificationPlanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J87: the plan list, opening a plan, deleting one, and the empty state. */
public class NotificationPlanListJobsTest extends PlanTest {

    private static NotificationPlanListActivity open() {
        return start(NotificationPlanListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationPlanListActivity.class));
    }

    /**
     * Returns the laid-out child at position after waiting until the RecyclerView has more than
     * position children, so position 0 needs at least one row.
     */
    private static View row(NotificationPlanListActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.rvNotificationPlan);
        waitFor(() -> rv.getChildCount() > position);
        return rv.getChildAt(position);
    }

    @Test
    public void plansAreListedAndOneOpensForEdit() {
        signIn(OWNER);
        NotificationPlanListActivity list = open();
        waitForText(list, "Speed over 70");
        waitForText(list, "Downtown boundary");

        // The first row is plan 81, so its container click must start the edit screen with plan_ID
        // 81.
        row(list, 0).findViewById(R.id.clNotificationPlanContainer).performClick();
        Intent edit = nextStarted();
        assertEquals(AddEditNotificationPlanActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("81", edit.getStringExtra("plan_ID"));
    }

    @Test
    public void theOnStatusIsReadable() {
        signIn(OWNER);
        TextView status = row(open(), 0).findViewById(R.id.tvNotificationPlanItemState);
        assertEquals("On", status.getText().toString());
        // The On status text must reach a contrast of at least 4.5 against white.
        assertTrue(ColorUtils.calculateContrast(status.getCurrentTextColor(), Color.WHITE) >= 4.5);
    }

    @Test
    public void deletingAPlanRemovesItFromBackendAndList() {
        signIn(OWNER);
        NotificationPlanListActivity list = open();
        waitForText(list, "Speed over 70");

        row(list, 0).findViewById(R.id.btnDelete).performClick();
        // The backend is checked first: the plan must leave the store, then its row must leave the
        // screen, while the other plan stays listed.
        waitFor(() -> storedPlan("Speed over 70") == null);
        waitFor(() -> !texts(list.getWindow().getDecorView()).contains("Speed over 70"));
        waitForText(list, "Downtown boundary");
        assertNull(storedPlan("Speed over 70"));
    }

    @Test
    public void theAddButtonOpensANewPlan() {
        signIn(OWNER);
        NotificationPlanListActivity list = open();
        list.findViewById(R.id.tvAddNotificationPlan).performClick();
        Intent add = nextStarted();
        assertEquals(AddEditNotificationPlanActivity.class.getName(), add.getComponent().getClassName());
        // Add starts the edit screen without plan_ID, the same as opening it with a null ID for a
        // new plan.
        assertNull(add.getStringExtra("plan_ID"));
    }

    @Test
    public void withNoPlansTheEmptyStateShows() {
        // Plans are cleared before sign-in so the list's first load finds none.
        storedPlans().clear();
        signIn(OWNER);
        NotificationPlanListActivity list = open();
        waitFor(() -> list.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertFalse(list.findViewById(R.id.rvNotificationPlan).getVisibility() == View.VISIBLE);
    }

    @Test
    public void plansGoneOnReturnShowTheEmptyState() {
        signIn(OWNER);
        // Built through an ActivityController, not start, so the test can pause and resume this
        // same screen.
        ActivityController<NotificationPlanListActivity> screen = Robolectric.buildActivity(NotificationPlanListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationPlanListActivity.class)).setup();
        NotificationPlanListActivity list = screen.get();
        waitForText(list, "Speed over 70");

        storedPlans().clear();
        // Pausing and resuming makes the list load again, now from an empty store, and switch to
        // the empty view.
        screen.pause().resume();
        waitFor(() -> list.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
    }
}
