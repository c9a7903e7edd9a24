/*
 * Covers sign-in by code. It requests a code by email or by phone, picks the phone region, and
 * enters the code to reach the first screen. Each test opens the sign-in screen through
 * openSignIn, which waits until a country code is shown. Each screen change is checked by taking
 * the next started intent and then, where needed, launching it by hand. The region picker stores
 * its choice in AppPreferences, so a later sign-in screen shows the new dial code. The private
 * clickText and find helpers work on raw view trees, so they can click rows in the region list.
 */
package com.obromex.roll.screens.signin.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.network.TokenManager;
import com.obromex.roll.screens.code.LoginCodeActivity;
import com.obromex.roll.screens.signin.phone.regionselect.RegionSelectActivity;
import com.obromex.roll.screens.welcome.screens.WelcomeScreensActivity;
import com.obromex.roll.testing.AppTest;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * J05: request a sign-in code by e-mail or phone; J06: pick the phone region; J07: enter the code and
 * reach the first screen.
 */
public class LoginPhoneEmailActivityTest extends AppTest {

    private LoginPhoneEmailActivity openSignIn() {
        LoginPhoneEmailActivity activity = start(LoginPhoneEmailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginPhoneEmailActivity.class));
        // The dial code label is empty until the default region has been applied. Tests that read
        // or click it need it filled first.
        waitFor(() -> ((TextView) activity.findViewById(R.id.tvCountryCode)).getText().length() > 0);
        return activity;
    }

    /**
     * Sets the text directly. Any text watchers still run, and they drive the button's enabled
     * state and the code screen's auto-submit.
     */
    private static void type(EditText field, String text) {
        field.setText(text);
    }

    @Test
    public void signInByEmailWithCodeReachesTheFirstScreen() {
        LoginPhoneEmailActivity signIn = openSignIn();
        View continueButton = signIn.findViewById(R.id.button);
        // Continue stays disabled until an email or phone is entered.
        assertFalse(continueButton.isEnabled());
        type(signIn.findViewById(R.id.etEmail), "owner@fleet.example");
        assertTrue(continueButton.isEnabled());
        continueButton.performClick();

        // The code screen gets the address as "email" and no "phone" extra. The phone test below
        // checks the reverse.
        Intent codeScreen = nextStarted();
        assertEquals(LoginCodeActivity.class.getName(), codeScreen.getComponent().getClassName());
        assertEquals("owner@fleet.example", codeScreen.getStringExtra("email"));
        assertNull(codeScreen.getStringExtra("phone"));

        LoginCodeActivity code = start(LoginCodeActivity.class, codeScreen);
        // Only the code is typed, with no button press, and the next screen starts from that
        // alone. The sign-in then stores tokens and the driver's name.
        type(code.findViewById(R.id.etHidden), BackendServer.LOGIN_CODE);

        Intent first = nextStarted();
        assertEquals(WelcomeScreensActivity.class.getName(), first.getComponent().getClassName());
        assertTrue(TokenManager.hasStoredTokens());
        assertEquals("Olivia Owner", AppPreferences.getDriverName());
    }

    @Test
    public void codeByPhoneCarriesTheDialCode() {
        LoginPhoneEmailActivity signIn = openSignIn();
        type(signIn.findViewById(R.id.etPhone), "5125550101");
        View continueButton = signIn.findViewById(R.id.button);
        assertTrue(continueButton.isEnabled());
        // Once a phone number is entered, the email field is disabled, so only one contact can be
        // sent.
        assertFalse(signIn.findViewById(R.id.etEmail).isEnabled());
        continueButton.performClick();

        Intent codeScreen = nextStarted();
        assertEquals(LoginCodeActivity.class.getName(), codeScreen.getComponent().getClassName());
        // The default region's dial code is put in front of the digits: "+1" and "5125550101" give
        // "+15125550101".
        assertEquals("+15125550101", codeScreen.getStringExtra("phone"));
        assertNull(codeScreen.getStringExtra("email"));
    }

    @Test
    public void unknownEmailIsReported() {
        LoginPhoneEmailActivity signIn = openSignIn();
        type(signIn.findViewById(R.id.etEmail), "nobody@fleet.example");
        signIn.findViewById(R.id.button).performClick();
        waitForText(signIn, signIn.getString(R.string.error_emailNotFound));
        // An unknown address shows the not-found error and starts no screen.
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void chosenRegionSetsTheDialCode() {
        LoginPhoneEmailActivity signIn = openSignIn();
        signIn.findViewById(R.id.tvCountryCode).performClick();
        Intent picker = nextStarted();
        assertEquals(RegionSelectActivity.class.getName(), picker.getComponent().getClassName());

        RegionSelectActivity regions = start(RegionSelectActivity.class, picker);
        waitForText(regions, "Mexico");
        clickText(regions.getWindow().getDecorView(), "Mexico");
        // Choosing Mexico stores region "MX" and finishes the picker.
        assertEquals("MX", AppPreferences.getDefaultRegion());
        assertTrue(regions.isFinishing());

        // A fresh sign-in screen reads the stored region, so its dial code is now "+52".
        LoginPhoneEmailActivity again = openSignIn();
        assertEquals("+52", ((TextView) again.findViewById(R.id.tvCountryCode)).getText().toString());
    }

    @Test
    public void regionIsFoundByItsName() {
        LoginPhoneEmailActivity signIn = openSignIn();
        signIn.findViewById(R.id.tvCountryCode).performClick();
        RegionSelectActivity regions = start(RegionSelectActivity.class, nextStarted());
        waitForText(regions, "Mexico");

        // Typing a part of the name, in lower case, narrows the list. "mexi" keeps Mexico and
        // drops Canada.
        type(regions.findViewById(R.id.etRegionSearch), "mexi");

        waitForText(regions, "Mexico");
        assertFalse(texts(regions.getWindow().getDecorView()).contains("Canada"));
    }

    /** Clicks the nearest clickable view around the text. */
    private static void clickText(View root, String text) {
        // Finds the first TextView whose whole text matches. It then climbs to the nearest
        // ancestor, itself included, that has a click listener, since list rows often put the
        // listener on a container.
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        if (v == null) throw new AssertionError("nothing to click at " + text);
        v.performClick();
    }

    /**
     * Searches depth-first in child order and returns the first match. A view is tested before its
     * children, and null means no TextView has exactly that text.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
