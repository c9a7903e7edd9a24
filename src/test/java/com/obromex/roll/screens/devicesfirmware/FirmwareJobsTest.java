/*
 * Tests the device firmware list and the per-device firmware screen. The list must mark the one
 * device that needs an update and open its firmware screen with its id and current version. The
 * firmware screen moves through scanning, ready, up-to-date, success and failure states, depending
 * on whether the device placed with BoschDevices is in range, at which version, and whether it
 * stays in range while the update runs. Helpers place a device in range with a short discovery
 * pass, build the screen's launch intent, and read laid-out text after letting the main looper
 * run. Placed devices are cleared after each test.
 */
package com.obromex.roll.screens.devicesfirmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicleedit.VehicleEditActivity;
import com.obromex.roll.screens.vehicleedit.device.DeviceEditActivity;
import com.obromex.roll.screens.vehicleedit.firmware.FirmwareActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;
import com.obromex.tracking.BTDeviceDiscoveryListener;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.device.BoschDevices;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * J30-J31: the firmware list (opened from the drawer) opens a device's firmware screen, which
 * compares the device's version with the required one (system setting, seed 1.2.0), finds the
 * device over Bluetooth (the stand-in BoschDevices) and flashes the app's firmware files on it.
 * A vehicle's device settings open the same screen for their device.
 */
public class FirmwareJobsTest extends FleetTest {

    /**
     * Bluetooth address used as both the device id and the simulated device's key.
     */
    private static final String DEVICE = "AA:00:00:00:00:01";

    @After
    public void clearDevices() {
        BoschDevices.clear();
    }

    /** Puts the device in range; the tracker reports the version of the device it last found. */
    private static void inRange(String firmware) {
        BoschDevices.place(DEVICE, firmware, true, true);
        // Registers a discovery listener that allows only DEVICE, idles the main looper so
        // discovery can report it, then unregisters, so that the tracker has last found this
        // device and its version.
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
        // The extras "current_firmware" and "device_id" carry the version the screen compares and
        // the device it searches for.
        return new Intent(app, FirmwareActivity.class).putExtra("current_firmware", current).putExtra("device_id", deviceId);
    }

