/*
 * Builds and posts the tracking notifications on two channels: a low-importance ongoing channel
 * for the tracking status and a high-importance general channel for alerts. On Android O and later
 * the constructor registers both channels, so a helper must be constructed before its builders are
 * used. The builders take their icons and color from the NotificationResources held by the
 * TrackingCore singleton. show posts a finished builder under an id the caller picks.
 */
package com.obromex.tracking;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

class NotificationHelper extends ContextWrapper {

    private static final String tag = NotificationHelper.class.getSimpleName();

    private NotificationManager notificationManager;

    NotificationHelper(Context context) {
        super(context);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;

        // The ongoing channel uses private lockscreen visibility, which hides its content on a
        // secure lockscreen. The general channel below is public and high importance, so its
        // alerts can appear over other apps.
        NotificationChannel ongoing = new NotificationChannel("com.obromex.tracking.ongoing", getString(R.string.noti_channel_tracking), NotificationManager.IMPORTANCE_LOW);
        ongoing.setLightColor(Color.GREEN);
        ongoing.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getNotificationManager().createNotificationChannel(ongoing);

        NotificationChannel general = new NotificationChannel("com.obromex.tracking.general", getString(R.string.noti_channel_general), NotificationManager.IMPORTANCE_HIGH);
        general.setLightColor(Color.BLUE);
        general.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        getNotificationManager().createNotificationChannel(general);
    }

    /**
     * Returns the builder unbuilt so callers can add to it before calling build. Auto-cancel is
     * off and ongoing is on, so the user cannot swipe it away, and setDefaults(0) turns off sound,
     * vibration and lights.
     */
    NotificationCompat.Builder buildOngoingNotification(String title, String text) {
        final NotificationResources resources = TrackingCore.getInstance().getNotificationIcons();
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "com.obromex.tracking.ongoing").setContentTitle(title)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), resources.getLargeIconRes()))
                .setSmallIcon(resources.getSmallIconRes())
                .setColor(resources.getColorRes())
                .setAutoCancel(false)
                .setOngoing(true)
                .setDefaults(0);

        // Text is optional; with null or empty text only the title is shown.
        if (!TextUtils.isEmpty(text)) {
            builder.setContentText(text);
        }

        Context context = getApplicationContext();
        Intent launchIntent = null;
        // If the package has no launcher activity, the lookup returns null and the notification
        // gets no tap action. Any exception is only logged.
        try {
            launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } catch (Exception e) {
            Logger.error(tag, e.getMessage());
        }
        if (launchIntent != null) {
            final PendingIntent pIntent = PendingIntent.getActivity(this, 0, launchIntent, 0);
            builder.setContentIntent(pIntent);
        }

        return builder;
    }

    /**
     * Unlike the ongoing notification, this one is dismissed on tap, has no tap intent, and sets
     * its text even when it is empty.
     */
    NotificationCompat.Builder buildGeneralNotification(String title, String text) {
        final NotificationResources resources = TrackingCore.getInstance().getNotificationIcons();
        return new NotificationCompat.Builder(getApplicationContext(), "com.obromex.tracking.general").setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), resources.getLargeIconRes()))
                .setSmallIcon(resources.getSmallIconRes())
                .setColor(resources.getColorRes())
                .setAutoCancel(true);
    }

    void show(int id, NotificationCompat.Builder builder) {
        getNotificationManager().notify(id, builder.build());
    }

    /**
     * Fetched on first use and cached for the constructor and show.
     */
    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Holds resource ids supplied through TrackingCore. The large icon is decoded into a bitmap on
     * every build; the small icon and the value passed to setColor are used as they are.
     */
    public static class NotificationResources {
        private int largeIconRes;
        private int smallIconRes;
        private int colorRes;

        public NotificationResources(int largeIconRes, int smallIconRes, int colorRes) {
            this.largeIconRes = largeIconRes;
            this.smallIconRes = smallIconRes;
            this.colorRes = colorRes;
        }

        public int getColorRes() {
            return colorRes;
        }

        public int getLargeIconRes() {
            return largeIconRes;
        }

        public int getSmallIconRes() {
            return smallIconRes;
        }
    }
}
