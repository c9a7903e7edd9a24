/*
 * Sends log lines to Bugfender, each prefixed with a rolling two-digit sequence number, and also
 * reports exceptions to Firebase Crashlytics. One lock guards both the shared counter and the
 * send, so numbers appear in the order the lines are sent. Separate helpers record the Bluetooth
 * state as a Bugfender device attribute and dump Bundles and long JSON strings to logcat.
 */
package com.obromex.roll.utils;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.util.Log;

import com.bugfender.sdk.Bugfender;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

public class Logger {
    private static final Object LOCK = new Object();
    /**
     * Starts at 10, so the first number issued is 11.
     */
    private static int logCounter = 10;

    public static void logDebug(String tag, String message) {
        synchronized (LOCK) {
            Bugfender.d(tag, nextLogSequence() + " " + message);
        }
    }

    public static void logTrace(String tag, String message) {
        synchronized (LOCK) {
            Bugfender.t(tag, nextLogSequence() + " " + message);
        }
    }

    public static void logInfo(String tag, String message) {
        synchronized (LOCK) {
            Bugfender.i(tag, nextLogSequence() + " " + message);
        }
    }

    public static void logException(String tag, Exception exception) {
        synchronized (LOCK) {
            // Logged at info level with the message text only; a null message prints as "null".
            Bugfender.i(tag, nextLogSequence() + " " + exception.getMessage());
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    /**
     * Must be called while holding LOCK. Numbers run 11 to 99; the step to 100 resets the counter
     * to 10, so the sequence continues 10, 11, and every prefix has two digits.
     */
    private static int nextLogSequence() {
        logCounter += 1;
        if (logCounter >= 100) {
            logCounter = 10;
        }
        return logCounter;
    }

    public static void logBluetoothState() {
        // getDefaultAdapter returns null on a device without Bluetooth, which is reported as
        // "Unknown state".
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        String status = "Unknown state";
        if (adapter != null) {
            boolean enabled = adapter.isEnabled();
            status = enabled ? "On" : "Off";
        }
        Bugfender.setDeviceString("Bluetooth", status);
    }

    public static void logBundle(String TAG, Bundle bundle) {
        StringBuilder builder = new StringBuilder();
        builder.append("Bundle {");
        // A null bundle logs "Bundle {}".
        if (bundle == null) {
            Log.w(TAG, builder.append("}").toString());
            return;
        }
        for (String key : bundle.keySet()) {
            builder.append(" ").append(key).append(" => ").append(bundle.get(key)).append(";");
        }
        builder.append("}");
        Log.w(TAG, builder.toString());
    }

    public static void logLongJson(String tag, String jsonString) {
        boolean pretty = true;
        try {
            JSONObject json = new JSONObject(jsonString);
            try {
                jsonString = json.toString(2);
            } catch (JSONException ignored) {
                // keep the unindented string
            }
        } catch (JSONException e) {
            // Text that is not a JSON object, such as an array, is logged unchanged and without
            // the leading newline.
            pretty = false;
        }
        // Splits the text into 4000-character chunks to stay under logcat's line length limit.
        // Example: 9000 characters log as 0-4000, 4000-8000 and 8000-9000; an exact multiple such
        // as 8000 also logs an empty final chunk.
        int maxLogSize = 4000;
        for (int i = 0; i <= jsonString.length() / maxLogSize; i++) {
            int start = i * maxLogSize;
            int end = (i + 1) * maxLogSize;
            end = end > jsonString.length() ? jsonString.length() : end;
            Log.d(tag, (pretty ? " \n" : "") + jsonString.substring(start, end));
        }
    }
}