    /** Whether the screen shows the text once laid out (a Group hands its visibility on at layout). */
    private static boolean shows(Activity screen, String text) {
        // Idles 20 ms of main-looper time first so that pending layout passes run before the texts
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /** The list's rows that show the text. */
    private static List<View> rows(RecyclerView list, String text) {
        List<View> rows = new ArrayList<>();
        // Collects every row containing the text, so callers can check how many rows match and not
        // just whether one does.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    @Test
    public void tappedDeviceOpensItsFirmwareScreen() {
        signIn(OWNER);
        DevicesFirmwareActivity screen = start(DevicesFirmwareActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The seed holds five devices, so the list is read only once all five rows are laid out.
        waitFor(() -> list.getChildCount() == 5);

        List<View> marked = rows(list, "FIRMWARE UPDATE REQUIRED");
        assertEquals(1, marked.size());
        // Exactly one row carries the update marker, together with its current version 1.1.0.
        // Truck 2's row shows 1.2.0 with no marker.
        assertTrue(texts(marked.get(0)).contains("FIRMWARE UPDATE REQUIRED: 1.1.0"));
        assertTrue(texts(rows(list, "Truck 2").get(0)).contains("1.2.0"));
        assertFalse(shows(screen, screen.getString(R.string.firmware_upToDate)));
        NavigationView drawer = screen.findViewById(R.id.navigationView);
        // The drawer item's title carries the count of devices needing an update, here one.
        assertEquals("Device firmware (1)", drawer.getMenu().findItem(R.id.nav_firmware).getTitle().toString());
        marked.get(0).performClick();

        Intent next = nextStarted();
        assertEquals(FirmwareActivity.class.getName(), next.getComponent().getClassName());
        // The marked row belongs to device m31, and its version is passed on as current_firmware.
        assertEquals("m31", next.getStringExtra("device_id"));
        assertEquals("1.1.0", next.getStringExtra("current_firmware"));
    }

    @Test
    public void deviceSettingsOpenTheFirmwareScreenOfTheirDevice() {
        signIn(OWNER);
        // Places m31 in range so the screen reached through the settings can offer the update.
        BoschDevices.place("m31", "1.1.0", true, true);
        VehicleEditActivity.startWithFlags(RuntimeEnvironment.getApplication(), "21", Intent.FLAG_ACTIVITY_NEW_TASK);
        VehicleEditActivity hub = start(VehicleEditActivity.class, nextStarted(VehicleEditActivity.class));
        clickText(hub, "m31");
        DeviceEditActivity device = start(DeviceEditActivity.class, nextStarted(DeviceEditActivity.class));

        device.findViewById(R.id.deviceFirmware).performClick();
        FirmwareActivity screen = start(FirmwareActivity.class, nextStarted(FirmwareActivity.class));

        waitForText(screen, screen.getString(R.string.firmware_startUpdate));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void upToDateHeaderShowsWhenNoDeviceNeedsAnUpdate() {
        signIn(OWNER);
        for (Object device : (List<Object>) BackendServer.store().data().get("devices")) {
            ((Map<String, Object>) device).put("firmwareUpdateRequired", false);
        }
        DevicesFirmwareActivity screen = start(DevicesFirmwareActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.recyclerView);

        waitFor(() -> list.getChildCount() > 0 && shows(screen, screen.getString(R.string.firmware_upToDate)));
    }

    @Test
    public void scanningLineShowsOnlyWhileLookingForTheDevice() {
        signIn(OWNER);
        FirmwareActivity screen = start(FirmwareActivity.class, firmware("1.0.0", DEVICE));
        String scanning = screen.getString(R.string.firmware_scanning);
        // No device is placed yet, so the screen must first report it as not found while showing
        // the scanning line.
        waitForText(screen, screen.getString(R.string.firmware_deviceNotFound));
        waitFor(() -> shows(screen, scanning));

        // Placing the device while the screen is open must let the running scan find it.
        BoschDevices.place(DEVICE, "1.0.0", true, true);

        waitFor(() -> shows(screen, screen.getString(R.string.firmware_startUpdate)));
        // Once the device is found, the scanning line must be hidden.
        assertFalse(shows(screen, scanning));
    }

    @Test
    public void outdatedDeviceInRangeIsUpdatedToTheRequiredVersion() {
        signIn(OWNER);
        inRange("1.0.0");
        FirmwareActivity screen = start(FirmwareActivity.class, firmware("1.0.0", DEVICE));
        waitForText(screen, screen.getString(R.string.firmware_startUpdate));

        screen.findViewById(R.id.btnUpdate).performClick();

        waitForText(screen, screen.getString(R.string.firmware_updateSuccess));
        // The update must raise the simulated device to the required 1.2.0 from 1.0.0.
        assertEquals("1.2.0", BoschDevices.find(DEVICE).firmware);
    }

    @Test
    public void updateFailsWhenTheDeviceLeavesRange() {
        signIn(OWNER);
        inRange("1.0.0");
        FirmwareActivity screen = start(FirmwareActivity.class, firmware("1.0.0", DEVICE));
        waitForText(screen, screen.getString(R.string.firmware_startUpdate));
        // Removing the device after the ready state is shown makes the flash start with no device
        // in range, so the screen must report failure and offer a retry.
        BoschDevices.remove(DEVICE);

        screen.findViewById(R.id.btnUpdate).performClick();

        waitForText(screen, screen.getString(R.string.firmware_updateFailed));
        waitForText(screen, screen.getString(R.string.firmware_tryAgain));
    }

    @Test
    public void deviceOnTheRequiredVersionIsUpToDate() {
        signIn(OWNER);
        inRange("1.2.0");

        // Current version 1.2.0 equals the required 1.2.0, so no update is offered.
        FirmwareActivity screen = start(FirmwareActivity.class, firmware("1.2.0", DEVICE));

        waitForText(screen, screen.getString(R.string.firmware_upToDate));
    }
}
