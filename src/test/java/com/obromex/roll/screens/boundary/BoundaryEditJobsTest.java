package com.obromex.roll.screens.boundary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.boundary.addedit.AddEditBoundaryActivity;
import com.obromex.roll.screens.boundary.schedule.BoundaryScheduleActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

/** J114-J115: opening a boundary for edit, and the schedule screen returning its choice. */
public class BoundaryEditJobsTest extends FleetTest {

    @Test
    public void startWithBoundaryShowsTheStoredBoundary() {
        signIn(OWNER);
        AddEditBoundaryActivity.startWithBoundary(caller(), "71");
        Intent in = nextStarted(AddEditBoundaryActivity.class);
        AddEditBoundaryActivity edit = start(AddEditBoundaryActivity.class, in);
        waitFor(() -> "Downtown".equals(((EditText) edit.findViewById(R.id.etBoundaryName)).getText().toString()));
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
        assertNotNull(out.getStringArrayListExtra("weekdays"));
        assertEquals(0, hour((Date) out.getSerializableExtra("time_from")));
        assertEquals(23, hour((Date) out.getSerializableExtra("time_to")));
    }

    private static int hour(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.HOUR_OF_DAY);
    }
}
