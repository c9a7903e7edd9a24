package com.obromex.roll.screens.maintenance.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.maintenance.main.MaintenanceJobsTest;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** J83: log the picked tasks as done at a place; the place is required. */
public class LogMaintenanceJobsTest extends FleetTest {

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> past() {
        for (Map<String, Object> v : (List<Map<String, Object>>) BackendServer.store().data().get("vehicles")) {
            if ("22".equals(v.get("id"))) {
                return (List<Map<String, Object>>) ((Map<String, Object>) v.get("serviceMaintenances")).get("past");
            }
        }
        throw new AssertionError("no vehicle 22");
    }

    private static LogMaintenanceActivity open() {
        return start(LogMaintenanceActivity.class, MaintenanceJobsTest.logFirstTask(MaintenanceJobsTest.open("22")));
    }

    @Test
    public void loggedMaintenanceIsStored() {
        signIn(OWNER);
        LogMaintenanceActivity screen = open();
        EditText place = screen.findViewById(R.id.etCompletedAtPlace);
        EditText mileage = screen.findViewById(R.id.tvMaintenanceValue);
        waitFor(() -> mileage.getText().length() > 0);

        place.setText("Main St Garage");
        mileage.setText("25100");
        screen.findViewById(R.id.button).performClick();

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
        screen.findViewById(R.id.button).performClick();

        waitFor(screen::isFinishing);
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

        awaitText(screen, "Enter place");
        assertFalse(screen.isFinishing());
        assertEquals(1, past().size());
    }
}
