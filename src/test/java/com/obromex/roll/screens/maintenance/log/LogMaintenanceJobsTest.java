/*
 * Drives the log-maintenance screen for vehicle 22 from start to end. Each test signs in and
 * reaches the screen through the maintenance tabs with the first next-service task ticked. It then
 * waits until the mileage field is filled before acting. The saving tests read the vehicle's past
 * maintenance list straight from the stub backend's store to see what was written. The other tests
 * check that a blank place is refused, and that a date pick or a stop-and-restart leaves the typed
 * mileage in place.
 */
package com.obromex.roll.screens.maintenance.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import android.widget.EditText;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.maintenance.main.MaintenanceJobsTest;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** J83: log the picked tasks as done at a place; the place is required. */
public class LogMaintenanceJobsTest extends FleetTest {

    /**
     * Walks the store's vehicles list to the entry with id 22 and returns its
     * serviceMaintenances.past list, which these tests treat as holding one record before anything
     * is logged. The casts assume that nested map shape. A missing vehicle fails the test instead
     * of returning null.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> past() {
        for (Map<String, Object> v : (List<Map<String, Object>>) BackendServer.store().data().get("vehicles")) {
            if ("22".equals(v.get("id"))) {
                return (List<Map<String, Object>>) ((Map<String, Object>) v.get("serviceMaintenances")).get("past");
            }
        }
        throw new AssertionError("no vehicle 22");
    }

    /**
     * Reuses the maintenance-tab helpers, so the Intent handed to the log screen is the one the
     * app itself built after the first task was ticked.
     */
    private static LogMaintenanceActivity open() {
        return start(LogMaintenanceActivity.class, MaintenanceJobsTest.logFirstTask(MaintenanceJobsTest.open("22")));
    }

    @Test
    public void loggedMaintenanceIsStored() {
        signIn(OWNER);
        LogMaintenanceActivity screen = open();
        EditText place = screen.findViewById(R.id.etCompletedAtPlace);
        EditText mileage = screen.findViewById(R.id.tvMaintenanceValue);
        // The mileage field fills in after the screen opens, so each test waits until it is
        // non-empty before typing or saving.
        waitFor(() -> mileage.getText().length() > 0);

        place.setText("Main St Garage");
        mileage.setText("25100");
        screen.findViewById(R.id.button).performClick();

        // Finishing is the sign that the save went through. The count then rises from the one
        // existing record to 2, and the test expects the new record first, at index 0.
        waitFor(screen::isFinishing);
        assertEquals(2, past().size());
        assertEquals("Main St Garage", past().get(0).get("placeName"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theLoggedTaskNamesItsMaintenanceRule() {
        signIn(OWNER);
        LogMaintenanceActivity screen = open();
        EditText mileage = screen.findViewById(R.id.tvMaintenanceValue);
        waitFor(() -> mileage.getText().length() > 0);

        ((EditText) screen.findViewById(R.id.etCompletedAtPlace)).setText("Main St Garage");
        // No mileage is typed here, so the save goes ahead with the value the screen filled in.
        screen.findViewById(R.id.button).performClick();

        waitFor(screen::isFinishing);
        // The first item of the new record must carry the rule id and the name of the task ticked
        // on the next tab.
        Map<String, Object> item = ((List<Map<String, Object>>) past().get(0).get("items")).get(0);
        assertEquals("9", item.get("serviceMaintenanceRuleId"));
        assertEquals("Oil change", item.get("name"));
    }

    @Test
    public void blankPlaceIsRefused() {
        signIn(OWNER);
        LogMaintenanceActivity screen = open();
        EditText mileage = screen.findViewById(R.id.tvMaintenanceValue);
        waitFor(() -> mileage.getText().length() > 0);

        ((EditText) screen.findViewById(R.id.etCompletedAtPlace)).setText("   ");
        screen.findViewById(R.id.button).performClick();

        // The prompt must appear, the screen must stay open, and the past list must keep its
        // single record.
        awaitText(screen, "Enter place");
        assertFalse(screen.isFinishing());
        assertEquals(1, past().size());
    }

    @Test
    public void pickingADateKeepsTheTypedMileage() {
        signIn(OWNER);
        LogMaintenanceActivity screen = open();
        EditText mileage = screen.findViewById(R.id.tvMaintenanceValue);
        waitFor(() -> mileage.getText().length() > 0);

        mileage.setText("25100");
        screen.findViewById(R.id.tvCompletedOnDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the date pick posted to the main looper before the mileage is read back.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("25100", mileage.getText().toString());
    }

    @Test
    public void comingBackToTheScreenKeepsTheTypedMileage() {
        signIn(OWNER);
        // Built through a controller rather than start, so the test can drive the lifecycle by
        // hand afterwards.
        ActivityController<LogMaintenanceActivity> controller = Robolectric.buildActivity(LogMaintenanceActivity.class,
                MaintenanceJobsTest.logFirstTask(MaintenanceJobsTest.open("22"))).setup();
        settle();
        EditText mileage = controller.get().findViewById(R.id.tvMaintenanceValue);
        waitFor(() -> mileage.getText().length() > 0);

        mileage.setText("25100");
        // Takes the activity out of the foreground and back without destroying it. The typed value
        // must survive whatever the screen does on restart and resume.
        controller.pause().stop().restart().start().resume();
        settle();

        assertEquals("25100", mileage.getText().toString());
    }
}
