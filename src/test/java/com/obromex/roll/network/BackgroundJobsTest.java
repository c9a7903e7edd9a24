/*
 * Schedules each background job through its own static method, then runs the scheduled request
 * through android-job's JobProxy.Common on a separate thread and checks the effects. Those effects
 * are the phone's device record and tracker id in the backend store, a trackAppStatuses call, or a
 * shown notification. Job and reminder state is reset before every test, so each test finds only
 * the requests it scheduled. Tracker setup succeeds for a signed-in driver with tracking on or
 * off, and returns RESCHEDULE when the sign-in token is refused. The bluetooth reminder is planned
 * about a day ahead, is removed by cancelReminder, and is not planned once a car bluetooth id is
 * stored.
 */
package com.obromex.roll.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.obromex.roll.testing.AppTest;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.stub.backend.BackendServer;
import com.obromex.tracking.ModusTracking;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * J23-J25: the app's background jobs, scheduled by their own static methods and run by android-job
 * through the app's JobCreator (AppJobCreator, by tag).
 */
public class BackgroundJobsTest extends AppTest {

    @Before
    public void clearJobs() {
        // Without this, requests left by an earlier test could be picked up by run.
        JobManager.instance().cancelAll();
        ModusTracking.getSettings().setCarBluetoothIds(new HashSet<>());
        AppPreferences.setVehicleBluetoothReminderAllowed(true);
        // No paired car ids, reminders allowed and no planned time: the state the reminder tests
        // start from, and the value checked after the reminder has run.
        AppPreferences.setVehicleBluetoothReminderMillis(0L);
    }

    /** Runs the one pending request of the tag as android-job runs it, off the main thread. */
    private static Job.Result run(String tag) {
        // Sorting by descending job id makes get(0) the request with the highest id for the tag.
        List<JobRequest> requests = JobManager.instance().getAllJobRequestsForTag(tag).stream()
                .sorted((a, b) -> b.getJobId() - a.getJobId()).collect(java.util.stream.Collectors.toList());
        assertTrue("no " + tag + " request scheduled", !requests.isEmpty());
        Context app = RuntimeEnvironment.getApplication();
        JobProxy.Common common = new JobProxy.Common(app, new JobCat("test"), requests.get(0).getJobId());
        JobRequest request = common.getPendingRequest(true, true);
        assertNotNull(request);
        Job.Result[] result = new Job.Result[1];
        // The one-element array lets the lambda hand its result out of the thread, and the test
        // waits until it is set.
        new Thread(() -> result[0] = common.executeJobRequest(request, null)).start();
        waitFor(() -> result[0] != null);
        return result[0];
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> phone(String mobileId) {
        for (Object d : (List<Object>) BackendServer.store().data().get("devices")) {
            if (mobileId.equals(((Map<String, Object>) d).get("mobileId"))) return (Map<String, Object>) d;
        }
        return null;
    }

    @Test
    public void trackerSetupRegistersThePhoneAndKeepsTheTrackerId() {
        signIn(DRIVER);
        AppPreferences.setAppTracking(true);
        TrackerSetupJob.schedule();

        assertEquals(Job.Result.SUCCESS, run(TrackerSetupJob.TAG));

        // The device is looked up by the phone's own id, and its trackerUuid must match the
        // tracker id saved on the phone.
        Map<String, Object> phone = phone(ModusTracking.getSettings().getPhoneUuid());
        assertNotNull(phone);
        assertEquals(true, phone.get("tracker"));
        assertEquals(phone.get("trackerUuid"), ModusTracking.getSettings().getPhoneTrackerId());
    }

    @Test
    public void trackerSetupReportsNoTrackingWhenTheAppSwitchIsOff() {
        signIn(DRIVER);
        AppPreferences.setAppTracking(false);
        TrackerSetupJob.schedule();

        assertEquals(Job.Result.SUCCESS, run(TrackerSetupJob.TAG));

        assertEquals(false, phone(ModusTracking.getSettings().getPhoneUuid()).get("tracker"));
    }

    @Test
    public void trackerSetupIsRetriedWhenTheBackendRefuses() {
        signIn("unknown-token");
        TrackerSetupJob.schedule();

        // A refused token ends in RESCHEDULE rather than FAILURE, asking android-job to run the
        // request again.
        assertEquals(Job.Result.RESCHEDULE, run(TrackerSetupJob.TAG));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void backgroundFetchReportsThePhoneState() {
        signIn(OWNER);
        BackgroundFetchJob.schedule();

        assertEquals(Job.Result.SUCCESS, run(BackgroundFetchJob.TAG));

        // getOrDefault gives an empty list when nothing was called, so the check fails at
        // assertNotNull rather than with a null list. The loop keeps the last trackAppStatuses
        // call.
        List<Object> calls = (List<Object>) BackendServer.store().data().getOrDefault("calls", Collections.emptyList());
        Map<String, Object> call = null;
        for (Object c : calls) {
            if ("trackAppStatuses".equals(((Map<String, Object>) c).get("mutation"))) call = (Map<String, Object>) c;
        }
        assertNotNull(call);
        assertEquals(true, call.get("backgroundRefresh"));
        assertEquals(false, call.get("lowPowerMode"));
    }

    @Test
    public void bluetoothReminderIsShownADayAfterItIsPlanned() {
        signIn(DRIVER);
        VehicleBluetoothReminderJob.scheduleReminder();
        long due = AppPreferences.getVehicleBluetoothReminderMillis();
        // Planned a day ahead: scheduled at time t, due is about t + 24 h, which stays above now +
        // 23 h even after the test's own running time.
        assertTrue(due > System.currentTimeMillis() + 23 * 3600_000L);

        assertEquals(Job.Result.SUCCESS, run(VehicleBluetoothReminderJob.TAG));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(RuntimeEnvironment.getApplication().getString(com.obromex.radiusfleet.R.string.vehicleBluetoothReminder_title),
                shadowOf(shown.get(0)).getContentTitle());
        assertEquals(0L, AppPreferences.getVehicleBluetoothReminderMillis());
    }

    @Test
    public void bluetoothReminderIsNotPlannedOncePairedAndCancelledOnRequest() {
        VehicleBluetoothReminderJob.scheduleReminder();
        VehicleBluetoothReminderJob.cancelReminder();
        // Cancelling right after scheduling leaves no request for the tag.
        assertTrue(JobManager.instance().getAllJobRequestsForTag(VehicleBluetoothReminderJob.TAG).isEmpty());

        ModusTracking.getSettings().setCarBluetoothIds(new HashSet<>(Collections.singleton("car-bt")));
        VehicleBluetoothReminderJob.scheduleReminder();
        // With a car bluetooth id stored, scheduling plans nothing.
        assertTrue(JobManager.instance().getAllJobRequestsForTag(VehicleBluetoothReminderJob.TAG).isEmpty());
    }
}
