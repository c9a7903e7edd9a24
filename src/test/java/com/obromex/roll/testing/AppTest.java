package com.obromex.roll.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.obromex.roll.RollApplication;
import com.obromex.roll.network.OkHttpProvider;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.network.TokenManager;
import com.obromex.stub.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.apollographql.apollo.ApolloClient;
import okhttp3.Dispatcher;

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

    /**
     * Ends the screens the test left open, as leaving the app does: their presenters stop their
     * work (reloads, retries, socket reconnects), which would otherwise go on into later tests
     * against the shared singletons (a retry's forced sign-out cleared later tests' tokens).
     */
    @After
    public void closeScreens() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor screens = ActivityLifecycleMonitorRegistry.getInstance();
        for (Activity a : new ArrayList<>(screens.getActivitiesInStage(Stage.RESUMED))) instrumentation.callActivityOnPause(a);
        for (Stage stage : new Stage[] {Stage.STARTED, Stage.RESTARTED, Stage.PAUSED}) {
            for (Activity a : new ArrayList<>(screens.getActivitiesInStage(stage))) instrumentation.callActivityOnStop(a);
        }
        for (Stage stage : new Stage[] {Stage.CREATED, Stage.STOPPED}) {
            for (Activity a : new ArrayList<>(screens.getActivitiesInStage(stage))) instrumentation.callActivityOnDestroy(a);
        }
        shadowOf(Looper.getMainLooper()).idle();
        endProcess();
    }

    /**
     * Robolectric gives each test a new application but keeps static fields, and the singletons
     * below keep the first application's context, settings, stored points, job requests and
     * observers (TrackingCore.init takes effect once). Their state goes back to that of a new
     * process, so the next test's application sets them up again as the app's start does.
     */
    private static void endProcess() {
        try {
            Class<?> dispatcher = Class.forName("com.obromex.tracking.PacketDispatcher");
            invoke(singleton(dispatcher), "release");
            renew(dispatcher);
            renew(Class.forName("com.obromex.tracking.TrackingCore"));
            renew(Class.forName("com.obromex.tracking.BoschHelper"));
            Field database = Class.forName("com.obromex.tracking.data.Database").getDeclaredField("INSTANCE");
            database.setAccessible(true);
            database.set(null, null);
            // android-job's own reset (package-private) drops JobManager's instance.
            Field jobs = com.evernote.android.job.JobManager.class.getDeclaredField("instance");
            jobs.setAccessible(true);
            if (jobs.get(null) != null) invoke(jobs.get(null), "destroy");
            // No snackbar is waiting in a new process (a shown one's timeout left with the looper).
            Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
            // The application's process observer goes with it (else each later ON_START would
            // reach every earlier application's observer).
            if (RuntimeEnvironment.getApplication() instanceof RollApplication) {
                Field observer = RollApplication.class.getDeclaredField("lifecycleObserver");
                observer.setAccessible(true);
                ProcessLifecycleOwner.get().getLifecycle().removeObserver((LifecycleObserver) observer.get(RuntimeEnvironment.getApplication()));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object singleton(Class<?> type) throws ReflectiveOperationException {
        Method getInstance = type.getDeclaredMethod("getInstance");
        getInstance.setAccessible(true);
        return getInstance.invoke(null);
    }

    private static void invoke(Object target, String method) throws ReflectiveOperationException {
        Method m = target.getClass().getDeclaredMethod(method);
        m.setAccessible(true);
        m.invoke(target);
    }

    /**
     * Gives the singleton the fields of a new instance (its holder's static final field can't be
     * set); final fields keep their objects (handlers, executors, tasks bound to the instance),
     * emptied where they are collections.
     */
    private static void renew(Class<?> type) throws ReflectiveOperationException {
        Object instance = singleton(type);
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object fresh = constructor.newInstance();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                Object value = f.get(instance);
                if (!Modifier.isFinal(f.getModifiers())) f.set(instance, f.get(fresh));
                else if (value instanceof Collection) ((Collection<?>) value).clear();
                else if (value instanceof Map) ((Map<?, ?>) value).clear();
            }
        }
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

    /** Starts the screen and lets it load, as a user waits for it, before the test acts on it. */
    protected static <A extends Activity> A start(Class<A> activity, Intent intent) {
        A screen = Robolectric.buildActivity(activity, intent).setup().get();
        settle();
        return screen;
    }

    /**
     * Runs the main looper until the app has no request in flight and nothing due on the main
     * looper, three checks in a row (at most 10 s).
     */
    protected static void settle() {
        Dispatcher http = OkHttpProvider.getInstance().getClient().dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            ApolloClient api = RollApiService.getInstance().getApolloClient();
            boolean idle = (api == null || api.activeCallsCount() == 0) && http.runningCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle();
            quiet = idle ? quiet + 1 : 0;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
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
