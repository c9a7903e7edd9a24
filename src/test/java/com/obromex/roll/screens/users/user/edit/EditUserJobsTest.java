/*
 * Tests of editing a user, reached through the user menu and its edit row, with EditUserActivity
 * started from the intent the menu issued. openEditDriver waits for the driver's email so the user
 * has loaded before anything is read or clicked. The confirmation and avatar dialogs live in the
 * child fragment manager of the fragment in contentFrame, and editFragment is how the tests reach
 * them by tag. Outcomes are checked in the backend store through storedUser and its "calls" list.
 * Results of child screens are fed back with returnResult as the system would deliver them.
 */
package com.obromex.roll.screens.users.user.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.avatar.AvatarDialog;
import com.obromex.roll.deleteuser.DeleteUserDialog;
import com.obromex.roll.screens.account.AccountAreaTest;
import com.obromex.roll.screens.users.user.UserActivity;
import com.obromex.roll.screens.users.user.edit.editfield.EditFieldActivity;
import com.obromex.roll.type.UserRole;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

/**
 * J131 edit user (resend invite, delete with confirmation), J132 edit one field, J127 change the
 * avatar, each reached from the user menu as the app reaches it.
 */
public class EditUserJobsTest extends AccountAreaTest {

    /** Opens the user menu for the driver (user 3) and from it the edit screen. */
    private EditUserActivity openEditDriver() {
        signIn(OWNER);
        UserActivity menu = start(UserActivity.class, new Intent()
                .putExtra("user_id", "3").putExtra("user_name", "Dan Driver"));
        awaitText(menu, "Dan Driver");
        click(menu, R.id.tvEditUser);
        EditUserActivity edit = start(EditUserActivity.class, nextStarted(EditUserActivity.class));
        // Seeing the email shows that the user's data has arrived.
        awaitText(edit, "driver@fleet.example");
        return edit;
    }

