/*
 * Exercises the account screen and its change screens against the backend store. Each test signs
 * in, starts AccountActivity or a change screen, drives its views, and then checks the views or
 * the user, tracking, credentials and driver records the backend stored. A screen that another
 * screen would start is taken from nextStarted and started directly with that Intent. Results go
 * back through returnResult. The AccountAreaTest helpers supply the waiting, tapping by text and
 * store lookups these tests depend on.
 */
package com.obromex.roll.screens.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.account.change.AccountChangeActivity;
import com.obromex.roll.screens.account.code.ChangeAccountCodeActivity;
import com.obromex.roll.screens.account.success.SuccessChangeAccountActivity;
import com.obromex.roll.screens.vehicleselect.VehicleSelectActivity;
import com.obromex.roll.screens.vehicleselect.choosevehicle.ChooseVehicleActivity;
import com.obromex.roll.screens.welcome.WelcomeActivity;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * J122 my account (profile, tracking mode and vehicles), J123 change own name/phone/email,
 * J124 verify the code for a new phone, J125 the done screen.
 */
public class AccountJobsTest extends AccountAreaTest {

    /**
     * Signs in as OWNER and waits until the profile's first name shows, so later view lookups find
     * loaded data.
     */
    private AccountActivity openAccount() {
        signIn(OWNER);
        // As the account-settings hub starts it.
        AccountActivity account = start(AccountActivity.class, new Intent());
        awaitText(account, "Olivia");
        return account;
    }

