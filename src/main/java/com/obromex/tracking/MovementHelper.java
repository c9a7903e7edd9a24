/*
 * Decides whether the phone is parked, still or moving, and sends timed phone_motion_start and
 * phone_motion_stop events when that changes. While location updates run, LocationHandler drops
 * inaccurate or near-duplicate fixes and passes the rest to onLocation. onLocation buffers fixes
 * over a time window, judges motion from median speed, the last recognized activity and end-to-end
 * distance, and then advances the state. setLocationQuality picks the request's power level; level
 * 0 stops updates and lets activity recognition, through onActivityChanged, drive the state. Two
 * timers end stillness: stillCheckTask on handler, and stopTimer on the single-thread scheduler,
 * which fires when no fix arrives for millisOnLowSpeedToStop.
 */
package com.obromex.tracking;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * destroy is what shuts down the scheduler thread and removes location updates, so it has to run
 * when the helper is no longer needed.
 */
class MovementHelper extends EventDispatcher {
    private static final String tag = MovementHelper.class.getSimpleName();
    private float movementStartDistance;
    private float movementStopSpeedMedian;
    private long millisOnLowSpeedToStop;
    private long locationInterval;
    /**
     * Fewest buffered fixes before speed median and distance are used; below it, only an
     * in-vehicle activity counts as motion.
     */
    private int bufferMinSize;
    /**
     * Age limit in milliseconds, measured between fix timestamps rather than against the clock,
     * for keeping fixes in locationBuffer.
     */
    private int bufferMaxTimeInterval;

    private FusedLocationProviderClient locationClient;
    /**
     * Accepted fixes, oldest first; trimmed from the front by age and read at both ends for the
     * start time and the distance.
     */
    private ArrayList<Location> locationBuffer;
    /**
     * Last logged motion verdict, kept only so logMovingChange logs changes; the state machine
     * does not read it.
     */
    private boolean moving;
    private TrackingCore manager;
    private float smallestDisplacement;
    private LocationHandler locationCallback;
    // 0 = parked, 1 = still, 2 = moving
    private int state = 0;
    /**
     * Epoch milliseconds when the current stillness began, used as the stop event's time; 0 means
     * not set.
     */
    private long stateChangeTime;
    private Runnable stillCheckTask;
    private ScheduledThreadPoolExecutor scheduler;
    /**
     * Pending no-fix timeout on scheduler; replaced on every fix while not parked.
     */
    private ScheduledFuture stopTimer;
    private Location lastLocation;
    private MovementListener listener2;
    private SensorsHelper sensorsHelper;

    /**
     * Level confirmed by Play services; it changes only in the success callbacks, so while a
     * request is pending it still holds the previous level.
     */
    private int locationQuality = 0;
    private Context context;

    private ActivityRecognitionProcessor activityProcessor;

    /**
     * Settings are loaded before the buffer and callbacks exist; LocationHandler reads its
     * accuracy limit from the same settings itself.
     */
    MovementHelper(TimePointListener listener, Context context) {
        super(listener);
        this.context = context;
        manager = TrackingCore.getInstance();
        loadSettings();
        locationBuffer = new ArrayList<>();
        locationClient = LocationServices.getFusedLocationProviderClient(context);
        locationCallback = new LocationHandler(this);
        stillCheckTask = this::onStillForLongTime;
        activityProcessor = new ActivityRecognitionProcessor(context, this::onActivityChanged);
        scheduler = new ScheduledThreadPoolExecutor(1);
    }

