package com.obromex.roll.screens.users.user.appstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.account.AccountActivity;
import com.obromex.roll.screens.account.AccountAreaTest;

import org.junit.Test;

/** J134: the phone app status, for this phone (from my account) and for another user (from the user menu). */
public class AppStatusJobsTest extends AccountAreaTest {

    @Test
    public void ownPhoneStatusIsShownLive() {
        signIn(OWNER);
        AccountActivity account = start(AccountActivity.class, new Intent());
        awaitText(account, "Olivia");
        click(account, R.id.tvAppStatus);
        Intent intent = nextStarted(AppStatusActivity.class);
        assertNull(intent.getStringExtra("user_id"));

        AppStatusActivity status = start(AppStatusActivity.class, intent);
        // Polling fills every status; background always reads as enabled on this phone.
        awaitText(status, status.getString(R.string.appStatus_enabled));
        awaitText(status, status.getString(R.string.appStatus_deviceDisconnected));
        assertTrue(status.findViewById(R.id.llContent).isShown());
    }

    @Test
    public void anotherUsersStatusShowsTheirSignInState() {
        signIn(OWNER);
        AppStatusActivity status = start(AppStatusActivity.class, new Intent().putExtra("user_id", "3"));

        waitFor(() -> {
            frames();
            CharSequence tag = ((android.widget.TextView) status.findViewById(R.id.tvLoginTag)).getText();
            return tag.toString().equals(status.getString(R.string.logged_in));
        });
        // Dan's phone last reported background refresh on and bluetooth off.
        assertEquals(status.getString(R.string.appStatus_enabled), text(status, R.id.tvBackgroundStatus));
        assertEquals(status.getString(R.string.appStatus_disable), text(status, R.id.tvBluetoothStatus));
        assertTrue(status.findViewById(R.id.tvBluetoothStatus).isShown());
        assertTrue(status.findViewById(R.id.tvLoginTag).isShown());
        // The live view of this phone stays hidden for another user.
        assertFalse(status.findViewById(R.id.llContent).isShown());
    }

    private static String text(AppStatusActivity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
