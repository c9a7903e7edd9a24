/*
 * Drives the add/edit notification plan screen through its child screens (title, type list, speed
 * threshold, boundary list) and checks what reaches the backend store and what the plan screen
 * shows. Each child screen is followed after a click and given input. Its result is then handed
 * back to the screen that opened it with deliver(result(...)). The shared opened field holds the
 * intent of the screen followed last. A null plan ID opens a new plan, while "81" and "82" open
 * stored plans whose titles are waited for before use.
 */
package com.obromex.roll.screens.notificationplan.addedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.notificationplan.PlanTest;
import com.obromex.roll.screens.notificationplan.list.NotificationPlanListActivity;
import com.obromex.roll.screens.notificationplan.speedthreshold.SpeedThresholdLimitTypeActivity;
import com.obromex.roll.screens.notificationplan.title.NotificationPlanTitleActivity;
import com.obromex.roll.screens.notificationplan.typelist.TypeNotificationPlanActivity;

import android.widget.CompoundButton;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.screens.notificationplan.boundarytype.BoundaryTypeListActivity;

import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** J88: creating and editing a notification plan through its child screens, saved to the backend. */
public class NotificationPlanJobsTest extends PlanTest {

    /**
     * Starts the plan screen with plan_ID set to planId; null starts a new, empty plan.
     */
    private static AddEditNotificationPlanActivity open(String planId) {
        return start(AddEditNotificationPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddEditNotificationPlanActivity.class).putExtra("plan_ID", planId));
    }

    @Test
    public void aNewPlanWithTitleAndTypeIsSavedAndListed() {
        signIn(OWNER);
        AddEditNotificationPlanActivity screen = open(null);
        // A new plan starts with the save button disabled; it is enabled here only after both a
        // title and a type are set, and the last test shows a title alone is not enough.
        assertFalse(screen.findViewById(R.id.button).isEnabled());

        screen.findViewById(R.id.llPlanTittle).performClick();
        NotificationPlanTitleActivity title = follow(NotificationPlanTitleActivity.class);
        type(title, R.id.etNotificationPlanTitle, "Fast drivers");
        title.findViewById(R.id.button).performClick();
        deliver(screen, result(title));

        screen.findViewById(R.id.llPlanType).performClick();
        TypeNotificationPlanActivity types = follow(TypeNotificationPlanActivity.class);
        // Kept because following the speed screen below overwrites opened.
        Intent toTypes = opened;
        types.findViewById(R.id.tvSpeedThresholdItem).performClick();
        SpeedThresholdLimitTypeActivity speed = follow(SpeedThresholdLimitTypeActivity.class);
        type(speed, R.id.etSpeedThreshold, "80");
        speed.findViewById(R.id.button).performClick();
        // The speed screen answers the type list first; the type list then answers the plan
        // screen, which is how the speed-threshold type reaches the saved plan.
        deliver(types, result(speed));
        // Restored so the type list's result is delivered as the answer to the request that opened
        // the type list, not the speed screen's.
        opened = toTypes;
        deliver(screen, result(types));

        assertEquals("Fast drivers", ((TextView) screen.findViewById(R.id.tvPlanTitle)).getText().toString());
        assertTrue(screen.findViewById(R.id.button).isEnabled());
        screen.findViewById(R.id.button).performClick();
        // Saving finishes the screen; waiting for that ensures the store is read after the save.
        waitFor(screen::isFinishing);

        Map<String, Object> saved = storedPlan("Fast drivers");
        assertNotNull(saved);
        assertEquals("SPEED_THRESHOLD", saved.get("type"));
        // The typed text "80" is stored as a number under speedThresholdLimit.threshold and
        // compared as 80.0 within 0.001.
        assertEquals(80.0, ((Number) ((Map<?, ?>) saved.get("speedThresholdLimit")).get("threshold")).doubleValue(), 0.001);

        NotificationPlanListActivity list = start(NotificationPlanListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationPlanListActivity.class));
        waitForText(list, "Fast drivers");
    }

    @Test
    public void anExistingPlanIsLoadedAndItsNewTitleSaved() {
        signIn(OWNER);
        AddEditNotificationPlanActivity screen = open("81");
        waitForText(screen, "Speed over 70");

        screen.findViewById(R.id.llPlanTittle).performClick();
        NotificationPlanTitleActivity title = follow(NotificationPlanTitleActivity.class);
        // The title screen receives the current title in EXTRA_PLAN_TITLE, so an edit starts from
        // the stored text.
        assertEquals("Speed over 70", opened.getStringExtra("EXTRA_PLAN_TITLE"));
        type(title, R.id.etNotificationPlanTitle, "Speed over 75");
        title.findViewById(R.id.button).performClick();
        deliver(screen, result(title));
        screen.findViewById(R.id.button).performClick();
        waitFor(screen::isFinishing);

        assertNotNull(storedPlan("Speed over 75"));
        // Still two stored plans after saving means the edit updated plan 81 rather than adding
        // another one.
        assertEquals(2, storedPlans().size());
    }

    @Test
    public void anExistingPlansTypeRowOpensItsOwnScreenWithItsSettings() {
        signIn(OWNER);
        AddEditNotificationPlanActivity screen = open("82");
        waitForText(screen, "Downtown boundary");

        screen.findViewById(R.id.llPlanType).performClick();
        BoundaryTypeListActivity boundaries = follow(BoundaryTypeListActivity.class);
        // Plan 82's boundary IDs reach the boundary list as a HashSet under chosen_boundary_ids,
        // and the set must equal exactly {71}.
        assertEquals(new HashSet<>(List.of("71")), opened.getSerializableExtra("chosen_boundary_ids"));
        waitForText(boundaries, "Downtown");
        RecyclerView rv = boundaries.findViewById(R.id.rvBoundary);
        // The first boundary row's switch starts on, matching the boundary the plan already has.
        assertTrue(((CompoundButton) rv.getChildAt(0).findViewById(R.id.boundarySwitch)).isChecked());
    }

    /**
     * The first vehicle group is removed from the store before sign-in, so the group total the new
     * plan shows is counted after the removal and reads All (2).
     */
    @Test
    public void aNewPlanShowsTheFleetsTotalsInFullAndReadable() {
        ((List<?>) BackendServer.store().data().get("vehicleGroups")).remove(0);
        signIn(OWNER);
        AddEditNotificationPlanActivity screen = open(null);

        assertEquals("All (3)", ((TextView) screen.findViewById(R.id.tvChooseVehicle)).getText().toString());
        Spanned groups = (Spanned) ((TextView) screen.findViewById(R.id.tvChooseGroup)).getText();
        assertEquals("Groups: All (2)", groups.toString());
        // Only the first ForegroundColorSpan is read; it must run from "All (2)" to the end of the
        // text, leaving "Groups: " unhighlighted.
        ForegroundColorSpan highlight = groups.getSpans(0, groups.length(), ForegroundColorSpan.class)[0];
        assertEquals("All (2)", groups.subSequence(groups.getSpanStart(highlight), groups.length()).toString());
        // The highlight color must reach a contrast ratio of at least 4.5 against white.
        assertTrue(ColorUtils.calculateContrast(highlight.getForegroundColor(), Color.WHITE) >= 4.5);
    }

    @Test
    public void aPlanWithoutTypeCannotBeSaved() {
        signIn(OWNER);
        AddEditNotificationPlanActivity screen = open(null);

        screen.findViewById(R.id.llPlanTittle).performClick();
        NotificationPlanTitleActivity title = follow(NotificationPlanTitleActivity.class);
        type(title, R.id.etNotificationPlanTitle, "No type yet");
        title.findViewById(R.id.button).performClick();
        deliver(screen, result(title));

        // A title without a type keeps the save button disabled.
        assertFalse(screen.findViewById(R.id.button).isEnabled());
    }
}
