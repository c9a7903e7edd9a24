/*
 * Starts the help screen with the hamburger and not_found_error extras and checks both states.
 * Signed in, a formatted help string carrying the agency's email appears. Signed out, the web view
 * gets the support page and the not-found notice shows. page reads back the last data handed to
 * the web view through loadDataWithBaseURL, and gives an empty string before any load so the wait
 * can keep polling it.
 */
package com.obromex.roll.screens.help;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * J14: help shows the attached agent's contact to a signed-in user, and the public support page
 * (with the "not found" notice after a failed sign-in) to anyone else.
 */
public class HelpActivityTest extends AppTest {

    private static HelpActivity open(boolean notFound) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class)
                .putExtra("hamburger", true)
                .putExtra("not_found_error", notFound);
        return start(HelpActivity.class, intent);
    }

    private static String page(HelpActivity activity) {
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
        return loaded == null ? "" : loaded.data;
    }

    @Test
    public void signedInUserSeesTheAgencysSupportEmail() {
        signIn(OWNER);
        HelpActivity activity = open(false);
        // The expected text is built from the same string resource with the email as its argument,
        // so the check follows the resource's wording.
        waitForText(activity, activity.getString(R.string.help_email, "support@agency.example"));
    }

    @Test
    public void signedOutUserSeesSupportPageAndNotFoundNotice() {
        HelpActivity activity = open(true);
        waitFor(() -> page(activity).contains("support@fleet.example"));
        // isShown is true only when the view and all its parents are visible.
        assertTrue(activity.findViewById(R.id.tvNotFound).isShown());
    }
}
