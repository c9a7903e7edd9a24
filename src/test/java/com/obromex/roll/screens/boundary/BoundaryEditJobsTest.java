/*
 * Tests creating and editing boundaries and the schedule screen that sets their time window.
 * Screens are chained by hand: each Intent a screen starts is taken with nextStarted and started
 * directly, and results go back through receiveResult. Saves are checked in the backend
 * "boundaries" list. The seeded boundary "71", named "Downtown", has an 08:00:00 to 18:00:00
 * window.
 */
package com.obromex.roll.screens.boundary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.boundary.addedit.AddEditBoundaryActivity;
import com.obromex.roll.screens.boundary.list.BoundaryListActivity;
import com.obromex.roll.screens.places.PlaceAddEditJobsTest;
import com.obromex.roll.screens.places.addedit.PlaceAddEditActivity;
import com.obromex.roll.screens.boundary.schedule.BoundaryScheduleActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** J114-J115: a boundary around a new place, opening a boundary for edit, and the schedule screen returning its choice. */
public class BoundaryEditJobsTest extends FleetTest {

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> storedBoundaries() {
        return (List<Map<String, Object>>) BackendServer.store().data().get("boundaries");
    }

    @Test
    public void aBoundaryAroundANewPlaceIsSavedWithTheChosenType() {
        signIn(OWNER);
        // newPlace from PlaceAddEditJobsTest returns a place editor filled in for "Shop"; its
        // create-boundary button starts the boundary editor at the place's coordinates.
        PlaceAddEditActivity place = PlaceAddEditJobsTest.newPlace("Shop");
        place.findViewById(R.id.btnCreateBoundary).performClick();
        Intent in = nextStarted(AddEditBoundaryActivity.class);
        // The latitude passed along must match to within 0.001.
        assertEquals(30.2849, in.getDoubleExtra("lat", 0), 0.001);
        AddEditBoundaryActivity edit = start(AddEditBoundaryActivity.class, in);
        // refuseLocation from PlaceAddEditJobsTest is applied to this editor before its fields are
        // filled.
        PlaceAddEditJobsTest.refuseLocation(edit);
        ((EditText) edit.findViewById(R.id.etBoundaryName)).setText("Shop area");
        ((View) edit.findViewById(R.id.tvType).getParent()).performClick();
        // The type row opens an AlertDialog list; the wait on the next line confirms that position
        // 1 is "Exit".
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        types.getListView().performItemClick(null, 1, 1);
        waitFor(() -> "Exit".contentEquals(((TextView) edit.findViewById(R.id.tvType)).getText()));
        ((View) edit.findViewById(R.id.tvSchedule).getParent()).performClick();
        Intent asked = nextStarted(BoundaryScheduleActivity.class);
        BoundaryScheduleActivity schedule = start(BoundaryScheduleActivity.class, asked);
        frames();
        // Toggles scheduling; the save then returns a window running from hour 00 to hour 23,
        // checked below.
        schedule.findViewById(R.id.switchScheduling).performClick();
        schedule.findViewById(R.id.btnSaveSchedule).performClick();
        // Hands the schedule screen's result code and Intent back to the editor, as a finished
        // startActivityForResult would.
        shadowOf(edit).receiveResult(asked, shadowOf(schedule).getResultCode(), shadowOf(schedule).getResultIntent());
        edit.findViewById(R.id.button).performClick();

        waitFor(() -> storedBoundaries().stream().anyMatch(b -> "Shop area".equals(b.get("name"))));
        Map<String, Object> area = storedBoundaries().stream().filter(b -> "Shop area".equals(b.get("name"))).findFirst().get();
        // The Exit type is stored as triggerWhen OUTSIDE.
        assertEquals("OUTSIDE", area.get("triggerWhen"));
        // Only the first two characters, the hour, are compared.
        assertEquals("00", String.valueOf(area.get("timeFrom")).substring(0, 2));
        assertEquals("23", String.valueOf(area.get("timeTo")).substring(0, 2));
        // The stored zone holds 8 points.
        assertEquals(8, ((List<?>) ((Map<?, ?>) area.get("zone")).get("points")).size());
        // The place store now holds 3 entries, the new place included.
        assertEquals(3, PlaceAddEditJobsTest.storedPlaces().size());
        // the new boundary lists with the seeded one
        BoundaryListActivity list = start(BoundaryListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BoundaryListActivity.class));
        awaitText(list, "Shop area");
        awaitText(list, "Downtown");
    }

    @Test
    public void startWithBoundaryShowsTheStoredBoundary() {
        signIn(OWNER);
        // caller() supplies the Activity that startWithBoundary starts from.
        AddEditBoundaryActivity.startWithBoundary(caller(), "71");
        Intent in = nextStarted(AddEditBoundaryActivity.class);
        AddEditBoundaryActivity edit = start(AddEditBoundaryActivity.class, in);
        // The boundary loads from the backend asynchronously, so the name field is polled.
        waitFor(() -> "Downtown".equals(((EditText) edit.findViewById(R.id.etBoundaryName)).getText().toString()));
        ((View) edit.findViewById(R.id.tvSchedule).getParent()).performClick();
        nextStarted(BoundaryScheduleActivity.class);
    }

    @Test
    public void renamingABoundaryKeepsItsSchedule() {
        signIn(OWNER);
        AddEditBoundaryActivity.startWithBoundary(caller(), "71");
        AddEditBoundaryActivity edit = start(AddEditBoundaryActivity.class, nextStarted(AddEditBoundaryActivity.class));
        EditText name = edit.findViewById(R.id.etBoundaryName);
        waitFor(() -> "Downtown".equals(name.getText().toString()));
        name.setText("Downtown core");
        edit.findViewById(R.id.button).performClick();
        waitFor(edit::isFinishing);
        // Index 0 is the seeded boundary "71", the only one in the store at this point.
        Map<String, Object> stored = storedBoundaries().get(0);
        assertEquals("Downtown core", stored.get("name"));
        // The stored times remain the HH:mm:ss strings they were before; renaming must leave them
        // untouched.
        assertEquals("08:00:00", stored.get("timeFrom"));
        assertEquals("18:00:00", stored.get("timeTo"));
    }

    @Test
    public void theScheduleOfAStoredBoundaryReturnsItsTimes() {
        signIn(OWNER);
        AddEditBoundaryActivity.startWithBoundary(caller(), "71");
        AddEditBoundaryActivity edit = start(AddEditBoundaryActivity.class, nextStarted(AddEditBoundaryActivity.class));
        waitFor(() -> "Downtown".equals(((EditText) edit.findViewById(R.id.etBoundaryName)).getText().toString()));
        ((View) edit.findViewById(R.id.tvSchedule).getParent()).performClick();
        BoundaryScheduleActivity schedule = start(BoundaryScheduleActivity.class, nextStarted(BoundaryScheduleActivity.class));
        frames();
        schedule.findViewById(R.id.btnSaveSchedule).performClick();
        Intent out = shadowOf(schedule).getResultIntent();
        // The result Dates are formatted in UTC, so they are compared with the stored 08:00:00 and
        // 18:00:00 as UTC clock times.
        SimpleDateFormat utc = new SimpleDateFormat("HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals("08:00:00", utc.format((Date) out.getSerializableExtra("time_from")));
        assertEquals("18:00:00", utc.format((Date) out.getSerializableExtra("time_to")));
    }

    @Test
    public void aBoundaryNameNeedsThreeLettersBeforeItIsSaved() {
        signIn(OWNER);
        // Opens the editor at a location with radius 250 and no existing boundary.
        AddEditBoundaryActivity.startWithLocation(caller(), 30.29, -97.75, 250);
        AddEditBoundaryActivity edit = start(AddEditBoundaryActivity.class, nextStarted(AddEditBoundaryActivity.class));
        frames();
        EditText name = edit.findViewById(R.id.etBoundaryName);
        name.setText("Ho");
        // Two letters leave the save button disabled.
        assertFalse(edit.findViewById(R.id.button).isEnabled());
        // The keyboard's Done action must not save either, so the store still holds only the
        // seeded boundary.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        frames();
        assertEquals(1, storedBoundaries().size());
        name.setText("Home");
        // Four letters enable the button.
        assertTrue(edit.findViewById(R.id.button).isEnabled());
    }

    @Test
    public void scheduleWithoutBoundaryReturnsTheFullDayWindow() {
        signIn(OWNER);
        BoundaryScheduleActivity schedule = start(BoundaryScheduleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BoundaryScheduleActivity.class));
        frames();
        schedule.findViewById(R.id.btnSaveSchedule).performClick();
        waitFor(schedule::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(schedule).getResultCode());
        Intent out = shadowOf(schedule).getResultIntent();
        // The weekdays list must be present even when no boundary was passed.
        assertNotNull(out.getStringArrayListExtra("weekdays"));
        // hour reads the Dates in the default time zone, unlike the UTC formatter in the test
        // above.
        assertEquals(0, hour((Date) out.getSerializableExtra("time_from")));
        assertEquals(23, hour((Date) out.getSerializableExtra("time_to")));
    }

    /**
     * Returns HOUR_OF_DAY from a Calendar in the JVM's default time zone.
     */
    private static int hour(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.HOUR_OF_DAY);
    }
}
