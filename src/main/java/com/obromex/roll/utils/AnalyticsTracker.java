/*
 * Sends analytics events to Firebase Analytics through one lazily created tracker instance that
 * holds the FirebaseAnalytics handle. init must run once with a Context before any log call,
 * because every event path reads that handle. Every log helper funnels into logEventWithParams,
 * which builds a Bundle for the event type, rewrites a few parameter keys and passes the other
 * entries through as strings.
 */
package com.obromex.roll.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker {
    /**
     * Null until the static init runs; the constructor never sets it.
     */
    private FirebaseAnalytics analytics;

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class loading ensures
     * that creation happens once, even across threads.
     */
    private static class SingletonHolder {
        private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
    }

    public static AnalyticsTracker getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static void init(Context context) {
        AnalyticsTracker.getInstance().analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Passes no extra parameters, so a screen view carries only the page name and a login or
     * sign-up event carries an empty bundle.
     */
    public static void logEvent(String event, String                 page) {
        logEventWithParams(event, page, null);
    }

    public static void logEventWithParam(String event, String page, String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        logEventWithParams(event, page, params);
    }

    public static void logEventWithParams(String event, String page, HashMap<String, String> params) {
        Bundle bundle = new Bundle();
        // Only screen view, login and sign-up are handled; any other event name falls out of the
        // switch and nothing is sent. A null event throws NullPointerException from the string
        // switch.
        switch (event) {
            case FirebaseAnalytics.Event.SCREEN_VIEW:
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, page);
                if (params != null) {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        // An entry keyed CONTENT_ID is stored under the CONTENT_TYPE key; every
                        // other entry keeps its own key.
                        if (FirebaseAnalytics.Param.CONTENT_ID.equals(key)) {
                            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, value);
                        } else {
                            bundle.putString(key, value);
                        }
                    }
                }

                getInstance().analytics.logEvent(event, bundle);
                break;
            case FirebaseAnalytics.Event.LOGIN:
                if (params != null) {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        // A "result" entry becomes the numeric SUCCESS parameter: 1 only for the
                        // exact string "Success", 0 for anything else, so "success" or null both
                        // give 0.
                        if ("result".equals(key)) {
                            bundle.putLong(FirebaseAnalytics.Param.SUCCESS, "Success".equals(value) ? 1 : 0);
                        } else {
                            bundle.putString(key, value);
                        }
                    }
                }

                getInstance().analytics.logEvent(event, bundle);
                break;
            // Uses the same "result" to SUCCESS mapping as the login case.
            case FirebaseAnalytics.Event.SIGN_UP:
                if (params != null) {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        if ("result".equals(key)) {
                            bundle.putLong(FirebaseAnalytics.Param.SUCCESS, "Success".equals(value) ? 1 : 0);
                        } else {
                            bundle.putString(key, value);
                        }
                    }
                }

                getInstance().analytics.logEvent(event, bundle);
                break;

        }
    }

    private AnalyticsTracker() {
    }
}
