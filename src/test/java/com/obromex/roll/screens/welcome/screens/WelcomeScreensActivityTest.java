/*
 * After sign-in, starts the first-run slides in a new, cleared task and waits for any blur overlay
 * to go. It then answers the location, Bluetooth and notice slides in that order through tap().
 * The run must end by starting YourFleetActivity and turning the welcome-slides preference off.
 */
package com.obromex.roll.screens.welcome.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.yourfleet.YourFleetActivity;
import com.obromex.roll.testing.AppTest;
import com.obromex.roll.utils.AppPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J10: the first-run slides, skipped through, end on the user's first main screen. */
public class WelcomeScreensActivityTest extends AppTest {

    /**
     * Finds the slide among the child fragments of the fragment in contentFrame, clicks the button
     * in its view and drains the main looper so the next slide is in place before the following
     * tap; a missing slide fails with its class name.
     */
    private static void tap(WelcomeScreensActivity activity, Class<? extends Fragment> slide, int button) {
        Fragment screens = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        for (Fragment f : screens.getChildFragmentManager().getFragments()) {
            if (slide.isInstance(f)) {
                f.requireView().findViewById(button).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no slide " + slide.getSimpleName());
    }

    @Test
    public void slidesEndOnTheFirstScreen() {
        signIn(OWNER);
        WelcomeScreensActivity activity = start(WelcomeScreensActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelcomeScreensActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        View blur = activity.findViewById(R.id.blurView);
        // A null blur, when the layout has no such view, counts as loaded, just as any visibility
        // other than VISIBLE does.
        waitFor(() -> blur == null || blur.getVisibility() != View.VISIBLE);

        tap(activity, LocationPermissionFragment.class, R.id.btnNo);
        tap(activity, BluetoothStatusFragment.class, R.id.btnContinue);
        tap(activity, NoticeFragment.class, R.id.button);

        assertEquals(YourFleetActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The preference is off after the last slide, so the slides are not shown again.
        assertFalse(AppPreferences.shouldShowWelcomeScreens());
    }
}
