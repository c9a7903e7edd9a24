/*
 * Exercises the choosers: VehicleSelectActivity, which opens ChooseVehiclesActivity and
 * ChooseGroupsActivity, and the single-vehicle ChooseVehicleActivity. Each screen is started with
 * the extras its caller would put, tapped by the text it shows and finished; result() then waits
 * for finishing and reads the RESULT_OK intent the shadow recorded. Some tests first edit the
 * backend store to force a second page, a failing page or extra drivers. One test rebuilds a
 * chooser from a parcelled intent and saved state to check that the chosen set survives
 * recreation.
 */
package com.obromex.roll.screens.vehicleselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.TrackingSettings;
import com.obromex.roll.screens.stringslist.StringsListActivity;
import com.obromex.roll.screens.vehicleselect.choosegroups.ChooseGroupsActivity;
import com.obromex.roll.screens.vehicleselect.choosevehicle.ChooseVehicleActivity;
import com.obromex.roll.screens.vehicleselect.choosevehicles.ChooseVehiclesActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** J116-J119: choosing all/some vehicles or groups, each screen returning its choice. */
public class VehicleSelectJobsTest extends FleetTest {

    private static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Waits until the screen is finishing, asserts that it set RESULT_OK and returns the data
     * intent it set, so a cancelled screen fails here instead of yielding empty extras.
     */
    private static Intent result(Activity activity) {
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void vehicleSelectReturnsTheChosenVehiclesAndOpensTheChoosers() {
        signIn(OWNER);
        // assertEquals compares sets by contents, so whatever Set type the screens hand back
        // passes as long as it holds just "21".
        HashSet<String> vehicles = new HashSet<>(Set.of("21"));
        // the extras VehicleSelectActivity.startForResult puts
        Intent in = intent(VehicleSelectActivity.class)
                .putExtra("chosen_vehicles_ids", vehicles)
                .putExtra("chosen_group_ids", new HashSet<String>())
                .putExtra("chosen_all", false);
        VehicleSelectActivity select = start(VehicleSelectActivity.class, in);
        // Lets one round of frames run so the rows exist before they are tapped by label.
        frames();

        // a user taps the rows by their labels
        clickText(select, "Choose vehicles");
        // The vehicles chooser must receive the current selection unchanged, here the single id
        // "21".
        assertEquals(vehicles, nextStarted(ChooseVehiclesActivity.class).getSerializableExtra("chosen_vehicles_ids"));
        clickText(select, "Choose groups");
        nextStarted(ChooseGroupsActivity.class);

        // Nothing was changed in the two choosers, so the confirm button must return the selection
        // the screen started with.
        select.findViewById(R.id.button).performClick();
        Intent out = result(select);
        assertEquals(vehicles, out.getSerializableExtra("chosen_vehicles_ids"));
        // true is the default here, so a missing chosen_all extra fails the check rather than
        // passing.
        assertFalse(out.getBooleanExtra("chosen_all", true));
    }

    @Test
    public void chooseGroupsReturnsTheTappedGroup() {
        signIn(OWNER);
        ChooseGroupsActivity groups = start(ChooseGroupsActivity.class,
                intent(ChooseGroupsActivity.class).putExtra("chosen_group_ids", new HashSet<String>()));
        // Trucks is seeded as group "42", and selecting it is what the button must return.
        clickText(groups, "Trucks");
        groups.findViewById(R.id.button).performClick();
        assertEquals(Set.of("42"), result(groups).getSerializableExtra("chosen_group_ids"));
    }

    @Test
    public void groupsTappedInChooseGroupsAreKeptWhenTheScreenIsRecreated() {
        signIn(OWNER);
        Intent in = intent(ChooseGroupsActivity.class).putExtra("chosen_group_ids", new HashSet<String>());
        // The Intent as the system keeps it, apart from the screen's own copy of the extras.
        Parcel parcel = Parcel.obtain();
        in.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Reading the intent back from the parcel yields new extra objects, so nothing the first
        // screen does to its own set can reach the second launch.
        Intent sent = Intent.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the intent has been read out of it.
        parcel.recycle();
        // The controller is kept, rather than only the Activity, so the lifecycle can be stepped
        // by hand later.
        ActivityController<ChooseGroupsActivity> screen = Robolectric.buildActivity(ChooseGroupsActivity.class, in).setup();
        clickText(screen.get(), "Trucks");

        // The system destroys the screen and recreates it from its launch Intent and saved state.
        Bundle saved = new Bundle();
        // The lifecycle is stepped by hand so saveInstanceState fills the Bundle before destroy.
        screen.pause().saveInstanceState(saved).stop().destroy();
        // setup(saved) restores from the Bundle, while the sent intent still holds an empty set,
        // so the tap on Trucks can only come back through saved state.
        ChooseGroupsActivity again = Robolectric.buildActivity(ChooseGroupsActivity.class, sent).setup(saved).get();
        awaitText(again, "Trucks");
        again.findViewById(R.id.button).performClick();
        assertEquals(Set.of("42"), result(again).getSerializableExtra("chosen_group_ids"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aGroupsPageThatFailedIsLoadedOnTheNextScroll() {
        signIn(OWNER);
        // 153 groups: two pages of 100; the last one's record cannot be read at first.
        List<Map<String, Object>> groups = (List<Map<String, Object>>) BackendServer.store().data().get("vehicleGroups");
        // Copies of groups.get(1) with ids 1001 to 1150 bring the list to 153, so with pages of
        // 100 the second page holds 53.
        for (int i = 1; i <= 150; i++) {
            Map<String, Object> extra = new HashMap<>(groups.get(1));
            extra.put("id", String.valueOf(1000 + i));
            extra.put("name", "Extra " + i);
            groups.add(extra);
        }
        Map<String, Object> last = groups.get(groups.size() - 1);
        // A String where a count belongs makes the page 2 request fail, while page 1 does not
        // include this record.
        last.put("vehiclesCount", "unreadable");
        ChooseGroupsActivity screen = start(ChooseGroupsActivity.class,
                intent(ChooseGroupsActivity.class).putExtra("chosen_group_ids", new HashSet<String>()));
        RecyclerView list = screen.findViewById(R.id.rvGroup);
        // The first page's count is kept as firstPage so later checks are relative to what the
        // adapter actually shows.
        waitFor(() -> list.getAdapter().getItemCount() >= 100);
        int firstPage = list.getAdapter().getItemCount();

        // Scrolling to the end asks for page 2, which fails.
        list.scrollToPosition(firstPage - 1);
        // The error text is taken from resources, so the check follows the app's own wording.
        awaitText(screen, screen.getString(R.string.error_server_error));
        // With the bad field gone, the next request for page 2 can succeed.
        last.remove("vehiclesCount");
        // The user scrolls back and to the end again until the page comes in.
        waitFor(() -> {
            // Moving away first makes each return to the last row a fresh scroll, and the loop
            // repeats until the page arrives.
            list.scrollToPosition(firstPage - 10);
            frames();
            list.scrollToPosition(firstPage - 1);
            frames();
            // For example 100 + 53 = 153, every group in the store.
            return list.getAdapter().getItemCount() == firstPage + 53;
        });
    }

    @Test
    public void tappingClearInChooseGroupsDoesNotCloseTheScreen() {
        signIn(OWNER);
        ChooseGroupsActivity groups = start(ChooseGroupsActivity.class,
                intent(ChooseGroupsActivity.class).putExtra("chosen_group_ids", new HashSet<>(Set.of("42"))));
        awaitText(groups, "Trucks");
        groups.findViewById(R.id.chbClearGroup).performClick();
        frames();
        // Clearing the selection must leave the chooser open.
        assertFalse(groups.isFinishing());
    }

    @Test
    public void chooseVehiclesReturnsTheTappedVehicles() {
        signIn(OWNER);
        ChooseVehiclesActivity choose = start(ChooseVehiclesActivity.class,
                intent(ChooseVehiclesActivity.class).putExtra("chosen_vehicles_ids", new HashSet<String>()));
        clickText(choose, "Truck 2");
        choose.findViewById(R.id.button).performClick();
        // Truck 2 is vehicle "22".
        assertEquals(Set.of("22"), result(choose).getSerializableExtra("chosen_vehicles_ids"));
    }

    @Test
    public void chooseVehiclesRowShowsTheVehiclePhoto() {
        signIn(OWNER);
        // as the vehicle select screen opens it for phone tracking: the vehicles without a driver
        ChooseVehiclesActivity choose = start(ChooseVehiclesActivity.class, intent(ChooseVehiclesActivity.class)
                .putExtra("chosen_vehicles_ids", new HashSet<String>()).putExtra("undefined_only", true));

        // Car 3 has a photo in the seed; the placeholder is a shape, not a bitmap
        waitFor(() -> rowImage(choose, "Car 3", R.id.avatar) instanceof BitmapDrawable);
    }

    @Test
    public void chooseVehicleReturnsTheTappedVehicle() {
        signIn(OWNER);
        // A null selected_vehicle_id means nothing is preselected; putExtra stores the
        // tracking_type enum as a Serializable.
        ChooseVehicleActivity choose = start(ChooseVehicleActivity.class, intent(ChooseVehicleActivity.class)
                .putExtra("selected_vehicle_id", (String) null)
                .putExtra("tracking_type", TrackingSettings.TrackingMode.MOBILE));
        clickText(choose, "Car 3");
        // A single tap both chooses and finishes here, returning Car 3's id "23" under vehicle_id.
        assertEquals("23", result(choose).getStringExtra("vehicle_id"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void allVehiclesShowTheVehiclesWithADefinedDriverAndTheirLinkOpensTheFullList() {
        signIn(OWNER);
        // Two more vehicles that drivers always drive: four in all, more than the line names
        Map<String, Object> data = BackendServer.store().data();
        // Each pair links a driver to its vehicle through definedVehicleId, for example driver
        // "124" to vehicle "24", and the HashMap copies keep the new records mutable like the
        // seed's own.
        for (String id : new String[]{"24", "25"}) {
            ((List<Object>) data.get("vehicles")).add(new HashMap<>(Map.of("id", id, "__typename", "Vehicle", "nickname", "Van " + id)));
            ((List<Object>) data.get("drivers")).add(new HashMap<>(Map.of("id", "1" + id, "__typename", "Driver", "definedVehicleId", id)));
        }
        // the extras VehicleSelectActivity.startWithOptions puts for a user's vehicles
        VehicleSelectActivity select = start(VehicleSelectActivity.class, intent(VehicleSelectActivity.class)
                .putExtra("chosen_vehicles_ids", new HashSet<String>()).putExtra("chosen_group_ids", new HashSet<String>())
                .putExtra("chosen_all", true).putExtra("none_allowed", true).putExtra("is_notification", false)
                .putExtra("undefined_only", true).putExtra("defined_vehicle_id", (String) null));
        // The warning names only the first three vehicles, then "of 4" and a See all link, which
        // leaves out Van 25.
        awaitText(select, "The vehicles Van 1, Truck 2, Van 24 of 4 See all already have defined drivers");
        TextView warning = select.findViewById(R.id.tvDefinedWarning);

        ((Spanned) warning.getText()).getSpans(0, warning.length(), ClickableSpan.class)[0].onClick(warning);
        // The list screen is built from the intent the span started, and it must show Van 25, the
        // vehicle the warning line had no room for.
        StringsListActivity list = start(StringsListActivity.class, nextStarted(StringsListActivity.class));
        awaitText(list, "Van 25");
    }
}
