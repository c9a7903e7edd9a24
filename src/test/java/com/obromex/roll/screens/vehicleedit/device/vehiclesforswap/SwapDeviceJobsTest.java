/*
 * Runs the device swap flow against the backend store. The owner opens the swap vehicle list from
 * a throwaway activity, picks the other vehicle, picks its device on the next screen and confirms
 * two dialogs; afterwards the app starts the vehicle settings hub. vehicleOf reads the devices
 * straight from the store, so the test can check that the two devices traded vehicle ids. clickRow
 * and confirm both poll with waitFor, because the rows and dialogs may not exist yet when they are
 * called.
 */
package com.obromex.roll.screens.vehicleedit.device.vehiclesforswap;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicleedit.VehicleEditActivity;
import com.obromex.roll.screens.vehicleedit.device.vehiclesforswap.vehicledevices.VehicleDevicesActivity;
import com.obromex.roll.testing.AppTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

/**
 * J38: the device of Van 1 (31) is swapped with the device of another vehicle picked from the list
 * (Truck 2, device 32), after a confirmation; the app then returns to the vehicle.
 */
public class SwapDeviceJobsTest extends AppTest {

    /**
     * Scans the stored devices for an id equal to the given string and returns that device's
     * vehicleId as stored. It returns null when no device matches. The comparison is equals on the
     * raw value, so an id stored as a number would not match.
     */
    @SuppressWarnings("unchecked")
    private static Object vehicleOf(String deviceId) {
        for (Object d : (List<Object>) BackendServer.store().data().get("devices")) {
            if (deviceId.equals(((Map<String, Object>) d).get("id"))) return ((Map<String, Object>) d).get("vehicleId");
        }
        return null;
    }

    private static void clickRow(FragmentActivity screen, String text) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // A one-element array lets the lambda passed to waitFor record the row it found, since a
        // lambda cannot assign a local variable.
        View[] row = new View[1];
        waitFor(() -> {
            // Every attached child is checked, and the last child whose texts contain the given
            // text wins. Matching is by substring, so m32 also matches any longer text that
            // contains it.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
    }

    private static void confirm(FragmentActivity screen, String tag) {
        // The dialog is looked up by tag as a child fragment of the fragment in contentFrame. The
        // wait also requires getDialog to be non-null, so that the positive button can be found.
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor(() -> (dialog[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame)
                .getChildFragmentManager().findFragmentByTag(tag)) != null && dialog[0].getDialog() != null);
        dialog[0].getDialog().findViewById(R.id.positive).performClick();
    }

    @Test
    public void confirmedSwapExchangesTheVehiclesOfBothDevices() {
        signIn(OWNER);
        // A plain activity is built only to act as the context for the start call. Vehicle 21 is
        // the one losing device 31.
        VehiclesForSwapActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "21", "31", false);
        VehiclesForSwapActivity vehicles = start(VehiclesForSwapActivity.class, nextStarted());
        waitForText(vehicles, "1GCUYDED0LZ000002");

        clickRow(vehicles, "Truck 2");
        Intent devicesIntent = nextStarted();
        // nextStarted is called without a class here, so the component is checked by name to
        // confirm that the picked row opened the device list.
        assertEquals(VehicleDevicesActivity.class.getName(), devicesIntent.getComponent().getClassName());
        VehicleDevicesActivity devices = start(VehicleDevicesActivity.class, devicesIntent);
        clickRow(devices, "m32");
        confirm(devices, "SwapConfirmationDialog");
        confirm(devices, "DeviceAttachedDialog");

        assertEquals(VehicleEditActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After the swap, device 31 points at vehicle 22 and device 32 at vehicle 21.
        assertEquals("22", vehicleOf("31"));
        assertEquals("21", vehicleOf("32"));
    }

    @Test
    public void theVehicleOfTheDeviceIsNotOffered() {
        signIn(OWNER);
        VehiclesForSwapActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "21", "31", false);
        VehiclesForSwapActivity vehicles = start(VehiclesForSwapActivity.class, nextStarted());

        waitForText(vehicles, "Truck 2");
        // The list must leave out the vehicle that already holds the device, so Van 1 is absent
        // once Truck 2 has shown.
        assertEquals(false, texts(vehicles.findViewById(R.id.recyclerView)).contains("Van 1"));
    }
}
