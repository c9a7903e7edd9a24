package com.obromex.roll.screens.yourfleet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obromex.roll.testing.AppTest;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Base of the fleet and vehicle screen tests: lets frames run while waiting (list rows exist only
 * once laid out) and taps a row by the text it shows.
 */
public abstract class FleetTest extends AppTest {

    /** A plain screen to start others from, as their callers do. */
    protected static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Waits until the Activity shows the text, running frames meanwhile. */
    protected static void awaitText(Activity activity, String text) {
        try {
            waitFor(() -> find(activity.getWindow().getDecorView(), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(activity.getWindow().getDecorView()), e);
        }
    }

    /** Runs frames (layout) for a moment. */
    protected static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Taps the nearest clickable view around the shown text. */
    protected static void clickText(Activity activity, String text) {
        awaitText(activity, text);
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** What the image view with the id shows in the list row that shows the text. */
    protected static Drawable rowImage(Activity activity, String text, int imageId) {
        awaitText(activity, text);
        View v = find(activity.getWindow().getDecorView(), text);
        while (v.findViewById(imageId) == null) v = (View) v.getParent();
        return ((ImageView) v.findViewById(imageId)).getDrawable();
    }

    /** The next started Activity, checked to be of the given class. */
    protected static Intent nextStarted(Class<? extends Activity> expected) {
        Intent next = nextStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static View find(View v, String text) {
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
