/*
 * Opens the guide list as OWNER and waits for a guide title and a description loaded from the
 * backend. It then taps the "Alerts" guide and checks that the app fires an ACTION_VIEW Intent
 * carrying that guide's document address.
 */
package com.obromex.roll.screens.account.userguide;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.obromex.roll.screens.account.AccountAreaTest;

import org.junit.Test;

/** J126: the user guides list opens the chosen guide's document. */
public class UserGuideJobsTest extends AccountAreaTest {

    @Test
    public void guidesAreListedAndOpenTheirDocument() {
        signIn(OWNER);
        // As the account-settings hub starts it.
        UserGuideListActivity guides = start(UserGuideListActivity.class, new Intent());
        awaitText(guides, "Getting started");
        awaitText(guides, "How to set up notification plans.");

        clickText(guides, "Alerts");

        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1/guides/alerts.pdf", open.getDataString());
    }
}
