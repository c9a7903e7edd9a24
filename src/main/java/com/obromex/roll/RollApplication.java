/*
 * Application subclass that sets up crash reporting, logging, jobs, the API service and the
 * tracking library at process start, and checks for updated terms of service whenever the app
 * comes to the foreground. The tracking library's log messages are routed to Logger, and Bluetooth
 * state messages are turned into readable names. The ToS check is driven by a process lifecycle
 * observer, and its result goes out as a local broadcast.
 */
package com.obromex.roll;

import androidx.multidex.MultiDexApplication;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.radiusfleet.R;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.network.TokenManager;
import com.obromex.roll.network.TrackerSetupJob;
import com.obromex.roll.network.VehicleBluetoothReminderJob;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.AppJobCreator;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.Optional;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.Token;

import java.io.File;

public class RollApplication extends MultiDexApplication {

    /**
     * Set only at the end of onCreate, so getAppContext returns null before that.
     */
    private static Context appContext;
    /**
     * Holds the ToS check subscription; it is cleared at each foreground start so that an earlier
     * check is disposed before a new one begins.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * An empty result broadcasts new_tos_available with no extra, a present true broadcasts it
     * with new_tos set to true, and a present false sends nothing.
     */
    private void handleTosResult(Optional<Boolean> optional) throws Exception {
        if(optional.isPresent()){
            if(optional.get()) {
                Intent i = new Intent("new_tos_available");
                i.putExtra("new_tos", true);
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(i);
            }
        }else {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("new_tos_available"));
        }
    }

    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        onLifecycleEvent(source, event);
    };

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if(event == Lifecycle.Event.ON_START) {
            disposables.clear();
            if(TokenManager.hasStoredTokens()) {
                AppSchedulers schedulers = AppSchedulers.getInstance();
                // The request runs on the IO scheduler and its result is handled on the main
                // scheduler; errors are only printed.
                disposables.add(RollApiService.getInstance()
                        .checkTosUpdate()
                        .subscribeOn(schedulers.ioScheduler())
                        .observeOn(schedulers.mainScheduler())
                        .subscribe(optional -> {
                            handleTosResult(optional);
                        }, Throwable::printStackTrace));
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // Deletes ZoomTables.data once; the "fixed" flag marks it as done
        SharedPreferences prefs = getSharedPreferences("google_bug_154855417",
                Context.MODE_PRIVATE);
        if (!prefs.contains("fixed")) {
            File corruptedZoomTables = new File(this.getFilesDir(), "ZoomTables.data");
            // The result of delete is ignored, so the flag is written whether or not the file
            // existed.
            corruptedZoomTables.delete();
            prefs.edit().putBoolean("fixed", true).apply();
        }

        com.orhanobut.hawk.Hawk.init(this).build();
        AnalyticsTracker.init(this);
        com.bugfender.sdk.Bugfender.init(this, "YOUR_API_KEY", false);
        com.bugfender.sdk.Bugfender.enableLogcatLogging();
        // JobManager is created with its job creator before the jobs are scheduled at the end of
        // onCreate.
        com.evernote.android.job.JobManager.create(this).addJobCreator(new AppJobCreator());
        RollApiService.getInstance().init(this);

        // Listener for the tracking library's log output. Under the Bluetooth state action tag the
        // message must be an integer string, or parseInt throws NumberFormatException.
        ModusTracking.registerLogListener(0, (int type, String logTag, String message) -> {

            switch (logTag) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    String title;
                    int state = Integer.parseInt(message);
                    // Adapter states and profile connection states are matched in one switch. Only
                    // on and off also update the Bugfender device string, and unmatched values are
                    // logged as the raw number.
                    switch (state) {
                        case BluetoothAdapter.STATE_ON:
                            title = "STATE_ON";
                            com.bugfender.sdk.Bugfender.setDeviceString("Bluetooth", "On");
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            title = "STATE_OFF";
                            com.bugfender.sdk.Bugfender.setDeviceString("Bluetooth", "Off");
                            break;
                        case 15:
                            title = "STATE_BLE_ON";
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            title = "STATE_TURNING_ON";
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            title = "STATE_TURNING_OFF";
                            break;
                        case 14:
                            title = "STATE_BLE_TURNING_ON";
                            break;
                        case 16:
                            title = "STATE_BLE_TURNING_OFF";
                            break;
                        case BluetoothProfile.STATE_DISCONNECTED:
                            title = "STATE_DISCONNECTED";
                            break;
                        case BluetoothProfile.STATE_CONNECTING:
                            title = "STATE_CONNECTING";
                            break;
                        case BluetoothProfile.STATE_CONNECTED:
                            title = "STATE_CONNECTED";
                            break;
                        case BluetoothProfile.STATE_DISCONNECTING:
                            title = "STATE_DISCONNECTING";
                            break;

                        default:
                            title = String.valueOf(state);
                            break;
                    }

                    Logger.logDebug("Bluetooth", title);
                    break;
                default:
                    // Other tags are routed by type: 3 to trace, 4 to info, and anything else to
                    // debug.
                    if (type == 3) {
                        Logger.logTrace(logTag, message);
                    } else if (type == 4) {
                        Logger.logInfo(logTag, message);
                    } else {
                        Logger.logDebug(logTag, message);
                    }
            }
        });

        // The color is resolved against R.style.AppTheme explicitly, not against the application
        // context's own theme.
        ModusTracking.setNotificationIcon(R.mipmap.ic_launcher, R.drawable.ic_notification, ViewUtils.resolveThemeAttrWithStyle(this, R.style.AppTheme, R.attr.colorSecondary));
        // Both suppliers block until their API call emits its first value. On failure the token
        // supplier returns a Token built from an empty string and 0, and the settings supplier
        // returns null.
        ModusTracking.init(this, () -> {
            try {
                return RollApiService.getInstance().getTrackingToken().blockingFirst();
            } catch (Exception e) {
                Logger.logInfo("TrTo", e.getMessage());
                e.printStackTrace();
                return new Token("", 0);
            }
        }, () -> {
            try {
                return RollApiService.getInstance().getTrackingSettings().blockingFirst();
            } catch (Exception e) {
                Logger.logInfo("DeSe", "getTrackingSettings failed");
                return null;
            }
        });

        TrackerSetupJob.schedule();
        VehicleBluetoothReminderJob.scheduleReminder();

        // Registers with the process lifecycle so that onLifecycleEvent runs the ToS check each
        // time the app reaches ON_START.
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);


        appContext = getApplicationContext();
    }

}
