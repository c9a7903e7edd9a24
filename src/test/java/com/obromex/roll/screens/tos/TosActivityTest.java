/*
 * Covers the terms screen that a sign-in opens when documents are pending. openTerms builds the
 * intent with one version and hidden back navigation. It waits until the WebView has been given
 * the sample terms, then reports the page as finished so the accept and decline buttons turn on.
 * Accepting a version that the stub backend holds as pending leads to the fleet screen. Declining
 * clears the stored tokens and returns to the welcome screen.
 */
package com.obromex.roll.screens.tos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.PrivateDocument;
import com.obromex.roll.network.TokenManager;
import com.obromex.roll.screens.welcome.WelcomeActivity;
import com.obromex.roll.screens.yourfleet.YourFleetActivity;
import com.obromex.roll.testing.AppTest;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * J08: the terms a sign-in found pending are shown; accepting them opens the first main screen,
 * declining signs out.
 */
public class TosActivityTest extends AppTest {

    /** Opens the terms as the sign-in does and waits until the page has loaded. */
    private static TosActivity openTerms() {
        // A single version, id 242, is passed in. That matches the pending version id the
        // accepting test adds to the store.
        ArrayList<PrivateDocument> versions = new ArrayList<>();
        versions.add(new PrivateDocument("242", "tos", "", "tos"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TosActivity.class)
                .putExtra("hide_back", true)
                .putParcelableArrayListExtra("versions", versions);
        TosActivity activity = start(TosActivity.class, intent);
        WebView web = activity.findViewById(R.id.webTos);
        // The terms are loaded with loadDataWithBaseURL. Polling the shadow's last call until it
        // holds the sample text means the document has been fetched and rendered.
        waitFor(() -> {
            ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(web).getLastLoadDataWithBaseURL();
            return loaded != null && loaded.data.contains("Sample terms");
        });
        // The web engine reports the page as loaded; the short page fits, so the buttons enable.
        shadowOf(web).getWebViewClient().onPageFinished(web, "");
        // Runs main-looper tasks posted up to two seconds ahead, so delayed work after the page
        // finishes has run before the buttons are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void acceptingOpensTheFirstScreen() {
        signIn(OWNER);
        // The owner has the terms' version 242 still to accept.
        Map<String, Object> owner = (Map<String, Object>) ((List<Object>) BackendServer.store().data().get("users")).get(0);
        ((List<Object>) owner.get("newPrivateDocumentVersions")).add(Map.of("__typename", "PrivateDocumentVersion", "id", "242",
                "privateDocument", Map.of("__typename", "PrivateDocument", "id", "231", "name", "tos", "priority", 1)));
        // The availability flag is set along with the list, so the pending version is exposed
        // together with the flag that marks it.
        owner.put("newPrivateDocumentsAvailable", true);
        // With the welcome screens off, YourFleetActivity is expected to be the first screen after
        // acceptance.
        AppPreferences.setShowWelcomeScreens(false);
        TosActivity activity = openTerms();
        assertTrue(activity.findViewById(R.id.btnAccept).isEnabled());
        activity.findViewById(R.id.btnAccept).performClick();
        // The first queued intent after accepting must target the fleet screen.
        assertEquals(YourFleetActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void decliningSignsOut() {
        signIn(OWNER);
        TosActivity activity = openTerms();
        activity.findViewById(R.id.btnNotAccept).performClick();
        assertEquals(WelcomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Declining signs out: the welcome screen opens and no tokens remain stored.
        assertFalse(TokenManager.hasStoredTokens());
    }
}
