package com.obromex.roll.screens.devicesfirmware;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicleedit.firmware.FirmwareActivity;
import com.obromex.roll.testing.AppTest;
import com.obromex.tracking.BTDeviceDiscoveryListener;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.device.BoschDevices;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Set;

/**
 * J30-J31: the firmware list (opened from the drawer) opens a device's firmware screen, which
 * compares the device's version with the required one (system setting, seed 1.2.0), finds the
 * device over Bluetooth (the stand-in BoschDevices) and flashes the app's firmware files on it.
 */
public class FirmwareJobsTest extends AppTest {

    private static final String DEVICE = "AA:00:00:00:00:01";

    @After
    public void clearDevices() {
        BoschDevices.clear();
    }

    /** Puts the device in range; the tracker reports the version of the device it last found. */
    private static void inRange(String firmware) {
        BoschDevices.place(DEVICE, firmware, true, true);
        ModusTracking.getBTDeviceDiscoverer().registerDiscoveryListener(new BTDeviceDiscoveryListener() {
            @Override
            protected Set<String> getAllowedDevicesIds() {
                return Collections.singleton(DEVICE);
            }

            @Override
            protected void onDiscovered(String deviceId) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        ModusTracking.getBTDeviceDiscoverer().unregisterDiscoveryListener();
    }

    /** The intent FirmwareActivity.start makes. */
    private static Intent firmware(String current, String deviceId) {
        Context app = RuntimeEnvironment.getApplication();
        return new Intent(app, FirmwareActivity.class).putExtra("current_firmware", current).putExtra("device_id", deviceId);
    }

    @Test
    public void tappedDeviceOpensItsFirmwareScreen() {
        signIn(OWNER);
        DevicesFirmwareActivity screen = start(DevicesFirmwareActivity.class, new Intent());

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        View[] row = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains("Truck 2")) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();

        Intent next = nextStarted();
        assertEquals(FirmwareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Obromex OBD SN-0032", next.getStringExtra("device_id"));
        assertEquals("OBD tracker", next.getStringExtra("current_firmware"));
    }

    @Test
    public void outdatedDeviceInRangeIsUpdatedToTheRequiredVersion() {
        signIn(OWNER);
        inRange("1.0.0");
        FirmwareActivity screen = start(FirmwareActivity.class, firmware("1.0.0", DEVICE));
        waitForText(screen, screen.getString(R.string.firmware_startUpdate));

        screen.findViewById(R.id.btnUpdate).performClick();

        waitForText(screen, screen.getString(R.string.firmware_updateSuccess));
        assertEquals("1.2.0", BoschDevices.find(DEVICE).firmware);
    }

    @Test
    public void updateFailsWhenTheDeviceLeavesRange() {
        signIn(OWNER);
        inRange("1.0.0");
        FirmwareActivity screen = start(FirmwareActivity.class, firmware("1.0.0", DEVICE));
        waitForText(screen, screen.getString(R.string.firmware_startUpdate));
        BoschDevices.remove(DEVICE);

        screen.findViewById(R.id.btnUpdate).performClick();

        waitForText(screen, screen.getString(R.string.firmware_updateFailed));
        waitForText(screen, screen.getString(R.string.firmware_tryAgain));
    }

    @Test
    public void deviceOnTheRequiredVersionIsUpToDate() {
        signIn(OWNER);
        inRange("1.2.0");

        FirmwareActivity screen = start(FirmwareActivity.class, firmware("1.2.0", DEVICE));

        waitForText(screen, screen.getString(R.string.firmware_upToDate));
    }
}
