/*
 * Watches one 200 m exit geofence around the latest stored location and turns Play services
 * crossing reports into named events. The constructor registers a receiver and builds the
 * PendingIntent that Play services broadcasts to. It then restores the stored point on the
 * executor. updateLocation writes the new point on the executor, then posts watch to the main
 * thread. destroy removes the geofences and unregisters the receiver; after that, watch returns
 * early because client is null.
 */
package com.obromex.tracking;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.obromex.tracking.data.Database;
import com.obromex.tracking.data.GeofenceData;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Keeps one geofence around the place where the phone last parked, stored in the database so a
 * restarted service sets it again, and sends "phone_geofence_exit" (or "_enter") when Play
 * services reports a crossing.
 */
class GeofencesHelper extends EventDispatcher {

    private static final String TAG = "GeofencesHelper";
    private static final float RADIUS_METERS = 200f;
    private static final String REQUEST_ID = "parking";

    private final Context context;
    private final ExecutorService executor;
    private final Database database;
    private BroadcastReceiver receiver;
    private PendingIntent pendingIntent;
    private GeofencingClient client;
    private final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    GeofencesHelper(TrackingService service, ExecutorService executor, Database database) {
        super(service);
        this.context = service.getApplicationContext();
        this.executor = executor;
        this.database = database;
        // The same action string feeds the receiver's filter and the PendingIntent, so only this
        // app's geofence broadcasts reach onTransition.
        String action = context.getPackageName() + ".tracking.GEOFENCE";
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                GeofencingEvent event = GeofencingEvent.fromIntent(intent);
                // A missing or failed event is only logged, with -1 when there is no event to read
                // a code from, and no named event is sent.
                if (event == null || event.hasError()) {
                    Logger.warn(TAG, "Geofence error: " + (event != null ? event.getErrorCode() : -1));
                    return;
                }
                onTransition(event.getGeofenceTransition());
            }
        };
        IntentFilter filter = new IntentFilter(action);
        // From API 33 the receiver is registered as not exported, so only broadcasts sent as this
        // app reach it; the PendingIntent below is one of those.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From API 31 a PendingIntent must state its mutability; mutable lets Play services add
        // the event extras that GeofencingEvent.fromIntent reads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        // FLAG_UPDATE_CURRENT with fixed request code 2 keeps one PendingIntent for every watch
        // call, so destroy's removeGeofences matches what was added.
        pendingIntent = PendingIntent.getBroadcast(context, 2, new Intent(action).setPackage(context.getPackageName()), flags);
        try {
            // If the client cannot be created it stays null, and both watch and destroy then skip
            // geofencing.
            client = LocationServices.getGeofencingClient(context);
        } catch (RuntimeException e) {
            Logger.error(TAG, "Geofencing unavailable: " + e.getMessage());
        }
        // Reading the database runs on the executor; a stored point from an earlier run is watched
        // again without waiting for a new location.
        submit(this::restoreStored);
    }

    void onTransition(int transition) {
        if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            sendNamedEvent("phone_geofence_exit");
        } else if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            sendNamedEvent("phone_geofence_enter");
        }
    }

    /**
     * The parking place moves to this location: stored, then watched.
     */
    void updateLocation(Location location) {
        final double latitude = location.getLatitude();
        final double longitude = location.getLongitude();
        submit(() -> {
            // Clearing first keeps a single row, which restoreStored reads back as the last entry.
            database.geofenceDao().clear();
            database.geofenceDao().insert(new GeofenceData(latitude, longitude));
            // The point is stored before the geofence is added, so a restart restores the newest
            // point.
            runOnMain(() -> watch(latitude, longitude));
        });
    }

    private void restoreStored() {
        List<GeofenceData> stored = database.geofenceDao().getAll();
        if (!stored.isEmpty()) {
            GeofenceData last = stored.get(stored.size() - 1);
            runOnMain(() -> watch(last.getLatitude(), last.getLongitude()));
        }
    }

    private void watch(double latitude, double longitude) {
        // Also guards geofence work posted to the main thread before destroy ran.
        if (client == null || pendingIntent == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            Logger.error(TAG, "No Location permission");
            TrackingCore.getInstance().onPermissionNotGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            return;
        }
        // The fixed request id "parking" makes each new geofence replace the previous one rather
        // than add a second.
        Geofence geofence = new Geofence.Builder()
                .setRequestId(REQUEST_ID)
                .setCircularRegion(latitude, longitude, RADIUS_METERS)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();
        // With INITIAL_TRIGGER_EXIT, an exit is reported at once if the phone is already outside
        // the circle when it is added.
        GeofencingRequest request = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_EXIT)
                .addGeofence(geofence)
                .build();
        try {
            client.addGeofences(request, pendingIntent)
                    .addOnFailureListener(e -> Logger.warn(TAG, "Geofence not added: " + e.getMessage()));
        } catch (RuntimeException e) {
            Logger.error(TAG, "Geofence not added: " + e.getMessage());
        }
    }

    /**
     * Runs on the main thread; watch does nothing once the helper is destroyed.
     */
    private void runOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private void submit(Runnable task) {
        // Without an executor, or once it is shut down, the task is dropped silently.
        if (executor != null && !executor.isShutdown()) {
            executor.submit(task);
        }
    }

    @Override
    void destroy() {
        super.destroy();
        if (client != null && pendingIntent != null) {
            try {
                client.removeGeofences(pendingIntent);
            } catch (RuntimeException e) {
                Logger.warn(TAG, "Geofences not removed: " + e.getMessage());
            }
        }
        // Clearing client stops any watch still queued on the main thread from adding a geofence.
        client = null;
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            // Nulling the receiver keeps a second destroy from unregistering it again, which would
            // throw.
            receiver = null;
        }
    }
}
