package com.obromex.roll.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.navigation.NavigationView;
import com.obromex.radiusfleet.R;
import com.obromex.roll.logout.LogoutDialog;
import com.obromex.roll.network.TokenManager;
import com.obromex.roll.screens.singlemessage.SingleMessageActivity;
import com.obromex.roll.screens.tos.TosActivity;
import com.obromex.roll.screens.tosupdated.TosUpdatedActivity;
import com.obromex.roll.screens.welcome.WelcomeActivity;
import com.obromex.roll.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * J03: the "new_tos_available" broadcast that RollApplication sends opens the terms screens on
 * any drawer screen; J12: the drawer's sign-out entry asks for confirmation, then signs out.
 */
public class NavigationActivityTest extends AppTest {

    private SingleMessageActivity open() {
        return start(SingleMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SingleMessageActivity.class).putExtra("message", "Hello"));
    }

    private String openedBy(Intent broadcast) {
        SingleMessageActivity activity = open();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcast);
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void updatedTermsOpenTheNotice() {
        assertEquals(TosUpdatedActivity.class.getName(),
                openedBy(new Intent("new_tos_available").putExtra("new_tos", true)));
    }

    @Test
    public void newTermsOpenTheTerms() {
        assertEquals(TosActivity.class.getName(), openedBy(new Intent("new_tos_available")));
    }

    @Test
    public void signOutAsksThenSignsOut() {
        signIn(OWNER);
        SingleMessageActivity activity = open();
        NavigationView drawer = activity.findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(R.id.nav_sign_out, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("logout");
        assertTrue(dialog instanceof LogoutDialog);
        assertTrue(TokenManager.hasStoredTokens());

        dialog.requireView().findViewById(R.id.btnConfirm).performClick();
        assertEquals(WelcomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(TokenManager.hasStoredTokens());
    }
}
