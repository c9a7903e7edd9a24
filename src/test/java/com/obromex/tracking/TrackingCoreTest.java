package com.obromex.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.obromex.roll.testing.AppTest;
import com.obromex.stub.backend.BackendServer;
import com.obromex.tracking.data.TimePoint;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * J22's state machine, with tracking as the app sets it up (RollApplication: ModusTracking.init
 * with the backend's token and device settings): the service enters calibration and uploads that
 * state, and motion starts and ends a trip.
 */
public class TrackingCoreTest extends AppTest {

    /** The last packet the backend accepted with the event, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> uploaded(String event) {
        Map<String, Object> found = null;
        synchronized (BackendServer.class) {
            for (Object p : (List<Object>) BackendServer.store().data().getOrDefault("trackingPackets", Collections.emptyList())) {
                if (((List<Object>) ((Map<String, Object>) p).get("events")).contains(event)) found = (Map<String, Object>) p;
            }
        }
        return found;
    }

    @Test
    public void serviceCalibratesThenMotionStartsAndEndsATrip() {
        signIn(DRIVER);
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> states = new ArrayList<>();

        ModusTracking.registerTrackingStateChangeListener(states::add);
        ModusTracking.getSettings().setPhoneTrackerId("phone-1");
        assertTrue(ModusTracking.getSettings().updateDeviceSettings());

        ModusTracking.startService();
        TrackingService service = Robolectric.buildService(TrackingService.class,
                new Intent(app, TrackingService.class)).create().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, ModusTracking.getCurrentTrackingState());
        assertTrue(states.contains(3));

        waitFor(() -> {
            PacketDispatcher.getInstance().flush();
            return uploaded("phone_tracking_state") != null;
        });
        Map<String, Object> stateRecord = uploaded("phone_tracking_state");
        assertEquals(Collections.singletonList("phone-1"), stateRecord.get("trackers"));
        assertTrue(String.valueOf(stateRecord.get("additional_data")).contains("calibration"));

        // Motion confirmed during calibration starts the trip; motion stopping with no tracker
        // connected ends it.
        service.onTimePoint(new TimePoint("phone_motion_start"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ModusTracking.isInTrip());
        service.onTimePoint(new TimePoint("phone_motion_stop"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ModusTracking.getCurrentTrackingState());
        assertEquals(Arrays.asList(3, 4, 2), states.subList(states.size() - 3, states.size()));
    }

    @Test
    public void signingOutAsTheScreenStopsListeningDoesNotCrash() {
        signIn(DRIVER);
        List<Integer> states = new ArrayList<>();
        ModusTracking.registerTrackingStateChangeListener(states::add);

        // Sign-out stops the service; the screen then pauses and unregisters before the stopped
        // state is posted.
        ModusTracking.uninstall();
        ModusTracking.unregisterTrackingStateChangeListener();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(states.isEmpty());
    }
}
