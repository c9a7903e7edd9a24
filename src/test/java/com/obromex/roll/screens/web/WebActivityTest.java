/*
 * Starts WebActivity with the extras for the terms document, then polls the web view's shadow
 * until the last loadDataWithBaseURL call carries text containing "Sample terms".
 */
package com.obromex.roll.screens.web;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** J15: the drawer's terms entry shows the private document's text in a web view. */
public class WebActivityTest extends AppTest {

    @Test
    public void showsThePrivateDocument() {
        signIn(OWNER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("name", "tos")
                .putExtra("title", "Terms of Service")
                .putExtra("hamburger", true);
        WebActivity activity = start(WebActivity.class, intent);
        waitFor(() -> {
            // The shadow records loadDataWithBaseURL calls, so the check reads the HTML handed to
            // the view without rendering it; the value stays null until the first load.
            ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadDataWithBaseURL();
            return loaded != null && loaded.data.contains("Sample terms");
        });
    }
}
