package com.obromex.roll.screens.notificationplan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.obromex.roll.testing.AppTest;
import com.obromex.stub.backend.BackendServer;

import java.util.List;
import java.util.Map;

/** Steps shared by the notification-plan tests: following a screen the app started, and its result. */
public abstract class PlanTest extends AppTest {

    /** The Intent that opened the last screen followed, for handing its result back. */
    protected Intent opened;

    /** Starts the screen the app just asked for, as the system would, checking which one it is. */
    protected <A extends Activity> A follow(Class<A> expected) {
        opened = nextStarted();
        assertEquals(expected.getName(), opened.getComponent().getClassName());
        return start(expected, opened);
    }

    /** The Intent a screen finished with, after checking it finished with RESULT_OK. */
    protected static Intent result(Activity screen) {
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent();
    }

    /** Hands a child screen's result back to the screen that opened it. */
    protected void deliver(Activity caller, Intent result) {
        shadowOf(caller).receiveResult(opened, Activity.RESULT_OK, result);
        waitFor(() -> true);
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @SuppressWarnings("unchecked")
    protected static List<Map<String, Object>> storedPlans() {
        return (List<Map<String, Object>>) BackendServer.store().data().get("notificationPlans");
    }

    protected static Map<String, Object> storedPlan(String title) {
        return storedPlans().stream().filter(p -> title.equals(p.get("title"))).findFirst().orElse(null);
    }
}
