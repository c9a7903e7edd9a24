// Stand-in for the Bugfender remote-logging SDK (com.bugfender.sdk). Plain replacement written from
// the app's calls: keeps the device keys and writes each line to android.util.Log; nothing is sent.
package com.bugfender.sdk;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Bugfender {
    private static final Map<String, String> DEVICE_KEYS = new LinkedHashMap<>();
    private static boolean debug;

    public static synchronized void init(Context context, String appKey, boolean debug) {
        Bugfender.debug = debug;
    }

    public static void enableLogcatLogging() {
    }

    public static void d(String tag, String text) {
        Log.d(tag, text);
    }

    public static void t(String tag, String text) {
        Log.v(tag, text);
    }

    public static void i(String tag, String text) {
        Log.i(tag, text);
    }

    public static synchronized void setDeviceString(String key, String value) {
        DEVICE_KEYS.put(key, value);
    }

    public static synchronized void removeDeviceKey(String key) {
        DEVICE_KEYS.remove(key);
    }

    public static synchronized Map<String, String> getDeviceKeys() {
        return new LinkedHashMap<>(DEVICE_KEYS);
    }
}
