/*
 * Tests the nickname editor. The first test saves a new nickname, checks that make is untouched,
 * and has the hub show the new name after a pause and resume of its controller. The second test
 * removes the van from the store while the editor is open, so the save fails; the editor must stay
 * open and show the Not found message.
 */
package com.obromex.roll.screens.vehicleedit.vehiclenickname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicleedit.VehicleEditActivity;
import com.obromex.roll.screens.vehicleedit.VehicleSettingsTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;

import java.util.List;

/** J49: edit the vehicle's nickname from the settings hub. */
public class VehicleNicknameJobsTest extends VehicleSettingsTest {

    @Test
    public void newNicknameIsSavedAndTheHubShowsIt() {
        VehicleEditActivity hubScreen = openHub(VAN);
        VehicleNicknameActivity screen = openEditor(hubScreen, R.id.llNickname, VehicleNicknameActivity.class);
        EditText input = screen.findViewById(R.id.etNickname);
        assertEquals("Van 1", input.getText().toString());

        input.setText("Blue van");
        screen.findViewById(R.id.button).performClick();

        waitFor(screen::isFinishing);
        assertEquals("Blue van", vehicle(VAN).get("nickname"));
        // The save must leave the vehicle's other stored fields as they were.
        assertEquals("Ford", vehicle(VAN).get("make"));
        // Back on the hub, it reloads the vehicle.
        hub.pause().resume();
        awaitText(hubScreen, "Blue van");
    }

    @Test
    public void failedSaveKeepsTheEditorOpenWithTheServerMessage() {
        VehicleNicknameActivity screen = openEditor(openHub(VAN), R.id.llNickname, VehicleNicknameActivity.class);
        // The vehicle is removed meanwhile (by another user).
        ((List<?>) BackendServer.store().data().get("vehicles")).remove(vehicle(VAN));

        ((EditText) screen.findViewById(R.id.etNickname)).setText("Blue van");
        screen.findViewById(R.id.button).performClick();

        awaitText(screen, "Not found");
        assertFalse(screen.isFinishing());
    }
}
