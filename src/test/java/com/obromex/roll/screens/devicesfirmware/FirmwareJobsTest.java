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
import com.obromex.tracking.device.BoschDevices;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * J30-J31: the firmware list opens a device's firmware screen, which compares the device's version
 * with the required one (system setting, seed 1.2.0) and offers the update once the device is found
 * over Bluetooth (the stand-in BoschDevices).
 */
public class FirmwareJobsTest extends AppTest {

    @After
    public void clearDevices() {
        BoschDevices.clear();
    }

    private static Intent firmware(String current, String deviceId) {
        Context app = RuntimeEnvironment.getApplication();
        return new Intent(app, FirmwareActivity.class).putExtra("current_firmware", current).putExtra("device_id", deviceId);
    }

    @Test
    public void outdatedDeviceInRangeIsOfferedTheUpdate() {
        signIn(OWNER);
        BoschDevices.place("AA:00:00:00:00:01", "1.0.0", true, true);

        FirmwareActivity screen = start(FirmwareActivity.class, firmware("1.0.0", "AA:00:00:00:00:01"));

        waitForText(screen, screen.getString(R.string.firmware_startUpdate));
    }

    @Test
    public void currentFirmwareIsUpToDateWithoutLookingForTheDevice() {
        signIn(OWNER);

        FirmwareActivity screen = start(FirmwareActivity.class, firmware("1.2.0", "AA:00:00:00:00:01"));

        waitForText(screen, screen.getString(R.string.firmware_upToDate));
    }
}
