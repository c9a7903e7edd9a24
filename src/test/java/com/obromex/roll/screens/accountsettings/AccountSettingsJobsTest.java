/*
 * Drives AccountSettingsActivity: reaching it from the drawer, its buttons each starting the next
 * screen, and the trip-changes button and badge following AppPreferences' driver-id flag and
 * count. Each tap is checked only by the Intent it starts; the screens that get started are not
 * run, except the fleet screen in one test.
 */
package com.obromex.roll.screens.accountsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.obromex.radiusfleet.R;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.screens.account.AccountActivity;
import com.obromex.roll.screens.account.AccountAreaTest;
import com.obromex.roll.screens.account.userguide.UserGuideListActivity;
import com.obromex.roll.screens.help.HelpActivity;
import com.obromex.roll.screens.singlemessage.SingleMessageActivity;
import com.obromex.roll.screens.tripchange.TripChangeRequestsActivity;
import com.obromex.roll.screens.yourfleet.YourFleetActivity;
import com.obromex.roll.utils.AppPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J121: the account-settings hub, opened from the drawer, leads to account, guides, help and trip changes. */
public class AccountSettingsJobsTest extends AccountAreaTest {

    @Test
    public void drawerEntryOpensTheHubWhichOpensAccountGuidesAndHelp() {
        signIn(OWNER);
        // SingleMessageActivity serves only as a screen that carries the navigation drawer.
        SingleMessageActivity other = start(SingleMessageActivity.class, new Intent().putExtra("message", "Hello"));
        NavigationView drawer = other.findViewById(R.id.navigationView);
        // performIdentifierAction runs the menu item's action directly, without opening the
        // drawer.
        drawer.getMenu().performIdentifierAction(R.id.nav_account_settings, 0);
        Intent hubIntent = nextStarted(AccountSettingsActivity.class);

        AccountSettingsActivity hub = start(AccountSettingsActivity.class, hubIntent);
        // The hub stays the current activity, so its buttons can be tapped one after another, each
        // started Intent being taken in order.
        click(hub, R.id.btnAccount);
        nextStarted(AccountActivity.class);
        click(hub, R.id.btnUserGuide);
        nextStarted(UserGuideListActivity.class);
        click(hub, R.id.btnHelp);
        nextStarted(HelpActivity.class);
    }

    @Test
    public void tripChangesShowWithTheirCountOnlyForDriverIdAccounts() {
        // Sets the preferences before starting the hub, which reads them when it builds its views;
        // this test signs no one in.
        AppPreferences.setDriverIdEnabled(true);
        AppPreferences.setTripChanges(3);
        AccountSettingsActivity hub = start(AccountSettingsActivity.class, new Intent());
        frames();

        // The badge shows the stored count as text: 3 gives "3".
        assertEquals("3", ((TextView) hub.findViewById(R.id.tvBadge)).getText().toString());
        click(hub, R.id.btnTripChanges);
        nextStarted(TripChangeRequestsActivity.class);
    }

    @Test
    public void theSignedInOwnerReachesTripChanges() {
        signIn(OWNER);
        // blockingFirst runs the current-user request to completion before the hub is started.
        RollApiService.getInstance().getCurrentUser().blockingFirst(); // as the sign-in reads the user
        assertTrue(start(AccountSettingsActivity.class, new Intent()).findViewById(R.id.btnTripChanges).isShown());
        // the first screen's vehicle list reads the account's devices again
        YourFleetActivity.start(RuntimeEnvironment.getApplication(), 3, Intent.FLAG_ACTIVITY_NEW_TASK);
        start(YourFleetActivity.class, nextStarted(YourFleetActivity.class));
        assertTrue(start(AccountSettingsActivity.class, new Intent()).findViewById(R.id.btnTripChanges).isShown());
    }

    @Test
    public void tripChangesHiddenWithoutDriverId() {
        // With the flag off, the button and its whole section are hidden while the account button
        // stays.
        AppPreferences.setDriverIdEnabled(false);
        AccountSettingsActivity hub = start(AccountSettingsActivity.class, new Intent());
        frames();

        assertFalse(hub.findViewById(R.id.btnTripChanges).isShown());
        assertFalse(hub.findViewById(R.id.llDriverIdSection).isShown());
        assertTrue(hub.findViewById(R.id.btnAccount).isShown());
    }
}
