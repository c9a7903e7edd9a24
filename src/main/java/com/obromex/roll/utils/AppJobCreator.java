/*
 * Maps the job scheduler's string tags to new instances of the three background job classes.
 */
package com.obromex.roll.utils;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.obromex.roll.network.BackgroundFetchJob;
import com.obromex.roll.network.TrackerSetupJob;
import com.obromex.roll.network.VehicleBluetoothReminderJob;

public class AppJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        switch (tag) {
            case "BackgroundFetch":
                return new BackgroundFetchJob();
            case "SetupTrackerJob":
                return new TrackerSetupJob();
            case "VehicleBluetoothReminder":
                return new VehicleBluetoothReminderJob();

        }
        // An unknown tag yields null, which tells the job library that this creator does not
        // handle that tag.
        return null;
    }
}
