package com.obromex.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.obromex.tracking.data.TimePoint;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * J22: the app sets tracking going through ModusTracking; the service enters calibration, the
 * points it records are stored and uploaded with the app's tracking token, and motion starts and
 * ends a trip.
 */
@RunWith(RobolectricTestRunner.class)
// The module on its own: RollApplication's start-up jobs would switch tracking from another thread
@Config(application = Application.class)
public class TrackingCoreTest {

    @Test
    public void serviceCalibratesAndUploadsItsPointsWithTheToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> tokens = Collections.synchronizedList(new ArrayList<>());
        List<JSONObject> packets = Collections.synchronizedList(new ArrayList<>());
        List<Integer> states = new ArrayList<>();

        Token.TrackerTokenCallback tokenCallback =
                () -> new Token("tracking-token", System.currentTimeMillis() + 3600_000L);
        Settings.DevicesSettingsCallback settingsCallback =
                () -> Collections.singletonList(new Settings.DeviceSettings("MOTION",
                        Collections.singletonList(new Settings.Tracker("motion-1", "MOTION")), 0, "BEST",
                        Collections.<String>emptyList()));
        ModusTracking.init(app, tokenCallback, settingsCallback);
        // The tracker is set up once per process; another test may have done it first.
        PacketDispatcher.getInstance().setTokenCallback(tokenCallback);
        ModusTracking.getSettings().setDevicesSettingsCallback(settingsCallback);
        TrackingCore.getInstance().resetService();

        ModusTracking.setPacketUploader((token, batch) -> {
            tokens.add(token);
            for (int i = 0; i < batch.length(); i++) packets.add(batch.getJSONObject(i));
        });
        ModusTracking.registerTrackingStateChangeListener(states::add);
        ModusTracking.getSettings().setPhoneTrackerId("phone-1");
        assertTrue(ModusTracking.getSettings().updateDeviceSettings());

        ModusTracking.startService();
        TrackingService service = Robolectric.buildService(TrackingService.class,
                new Intent(app, TrackingService.class)).create().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, ModusTracking.getCurrentTrackingState());
        assertTrue(states.contains(3));

        JSONObject stateRecord = null;
        JSONObject phoneInfo = null;
        for (int attempt = 0; attempt < 50 && (stateRecord == null || phoneInfo == null); attempt++) {
            PacketDispatcher.getInstance().flush();
            synchronized (packets) {
                for (JSONObject packet : packets) {
                    String event = packet.getJSONArray("events").optString(0);
                    if (event.equals("phone_tracking_state")) stateRecord = packet;
                    if (event.equals("phone_info")) phoneInfo = packet;
                }
            }
            if (stateRecord == null || phoneInfo == null) Thread.sleep(50);
        }
        assertEquals("tracking-token", tokens.get(0));
        assertEquals(new JSONArray().put("phone-1").toString(), phoneInfo.getJSONArray("trackers").toString());
        assertTrue(phoneInfo.getString("additional_data").contains(ModusTracking.getSettings().getPhoneUuid()));
        assertEquals(new JSONArray().put("phone-1").put("motion-1").toString(),
                stateRecord.getJSONArray("trackers").toString());
        assertTrue(stateRecord.getString("additional_data").contains("calibration"));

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
}
