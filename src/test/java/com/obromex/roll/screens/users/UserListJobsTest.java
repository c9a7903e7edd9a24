/*
 * Tests of the users list, opened through the navigation drawer so that the same menu path as the
 * app is taken. openUsers signs in and starts a message screen as the drawer's host. It then fires
 * the drawer's users item and starts the list from the intent that item produced. The tests check
 * the names loaded from the backend store, the extras sent for a tapped user, how search text
 * filters the rows and swaps in the empty view, and where the add link leads.
 */
package com.obromex.roll.screens.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;
import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.account.AccountAreaTest;
import com.obromex.roll.screens.singlemessage.SingleMessageActivity;
import com.obromex.roll.screens.users.invite.InviteUserActivity;
import com.obromex.roll.screens.users.user.UserActivity;

import org.junit.Test;

/** J128: the users list (from the drawer), its search, and the way to one user and to the invite form. */
public class UserListJobsTest extends AccountAreaTest {

    private UserListActivity openUsers() {
        signIn(OWNER);
        // The message screen serves only as a host whose navigationView menu can fire the users
        // item.
        SingleMessageActivity other = start(SingleMessageActivity.class, new Intent().putExtra("message", "Hello"));
        ((NavigationView) other.findViewById(R.id.navigationView)).getMenu()
                .performIdentifierAction(R.id.nav_users, 0);
        return start(UserListActivity.class, nextStarted(UserListActivity.class));
    }

    @Test
    public void usersAreListedAndOpenTheChosenUser() {
        UserListActivity users = openUsers();
        awaitText(users, "Olivia Owner");
        awaitText(users, "Sam Supervisor");

        clickText(users, "Sam Supervisor");

        Intent user = nextStarted(UserActivity.class);
        // Sam Supervisor is user "2", and his name travels with his id.
        assertEquals("2", user.getStringExtra("user_id"));
        assertEquals("Sam Supervisor", user.getStringExtra("user_name"));
    }

    @Test
    public void searchNarrowsTheListAndShowsTheEmptyState() {
        UserListActivity users = openUsers();
        awaitText(users, "Olivia Owner");

        ((EditText) users.findViewById(R.id.etUserSearch)).setText("dan");
        // Both conditions sit in one wait, so it passes only once the filter has kept Dan Driver
        // and dropped Olivia Owner.
        waitFor(() -> find(users.findViewById(R.id.rvUsers), "Dan Driver") != null
                && find(users.findViewById(R.id.rvUsers), "Olivia Owner") == null);

        ((EditText) users.findViewById(R.id.etUserSearch)).setText("nobody-here");
        // Text that matches no user hides the list and shows tvEmpty.
        waitFor(() -> users.findViewById(R.id.tvEmpty).isShown());
        assertFalse(users.findViewById(R.id.rvUsers).isShown());
    }

    @Test
    public void addUserOpensTheInviteForm() {
        UserListActivity users = openUsers();
        awaitText(users, "Olivia Owner");

        click(users, R.id.tvAddUser);

        nextStarted(InviteUserActivity.class);
        // Starting the invite form leaves the list shown behind it.
        assertTrue(users.findViewById(R.id.rvUsers).isShown());
    }
}
