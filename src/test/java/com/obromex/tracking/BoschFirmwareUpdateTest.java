package com.obromex.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obromex.tracking.device.BoschDevices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Discovery reports only the allowed vehicle device, and a firmware update runs through the
 * listener to success, after which the device reports the new version.
 */
@RunWith(RobolectricTestRunner.class)
public class BoschFirmwareUpdateTest {

    @Test
    public void discoversAllowedDeviceAndUpdatesItsFirmware() throws Exception {
        ModusTracking.init(RuntimeEnvironment.getApplication(), () -> null, () -> null);
        BoschDevices.clear();
        BoschDevices.place("other-1", "1.0.0", true, true);
        BoschDevices.place("cla-7", "1.0.0", true, true);

        List<String> discovered = new ArrayList<>();
        ModusTracking.getBTDeviceDiscoverer().registerDiscoveryListener(new BTDeviceDiscoveryListener() {
            @Override
            protected Set<String> getAllowedDevicesIds() {
                return Collections.singleton("cla-7");
            }

            @Override
            protected void onDiscovered(String deviceId) {
                discovered.add(deviceId);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("cla-7"), discovered);
        assertEquals("1.0.0", ModusTracking.getCurrentDeviceFirmwareVersion());

        List<Integer> progress = new ArrayList<>();
        boolean[] succeeded = new boolean[1];
        ModusTracking.registerBoschFirmwareUpdateListener(new BoschFirmwareUpdateListener() {
            @Override
            public void onProgress(int value) {
                progress.add(value);
            }

            @Override
            public void onUpdateFailed(String error) {
            }

            @Override
            public void onUpdateSuccess() {
                succeeded[0] = true;
            }
        });
        ModusTracking.getBTDeviceDiscoverer().unregisterDiscoveryListener();
        ModusTracking.startBoschFirmwareUpdate("cla-7", "2.0.0", new byte[]{1}, new byte[]{2});
        assertTrue(ModusTracking.isFirmwareUpdateInProgress());
        assertEquals("cla-7", ModusTracking.getUpdatingDeviceId());
        for (int i = 0; i < 100 && !succeeded[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(succeeded[0]);
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        assertFalse(ModusTracking.isFirmwareUpdateInProgress());
        assertEquals("2.0.0", ModusTracking.getCurrentDeviceFirmwareVersion());
    }
}
