package com.obromex.roll.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obromex.roll.network.TokenManager;
import com.obromex.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the app as its manifest starts it (RollApplication), against the
 * stand-in backend, which starts before the application reads its address and is put back to
 * its seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Seed tokens of the stand-in backend: the fleet owner (user 1) and a driver (user 3). */
    protected static final String OWNER = "test-token-owner";
    protected static final String DRIVER = "test-token-driver";

    @BeforeClass
    public static void startBackend() throws Exception {
        if (BackendServer.store() == null) BackendServer.start(0);
    }

    @Before
    public void resetBackend() {
        BackendServer.reset();
    }

    /** Stores the tokens a sign-in would store. */
    protected static void signIn(String token) {
        TokenManager.saveTokens(token, "refresh-" + token, System.currentTimeMillis() + 3_600_000L);
    }

    /** Runs the main looper until the condition holds (background work runs on its own threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <A extends Activity> A start(Class<A> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The next Activity the app started, waiting for it. */
    protected static Intent nextStarted() {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Every text shown under the view. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Waits until the Activity shows the text. */
    protected static void waitForText(Activity activity, String text) {
        waitFor(() -> texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text)));
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
