/*
 * Walks the owner through giving a vehicle a free device and checks what the backend store holds
 * afterwards. Most tests reach the device list the way the assign list does: signing in, starting
 * the assign list, picking Car 3 and starting each next activity from the intent the previous
 * screen fired. The list is filtered by the type screen's result or by a scanned IMEI, and its
 * rows are counted after layout. A device is confirmed on the hardware screen, or found over
 * Bluetooth on the CLA scan screen, before a confirm dialog assigns it. The success screen then
 * renames the vehicle. Simulated Bluetooth devices are cleared after each test.
 */
package com.obromex.roll.screens.changedevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.obromex.radiusfleet.R;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.assigndevice.AssignDeviceListActivity;
import com.obromex.roll.screens.changedevice.devicelist.DeviceListActivity;
import com.obromex.roll.screens.changedevice.devicetype.DeviceTypeActivity;
import com.obromex.roll.screens.changedevice.installedhardware.HardwareAndObdActivity;
import com.obromex.roll.screens.changedevice.recognition.RecognitionActivity;
import com.obromex.roll.screens.changedevice.recognition.RecognitionFragment;
import com.obromex.roll.screens.changedevice.scanforcla.ScanForClaActivity;
import com.obromex.roll.screens.changedevice.success.SuccessChangeDeviceActivity;
import com.obromex.roll.screens.vehicleedit.VehicleEditActivity;
import com.obromex.roll.screens.vehicleedit.device.DeviceEditActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;
import com.obromex.tracking.device.BoschDevices;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * J32-J37: a free device is chosen for a vehicle without one (from the assign list) or in place of
 * one of its devices (from the vehicle's settings), filtered by type or found by its scanned IMEI,
 * confirmed as installed (or found over Bluetooth for a CLA device) and assigned on the backend;
 * the success screen then names the vehicle.
 */
public class ChangeDeviceJobsTest extends FleetTest {

    /**
     * Fifteen-digit code that the list search and the CLA scan screen are expected to accept; the
     * rejection test uses a copy with its last digit removed.
     */
    private static final String CLA_IMEI = "350000000000035";

    /**
     * Devices placed with BoschDevices.place would otherwise still be there in the next test.
     */
    @After
    public void clearDevices() {
        BoschDevices.clear();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> stored(String collection, String id) {
        // Scans the named collection of the server store for the map whose "id" equals the given
        // id, and returns null when none matches. The casts are unchecked.
        for (Object o : (List<Object>) BackendServer.store().data().get(collection)) {
            if (id.equals(((Map<String, Object>) o).get("id"))) return (Map<String, Object>) o;
        }
        return null;
    }

    /** The device list for Car 3, opened as the assign list opens it. */
    private static DeviceListActivity deviceListForCar3() {
        signIn(OWNER);
        // Starting the assign list only records an intent; the next two lines take that intent and
        // start the real screen from it, and do the same for the device list opened by tapping Car
        // 3.
        AssignDeviceListActivity.start(caller(), false, 0, false);
        AssignDeviceListActivity vehicles = start(AssignDeviceListActivity.class, nextStarted(AssignDeviceListActivity.class));
        clickText(vehicles, "Car 3");
        return start(DeviceListActivity.class, nextStarted(DeviceListActivity.class));
    }

    private static int rows(FragmentActivity list) {
        frames();
        // getChildCount counts the rows RecyclerView has laid out, not the adapter's size, so the
        // count is taken after frames() has run.
        return ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildCount();
    }

    /** Taps Confirm in the screen's confirm dialog. */
    private static void confirm(FragmentActivity screen) {
        // The one-element array lets the polling lambda keep the fragment it found. The loop waits
        // until the content fragment's child manager holds the "CONFIRM" fragment and its Dialog
        // has been created, because getButton needs a shown AlertDialog.
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor(() -> (dialog[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame)
                .getChildFragmentManager().findFragmentByTag("CONFIRM")) != null && dialog[0].getDialog() != null);
        ((AlertDialog) dialog[0].getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Chooses device 34 for Car 3, confirms it as installed and returns the success screen. */
    private static SuccessChangeDeviceActivity assignDevice34() {
        // Car 3 is vehicle "23" in the store, and "m34" is the row for device "34", as the
        // assertions below show.
        DeviceListActivity list = deviceListForCar3();
        clickText(list, "m34");
        HardwareAndObdActivity hardware = start(HardwareAndObdActivity.class, nextStarted(HardwareAndObdActivity.class));
        hardware.findViewById(R.id.button).performClick(); // device found
        hardware.findViewById(R.id.button).performClick(); // confirm
        confirm(hardware);
        return start(SuccessChangeDeviceActivity.class, nextStarted(SuccessChangeDeviceActivity.class));
    }

    @Test
    public void freeDevicesAreListedAndOneIsChosenForTheVehicle() {
        DeviceListActivity list = deviceListForCar3();

        // Waits for both the vehicle's name and a CLA-type row, so the list has loaded before a
        // row is tapped.
        awaitText(list, "Car 3");
        awaitText(list, list.getString(R.string.deviceType_cla));
        clickText(list, "m34");

        Intent hardware = nextStarted(HardwareAndObdActivity.class);
        // The hardware screen must receive both the vehicle and the chosen device as parcelable
        // extras.
        assertEquals("23", hardware.<Vehicle>getParcelableExtra("vehicle").getVehicleId());
        assertEquals("34", hardware.<Device>getParcelableExtra("device").getSerialNumber());
    }

    @Test
    public void typeChosenOnTheTypeScreenFiltersTheList() {
        DeviceListActivity list = deviceListForCar3();
        awaitText(list, "m34");

        list.findViewById(R.id.lDeviceType).performClick();
        Intent typeRequest = nextStarted(DeviceTypeActivity.class);
        DeviceTypeActivity types = start(DeviceTypeActivity.class, typeRequest);
        types.findViewById(R.id.tvClaRow).performClick();
        // Hands the type screen's result code and intent back to the device list, as Android would
        // when that screen finishes.
        shadowOf(list).receiveResult(typeRequest, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());

        assertEquals(list.getString(R.string.deviceType_cla), ((TextView) list.findViewById(R.id.tvDeviceType)).getText().toString());
        // Only one row is expected after the CLA filter, and it must show the uppercase Bosch
        // device label.
        waitFor(() -> rows(list) == 1);
        awaitText(list, list.getString(R.string.deviceAssign_boschDevice).toUpperCase());
    }

    @Test
    public void scannedImeiSearchesTheList() {
        // The camera permission is granted first so the scan screen goes straight to decoding
        // instead of asking for the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        DeviceListActivity list = deviceListForCar3();
        awaitText(list, "m34");

        list.findViewById(R.id.ivScan).performClick();
        Intent scanRequest = nextStarted(RecognitionActivity.class);
        RecognitionActivity scan = start(RecognitionActivity.class, scanRequest);
        ((RecognitionFragment) scan.getSupportFragmentManager().findFragmentById(R.id.contentFrame))
                .barcodeResult(new BarcodeResult(new Result(CLA_IMEI, null, null, BarcodeFormat.QR_CODE), null));
        shadowOf(list).receiveResult(scanRequest, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());

        // The scanned code must be copied into the search field, which then narrows the list to
        // the single CLA device.
        assertEquals(CLA_IMEI, ((EditText) list.findViewById(R.id.etDeviceSearch)).getText().toString());
        waitFor(() -> rows(list) == 1);
        awaitText(list, list.getString(R.string.deviceType_cla));
    }

    @Test
    public void scanThatIsNoImeiIsRejected() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // Opens the scan screen directly, with the "state" extra set, without going through the
        // device list.
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), RecognitionActivity.class).putExtra("state", 2);
        RecognitionActivity screen = start(RecognitionActivity.class, scan);
        RecognitionFragment fragment = (RecognitionFragment) screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        // This code has fourteen digits, one fewer than CLA_IMEI, and must be refused.
        fragment.barcodeResult(new BarcodeResult(new Result("35000000000003", null, null, BarcodeFormat.QR_CODE), null));
        // Moves the main looper's clock three seconds forward so that delayed work on the scan
        // screen runs before the error text is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        awaitText(screen, screen.getString(R.string.error_imei_validation_recognition));
        // A refused code must leave the scan screen open so another code can be scanned.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void cameraScreenAsksForTheCameraWhenNotAllowed() {
        // With the camera denied, the scan screen is expected to ask for it; the test reads the
        // request that Robolectric's shadow recorded.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.CAMERA);
        DeviceListActivity list = deviceListForCar3();
        list.findViewById(R.id.ivScan).performClick();

        RecognitionActivity screen = start(RecognitionActivity.class, nextStarted(RecognitionActivity.class));

        waitFor(() -> shadowOf(screen).getLastRequestedPermission() != null);
        assertEquals(android.Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void confirmedDeviceIsAssignedToTheVehicle() {
        assignDevice34();

        // Device 34 must end up attached to Car 3, vehicle "23".
        assertEquals("23", stored("devices", "34").get("vehicleId"));
    }

    @Test
    public void replacedDeviceLeavesTheVehicleWhileItsOtherDevicesStay() {
        signIn(OWNER);
        // Enters through the vehicle's settings for vehicle "21", which holds devices 31 and 33,
        // instead of through the assign list.
        VehicleEditActivity.startWithFlags(RuntimeEnvironment.getApplication(), "21", Intent.FLAG_ACTIVITY_NEW_TASK);
        VehicleEditActivity hub = start(VehicleEditActivity.class, nextStarted(VehicleEditActivity.class));
        clickText(hub, "m31");
        DeviceEditActivity device = start(DeviceEditActivity.class, nextStarted(DeviceEditActivity.class));
        device.findViewById(R.id.replaceDevice).performClick();
        DeviceListActivity list = start(DeviceListActivity.class, nextStarted(DeviceListActivity.class));
        clickText(list, "m34");
        HardwareAndObdActivity hardware = start(HardwareAndObdActivity.class, nextStarted(HardwareAndObdActivity.class));
        hardware.findViewById(R.id.button).performClick();
        hardware.findViewById(R.id.button).performClick();
        confirm(hardware);

        nextStarted(SuccessChangeDeviceActivity.class);
        // Replacing m31 with m34 moves 34 onto vehicle 21, leaves 33 on it and clears 31's
        // vehicle.
        assertEquals("21", stored("devices", "34").get("vehicleId"));
        assertEquals("21", stored("devices", "33").get("vehicleId"));
        assertNull(stored("devices", "31").get("vehicleId"));
    }

    @Test
    public void claDeviceFoundOverBluetoothIsAssigned() {
        // Makes the CLA device discoverable before the scan screen opens, so the scan can list it
        // by IMEI.
        BoschDevices.place(CLA_IMEI, "10.3", true, true);
        DeviceListActivity list = deviceListForCar3();
        clickText(list, list.getString(R.string.deviceType_cla));
        ScanForClaActivity scan = start(ScanForClaActivity.class, nextStarted(ScanForClaActivity.class));

        awaitText(scan, CLA_IMEI);
        scan.findViewById(R.id.btnNext).performClick();
        confirm(scan);

        start(SuccessChangeDeviceActivity.class, nextStarted(SuccessChangeDeviceActivity.class));
        // After the CLA scan the store must show device 35 on Car 3.
        assertEquals("23", stored("devices", "35").get("vehicleId"));
    }

    @Test
    public void claDeviceNotInTheAccountIsNotAssigned() {
        // An IMEI that no device in the store carries: the scan still finds it, but confirming
        // must show the "no such device" message and assign nothing.
        BoschDevices.place("350000000000099", "10.3", true, true);
        DeviceListActivity list = deviceListForCar3();
        clickText(list, list.getString(R.string.deviceType_cla));
        ScanForClaActivity scan = start(ScanForClaActivity.class, nextStarted(ScanForClaActivity.class));

        awaitText(scan, "350000000000099");
        scan.findViewById(R.id.btnNext).performClick();
        confirm(scan);

        awaitText(scan, scan.getString(R.string.scanDevice_accountHasNoSuchDevice));
        assertNull(stored("devices", "35").get("vehicleId"));
    }

    @Test
    public void vehicleIsNamedAfterTheChange() {
        SuccessChangeDeviceActivity screen = assignDevice34();

        ((EditText) screen.findViewById(R.id.etVehicleName)).setText("Blue car");
        screen.findViewById(R.id.btnSaveName).performClick();
        // Waits on the stored nickname rather than the screen, so the name must reach the backend.
        waitFor(() -> "Blue car".equals(stored("vehicles", "23").get("nickname")));
        awaitText(screen, screen.getString(R.string.successChangeDevice_nameChanged));

        screen.findViewById(R.id.button).performClick();
        // The success screen's button must open vehicle 23's settings, passing the id under
        // "VEHICLE_ID".
        assertEquals("23", nextStarted(VehicleEditActivity.class).getStringExtra("VEHICLE_ID"));
    }

    @Test
    public void emptyVehicleNameIsNotSaved() {
        SuccessChangeDeviceActivity screen = assignDevice34();

        EditText name = screen.findViewById(R.id.etVehicleName);
        // Typing "x" and then clearing it makes the field actually change to empty rather than
        // start empty.
        name.setText("x");
        name.setText("");
        screen.findViewById(R.id.btnSaveName).performClick();

        awaitText(screen, screen.getString(R.string.name_error));
        // The refused save must leave the stored nickname as "Car 3".
        assertEquals("Car 3", stored("vehicles", "23").get("nickname"));
    }
}