    /**
     * Activity changes move the state only at location quality 0, when no fixes arrive; at other
     * levels IN_VEHICLE only cancels a pending still check and sends the named event. STILL while
     * moving starts a wait of millisOnLowSpeedToStop; an IN_VEHICLE before it ends cancels the
     * check, otherwise onStillForLongTime parks.
     */
    private void onActivityChanged(int detectedActivity) {
        switch (detectedActivity) {
            case DetectedActivity.IN_VEHICLE:
                handler.removeCallbacks(stillCheckTask);
                if (locationQuality == 0) {
                    // Only leaving parked counts as a motion start, stamped now; going from still
                    // to moving just clears the stillness time.
                    if (state == 0) {
                        sendTimedEvent("phone_motion_start", new Date());
                    }
                    state = 2;
                    stateChangeTime = 0;
                }
                sendNamedEvent("phone_activity_in_vehicle");
                break;
            case DetectedActivity.STILL:
                if (locationQuality == 0 && state == 2) {
                    state = 1;
                    stateChangeTime = System.currentTimeMillis();
                    handler.postDelayed(stillCheckTask, millisOnLowSpeedToStop);
                }
                break;
        }
    }

    @Override
    void onStart() {
        super.onStart();
        // Reloads the values read at construction; LocationHandler's accuracy limit is read once
        // and is not refreshed here.
        loadSettings();
    }

    private void loadSettings() {
        Settings settings = manager.getSettings();
        bufferMinSize = settings.getBufferMinSize();
        bufferMaxTimeInterval = settings.getBufferMaxTimeInterval();
        movementStartDistance = settings.getMovementStartDistance();
        movementStopSpeedMedian = settings.getMovementStopSpeedMedian();
        millisOnLowSpeedToStop = settings.getMillisOnLowSpeedToStopTrip();
        locationInterval = settings.getLocationInterval();
        smallestDisplacement = settings.getSmallestDisplacement();
    }

    /**
     * On failure locationQuality keeps its old value, so a later call with the same level is not
     * skipped.
     */
    private static void onRemoveLocationFailed(Exception e) {
        Logger.warn(tag, "removeLocationRequestTask failed");
    }

