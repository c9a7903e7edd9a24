// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics; the served AAR needs Google
// Play services measurement). Plain replacement written from the app's calls: writes each event to
// android.util.Log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static class Event {
        public static final String LOGIN = "login";
        public static final String SCREEN_VIEW = "screen_view";
        public static final String SIGN_UP = "sign_up";
    }

    public static class Param {
        public static final String CONTENT_ID = "content_id";
        public static final String CONTENT_TYPE = "content_type";
        public static final String SCREEN_NAME = "screen_name";
        public static final String SUCCESS = "success";
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + " " + params);
    }
}
