package com.obromex.roll.screens.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.testing.AppTest;
import com.obromex.stub.backend.BackendServer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * Base of the account and user screen tests: runs frames while waiting (list rows exist only once
 * laid out), taps a view by the text it shows, reads what the stand-in backend stored, and hands a
 * started screen's result back to its caller.
 */
public abstract class AccountAreaTest extends AppTest {

    /** Runs frames (layout) for a moment. */
    protected static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The screen's content (the drawer and toolbar left out where the screen has them). */
    protected static View content(Activity activity) {
        View frame = activity.findViewById(R.id.contentFrame);
        return frame != null ? frame : activity.getWindow().getDecorView();
    }

    /** Waits until the screen's content shows the text. */
    protected static void awaitText(Activity activity, String text) {
        waitFor(() -> find(content(activity), text) != null);
    }

    /** Taps the nearest clickable view around the shown text. */
    protected static void clickText(Activity activity, String text) {
        awaitText(activity, text);
        View v = find(content(activity), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        frames();
    }

    /** Taps the row (parent) that holds the view with the id. */
    protected static void clickRowOf(Activity activity, int id) {
        ((View) activity.findViewById(id).getParent()).performClick();
        frames();
    }

    /** Taps the view with the id, waiting until it shows. */
    protected static void click(Activity activity, int id) {
        waitFor(() -> {
            frames();
            View v = activity.findViewById(id);
            return v != null && v.isShown();
        });
        activity.findViewById(id).performClick();
        frames();
    }

    /** The next started Activity, checked to be of the given class. */
    protected static Intent nextStarted(Class<? extends Activity> expected) {
        Intent next = nextStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Delivers a result to the Activity for the Intent it started for a result. */
    protected static void returnResult(Activity caller, Intent started, int resultCode, Intent data) {
        shadowOf(caller).receiveResult(started, resultCode, data);
        frames();
    }

    /** The stand-in backend's stored user with the id. */
    @SuppressWarnings("unchecked")
    protected static Map<String, Object> storedUser(String id) {
        for (Object u : (List<Object>) BackendServer.store().data().get("users")) {
            Map<String, Object> user = (Map<String, Object>) u;
            if (id.equals(String.valueOf(user.get("id")))) return user;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected static List<Object> storedUsers() {
        return (List<Object>) BackendServer.store().data().get("users");
    }

    protected static View find(View v, String text) {
        frames();
        return search(v, text);
    }

    private static View search(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = search(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
