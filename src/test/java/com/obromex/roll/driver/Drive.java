package com.obromex.roll.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.obromex.stub.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The start driver (not a test: surefire's default includes leave it out). Opens the manifest's
 * launcher Activity against the stand-in backend, then takes the steps given in the system
 * property drive.steps, separated by ';':
 *   tap:ID_OR_TEXT   click the view with that id name, or else the one showing that text (not when disabled)
 *   type:ID=TEXT     put TEXT into the field with that id name
 *   back             press back
 *   wait             let background work finish
 * After the start and after each step it prints the screen's visible texts and writes
 * target/screens/NN.png. Run it with scripts/start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Drive {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The request code each Activity was started for a result with */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    /** The web views whose page the host's web engine has reported loaded */
    private final Set<View> loadedPages = new HashSet<>();
    private final File out = new File("target/screens");
    private int shot;

    /** Before the application starts, so that it reads the stand-in backend's address. */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(0);
    }

    @Test
    public void drive() throws Exception {
        out.mkdirs();
        // The user accepts every permission the app asks for
        String[] asked = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        String launcher = found.get(0).activityInfo.name;
        open(new Intent(main).setClassName(RuntimeEnvironment.getApplication(), launcher));
        show("start");
        String steps = System.getProperty("drive.steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            run(step);
            show(step);
        }
        BackendServer.stop();
    }

    private void run(String step) {
        if (step.equals("back")) {
            current().get().onBackPressed();
        } else if (step.equals("wait")) {
            settle();
        } else if (step.startsWith("tap:")) {
            View v = find(step.substring(4));
            if (v == null) throw new IllegalArgumentException("no view " + step.substring(4));
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (!p.isEnabled()) { System.out.println("== disabled, not tapped: " + step.substring(4)); return; }
            }
            v.performClick();
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            View v = find(kv[0]);
            if (!(v instanceof TextView)) throw new IllegalArgumentException("no field " + kv[0]);
            ((TextView) v).setText(kv[1]);
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        settle();
    }

    /** Runs the main looper and background work until no new Activity starts and none finishes. */
    private void settle() {
        for (int round = 0; round < 50; round++) {
            try { Thread.sleep(50); } catch (InterruptedException ignored) { }
            // The clock runs on as on a device, so delayed work comes due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (current() != null) finishPageLoads();
            ShadowActivity.IntentForResult next = current() == null ? null : shadowOf(current().get()).getNextStartedActivityForResult();
            if (next != null) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same start
                ActivityController<? extends Activity> below = current();
                open(next.intent);
                if (next.requestCode >= 0 && current() != below) requestCodes.put(current().get(), next.requestCode);
                continue;
            }
            while (current() != null && current().get().isFinishing()) {
                Activity done = stack.pop().pause().stop().destroy().get();
                Integer code = requestCodes.remove(done);
                if (current() == null) break;
                // A user's device hands the finished Activity's result to the one that started it for it
                if (code != null) shadowOf(current().get()).callOnActivityResult(code,
                        shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                current().resume();
            }
        }
    }

    /** As a device's web engine does, a web view that was given a page reports it loaded (once). */
    private void finishPageLoads() {
        List<View> all = new ArrayList<>();
        walk(root(), all);
        for (View v : all) {
            if (!(v instanceof WebView) || loadedPages.contains(v)) continue;
            ShadowWebView web = shadowOf((WebView) v);
            if (web.getLastLoadedUrl() == null && web.getLastLoadDataWithBaseURL() == null) continue;
            loadedPages.add(v);
            if (web.getWebViewClient() != null) web.getWebViewClient().onPageFinished((WebView) v, web.getLastLoadedUrl());
        }
    }

    private void open(Intent intent) {
        if (intent.getComponent() == null) {
            // An implicit intent: the app's own Activity if one answers it, else the system's
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("== outside the app: " + intent);
                return;
            }
            intent = new Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (current() != null) current().pause().stop();
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private ActivityController<? extends Activity> current() {
        return stack.peek();
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return current().get().getWindow().getDecorView();
    }

    private View find(String key) {
        View root = root();
        int id = root.getResources().getIdentifier(key, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id != 0 && root.findViewById(id) != null) return root.findViewById(id);
        List<View> all = new ArrayList<>();
        walk(root, all);
        for (View v : all) {
            if (v instanceof TextView && key.equalsIgnoreCase(((TextView) v).getText().toString().trim())) {
                View c = v;
                while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
                return c != null ? c : v;
            }
        }
        return null;
    }

    private void walk(View v, List<View> into) {
        if (v.getVisibility() != View.VISIBLE) return;
        into.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), into);
        }
    }

    private void show(String step) throws Exception {
        View root = root();
        System.out.println("== " + step + " -> " + current().get().getClass().getSimpleName());
        List<View> all = new ArrayList<>();
        walk(root, all);
        for (View v : all) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                String label = ((TextView) v).getText().toString();
                System.out.println((v instanceof EditText ? "  [field] " : "  ") + label);
            }
        }
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(out, String.format("%02d.png", shot++));
        try (FileOutputStream o = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("  (screen: " + png.getPath() + ")");
    }
}
