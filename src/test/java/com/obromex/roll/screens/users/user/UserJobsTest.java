/*
 * Tests of one user's feature menu, opened by openDriver with the same user_id and user_name
 * extras the users list sends, and waited on until the name shows. Each menu row is clicked and
 * the intent it starts is checked for the id it carries. Edit, settings and app status get user id
 * "3", while trips and safety get the driver record "12" linked to that user.
 */
package com.obromex.roll.screens.users.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.User;
import com.obromex.roll.screens.account.AccountAreaTest;
import com.obromex.roll.screens.driversafety.DriverSafetyActivity;
import com.obromex.roll.screens.trips.TripsActivity;
import com.obromex.roll.screens.users.user.appstatus.AppStatusActivity;
import com.obromex.roll.screens.users.user.edit.EditUserActivity;
import com.obromex.roll.screens.users.user.settings.UserSettingsActivity;

import org.junit.Test;

/** J130: the feature menu of one user leads to edit, settings, app status, trips and safety. */
public class UserJobsTest extends AccountAreaTest {

    /** As the users list starts it for the driver (user 3, whose driver record is 12). */
    static UserActivity openDriver() {
        signIn(OWNER);
        UserActivity menu = start(UserActivity.class, new Intent()
                .putExtra("user_id", "3").putExtra("user_name", "Dan Driver"));
        awaitText(menu, "Dan Driver");
        return menu;
    }

    @Test
    public void menuOpensEditAndSettingsForTheUser() {
        UserActivity menu = openDriver();
        // The title shows the name the menu was opened with.
        assertEquals("Dan Driver", menu.getTitle().toString());

        click(menu, R.id.tvEditUser);
        // Edit receives the whole User as a parcel, not just its id.
        User edited = nextStarted(EditUserActivity.class).getParcelableExtra("user");
        assertEquals("3", edited.getUserId());

        click(menu, R.id.tvUserSettings);
        assertEquals("3", nextStarted(UserSettingsActivity.class).getStringExtra("user_id"));

        click(menu, R.id.tvAppStatus);
        assertEquals("3", nextStarted(AppStatusActivity.class).getStringExtra("user_id"));
    }

    @Test
    public void descriptionShowsTrackingOnForAllVehicles() {
        UserActivity menu = openDriver();

        // The driver is tracked for all vehicles, a selection that names none.
        awaitText(menu, "Settings for Dan Driver ON all vehicles");
    }

    @Test
    public void tripsAndSafetyOpenForTheUsersDriver() {
        UserActivity menu = openDriver();

        click(menu, R.id.tvTrips);
        Intent trips = nextStarted(TripsActivity.class);
        // Trips take the driver record "12", not the user id "3", and the user's name rides in the
        // VEHICLE_NAME extra even though this is a driver.
        assertEquals("12", trips.getStringExtra("DRIVER_ID"));
        assertEquals("Dan Driver", trips.getStringExtra("VEHICLE_NAME"));

        click(menu, R.id.tvSafetyStats);
        assertEquals("12", nextStarted(DriverSafetyActivity.class).getStringExtra("DRIVER_ID"));
    }
}
