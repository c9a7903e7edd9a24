package com.obromex.roll.screens.vehicleedit;

import android.app.Activity;
import android.content.Intent;

import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

/**
 * Base of the vehicle settings tests: opens the settings hub of a vehicle as the feature menu
 * does, opens an editor by tapping its row there, and reads the vehicle the stand-in backend
 * stored.
 */
public abstract class VehicleSettingsTest extends FleetTest {

    /** Van 1 of the seed: Ford Transit 2019. */
    protected static final String VAN = "21";

    protected ActivityController<VehicleEditActivity> hub;

    /** Signs the owner in and opens the loaded settings hub of the vehicle. */
    protected VehicleEditActivity openHub(String vehicleId) {
        signIn(OWNER);
        VehicleEditActivity.startWithFlags(RuntimeEnvironment.getApplication(), vehicleId, Intent.FLAG_ACTIVITY_NEW_TASK);
        hub = Robolectric.buildActivity(VehicleEditActivity.class, nextStarted(VehicleEditActivity.class)).setup();
        awaitText(hub.get(), String.valueOf(vehicle(vehicleId).get("nickname")));
        return hub.get();
    }

    /** Taps the hub row and opens the editor that it starts. */
    protected static <A extends Activity> A openEditor(VehicleEditActivity hub, int rowId, Class<A> editor) {
        hub.findViewById(rowId).performClick();
        return start(editor, nextStarted(editor));
    }

    /** The vehicle as the stand-in backend holds it. */
    @SuppressWarnings("unchecked")
    protected static Map<String, Object> vehicle(String id) {
        for (Object v : (List<Object>) BackendServer.store().data().get("vehicles")) {
            if (id.equals(String.valueOf(((Map<String, Object>) v).get("id")))) return (Map<String, Object>) v;
        }
        throw new AssertionError("no vehicle " + id);
    }

    /** The stored number under the key, or null. */
    protected static Double number(String vehicleId, String key) {
        Object value = vehicle(vehicleId).get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }
}