    private static Fragment editFragment(EditUserActivity edit) {
        // The dialogs are added to this fragment's child manager, not the activity's, so they must
        // be looked up here.
        return edit.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    @Test
    public void editShowsTheUserAndResendsTheInvite() {
        EditUserActivity edit = openEditDriver();
        assertEquals("Dan", ((TextView) edit.findViewById(R.id.tvFirstName)).getText().toString());
        assertEquals("Driver", ((TextView) edit.findViewById(R.id.tvLastName)).getText().toString());
        // The job title (seed: "Driver") shows in the title row.
        assertEquals("Driver", ((TextView) edit.findViewById(R.id.tvTitle)).getText().toString());
        // Non-digits are stripped, so the check holds whatever formatting the field gives the
        // number.
        assertEquals("15125550103", ((TextView) edit.findViewById(R.id.tvCellPhone)).getText().toString()
                .replaceAll("[^0-9]", ""));

        click(edit, R.id.buttonResendInvite);

        // The screen closes once the invite has been resent.
        waitFor(edit::isFinishing);
        // The stand-in records commands it has no data for, such as sending the invite again.
        List<?> calls = (List<?>) BackendServer.store().data().get("calls");
        // Passes when any recorded call names a mutation containing "resend" and holds the
        // driver's id "3" among its top-level values.
        assertTrue(calls != null && calls.stream().map(c -> (Map<?, ?>) c).anyMatch(c ->
                String.valueOf(c.get("mutation")).toLowerCase().contains("resend") && c.containsValue("3")));
    }

    @Test
    public void confirmedRemovalDeletesTheUser() {
        EditUserActivity edit = openEditDriver();

        click(edit, R.id.buttonRemoveUser);
        DeleteUserDialog confirm = (DeleteUserDialog) editFragment(edit).getChildFragmentManager()
                .findFragmentByTag("CONFIRM_REMOVE");
        // requireView throws until the dialog has built its view, so frames run first.
        frames();
        // The confirmation names the user about to be removed.
        assertTrue(texts(confirm.requireView()).contains("Dan Driver"));
        confirm.requireView().findViewById(R.id.btnYes).performClick();

        waitFor(edit::isFinishing);
        // A confirmed removal ends with RESULT_OK, and storedUser then finds no user "3".
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertNull(storedUser("3"));
    }

    @Test
    public void declinedRemovalKeepsTheUser() {
        EditUserActivity edit = openEditDriver();

        click(edit, R.id.buttonRemoveUser);
        DialogFragment confirm = (DialogFragment) editFragment(edit).getChildFragmentManager()
                .findFragmentByTag("CONFIRM_REMOVE");
        frames();
        confirm.requireView().findViewById(R.id.btnNo).performClick();
        frames();

        // Declining dismisses the dialog, so no fragment with that tag remains, and the screen and
        // the user both stay.
        assertNull(editFragment(edit).getChildFragmentManager().findFragmentByTag("CONFIRM_REMOVE"));
        assertFalse(edit.isFinishing());
        assertNotNull(storedUser("3"));
    }

    @Test
    public void supervisorCannotRemoveTheOwner() {
        signIn(OWNER);
        // The role is changed after signing in, so this session acts as a supervisor while it
        // opens user "1", the owner.
        AppPreferences.setRole(UserRole.SUPERVISOR);
        UserActivity menu = start(UserActivity.class, new Intent()
                .putExtra("user_id", "1").putExtra("user_name", "Olivia Owner"));
        awaitText(menu, "Olivia Owner");
        click(menu, R.id.tvEditUser);
        EditUserActivity edit = start(EditUserActivity.class, nextStarted(EditUserActivity.class));
        awaitText(edit, "owner@fleet.example");

        // For a supervisor looking at the owner, the remove button is not shown.
        assertFalse(edit.findViewById(R.id.buttonRemoveUser).isShown());
    }

    @Test
    public void editedFirstNameIsSavedAndShown() {
        EditUserActivity edit = openEditDriver();

        clickRowOf(edit, R.id.tvFirstName);
        Intent fieldIntent = nextStarted(EditFieldActivity.class);
        EditFieldActivity field = start(EditFieldActivity.class, fieldIntent);
        EditText value = field.findViewById(R.id.fieldValue);
        // The field opens holding the current value.
        assertEquals("Dan", value.getText().toString());
        value.setText("Daniel");
        click(field, R.id.button);

        waitFor(field::isFinishing);
        // Only the first name changes; the last name stays "Driver".
        assertEquals("Daniel", storedUser("3").get("firstName"));
        assertEquals("Driver", storedUser("3").get("lastName"));
        // The edit screen reads the new text from the "value" extra of the result.
        Intent result = shadowOf(field).getResultIntent();
        assertEquals("Daniel", result.getStringExtra("value"));

        // Delivering that result back to the edit screen updates its shown first name.
        returnResult(edit, fieldIntent, Activity.RESULT_OK, result);
        assertEquals("Daniel", ((TextView) edit.findViewById(R.id.tvFirstName)).getText().toString());
    }

    @Test
    public void invalidEmailCannotBeSaved() {
        EditUserActivity edit = openEditDriver();

        clickRowOf(edit, R.id.tvEmail);
        EditFieldActivity field = start(EditFieldActivity.class, nextStarted(EditFieldActivity.class));
        ((EditText) field.findViewById(R.id.fieldValue)).setText("dan@");
        frames();

        // "dan@" is incomplete, so saving stays disabled.
        assertFalse(((Button) field.findViewById(R.id.button)).isEnabled());
    }

    @Test
    public void pickedPhotoBecomesTheAvatar() throws Exception {
        // The user accepts every permission the app declares; one it doesn't declare is denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication()
                .getPackageManager().getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                        PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Permissions are granted before the screen opens, so the avatar flow finds them already
        // held.
        EditUserActivity edit = openEditDriver();

        click(edit, R.id.ivEditAvatar);
        // The avatar dialog is added under the tag "AVATAR".
        AvatarDialog dialog = (AvatarDialog) editFragment(edit).getChildFragmentManager().findFragmentByTag("AVATAR");
        frames();
        // Before a photo is chosen, the second button opens the gallery.
        dialog.requireView().findViewById(R.id.buttonChoosePhoto).performClick();
        frames();
        // The gallery is reached by an implicit ACTION_GET_CONTENT intent, so the intent's action
        // is checked rather than a target class.
        Intent gallery = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());

        // registerInputStream below makes the content resolver serve the JPEG bytes for this uri.
        Uri photo = Uri.parse("content://com.example.gallery/photos/7");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8 by 8 bitmap compressed at quality 90 gives a small but valid JPEG to decode.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(photo, new ByteArrayInputStream(jpeg.toByteArray()));
        // The picked photo returns as the result intent's data, as a gallery returns it.
        returnResult(edit, gallery, Activity.RESULT_OK, new Intent().setData(photo));
        // The same button id is used again; once a photo is picked its label turns to the save
        // text.
        Button save = dialog.requireView().findViewById(R.id.buttonChoosePhoto);
        waitFor(() -> save.getText().toString().equals(edit.getString(R.string.avatarDialog_save)));
        save.performClick();

        // The saved photo is stored as a base64 JPEG data URI in photoUrl.
        waitFor(() -> String.valueOf(storedUser("3").get("photoUrl")).startsWith("data:image/jpeg;base64,"));
    }
}
