/*
 * Drives the tracker upload path against BackendServer. A TrackerSetupJob run by hand must lead to
 * a phone_info packet for the phone's tracker. A point sent while the token is unknown must wait
 * and then be uploaded exactly once.
 */
package com.obromex.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.obromex.roll.network.TrackerSetupJob;
import com.obromex.roll.testing.AppTest;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.stub.backend.BackendServer;
import com.obromex.tracking.data.TimePoint;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * J22: the tracker the app sets up at its start (RollApplication: ModusTracking.init with the
 * backend's tracking token) uploads the points it stores to the tracking endpoint.
 */
public class TrackingUploadJobsTest extends AppTest {

    /**
     * Collects every accepted packet whose events list holds the event, under the BackendServer
     * class lock; when nothing has been uploaded yet the store has no list and the result is
     * empty.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> uploaded(String event) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (BackendServer.class) {
            for (Object p : (List<Object>) BackendServer.store().data().getOrDefault("trackingPackets", Collections.emptyList())) {
                Map<String, Object> packet = (Map<String, Object>) p;
                if (((List<Object>) packet.get("events")).contains(event)) found.add(packet);
            }
        }
        return found;
    }

    @Test
    public void phoneSetUpAtTheStartUploadsItsInfoWithTheTrackingToken() {
        signIn(DRIVER);
        AppPreferences.setAppTracking(true);
        TrackerSetupJob.schedule();

        // android-job runs the request off the main thread
        JobRequest pending = JobManager.instance().getAllJobRequestsForTag(TrackerSetupJob.TAG).iterator().next();
        // Common runs one request by its job id, as android-job does when the request fires; the
        // request must still be pending, which is checked below.
        JobProxy.Common common = new JobProxy.Common(RuntimeEnvironment.getApplication(), new JobCat("test"), pending.getJobId());
        JobRequest request = common.getPendingRequest(true, true);
        assertNotNull(request);
        Job.Result[] result = new Job.Result[1];
        new Thread(() -> result[0] = common.executeJobRequest(request, null)).start();
        // waitFor keeps the main looper running while the job's thread works, so anything the job
        // posts to the main thread still runs.
        waitFor(() -> result[0] != null);
        assertEquals(Job.Result.SUCCESS, result[0]);

        // The tracker id is read only after the job succeeded, and the wait matches a packet that
        // lists exactly that one tracker.
        String tracker = ModusTracking.getSettings().getPhoneTrackerId();
        waitFor(() -> uploaded("phone_info").stream().anyMatch(p -> p.get("trackers").equals(Collections.singletonList(tracker))));
    }

    @Test
    public void pointsWaitForATrackingTokenAndGoOnce() {
        // A token that is not one of the backend's seed tokens, so the first flush uploads
        // nothing.
        signIn("unknown-token");
        PacketDispatcher.getInstance().send(new TimePoint("upload_test"));
        PacketDispatcher.getInstance().flush();
        assertEquals(0, uploaded("upload_test").size());

        signIn(DRIVER);
        PacketDispatcher.getInstance().flush();
        // Two flushes after the valid token: the point kept from the failed flush goes out in one
        // of them, and the count of one shows the other does not send it again.
        PacketDispatcher.getInstance().flush();

        assertEquals(1, uploaded("upload_test").size());
    }
}
