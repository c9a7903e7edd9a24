/*
 * Runs as a periodic android-job: schedule registers it under TAG every 15 minutes. Each run
 * gathers five device checks and sends them, after a constant true first value, through
 * RollApiService.setTrackAppStatuses, waiting on the job's thread for the reply. Without stored
 * tokens a run sends nothing. Each check is a static helper that returns false when its system
 * service or adapter is missing.
 */
package com.obromex.roll.network;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.obromex.roll.utils.Logger;

import java.util.concurrent.TimeUnit;

/**
 * Reports the phone's state that tracking depends on (background refresh, Bluetooth, location
 * services, notifications, Wi-Fi, power saving) every 15 minutes while a session is stored.
 */
public class BackgroundFetchJob extends Job {

    public static final String TAG = "BackgroundFetch";

    public static void schedule() {
        // setUpdateCurrent replaces an already scheduled request with this tag, so calling
        // schedule repeatedly keeps a single periodic job.
        new JobRequest.Builder(TAG)
                .setPeriodic(TimeUnit.MINUTES.toMillis(15))
                .setUpdateCurrent(true)
                .build()
                .schedule();
    }

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        // Reported as success so the run is not treated as an error; the periodic job stays
        // scheduled for its next run.
        if (!TokenManager.hasStoredTokens()) {
            return Result.SUCCESS;
        }
        Context context = getContext();
        try {
            RollApiService.getInstance().setTrackAppStatuses(true, isBluetoothOn(context), isLocationOn(context),
                    NotificationManagerCompat.from(context).areNotificationsEnabled(), isWifiConnected(context),
                    isPowerSaveMode(context)).blockingFirst();
            return Result.SUCCESS;
        } catch (Exception e) {
            Logger.logInfo(TAG, "Status report failed: " + e.getMessage());
            return Result.FAILURE;
        }
    }

    private static boolean isBluetoothOn(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    private static boolean isLocationOn(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True only when the GPS provider is on and fine location is granted; a phone with only
        // network location, or without the permission, reports false.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // Only an active Wi-Fi connection counts; a connection over mobile data reports false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static boolean isPowerSaveMode(Context context) {
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return manager != null && manager.isPowerSaveMode();
    }
}
