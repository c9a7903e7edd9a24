/*
 * Starts Play services activity recognition when constructed and stops it in destroy(). Results
 * come back as broadcasts on an action built from the package name. A receiver registered in the
 * constructor takes the most probable activity, stores it in lastActivity and then hands it to the
 * listener. Each construction needs a matching destroy(), since the receiver stays registered on
 * the application context until then.
 */
package com.obromex.tracking;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

/**
 * Receives Play services activity recognition every 30 s and hands the most probable activity
 * type (a DetectedActivity constant) to its listener; the last one stays readable.
 */
class ActivityRecognitionProcessor {

    private static final String TAG = "ActivityRecognition";
    private static final long INTERVAL_MILLIS = 30 * 1000L;

    interface ActivityListener {
        void onActivity(int detectedActivity);
    }

    private final Context context;
    private final ActivityListener listener;
    private final String action;
    private BroadcastReceiver receiver;
    private PendingIntent pendingIntent;
    private ActivityRecognitionClient client;
    /**
     * Stays UNKNOWN until the first result. It is volatile so that a read from another thread sees
     * the receiver's latest write.
     */
    private volatile int lastActivity = DetectedActivity.UNKNOWN;

    ActivityRecognitionProcessor(Context context, ActivityListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        // Built from the package name, so the action is specific to this app.
        this.action = this.context.getPackageName() + ".tracking.ACTIVITY_RECOGNITION";
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (ActivityRecognitionResult.hasResult(intent)) {
                    ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
                    if (result != null) {
                        onActivity(result.getMostProbableActivity().getType());
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter(action);
        // From Android 13 a runtime receiver must declare whether it is exported; this one is
        // registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, filter);
        }
        Intent intent = new Intent(action).setPackage(this.context.getPackageName());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From Android 12 the PendingIntent must be mutable so Play services can add the result
        // extras to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        pendingIntent = PendingIntent.getBroadcast(this.context, 1, intent, flags);
        try {
            client = ActivityRecognition.getClient(this.context);
            // A failure the task reports later is only logged, and a RuntimeException thrown here
            // is logged too. The receiver stays registered in both cases.
            client.requestActivityUpdates(INTERVAL_MILLIS, pendingIntent)
                    .addOnFailureListener(e -> Logger.warn(TAG, "Activity updates not started: " + e.getMessage()));
        } catch (RuntimeException e) {
            Logger.error(TAG, "Activity recognition unavailable: " + e.getMessage());
        }
    }

    void onActivity(int detectedActivity) {
        // Stored before the listener runs, so a listener that calls getLastActivity sees the new
        // value.
        lastActivity = detectedActivity;
        listener.onActivity(detectedActivity);
    }

    int getLastActivity() {
        return lastActivity;
    }

    void destroy() {
        // Each part is nulled after release, so a second destroy() does nothing.
        if (client != null) {
            try {
                client.removeActivityUpdates(pendingIntent);
            } catch (RuntimeException e) {
                Logger.warn(TAG, "Activity updates not removed: " + e.getMessage());
            }
            client = null;
        }
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