    /**
     * Levels 1 to 4 request updates, from low power up to high accuracy at the configured
     * interval; level 0 removes updates. The early return compares against the confirmed level, so
     * two calls made before the first success both send requests.
     */
    void setLocationQuality(int level) {
        Logger.info(tag, "setLocationQuality: " + level);
        if (locationQuality == level) {
            return;
        }
        LocationRequest request = LocationRequest.create();
        request.setSmallestDisplacement(smallestDisplacement);

        // Reached only when leaving level 0, since the early return rules out level 0 here:
        // activity-driven state is dropped and location tracking starts from parked.
        if (locationQuality == 0) {
            handler.removeCallbacks(stillCheckTask);
            state = 0;
            stateChangeTime = 0;
        }

        switch (level) {
            case 1:
                request.setInterval(10 * 60 * 1000); // 10 minutes
                request.setFastestInterval(10 * 1000); // 10 seconds
                request.setPriority(LocationRequest.PRIORITY_LOW_POWER);
                break;
            case 2:
                request.setInterval(30 * 1000); // 30 seconds
                request.setFastestInterval(5 * 1000); // 5 seconds
                request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                break;
            case 3:
                request.setInterval(5000); // five seconds
                request.setFastestInterval(1000); // one second
                request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                break;
            case 0:
                // level 0 stops location updates
                Task<Void> t = locationClient.removeLocationUpdates(locationCallback);
                t.addOnFailureListener(MovementHelper::onRemoveLocationFailed);
                t.addOnSuccessListener((Void aVoid) -> onRemoveLocationSuccess(level, aVoid));
                // No fixes will arrive now, so the no-fix timeout is cancelled rather than left to
                // park the phone.
                if (stopTimer != null) {
                    stopTimer.cancel(true);
                }
                // Seeds the activity-driven state. IN_VEHICLE gives moving, with no start event;
                // parked plus STILL stays parked; anything else, such as parked plus walking,
                // becomes still and parks after millisOnLowSpeedToStop unless IN_VEHICLE arrives
                // first.
                int activity = activityProcessor.getLastActivity();
                if (activity == DetectedActivity.IN_VEHICLE) {
                    state = 2;
                } else if (!(state == 0 && activity == DetectedActivity.STILL)) {
                    state = 1;
                    stateChangeTime = System.currentTimeMillis();
                    handler.postDelayed(stillCheckTask, millisOnLowSpeedToStop);
                }
                // Skips the settings check and the request; locationQuality becomes 0 only when
                // the removal succeeds.
                return;
            // Only level whose interval comes from settings. A level outside 0 to 4 matches no
            // case and is requested with only the smallest displacement set.
            case 4:
                request.setInterval(locationInterval);
                request.setFastestInterval(1000); // one second
                request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(request);
        Task<LocationSettingsResponse> lst = LocationServices.getSettingsClient(context)
                .checkLocationSettings(builder.build());
        // The settings check runs alongside the request below; a failure is reported to the
        // manager but does not stop the request.
        lst.addOnFailureListener(this::onLocationSettingsFailed);

        // Fine location alone gates the request; a missing background permission on Android 10 and
        // later is only logged.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
                Logger.error(tag, "No Background Location permission");
            }
            Task<Void> t = locationClient.requestLocationUpdates(request, locationCallback, null);
            t.addOnFailureListener(MovementHelper::onLocationRequestFailed);
            t.addOnSuccessListener((Void aVoid) -> onLocationRequestSuccess(level, aVoid));
        } else {
            Logger.error(tag, "No Location permission");
            manager.onPermissionNotGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            // Retries every 10 seconds until granted, reporting the missing permission to the
            // manager on each attempt.
            handler.postDelayed(() -> retrySetLocationQuality(level), 10 * 1000L);
        }
    }

    private void retrySetLocationQuality(int level) {
        setLocationQuality(level);
    }

    private void onLocationSettingsFailed(Exception e) {
        Logger.warn(tag, "Location settings not met");
        manager.onLocationSettingsNotMet(e);
    }

    private void onRemoveLocationSuccess(int level, Void aVoid) {
        locationQuality = level;
        Logger.info(tag, "removeLocationRequestTask success");
    }

    private static void onLocationRequestFailed(Exception e) {
        Logger.warn(tag, "locationRequestTask failed");
    }

    private void onLocationRequestSuccess(int level, Void voidResult) {
        locationQuality = level;
        Logger.info(tag, "locationRequestTask success");
    }

    int getState() {
        return state;
    }

    /**
     * Posted from the scheduler thread to the handler. The stop time is when stillness began, or
     * else the newest buffered fix time, or else now.
     */
    private void onNoLocationTimeout() {
        Logger.info(tag, "No locations timer fired.");
        long time = stateChangeTime != 0 ? stateChangeTime : locationBuffer.isEmpty() ?
                System.currentTimeMillis() : locationBuffer.get(locationBuffer.size() - 1).getTime();
        Logger.info(tag, "PARKED (from " + state + ")");
        // Removing stillCheckTask keeps onStillForLongTime from sending a second stop for the same
        // stillness.
        state = 0;
        handler.removeCallbacks(stillCheckTask);
        sendTimedEvent("phone_motion_stop", new Date(time));
        stateChangeTime = 0;
    }

    /**
     * Each accepted fix cancels and replaces the timer, so it measures time since the newest fix:
     * with a 120000 ms setting, fixes at 0 s and 30 s leave one timeout, due at 150 s.
     */
    private void scheduleNoLocationTimer() {
        try {
            if (stopTimer != null) {
                stopTimer.cancel(true);
            }
            // The scheduler thread only posts, so the state change runs on handler like the other
            // callbacks. After destroy's shutdownNow, schedule throws and the catch logs it.
            stopTimer = scheduler.schedule(() -> handler.post(this::onNoLocationTimeout),
                    millisOnLowSpeedToStop, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(tag, e.getMessage());
        }
    }

    /**
     * Runs on handler after a posted delay; cancelling stopTimer keeps the no-fix path from
     * sending a second stop.
     */
    private void onStillForLongTime() {
        Logger.info(tag, "Activity is still for a long time");
        state = 0;
        if (stopTimer != null) {
            stopTimer.cancel(true);
        }
        sendTimedEvent("phone_motion_stop", stateChangeTime != 0 ? new Date(stateChangeTime) : new Date());
        stateChangeTime = 0;
    }

    /**
     * Logs only when the verdict flips.
     */
    private void logMovingChange(boolean moving, String reason) {
        if (this.moving == moving) return;

        Logger.info(tag, "Moving change: " + (moving ? "Moving" : "Not moving") + "; " + reason);
        this.moving = moving;
    }

    /**
     * Checks in this order: with fewer than bufferMinSize fixes only IN_VEHICLE counts; a low
     * speed median means not moving whatever the activity; then IN_VEHICLE or STILL decides; only
     * after that is distance used.
     */
    private boolean evaluateMotion() {
        int size = locationBuffer.size();
        if (size >= bufferMinSize) {
            ArrayList<Float> speeds = new ArrayList<>();
            for (Location l : this.locationBuffer) {
                // getSpeed reads 0 for a fix that has no speed, which pulls the median down.
                speeds.add(l.getSpeed());
            }
            Collections.sort(speeds);
            float median;
            size = speeds.size();
            // Speeds 1, 3, 4, 8 give (4 + 3) / 2 = 3.5; speeds 1, 3, 4 give the middle value, 3.
            if (size % 2 == 0)
                median = (speeds.get(size / 2) + speeds.get(size / 2 - 1)) / 2;
            else
                median = speeds.get(size / 2);
            if (median < movementStopSpeedMedian) {
                logMovingChange(false, "Speeds median is low");
                return false;
            }

            int actType = activityProcessor.getLastActivity();
            if (actType == DetectedActivity.IN_VEHICLE) {
                logMovingChange(true, "Activity in vehicle");
                return true;
            } else if (actType == DetectedActivity.STILL) {
                logMovingChange(false, "Activity still");
                return false;
            }

            // Oldest and newest fixes; both accuracy radii are subtracted so that error alone
            // cannot look like travel. Fixes 120 m apart with accuracies 10 and 15 count as 95 m.
            Location location1 = locationBuffer.get(0);
            Location location2 = locationBuffer.get(size - 1);
            boolean metersMoved = location1.distanceTo(location2) - location1.getAccuracy() -
                    location2.getAccuracy() > this.movementStartDistance;
            logMovingChange(metersMoved, "distance: " + (location1.distanceTo(location2) -
                    location1.getAccuracy() - location2.getAccuracy()));
            return metersMoved;
        } else {
            if (activityProcessor.getLastActivity() == DetectedActivity.IN_VEHICLE) {
                logMovingChange(true, "Activity in vehicle (buffer not filled)");
                return true;
            }
            logMovingChange(false, "Activity not in vehicle (buffer not filled)");
            return false;
        }
    }

    /**
     * Parked and still become moving on motion; moving becomes still without an event. Still
     * becomes parked here only when a fix arrives at least millisOnLowSpeedToStop after stillness
     * began; if fixes stop instead, the no-fix timer parks it.
     */
    private void updateState(boolean evaluateMotion) {
        switch (state) {
            case 0: // parked
                if (evaluateMotion) {
                    state = 2;
                    Logger.info(tag, "MOTION (from parked)");
                    // The start is backdated to the oldest buffered fix, the start of the window
                    // that showed motion.
                    Date date = locationBuffer.isEmpty() ? new Date() : new Date(locationBuffer.get(0).getTime());
                    sendTimedEvent("phone_motion_start", date);
                }
                break;

            case 2: // moving
                if (!evaluateMotion) {
                    state = 1;
                    Logger.info(tag, "STILL (from motion)");
                    stateChangeTime = System.currentTimeMillis();
                }
                break;

            case 1: // still
                if (evaluateMotion) {
                    state = 2;
                    Logger.info(tag, "MOTION (from still)");
                    stateChangeTime = 0;
                } else {
                    long span = System.currentTimeMillis() - stateChangeTime;
                    if (span >= millisOnLowSpeedToStop) {
                        state = 0;
                        Logger.info(tag, "PARKED (from still)");
                        handler.removeCallbacks(stillCheckTask);
                        // Stamped with when stillness began, not with now.
                        sendTimedEvent("phone_motion_stop", new Date(stateChangeTime));
                        stopTimer.cancel(true);
                        stopTimer = null;
                        stateChangeTime = 0;
                    }
                }
                break;
        }
    }

    /**
     * Drops fixes from the front while they are more than bufferMaxTimeInterval older than the
     * newest, and stops at the first one young enough, which relies on fixes arriving in time
     * order. With 60000 and times 0, 30000, 70000, 90000, only 0 goes; 30000 is exactly 60000 old
     * and stays.
     */
    private void trimOldLocations() {
        int size = locationBuffer.size();
        if (size >= 2) {
            // instead of system time use reported locations time
            long now = locationBuffer.get(size - 1).getTime();
            Iterator<Location> li = locationBuffer.iterator();
            while (li.hasNext()) {
                if (now - li.next().getTime() > bufferMaxTimeInterval) {
                    li.remove();
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Attaches the sensor samples buffered since the previous fix as a nested-list string, then
     * notifies listener2 before the fix is buffered and judged.
     */
    private void onLocation(Location location) {
        if (sensorsHelper != null) {
            Bundle extras = location.getExtras();
            if (extras == null) {
                extras = new Bundle();
            }
            extras.putString("accelerometerData", Arrays.deepToString(sensorsHelper.drainSamples().toArray()));
            location.setExtras(extras);
        }
        this.lastLocation = location;
        notifyListener(location);

        this.locationBuffer.add(location);
        trimOldLocations();
        updateState(evaluateMotion());
        // A parked phone needs no timeout; parking inside updateState has already cancelled it.
        if (state != 0) {
            scheduleNoLocationTimer();
        }
    }

    private void notifyListener(Location... locations) {
        if (listener2 != null) {
            listener2.onLocationsChanged(locations);
        }
    }

    Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Cancels the pending timeout, stops the scheduler thread and location updates, and releases
     * the activity processor; later scheduleNoLocationTimer calls throw and are caught.
     */
    @Override
    void destroy() {
        super.destroy();
        if (stopTimer != null) {
            stopTimer.cancel(true);
            stopTimer = null;
        }
        scheduler.shutdownNow();

        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        if (activityProcessor != null) {
            activityProcessor.destroy();
        }

        locationClient = null;
        activityProcessor = null;
        context = null;
    }

    void setListener(MovementListener listener) {
        this.listener2 = listener;
    }

    void setSensorsHelper(SensorsHelper sensorsHelper) {
        this.sensorsHelper = sensorsHelper;
    }

    /**
     * Gets each accepted fix, one per call, with any sensor extras already attached.
     */
    interface MovementListener {
        void onLocationsChanged(Location... locations);
    }

    /**
     * Receives location updates and forwards accurate, distinct ones to the helper
     */
    static class LocationHandler extends LocationCallback {
        /**
         * Weak so that the callback registered with Play services does not keep the helper
         * reachable; once the helper is collected, results are ignored.
         */
        private WeakReference<MovementHelper> helperRef;
        /**
         * Largest accepted accuracy radius in meters, read once at construction.
         */
        private float maxAccuracy;

        LocationHandler(MovementHelper helper) {
            super();
            helperRef = new WeakReference<>(helper);
            maxAccuracy = TrackingCore.getInstance().getSettings().getMaxAcceptableLocationAccuracy();
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            MovementHelper helper = helperRef.get();
            if (helper != null) {
                Location lastLocation = null;
                // Within one batch, a fix within 500 ms of the last accepted one is dropped: after
                // a fix accepted at 1000 ms, one at 1400 is dropped and one at 1600 is taken. The
                // comparison resets with each batch.
                for (Location l : locationResult.getLocations()) {
                    float accuracy = l.getAccuracy();
                    if (accuracy > maxAccuracy || (
                            lastLocation != null && Math.abs(lastLocation.getTime() - l.getTime()) <= 500)) {
                        if (accuracy > maxAccuracy) {
                            Logger.warn(tag, "Low acc:" + accuracy);
                        }
                        continue;
                    }
                    lastLocation = l;
                    helper.onLocation(l);
                }
            }
        }
    }

}
