/*
 * Holds fragment transaction helpers and the routing that follows a successful login.
 * navigateAfterLogin stores the user's id and name, opens one first screen chosen from the welcome
 * preference, the flavor flag and the fleet and device counts, and then schedules the tracker
 * setup and background fetch jobs.
 */
package com.obromex.roll.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.internal.$Gson$Preconditions;
import com.obromex.radiusfleet.R;
import com.obromex.roll.network.BackgroundFetchJob;
import com.obromex.roll.network.TrackerSetupJob;
import com.obromex.roll.screens.assigndevice.AssignDeviceListActivity;
import com.obromex.roll.screens.singlemessage.SingleMessageActivity;
import com.obromex.roll.screens.trips.TripsActivity;
import com.obromex.roll.screens.welcome.screens.WelcomeScreensActivity;
import com.obromex.roll.screens.yourfleet.YourFleetActivity;

public class NavigationUtils {

    /**
     * Both helpers pass the manager and the fragment through $Gson$Preconditions.checkNotNull before building the
     * transaction. They differ only in which call is made on the transaction.
     */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerViewId) {
        $Gson$Preconditions.checkNotNull(fragmentManager);
        $Gson$Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerViewId, fragment);
        // commit only schedules the transaction to run on the main thread, and it throws
        // IllegalStateException if the manager has already saved its state.
        transaction.commit();
    }

    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int containerViewId) {
        $Gson$Preconditions.checkNotNull(fragmentManager);
        $Gson$Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction
                .replace(containerViewId, fragment);
        transaction.commit();
    }

    public static void navigateAfterLogin(Context context, boolean megaFlavor, boolean canAssignDevice, int myFleetCount, int unassignedDevicesCount, String userId, String userName) {
        // A null or empty id or name leaves the stored value as it was.
        if (!TextUtils.isEmpty(userId)) {
            AppPreferences.setDriverId(userId);
        }

        if (!TextUtils.isEmpty(userName)) {
            AppPreferences.setDriverName(userName);
        }

        // Welcome screens take priority over every other destination. Each start below except the
        // message screen uses NEW_TASK with CLEAR_TASK, so the new screen replaces the whole back
        // stack.
        if (AppPreferences.shouldShowWelcomeScreens()) {
            WelcomeScreensActivity.start(context, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            if (!megaFlavor) {
                TripsActivity.startForDriver(context, userId, userName, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, false);
            } else {
                // Flavor path: a user with vehicles goes to the fleet list; with none, unassigned
                // devices lead to the assignment list if permitted, or otherwise to a message;
                // with no devices either, the trips screen opens. Example: fleet 0, three
                // unassigned devices and no permission open the message screen.
                if (myFleetCount > 0) {
                    YourFleetActivity.start(context, myFleetCount, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                } else {
                    if (unassignedDevicesCount > 0) {
                        if (canAssignDevice) {
                            AssignDeviceListActivity.start(context, true, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, myFleetCount == 0);
                        } else {
                            // This start passes no intent flags, unlike the other destinations.
                            SingleMessageActivity.start(context, context.getString(R.string.noAssignedDevicesAndNoPermission));
                        }
                    } else {
                        TripsActivity.startForDriver(context, userId, userName, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, false);
                    }
                }
            }
        }

        // Both jobs are scheduled on every path, after the first screen has been started.
        TrackerSetupJob.schedule();
        BackgroundFetchJob.schedule();
    }
}
