package com.obromex.roll.screens.intrip;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.obromex.roll.screens.yourfleet.YourFleetActivity;
import com.obromex.roll.testing.AppTest;
import com.obromex.roll.utils.AppPreferences;

import org.junit.Test;

/**
 * J27: the in-trip screen, opened while no trip is tracked, reloads the signed-in user and leaves
 * for the screen a sign-in leads to (the owner's fleet).
 */
public class InTripJobsTest extends AppTest {

    @Test
    public void withoutATripTheScreenLeavesForTheFleet() {
        signIn(OWNER);
        AppPreferences.setShowWelcomeScreens(false);

        start(InTripActivity.class, new Intent());

        Intent next = nextStarted();
        assertEquals(YourFleetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Olivia Owner", AppPreferences.getDriverName());
    }
}
