/*
 * Robolectric tests that use SingleMessageActivity as a drawer screen. Local broadcasts and the
 * foreground check must open the right terms screen, the drawer entries must follow the signed-in
 * role, and signing out must go through a confirmation dialog. Results are read from the next
 * activity started, the drawer menu and whether tokens are still stored.
 */
package com.obromex.roll.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.navigation.NavigationView;
import com.obromex.radiusfleet.R;
import com.obromex.roll.logout.LogoutDialog;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.network.TokenManager;
import com.obromex.roll.screens.singlemessage.SingleMessageActivity;
import com.obromex.roll.screens.tos.TosActivity;
import com.obromex.roll.screens.tosupdated.TosUpdatedActivity;
import com.obromex.roll.screens.welcome.WelcomeActivity;
import com.obromex.roll.testing.AppTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/**
 * J03: coming to the foreground with updated terms, RollApplication's check broadcasts
 * "new_tos_available", which opens the terms screens on any drawer screen; J12: the drawer's sign-out entry asks for confirmation, then signs out.
 * J11: the drawer shows the entries of the signed-in user's role.
 */
@SuppressWarnings("unchecked")
public class NavigationActivityTest extends AppTest {

    /**
     * Starts the drawer screen with a "message" extra; the tests use it only as a host for the
     * drawer and broadcasts.
     */
    private SingleMessageActivity open() {
        return start(SingleMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SingleMessageActivity.class).putExtra("message", "Hello"));
    }

    /**
     * Sends the broadcast through LocalBroadcastManager after the screen is open and returns the
     * class name of the activity it then starts.
     */
    private String openedBy(Intent broadcast) {
        SingleMessageActivity activity = open();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcast);
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void updatedTermsOpenTheNotice() {
        // With "new_tos" set to true the broadcast leads to the updated-terms notice;
        // newTermsOpenTheTerms shows that the same action without the extra leads to the terms
        // screen.
        assertEquals(TosUpdatedActivity.class.getName(),
                openedBy(new Intent("new_tos_available").putExtra("new_tos", true)));
    }

    @Test
    public void comingToTheForegroundWithUpdatedTermsOpensTheNotice() {
        // Android starts the process-lifecycle provider the manifest declares; Robolectric doesn't.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        signIn(OWNER);
        // The first user in the backend stub's store gets newPrivateDocumentsAvailable set after
        // sign-in, so the check made when the screen comes to the foreground finds updated terms.
        Map<String, Object> owner = (Map<String, Object>) ((List<Object>) BackendServer.store().data().get("users")).get(0);
        owner.put("newPrivateDocumentsAvailable", true);

        open();

        assertEquals(TosUpdatedActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void newTermsOpenTheTerms() {
        assertEquals(TosActivity.class.getName(), openedBy(new Intent("new_tos_available")));
    }

    private boolean managerEntriesShown(String token) {
        signIn(token);
        // The current user is fetched and awaited before the screen opens, so the drawer is built
        // with that user's role already known.
        RollApiService.getInstance().getCurrentUser().blockingFirst();
        Menu menu = ((NavigationView) open().findViewById(R.id.navigationView)).getMenu();
        // Alerts must be visible for either role; the result is true only when vehicles and report
        // are both visible.
        assertTrue(menu.findItem(R.id.nav_alerts).isVisible());
        return menu.findItem(R.id.nav_vehicles).isVisible() && menu.findItem(R.id.nav_report).isVisible();
    }

    @Test
    public void driverSeesOnlyTheDriversEntriesAndTheOwnerAllOfThem() {
        assertFalse(managerEntriesShown(DRIVER));
        assertTrue(managerEntriesShown(OWNER));
    }

    @Test
    public void signOutAsksThenSignsOut() {
        signIn(OWNER);
        SingleMessageActivity activity = open();
        NavigationView drawer = activity.findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(R.id.nav_sign_out, 0);
        // Running the main looper's queued work lets the dialog fragment be added before it is
        // looked up by its "logout" tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("logout");
        assertTrue(dialog instanceof LogoutDialog);
        // Tokens are still stored while the dialog is showing, so opening it alone does not sign
        // out.
        assertTrue(TokenManager.hasStoredTokens());

        dialog.requireView().findViewById(R.id.btnConfirm).performClick();
        // Confirming must open the welcome screen and remove the stored tokens.
        assertEquals(WelcomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(TokenManager.hasStoredTokens());
    }
}
