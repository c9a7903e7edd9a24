/*
 * Starts the welcome screen without signing in, taps its enter button and checks that the phone
 * and email sign-in screen is started next.
 */
package com.obromex.roll.screens.welcome;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.signin.phone.LoginPhoneEmailActivity;
import com.obromex.roll.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J04: the welcome carousel's "Enter" leads to the sign-in screen. */
public class WelcomeActivityTest extends AppTest {

    @Test
    public void enterOpensSignIn() {
        WelcomeActivity activity = start(WelcomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        activity.findViewById(R.id.btnEnterUpp).performClick();
        // The class name is compared here because this test class has no nextStarted overload that
        // checks the class.
        assertEquals(LoginPhoneEmailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
