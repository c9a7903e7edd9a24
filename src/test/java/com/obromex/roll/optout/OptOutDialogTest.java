/*
 * Shows the opt-out hint dialog in a bare AppCompatActivity, ticks its "show again" checkbox and
 * taps its button. It then checks that the landscape-dialog preference has turned off and that the
 * dialog fragment is gone.
 */
package com.obromex.roll.optout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.obromex.radiusfleet.R;
import com.obromex.roll.testing.AppTest;
import com.obromex.roll.utils.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J17: the landscape-map hint remembers "don't show again". */
public class OptOutDialogTest extends AppTest {

    /**
     * Builds and sets up the host activity, then shows the dialog under the "opt_out" tag that
     * hint uses to look it up.
     */
    private static AppCompatActivity showHint() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OptOutDialog.newInstance().show(activity.getSupportFragmentManager(), "opt_out");
        // show only commits the fragment transaction, so the main looper is idled to run it before
        // requireView is called.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns null once the dialog has been dismissed, which the last assertion of the test relies
     * on.
     */
    private static OptOutDialog hint(AppCompatActivity activity) {
        return (OptOutDialog) activity.getSupportFragmentManager().findFragmentByTag("opt_out");
    }

    @Test
    public void dontShowAgainIsRemembered() {
        AppCompatActivity activity = showHint();
        assertTrue(AppPreferences.shouldShowLandscapeDialog());
        ((CheckBox) hint(activity).requireView().findViewById(R.id.chbShowAgain)).setChecked(true);
        hint(activity).requireView().findViewById(R.id.button).performClick();
        // Runs the dismissal queued by the click before the preference and the fragment are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppPreferences.shouldShowLandscapeDialog());
        assertNull(hint(activity));
    }
}
