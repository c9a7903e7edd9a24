/*
 * Tests of the user settings screen, which sets tracking, vehicle scopes, feature permissions and
 * role for an existing user and finishes the invite for a new one. Existing users are reached
 * through the user menu, either by openDriverSettings or by the same steps inline after the stored
 * user has been changed. The new user is reached through the invite form. The form is the fragment
 * in contentFrame, and its dialogs sit in that fragment's child manager, which dialog polls until
 * the tag appears. Vehicle selection is its own activity, answered by chooseAllVehicles with
 * chosen_all. Saved data is checked in the backend store, and once through RollApiService.
 */
package com.obromex.roll.screens.users.user.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obromex.customviews.SwitchWithText;
import com.obromex.radiusfleet.R;
import com.obromex.roll.content.User;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.screens.account.AccountAreaTest;
import com.obromex.roll.screens.users.invite.InviteUserActivity;
import com.obromex.roll.screens.users.user.UserActivity;
import com.obromex.roll.screens.vehicleselect.VehicleSelectActivity;

import org.junit.Test;

import java.util.Map;

/**
 * J133: a user's tracking, vehicle access, permissions and role, saved for an existing user and
 * sent with the invite for a new one.
 */
public class UserSettingsJobsTest extends AccountAreaTest {

    /** From the user menu of the driver (user 3), as the app opens it. */
    private UserSettingsActivity openDriverSettings() {
        signIn(OWNER);
        UserActivity menu = start(UserActivity.class, new Intent()
                .putExtra("user_id", "3").putExtra("user_name", "Dan Driver"));
        awaitText(menu, "Dan Driver");
        click(menu, R.id.tvUserSettings);
        UserSettingsActivity settings = start(UserSettingsActivity.class, nextStarted(UserSettingsActivity.class));
        awaitText(settings, "Dan Driver");
        // Loaded: the driver is tracked for all vehicles.
        waitFor(() -> ((SwitchCompat) settings.findViewById(R.id.tvTrackingState)).isChecked());
        // A last round of frames lets the loaded values bind before the tests click.
        frames();
        return settings;
    }

    private static Fragment form(Activity activity) {
        // The support fragment manager belongs to FragmentActivity, hence the cast.
        return ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
    }

    private static DialogFragment dialog(Activity activity, String tag) {
        // Fragment transactions commit asynchronously, so frames are pumped on each poll until the
        // tagged dialog exists.
        waitFor(() -> {
            frames();
            return form(activity).getChildFragmentManager().findFragmentByTag(tag) != null;
        });
        return (DialogFragment) form(activity).getChildFragmentManager().findFragmentByTag(tag);
    }

    private static void chooseAllVehicles(Activity activity) {
        Intent select = nextStarted(VehicleSelectActivity.class);
        // A result with chosen_all set to true answers the selector with all vehicles; this must
        // follow a click that actually started a VehicleSelectActivity.
        returnResult(activity, select, Activity.RESULT_OK, new Intent().putExtra("chosen_all", true));
    }

