/*
 * Exercises the device list as the owner against the backend store. A row tapped for an attached
 * device raises a detach dialog, and its positive button must clear only that device's vehicle. A
 * row tapped for an unattached device starts the vehicle picker, whose attach and attached dialogs
 * must both be confirmed before the picker finishes with the chosen vehicle's id. The
 * package-level helpers find a device's stored map, tap the first list row containing some text,
 * and press a tagged dialog's positive view.
 */
package com.obromex.roll.screens.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.devices.vehiclesforattach.VehiclesForAttachActivity;
import com.obromex.roll.testing.AppTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/**
 * J28-J29: the device list detaches a device from its vehicle after a confirmation, and hands an
 * unattached one to the vehicle picker, which attaches it and returns the vehicle.
 */
public class DevicesJobsTest extends AppTest {

    @SuppressWarnings("unchecked")
    static Map<String, Object> device(String id) {
        // Unchecked casts over the store's "devices" list; returns null when no map carries the
        // id.
        for (Object d : (List<Object>) BackendServer.store().data().get("devices")) {
            if (id.equals(((Map<String, Object>) d).get("id"))) return (Map<String, Object>) d;
        }
        return null;
    }

    /** Clicks the first list row under the screen showing the text. */
    static void clickRow(Activity screen, String text) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits until a row containing the text is laid out, then scans the rows a second time to
        // click it. Matching is by substring, so "m3" would also match "m31", and the first match
        // in child order wins.
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) return true;
            }
            return false;
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).stream().anyMatch(t -> t.contains(text))) {
                row.performClick();
                return;
            }
        }
    }

    /** Presses the positive button of the dialog the screen's fragment shows under the tag. */
    static void confirm(FragmentActivity screen, String tag) {
        // The dialogs are looked up in the child manager of the fragment in the content frame, and
        // the positive control is found by view id inside the dialog rather than as an AlertDialog
        // button.
        Fragment host = screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor(() -> (dialog[0] = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag)) != null
                && dialog[0].getDialog() != null);
        dialog[0].getDialog().findViewById(R.id.positive).performClick();
    }

    @Test
    public void confirmedDetachTakesTheDeviceOffItsVehicle() {
        signIn(OWNER);
        DevicesActivity screen = start(DevicesActivity.class, new Intent());

        clickRow(screen, "m31");
        // The detach dialog must be confirmed before anything changes in the store.
        confirm(screen, "DetachDeviceDialog");

        waitFor(() -> device("31").get("vehicleId") == null);
        // Device 33 shares vehicle 21 with 31 and must keep it.
        assertEquals("21", device("33").get("vehicleId"));
    }

    @Test
    public void unattachedDeviceIsAttachedToThePickedVehicle() {
        signIn(OWNER);
        DevicesActivity screen = start(DevicesActivity.class, new Intent());
        waitForText(screen, "m31");
        ((android.widget.EditText) screen.findViewById(R.id.search)).setText("SN-0034");

        clickRow(screen, "m34");
        Intent pick = nextStarted();
        assertEquals(VehiclesForAttachActivity.class.getName(), pick.getComponent().getClassName());
        VehiclesForAttachActivity picker = start(VehiclesForAttachActivity.class, pick);
        clickRow(picker, "Car 3");
        // The attach dialog and then the attached notice must both be confirmed, in that order,
        // before the picker finishes.
        confirm(picker, "AttachDeviceDialog");
        confirm(picker, "DeviceAttachedDialog");

        waitFor(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker returns the chosen vehicle's id under "vehicle_id" with RESULT_OK.
        assertEquals("23", shadowOf(picker).getResultIntent().getStringExtra("vehicle_id"));
        assertEquals("23", device("34").get("vehicleId"));
        // Attaching 34 must leave device 31 on vehicle 21.
        assertEquals("21", device("31").get("vehicleId"));
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyLabel() {
        signIn(OWNER);
        DevicesActivity screen = start(DevicesActivity.class, new Intent());
        waitForText(screen, "m31");

        ((android.widget.EditText) screen.findViewById(R.id.search)).setText("no-such-device");

        View empty = screen.findViewById(R.id.emptyLabel);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // The search box must stay visible when nothing matches, so the search can be changed.
        assertTrue(screen.findViewById(R.id.search).getVisibility() == View.VISIBLE);
    }
}
