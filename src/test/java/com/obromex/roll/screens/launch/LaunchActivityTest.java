/*
 * Starts the launcher the way the system does and checks which screen it starts next. Beforehand
 * the tests set up the stub backend: the stored session, a user's pending terms, or the minimal
 * and recommended app versions. That setup must come before launch, which also advances the main
 * looper by a second so the launch animation ends before the next started intent is read. The
 * update tests instead wait for the update dialog and press its negative button.
 */
package com.obromex.roll.screens.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.PrivateDocument;
import com.obromex.roll.network.TokenManager;
import com.obromex.roll.screens.tos.TosActivity;
import com.obromex.roll.screens.tosupdated.TosUpdatedActivity;
import com.obromex.roll.screens.welcome.WelcomeActivity;
import com.obromex.roll.screens.yourfleet.YourFleetActivity;
import com.obromex.roll.testing.AppTest;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * J01: the launcher routes by the stored session; J13: a session the backend refuses (401) ends
 * in a forced sign-out; J16: an outdated app is asked to update first.
 */
public class LaunchActivityTest extends AppTest {

    /**
     * Set by launch so that the quit test can check the launcher is finishing.
     */
    private LaunchActivity launcher;

    /** Opens the launcher as the OS does and lets its launch animation play. */
    private void launch() {
        launcher = start(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Running the looper for a second lets the delayed work of the animation happen before the
        // next started screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> user(String id) {
        // The user row map is returned from the store, and termsPending puts into it to change
        // what the backend serves for that user. An unknown id fails the test.
        for (Object u : (List<Object>) BackendServer.store().data().get("users")) {
            if (id.equals(((Map<String, Object>) u).get("id"))) return (Map<String, Object>) u;
        }
        throw new AssertionError("no user " + id);
    }

    @SuppressWarnings("unchecked")
    private static void setVersions(String minimal, String recommended) {
        // Versions are plain strings in the store. Minimal 1.0.0 with recommended 99.0.0 gives the
        // optional prompt, and 99.0.0 for both gives the required one.
        Map<String, Object> versions = (Map<String, Object>) BackendServer.store().data().get("versions");
        versions.put("minimal", minimal);
        versions.put("recommended", recommended);
    }

    /** The owner has new terms pending (version 242 of "tos"). */
    private static void termsPending(boolean acceptedBefore) {
        Map<String, Object> owner = user("1");
        Map<String, Object> document = new HashMap<>();
        // The __typename keys follow GraphQL's type naming, so the maps are read as a
        // PrivateDocument inside a PrivateDocumentVersion.
        document.put("__typename", "PrivateDocument");
        document.put("name", "tos");
        document.put("id", "231");
        document.put("priority", 1);
        Map<String, Object> version = new HashMap<>();
        version.put("__typename", "PrivateDocumentVersion");
        version.put("id", "242");
        version.put("privateDocument", document);
        List<Object> pending = new ArrayList<>();
        pending.add(version);
        owner.put("newPrivateDocumentsAvailable", true);
        owner.put("newPrivateDocumentVersions", pending);
        // With the accepted history emptied, the pending version leads to the terms screen. With
        // the history kept, it leads to the updated-terms notice.
        if (!acceptedBefore) owner.put("lastAcceptedPrivateDocumentVersions", new ArrayList<>());
    }

    @Test
    public void withoutSessionOpensWelcome() {
        launch();
        assertEquals(WelcomeActivity.class.getName(), className(nextStarted()));
    }

    @Test
    public void withSessionOpensTheUsersFirstScreen() {
        signIn(OWNER);
        AppPreferences.setShowWelcomeScreens(false);
        launch();
        Intent next = nextStarted();
        assertEquals(YourFleetActivity.class.getName(), className(next));
        // The fleet screen gets a vehicle_limit above zero, and the launch stores the user's name
        // in preferences.
        assertTrue(next.getIntExtra("vehicle_limit", 0) > 0);
        assertEquals("Olivia Owner", AppPreferences.getDriverName());
    }

    @Test
    public void pendingTermsOpenTheTermsFirst() {
        termsPending(false);
        signIn(OWNER);
        launch();
        Intent next = nextStarted();
        assertEquals(TosActivity.class.getName(), className(next));
        ArrayList<PrivateDocument> versions = next.getParcelableArrayListExtra("versions");
        // Pending versions arrive as PrivateDocument parcelables, and the first one's type is the
        // document name tos.
        assertEquals("tos", versions.get(0).getType());
    }

    @Test
    public void updatedTermsOpenTheNotice() {
        termsPending(true);
        signIn(OWNER);
        launch();
        assertEquals(TosUpdatedActivity.class.getName(), className(nextStarted()));
    }

    @Test
    public void refusedSessionSignsOutToWelcome() {
        signIn("revoked-token");
        // The name is set by hand so that its clearing after the refused session can be observed.
        AppPreferences.setDriverName("Olivia Owner");
        launch();
        assertEquals(WelcomeActivity.class.getName(), className(nextStarted()));
        // The tokens are already gone when the welcome screen starts, whereas the name is cleared
        // only later and has to be waited for.
        assertFalse(TokenManager.hasStoredTokens());
        // the stored preferences are cleared off the main thread
        waitFor(() -> AppPreferences.getDriverName() == null);
    }

    @Test
    public void recommendedUpdateCanBeDeclined() {
        setVersions("1.0.0", "99.0.0");
        launch();
        // The dialog appears only after the version check answers, so the test polls for the
        // latest dialog to be showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String app = RuntimeEnvironment.getApplication().getString(R.string.app_name);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(
                RuntimeEnvironment.getApplication().getString(R.string.updateDialog_text_recommended, app)));
        // Declining the recommended update lets the launch go on, and with no session stored it
        // reaches the welcome screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(WelcomeActivity.class.getName(), className(nextStarted()));
    }

    @Test
    public void requiredUpdateQuitsWhenRefused() {
        setVersions("99.0.0", "99.0.0");
        launch();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // For a required update, the negative button reads quit. Pressing it and running the
        // looper finishes the launcher and starts no other screen.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.updateDialog_button_quit),
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