    /**
     * Returns the stored user's "tracking" map; a missing user id throws NullPointerException,
     * since storedUser returns null for it.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> tracking(String userId) {
        return (Map<String, Object>) storedUser(userId).get("tracking");
    }

    /**
     * Same lookup for the "credentials" map, which holds the phone and the unconfirmed email
     * checked below.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> credentials(String userId) {
        return (Map<String, Object>) storedUser(userId).get("credentials");
    }

    @Test
    public void accountShowsTheProfileAndTheTrackingMode() {
        AccountActivity account = openAccount();

        List<String> shown = texts(content(account));
        assertTrue(shown.contains("Owner"));
        assertTrue(shown.contains("owner@fleet.example"));
        // Every non-digit is stripped, so the check holds whatever phone formatting the screen
        // applies.
        assertTrue(shown.stream().anyMatch(t -> t.replaceAll("[^0-9]", "").equals("15125550101")));
        assertTrue(((SwitchCompat) account.findViewById(R.id.tvUserItemTrackingState)).isChecked());
        // The owner's driver record has a defined vehicle.
        waitFor(() -> ((RadioButton) account.findViewById(R.id.definedVehicle)).isChecked());
    }

    @Test
    public void switchingTrackingOffIsSavedForTheUser() {
        AccountActivity account = openAccount();

        click(account, R.id.trackingRow);

        // The save reaches the backend asynchronously, so the store is polled;
        // Boolean.FALSE.equals returns false on a missing key instead of throwing.
        waitFor(() -> Boolean.FALSE.equals(tracking("1").get("enabled")));
        assertFalse(((SwitchCompat) account.findViewById(R.id.tvUserItemTrackingState)).isChecked());
    }

    @Test
    public void trackingSwitchedOffStaysOffOnTheReopenedAccount() {
        AccountActivity account = openAccount();
        click(account, R.id.trackingRow);
        waitFor(() -> Boolean.FALSE.equals(tracking("1").get("enabled")));

        // A fresh activity loads its state from the backend again, so an unchecked switch here
        // shows the off state was persisted and not just kept in the old view.
        AccountActivity reopened = start(AccountActivity.class, new Intent());
        awaitText(reopened, "Olivia");
        // Gives the switch one more frame to bind after the name appears.
        frames();
        assertFalse(((SwitchCompat) reopened.findViewById(R.id.tvUserItemTrackingState)).isChecked());
    }

    @Test
    public void chosenVehiclesBecomeTheTrackingSelection() {
        AccountActivity account = openAccount();

        // The automated option starts VehicleSelectActivity for a result; the test answers it with
        // one chosen id, "22", and chosen_all false.
        clickText(account, account.getString(R.string.trackingOptions_automated));
        Intent select = nextStarted(VehicleSelectActivity.class);
        HashSet<String> vehicles = new HashSet<>();
        vehicles.add("22");
        returnResult(account, select, Activity.RESULT_OK, new Intent()
                .putExtra("chosen_vehicles_ids", vehicles).putExtra("chosen_all", false));

        // The instanceof check keeps the poll false until the selection has been saved as a map;
        // vehicleIds is compared through its string form.
        waitFor(() -> {
            Object selection = tracking("1").get("vehiclesSelection");
            return selection instanceof Map && String.valueOf(((Map<?, ?>) selection).get("vehicleIds")).contains("22");
        });
        // A partial choice (chosen_all false) is stored with type SELECTED.
        assertEquals("SELECTED", ((Map<?, ?>) tracking("1").get("vehiclesSelection")).get("type"));
        waitFor(() -> ((RadioButton) account.findViewById(R.id.automatedDriverIdentification)).isChecked());
    }

    @Test
    public void chosenDefinedVehicleIsSaved() {
        AccountActivity account = openAccount();

        // The defined option starts ChooseVehicleActivity, whose result carries a single
        // vehicle_id.
        clickText(account, account.getString(R.string.trackingOptions_defined));
        Intent choose = nextStarted(ChooseVehicleActivity.class);
        returnResult(account, choose, Activity.RESULT_OK, new Intent().putExtra("vehicle_id", "23"));

        waitFor(() -> {
            // Walks the stored drivers to find id "11" and compares its definedVehicleId; if no
            // driver has that id, the lambda returns false and waitFor keeps polling.
            for (Object d : (List<Object>) com.obromex.stub.backend.BackendServer.store().data().get("drivers")) {
                Map<?, ?> driver = (Map<?, ?>) d;
                if ("11".equals(String.valueOf(driver.get("id")))) return "23".equals(String.valueOf(driver.get("definedVehicleId")));
            }
            return false;
        });
    }

    @Test
    public void rejectedSessionSignsOut() {
        // Signs in with a token that the backend rejects, so loading the screen ends with
        // WelcomeActivity being started.
        signIn("expired-token");
        start(AccountActivity.class, new Intent());

        nextStarted(WelcomeActivity.class);
    }

    @Test
    public void newEmailIsSentAndTheDoneScreenShows() {
        AccountActivity account = openAccount();
        // Tapping the shown email starts AccountChangeActivity with the current value in its
        // "value" extra.
        clickText(account, "owner@fleet.example");
        Intent changeIntent = nextStarted(AccountChangeActivity.class);
        assertEquals("owner@fleet.example", changeIntent.getStringExtra("value"));

        AccountChangeActivity change = start(AccountChangeActivity.class, changeIntent);
        ((EditText) change.findViewById(R.id.etEmail)).setText("olivia@fleet.example");
        // click waits until the button is shown before it taps.
        click(change, R.id.button);

        Intent done = nextStarted(SuccessChangeAccountActivity.class);
        // The change screen both starts the done screen and finishes with RESULT_OK; the new
        // address is stored as unconfirmedEmail.
        waitFor(change::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertEquals("olivia@fleet.example", credentials("1").get("unconfirmedEmail"));

        // J125: the done screen closes on its button.
        SuccessChangeAccountActivity success = start(SuccessChangeAccountActivity.class, done);
        // The done screen's button finishes it.
        click(success, R.id.button);
        assertTrue(success.isFinishing());
    }

    @Test
    public void invalidEmailCannotBeSaved() {
        // Starts the change screen directly with type 0 and isFirstName false, the form that shows
        // etEmail.
        AccountChangeActivity change = start(AccountChangeActivity.class, new Intent()
                .putExtra("value", "owner@fleet.example").putExtra("type", 0).putExtra("isFirstName", false));
        frames();

        ((EditText) change.findViewById(R.id.etEmail)).setText("olivia@");
        frames();

        // An address with nothing after "@" fails validation, so the save button stays disabled.
        assertFalse(((Button) change.findViewById(R.id.button)).isEnabled());
    }

    @Test
    public void phoneFieldOpensEmptyForAUserWithoutAPhone() {
        signIn(OWNER);
        // Type 1 is the phone form; an empty value must leave etPhone empty.
        AccountChangeActivity change = start(AccountChangeActivity.class, new Intent()
                .putExtra("value", "").putExtra("type", 1).putExtra("isFirstName", false));
        frames();

        assertEquals("", ((EditText) change.findViewById(R.id.etPhone)).getText().toString());
    }

    @Test
    public void newFirstNameIsSavedAndTheScreenCloses() {
        AccountActivity account = openAccount();
        // Tapping the first name opens the name form; saving changes firstName while lastName
        // stays as it was.
        clickText(account, "Olivia");
        Intent changeIntent = nextStarted(AccountChangeActivity.class);

        AccountChangeActivity change = start(AccountChangeActivity.class, changeIntent);
        EditText name = change.findViewById(R.id.etName);
        assertEquals("Olivia", name.getText().toString());
        name.setText("Olga");
        click(change, R.id.button);

        waitFor(change::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertEquals("Olga", storedUser("1").get("firstName"));
        assertEquals("Owner", storedUser("1").get("lastName"));
    }

    @Test
    public void newPhoneIsConfirmedWithTheTextedCode() {
        AccountActivity account = openAccount();
        // Taps the row that holds tvCellPhone rather than the text view itself.
        clickRowOf(account, R.id.tvCellPhone);
        Intent changeIntent = nextStarted(AccountChangeActivity.class);

        AccountChangeActivity change = start(AccountChangeActivity.class, changeIntent);
        EditText phone = change.findViewById(R.id.etPhone);
        // Waits until the current number has been filled in, so the new text set next is not
        // replaced by it.
        waitFor(() -> phone.getText().toString().replaceAll("[^0-9]", "").equals("5125550101"));
        phone.setText("5125550199");
        // The button enables only after the number is accepted as valid.
        waitFor(() -> ((Button) change.findViewById(R.id.button)).isEnabled());
        click(change, R.id.button);

        Intent codeIntent = nextStarted(ChangeAccountCodeActivity.class);
        // The code screen gets the number with country code 1 in front: the 10 digits entered
        // become 11 digits.
        assertEquals("15125550199", codeIntent.getStringExtra("phone").replaceAll("[^0-9]", ""));
        ChangeAccountCodeActivity code = start(ChangeAccountCodeActivity.class, codeIntent);
        ((EditText) code.findViewById(R.id.etHidden)).setText("123456");

        // Typing six digits into the hidden field submits the code with no button; once the
        // backend accepts it, the screen finishes with RESULT_OK and the new phone is stored in
        // credentials.
        waitFor(code::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        assertEquals("15125550199", String.valueOf(credentials("1").get("phone")).replaceAll("[^0-9]", ""));
    }

    @Test
    public void wrongCodeKeepsTheOldPhone() {
        signIn(OWNER);
        // Starts the code screen with an activation id the backend does not know, so the code is
        // refused.
        ChangeAccountCodeActivity code = start(ChangeAccountCodeActivity.class, new Intent()
                .putExtra("phone", "+15125550199").putExtra("id", "activation-unknown"));
        EditText hidden = code.findViewById(R.id.etHidden);
        hidden.setText("654321");

        // A refused code clears the hidden field and leaves the screen open, and the stored phone
        // keeps its "+1" form.
        waitFor(() -> hidden.getText().length() == 0);
        assertFalse(code.isFinishing());
        assertEquals("+15125550101", credentials("1").get("phone"));
    }

    @Test
    public void roleOneHidesTrackingSettings() {
        // Driver accounts (role 1) see no tracking block.
        signIn(DRIVER);
        // The driver account is signed in instead of the owner.
        AccountActivity account = start(AccountActivity.class, new Intent());
        awaitText(account, "Dan");

        // isShown is also false if any ancestor is hidden.
        assertFalse(account.findViewById(R.id.trackingSettings).isShown());
    }
}
