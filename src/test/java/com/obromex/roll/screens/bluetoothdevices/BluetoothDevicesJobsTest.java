/*
 * Tests the screen that picks the car's Bluetooth device from the phone's bonded devices. Before
 * each test, the adapter is enabled with two bonded devices, all jobs are cancelled,
 * ModusTracking's saved car ids are emptied and OWNER is signed in. Each test taps a device name
 * and then checks the backend "bluetoothes" list, the local car ids and the scheduled jobs.
 */
package com.obromex.roll.screens.bluetoothdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evernote.android.job.JobManager;
import com.obromex.roll.network.VehicleBluetoothReminderJob;
import com.obromex.roll.testing.AppTest;
import com.obromex.stub.backend.BackendServer;
import com.obromex.tracking.ModusTracking;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * J26: the car's Bluetooth device is picked from the phone's bonded devices and replaces the one
 * saved on the backend (seed: the owner's "Van 1 stereo").
 */
public class BluetoothDevicesJobsTest extends AppTest {

    private BluetoothAdapter adapter;

    @Before
    public void pairDevices() {
        // BLUETOOTH_CONNECT is granted so the screen may read the bonded devices and their names.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice stereo = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(stereo).setName("Van 1 stereo");
        BluetoothDevice kit = adapter.getRemoteDevice("AA:BB:CC:DD:EE:FF");
        shadowOf(kit).setName("Car kit");
        shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(stereo, kit)));
        // Clears jobs and car ids so that state left by earlier tests cannot satisfy the
        // assertions.
        JobManager.instance().cancelAll();
        ModusTracking.getSettings().setCarBluetoothIds(new HashSet<>());
        signIn(OWNER);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> saved() {
        return (List<Object>) BackendServer.store().data().get("bluetoothes");
    }

    /**
     * Unlike AccountAreaTest.clickText, this matches the whole text, clicks the TextView itself
     * and goes on to click every match in the tree.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pickedDeviceReplacesTheSavedOne() {
        BluetoothDevicesActivity screen = start(BluetoothDevicesActivity.class, new Intent());
        waitForText(screen, "Car kit");

        clickText(screen.getWindow().getDecorView(), "Car kit");

        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The owner's seeded device is replaced, so the store still holds one entry, now with the
        // kit's address, and the same address is kept locally.
        assertEquals(1, saved().size());
        assertEquals("AA:BB:CC:DD:EE:FF", ((Map<String, Object>) saved().get(0)).get("macAddress"));
        assertEquals(Collections.singleton("AA:BB:CC:DD:EE:FF"), ModusTracking.getSettings().getCarBluetoothIds());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSecondPickReplacesTheFirst() {
        // Signs in as DRIVER after the owner sign-in done in setup.
        signIn(DRIVER); // the seeded device is the owner's: the driver has none yet
        // Each pass starts a fresh screen, waits for the device name and taps it, which finishes
        // the screen.
        for (String name : new String[] {"Car kit", "Van 1 stereo"}) {
            BluetoothDevicesActivity screen = start(BluetoothDevicesActivity.class, new Intent());
            waitForText(screen, name);
            clickText(screen.getWindow().getDecorView(), name);
            waitFor(screen::isFinishing);
        }
        // the driver's one device is the last picked; the owner's stays
        assertEquals(2, saved().size());
        // Index 1 is the driver's entry, which follows the owner's seeded one at index 0.
        assertEquals("00:11:22:33:44:55", ((Map<String, Object>) saved().get(1)).get("macAddress"));
    }

    @Test
    public void choosingNoneDeletesTheSavedDeviceAndPlansTheReminder() {
        BluetoothDevicesActivity screen = start(BluetoothDevicesActivity.class, new Intent());
        waitForText(screen, "None");

        // "None" deletes the saved device, empties the local ids and schedules a
        // VehicleBluetoothReminderJob.
        clickText(screen.getWindow().getDecorView(), "None");

        waitFor(screen::isFinishing);
        assertTrue(saved().isEmpty());
        assertTrue(ModusTracking.getSettings().getCarBluetoothIds().isEmpty());
        assertFalse(JobManager.instance().getAllJobRequestsForTag(VehicleBluetoothReminderJob.TAG).isEmpty());
    }

    @Test
    public void bluetoothOffAsksToTurnItOn() {
        shadowOf(adapter).setEnabled(false);

        start(BluetoothDevicesActivity.class, new Intent());

        // With the adapter off, the first thing the screen starts is the system request to turn
        // Bluetooth on.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, nextStarted().getAction());
    }
}
