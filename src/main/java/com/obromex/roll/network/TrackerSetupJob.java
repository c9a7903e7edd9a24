package com.obromex.roll.network;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.Logger;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.Settings;

/**
 * Registers this phone with the backend (setupPhone) and whether it tracks trips, each time the
 * session or the tracking switch changes. Runs once, as soon as possible; a newer request
 * replaces a pending one. Failures are retried with the job's back-off.
 */
public class TrackerSetupJob extends Job {

    public static final String TAG = "SetupTrackerJob";

    public static void schedule() {
        new JobRequest.Builder(TAG)
                .startNow()
                .setUpdateCurrent(true)
                .build()
                .schedule();
    }

    /**
     * The phone is set up under the tracker's own phone id, tracking only while both the backend
     * (TrackingStateQuery) and the app's switch allow it. The tracker id the backend returns and
     * the device settings then let the tracking service run, or it is disabled.
     */
    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        if (!TokenManager.hasStoredTokens()) {
            return Result.SUCCESS;
        }
        try {
            Settings settings = ModusTracking.getSettings();
            boolean tracking = AppPreferences.isAppTracking()
                    && RollApiService.getInstance().getTrackingState().blockingFirst();
            String trackerId = RollApiService.getInstance().setPhoneInfo(settings.getPhoneUuid(), tracking).blockingFirst();
            Logger.logDebug(TAG, "Phone set up, tracker " + trackerId);
            settings.setPhoneTrackerId(trackerId);
            settings.updateDeviceSettings();
            if (tracking) {
                ModusTracking.startService();
                ModusTracking.enableTracking();
            } else if (ModusTracking.getCurrentTrackingState() != 0) {
                ModusTracking.disableTracking();
            }
            return Result.SUCCESS;
        } catch (Exception e) {
            Logger.logInfo(TAG, "Phone setup failed: " + e.getMessage());
            return Result.RESCHEDULE;
        }
    }
}
