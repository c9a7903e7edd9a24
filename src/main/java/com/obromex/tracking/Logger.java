package com.obromex.tracking;

import android.util.Log;

/**
 * Tracking log: every line goes to logcat and, from the level the app chose upwards, to the app's
 * log listener. Levels are android.util.Log's (3 debug, 4 info, 5 warn, 6 error).
 */
public final class Logger {

    /**
     * Receives the tracker's log lines; type is the android.util.Log level.
     */
    public interface LogListener {
        void onLog(int type, String tag, String message);
    }

    private static volatile LogListener listener;
    private static volatile int minLevel;

    private Logger() {
    }

    static void setListener(int level, LogListener logListener) {
        minLevel = level;
        listener = logListener;
    }

    static void debug(String tag, String message) {
        log(Log.DEBUG, tag, message);
    }

    static void info(String tag, String message) {
        log(Log.INFO, tag, message);
    }

    static void warn(String tag, String message) {
        log(Log.WARN, tag, message);
    }

    static void warning(String tag, String message) {
        log(Log.WARN, tag, message);
    }

    static void error(String tag, String message) {
        log(Log.ERROR, tag, message);
    }

    private static void log(int type, String tag, String message) {
        String safeTag = tag != null ? tag : "ModusTracking";
        String safeMessage = message != null ? message : "null";
        Log.println(type, safeTag, safeMessage);
        LogListener current = listener;
        if (current != null && type >= minLevel) {
            current.onLog(type, safeTag, safeMessage);
        }
    }
}
