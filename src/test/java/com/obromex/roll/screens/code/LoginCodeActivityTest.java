/*
 * Opens the code-entry screen with an email and a session id that the backend does not know, types
 * a six-digit code and checks the outcome. The screen must show the invalid-code error and clear
 * the field so the code can be typed again. No tokens may be stored and no further screen may be
 * started.
 */
package com.obromex.roll.screens.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.obromex.radiusfleet.R;
import com.obromex.roll.network.TokenManager;
import com.obromex.roll.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J07: a wrong sign-in code is refused and the code can be typed again. */
public class LoginCodeActivityTest extends AppTest {

    @Test
    public void wrongCodeIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginCodeActivity.class)
                .putExtra("email", "owner@fleet.example")
                .putExtra("session_id", "login-unknown");
        LoginCodeActivity activity = start(LoginCodeActivity.class, intent);
        EditText code = activity.findViewById(R.id.etHidden);
        // No button is pressed: setting the six digits on its own is expected to submit the code.
        code.setText("000000");

        waitForText(activity, activity.getString(R.string.error_code_invalid));
        // The cleared field is how the screen lets the user retype the code.
        assertEquals("", code.getText().toString());
        assertFalse(TokenManager.hasStoredTokens());
        // A null next intent means the refused code led to no other screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
