/*
 * Tests of the invite form, each filling the EditTexts through type, pressing the button, and
 * reading the User parcelled into the intent for UserSettingsActivity. They check which typed
 * values reach that user and that a title typed last still arrives. They also check that a
 * malformed email is dropped when a valid phone makes the form acceptable, and that the button
 * stays disabled without a valid phone or email.
 */
package com.obromex.roll.screens.users.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.User;
import com.obromex.roll.screens.account.AccountAreaTest;
import com.obromex.roll.screens.users.user.settings.UserSettingsActivity;

import org.junit.Test;

/** J129: the invite form collects a new user and hands it to the user settings screen. */
public class InviteUserJobsTest extends AccountAreaTest {

    private InviteUserActivity openForm() {
        signIn(OWNER);
        // As the users list starts it (InviteUserActivity.start: no extras).
        return start(InviteUserActivity.class, new Intent());
    }

    private static void type(InviteUserActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
        // Pumping frames after each setText lets the form react to one field before the next one
        // changes.
        frames();
    }

    @Test
    public void filledFormOpensSettingsWithTheNewUser() {
        InviteUserActivity form = openForm();
        type(form, R.id.etTitle, "Dispatcher");
        type(form, R.id.etFirstName, "Nora");
        type(form, R.id.etLastName, "New");
        type(form, R.id.etEmail, "nora@fleet.example");

        click(form, R.id.button);

        Intent settings = nextStarted(UserSettingsActivity.class);
        // No user id is sent, because the new user exists only as the parcelled User.
        assertNull(settings.getStringExtra("user_id"));
        User user = settings.getParcelableExtra("user");
        assertEquals("Nora", user.getFirstName());
        assertEquals("New", user.getLastName());
        assertEquals("nora@fleet.example", user.getEmail());
    }

    @Test
    public void titleTypedLastReachesSettings() {
        InviteUserActivity form = openForm();
        type(form, R.id.etFirstName, "Nora");
        type(form, R.id.etLastName, "New");
        type(form, R.id.etEmail, "nora@fleet.example");
        type(form, R.id.etTitle, "Dispatcher");

        click(form, R.id.button);

        User user = nextStarted(UserSettingsActivity.class).getParcelableExtra("user");
        // The title field reaches settings as the user's external id, even when it is the last
        // field changed.
        assertEquals("Dispatcher", user.getExternalId());
    }

    @Test
    public void unfinishedEmailBesideAValidPhoneIsNotKept() {
        InviteUserActivity form = openForm();
        type(form, R.id.etFirstName, "Nora");
        type(form, R.id.etLastName, "New");
        type(form, R.id.etCellPhone, "2015550123");
        type(form, R.id.etEmail, "nora@");

        click(form, R.id.button);

        User user = nextStarted(UserSettingsActivity.class).getParcelableExtra("user");
        // "nora@" is incomplete; the valid phone still enables the button, and the email arrives
        // as an empty string rather than as the partial text.
        assertEquals("", user.getEmail());
    }

    @Test
    public void namesWithoutPhoneOrEmailCannotContinue() {
        InviteUserActivity form = openForm();
        type(form, R.id.etFirstName, "Nora");
        type(form, R.id.etLastName, "New");
        type(form, R.id.etEmail, "nora@");

        // With only names and an incomplete email there is no valid contact, so the button stays
        // disabled.
        assertFalse(((Button) form.findViewById(R.id.button)).isEnabled());
    }
}
