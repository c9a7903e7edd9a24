/*
 * Plans one exact job for a pending reminder and keeps its due time in AppPreferences, so a later
 * call resumes the same deadline instead of starting a new day. scheduleReminder and
 * cancelReminder are called from outside. onRunJob clears the stored time, then checks again that
 * reminders are allowed, tokens are stored and no car Bluetooth id is known, and only then posts
 * the notification.
 */
package com.obromex.roll.network;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.obromex.radiusfleet.R;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.tracking.ModusTracking;

import java.util.concurrent.TimeUnit;

/**
 * Reminds the driver, a day after the vehicle's Bluetooth pairing was skipped, to pair it. The
 * notification opens the app. Pairing a device cancels the reminder.
 */
public class VehicleBluetoothReminderJob extends Job {

    public static final String TAG = "VehicleBluetoothReminder";
    private static final String CHANNEL_ID = "vehicle_bluetooth_reminder";
    /**
     * Used both as the notification id and as the PendingIntent request code, so a new reminder
     * replaces an earlier one.
     */
    private static final int NOTIFICATION_ID = 4101;
    private static final long DELAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    /**
     * Plans the reminder a day from the first request, unless the user turned reminders off, the
     * vehicle's Bluetooth is already paired or one is already planned.
     */
    public static void scheduleReminder() {
        // Returns early when a request with this tag already exists, so the due time below is
        // worked out only when no job is pending.
        if (!AppPreferences.isVehicleBluetoothReminderAllowed()
                || !ModusTracking.getSettings().getCarBluetoothIds().isEmpty()
                || !JobManager.instance().getAllJobRequestsForTag(TAG).isEmpty()) {
            return;
        }
        long now = System.currentTimeMillis();
        long due = AppPreferences.getVehicleBluetoothReminderMillis();
        // A stored time of 0, or one already past, starts a fresh day; otherwise the earlier
        // deadline is kept. Example: stored due T+24h and a call at T+5h, so setExact gets 19h.
        if (due <= now) {
            due = now + DELAY_MILLIS;
            AppPreferences.setVehicleBluetoothReminderMillis(due);
        }
        new JobRequest.Builder(TAG)
                .setExact(due - now)
                .setUpdateCurrent(true)
                .build()
                .schedule();
    }

    public static void cancelReminder() {
        JobManager.instance().cancelAllForTag(TAG);
        // Clearing the stored time makes the next scheduleReminder start a full day again.
        AppPreferences.setVehicleBluetoothReminderMillis(0L);
    }

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        // Cleared first, so the stored time is reset whether or not a notification follows.
        AppPreferences.setVehicleBluetoothReminderMillis(0L);
        if (!AppPreferences.isVehicleBluetoothReminderAllowed() || !TokenManager.hasStoredTokens()
                || !ModusTracking.getSettings().getCarBluetoothIds().isEmpty()) {
            return Result.SUCCESS;
        }
        Context context = getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O; on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.vehicleBluetoothReminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch intent the notification still posts but opens nothing when tapped.
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
        PendingIntent contentIntent = open != null
                ? PendingIntent.getActivity(context, NOTIFICATION_ID, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : null;
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID,
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(context.getString(R.string.vehicleBluetoothReminder_title))
                        .setContentText(context.getString(R.string.vehicleBluetoothReminder_text))
                        .setContentIntent(contentIntent)
                        .setAutoCancel(true)
                        .build());
        return Result.SUCCESS;
    }
}