    @Test
    public void grantedPermissionIsSavedForTheUser() {
        UserSettingsActivity settings = openDriverSettings();

        // Management first needs a vehicle scope; then the feature switches can be set.
        clickRowOf(settings, R.id.tvManagementState);
        // Selecting all vehicles for management is what allows the feature switches to be set.
        chooseAllVehicles(settings);
        // The switch is clicked only once it has become enabled.
        waitFor(() -> settings.findViewById(R.id.deviceAssignmentState).isEnabled());
        clickRowOf(settings, R.id.deviceAssignmentState);
        assertTrue(((SwitchCompat) settings.findViewById(R.id.deviceAssignmentState)).isChecked());
        click(settings, R.id.button);

        waitFor(settings::isFinishing);
        // Read back as the reopened settings read the user.
        User saved = RollApiService.getInstance().getUser("3", true).blockingFirst();
        assertTrue(saved.getPermissions().isDeviceAssignment());
        // Only the switch that was clicked is turned on; boundary setup stays off.
        assertFalse(saved.getPermissions().isBoundarySetup());
        // The chosen_all answer is stored as a management selection of type "ALL".
        assertEquals("ALL", ((Map<?, ?>) storedUser("3").get("managementVehiclesSelection")).get("type"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void switchingTrackingOffIsSaved() {
        UserSettingsActivity settings = openDriverSettings();

        // The driver starts out tracked, so one click on the row turns tracking off.
        click(settings, R.id.clTracking);
        assertFalse(((SwitchCompat) settings.findViewById(R.id.tvTrackingState)).isChecked());
        click(settings, R.id.button);

        waitFor(settings::isFinishing);
        // The store keeps the choice as tracking.enabled set to false.
        assertEquals(false, ((Map<String, Object>) storedUser("3").get("tracking")).get("enabled"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void trackingStoredOffShowsOff() {
        ((Map<String, Object>) storedUser("3").get("tracking")).put("enabled", false);
        // The store is changed before signing in, so the screen loads the changed user.
        signIn(OWNER);
        UserActivity menu = start(UserActivity.class, new Intent()
                .putExtra("user_id", "3").putExtra("user_name", "Dan Driver"));
        awaitText(menu, "Dan Driver");
        click(menu, R.id.tvUserSettings);
        UserSettingsActivity settings = start(UserSettingsActivity.class, nextStarted(UserSettingsActivity.class));
        // Loaded: the management row shows its state.
        waitFor(() -> {
            frames();
            // An unchecked tracking switch cannot show that loading finished, so the test waits
            // for the management text to fill instead.
            return ((TextView) settings.findViewById(R.id.tvManagementState)).length() > 0;
        });

        assertFalse(((SwitchCompat) settings.findViewById(R.id.tvTrackingState)).isChecked());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void supervisorShowsOwnerPrivilegesAndTheStoredPermissions() {
        // One stored permission off, so the switches are seen to follow what is stored.
        ((Map<String, Object>) storedUser("2").get("permissions")).put("videoAccess", false);
        signIn(OWNER);
        UserActivity menu = start(UserActivity.class, new Intent()
                .putExtra("user_id", "2").putExtra("user_name", "Sam Supervisor"));
        awaitText(menu, "Sam Supervisor");
        click(menu, R.id.tvUserSettings);
        UserSettingsActivity settings = start(UserSettingsActivity.class, nextStarted(UserSettingsActivity.class));

        // The supervisor, user "2", shows owner privileges switched on.
        waitFor(() -> ((SwitchWithText) settings.findViewById(R.id.ownerPrivilegesState)).isChecked());
        assertTrue(((SwitchCompat) settings.findViewById(R.id.deviceAssignmentState)).isChecked());
        assertTrue(((SwitchCompat) settings.findViewById(R.id.cameraAccessState)).isChecked());
        // videoAccess was stored off and shows off, while the other two stored permissions show
        // on.
        assertFalse(((SwitchCompat) settings.findViewById(R.id.videoAccessState)).isChecked());
        // tracking and management over all of the fleet's 3 vehicles
        awaitText(settings, "All (3)");
    }

    @Test
    public void confirmedOwnerPrivilegesMakeTheUserASupervisor() {
        UserSettingsActivity settings = openDriverSettings();

        ViewGroup owner = settings.findViewById(R.id.ownerPrivilegesState);
        // SwitchWithText is a ViewGroup, so its inner SwitchCompat is found and clicked.
        switchIn(owner).performClick();
        // The change only takes effect after the "OWNER" confirmation dialog.
        dialog(settings, "OWNER").requireView().findViewById(R.id.buttonConfirm).performClick();

        // The new role is accepted in either role or activeRole of the stored user.
        waitFor(() -> String.valueOf(storedUser("3").get("role")).equals("SUPERVISOR")
                || String.valueOf(storedUser("3").get("activeRole")).equals("SUPERVISOR"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void invitedUserIsCreatedWithTrackingAndTheFormClosesAfterConfirmation() {
        signIn(OWNER);
        InviteUserActivity invite = start(InviteUserActivity.class, new Intent());
        ((EditText) invite.findViewById(R.id.etTitle)).setText("Dispatcher");
        ((EditText) invite.findViewById(R.id.etFirstName)).setText("Nora");
        ((EditText) invite.findViewById(R.id.etLastName)).setText("New");
        ((EditText) invite.findViewById(R.id.etEmail)).setText("nora@fleet.example");
        click(invite, R.id.button);
        Intent settingsIntent = nextStarted(UserSettingsActivity.class);

        UserSettingsActivity settings = start(UserSettingsActivity.class, settingsIntent);
        awaitText(settings, "Nora New");
        // Saving is disabled until tracking and a vehicle scope have been chosen.
        assertFalse(((Button) settings.findViewById(R.id.button)).isEnabled());
        click(settings, R.id.clTracking);
        // The next vehicle selection that starts is answered with all vehicles, after which saving
        // becomes possible.
        clickRowOf(settings, R.id.automatedDriverIdentification);
        chooseAllVehicles(settings);
        waitFor(() -> ((Button) settings.findViewById(R.id.button)).isEnabled());
        click(settings, R.id.button);

        // After saving, a "USER" dialog confirms the creation, showing the name with the title in
        // parentheses.
        DialogFragment done = dialog(settings, "USER");
        assertTrue(texts(done.requireView()).stream().anyMatch(t -> t.contains("Nora New (Dispatcher)")));
        Map<String, Object> created = storedUsers().stream().map(u -> (Map<String, Object>) u)
                .filter(u -> "Nora".equals(u.get("firstName"))).findFirst().orElse(null);
        assertEquals("New", created.get("lastName"));
        assertEquals("Dispatcher", created.get("title"));
        assertEquals("nora@fleet.example", ((Map<?, ?>) created.get("credentials")).get("email"));
        // A newly invited user is stored with the status "PENDING".
        assertEquals("PENDING", created.get("invitationStatus"));
        assertEquals(true, ((Map<?, ?>) created.get("tracking")).get("enabled"));

        done.requireView().findViewById(R.id.buttonBack).performClick();
        waitFor(settings::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // Delivering the settings result to the invite form closes the form as well.
        returnResult(invite, settingsIntent, Activity.RESULT_OK, null);
        assertTrue(invite.isFinishing());
    }

    private static View switchIn(ViewGroup group) {
        // Searches depth first for the first SwitchCompat and returns null if there is none; a
        // nested group is searched once more to return the switch it holds.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof SwitchCompat) return child;
            if (child instanceof ViewGroup && switchIn((ViewGroup) child) != null) return switchIn((ViewGroup) child);
        }
        return null;
    }
}
