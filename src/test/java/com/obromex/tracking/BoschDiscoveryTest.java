/*
 * Places two Bosch devices in range and registers a discovery listener that allows only one of
 * them. It checks that only that device is reported and that its firmware becomes the current one.
 */
package com.obromex.tracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obromex.tracking.device.BoschDevices;

import com.obromex.roll.testing.AppTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Discovery reports only the vehicle's own device among those in range, with its firmware.
 */
public class BoschDiscoveryTest extends AppTest {

    @Test
    public void discoveryReportsOnlyTheAllowedDevice() {
        // Clearing first keeps devices left by earlier tests out of range.
        BoschDevices.clear();
        BoschDevices.place("other-1", "1.1.0", true, true);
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
        // Discovery results reach the listener while the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        // Unregistering and clearing before the asserts stops further callbacks and leaves no
        // devices for later tests.
        ModusTracking.getBTDeviceDiscoverer().unregisterDiscoveryListener();
        BoschDevices.clear();

        assertEquals(Collections.singletonList("cla-7"), discovered);
        // 1.0.0 is cla-7's firmware, not other-1's 1.1.0, so the version comes from the allowed
        // device.
        assertEquals("1.0.0", ModusTracking.getCurrentDeviceFirmwareVersion());
    }
}
