/*
 * Sends phone_network_state_changed whenever the Wi-Fi network state broadcast arrives or the cell
 * location changes, and logs the broadcast's extras. Each source ignores its first callback, which
 * only sets its ready flag, so the report that follows registration is not counted as a change.
 * Cell listening needs fine location permission and is retried each minute until granted; destroy
 * unregisters the receiver and stops the cell listener.
 */
package com.obromex.tracking;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

/**
 * Sends the network state change events
 */
public class NetworkHelper extends EventDispatcher {
    public static final String tag = NetworkHelper.class.getSimpleName();
    /**
     * Each flag is set by its source's first callback; later callbacks send the event.
     */
    private boolean wifiReady, cellReady;
    private Context context;
    private BroadcastReceiver wifiReceiver;
    private PhoneStateListener phoneListener;

    NetworkHelper(TimePointListener listener, Context context) {
        super(listener);
        this.context = context;
        this.wifiReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (wifiReady) {
                    if (intent != null) {
                        String action = intent.getAction();
                        StringBuilder sb = new StringBuilder();
                        Bundle bundle = intent.getExtras();
                        if (bundle != null) {
                            // Each non-null extra is logged as key, value and class name, with
                            // entries separated by semicolons.
                            for (String key: bundle.keySet()) {
                                Object value = bundle.get(key);
                                if (value != null) {
                                    sb.append(String.format("%s %s (%s); ", key,
                                            value.toString(), value.getClass().getName()));
                                }
                            }
                        }
                        Logger.info(tag, action + ": " + sb.toString());
                    } else {
                        Logger.warn(tag, "Empty intent received");
                    }
                    sendNamedEvent("phone_network_state_changed");
                } else {
                    wifiReady = true;
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Registered once in the constructor; destroy unregisters it.
        this.context.registerReceiver(this.wifiReceiver, filter);

        this.phoneListener = new PhoneStateListener() {
            @Override
            public void onCellLocationChanged(CellLocation location) {
                super.onCellLocationChanged(location);
                if (cellReady) {
                    Logger.info(tag, "Cell location change");
                    sendNamedEvent("phone_network_state_changed");
                } else {
                    cellReady = true;
                }
            }
        };
        registerPhoneListener();
    }

    /**
     * Without the permission, reports it and tries again after 60 seconds, re-reporting on each
     * retry. If the telephony service is missing, nothing is scheduled.
     */
    private void registerPhoneListener() {
        TelephonyManager tm = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
                tm.listen(this.phoneListener, PhoneStateListener.LISTEN_CELL_LOCATION);
            } else {
                Logger.error(tag, "No Location permission");
                TrackingCore.getInstance().onPermissionNotGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                handler.postDelayed(this::registerPhoneListener, 60 * 1000L);
            }
        }
    }

    @Override
    void destroy() {
        super.destroy();
        // The receiver is unregistered whatever happens; the cell listener is cleared only when
        // the telephony service is available.
        context.unregisterReceiver(this.wifiReceiver);
        this.wifiReceiver = null;
        TelephonyManager tm = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            tm.listen(this.phoneListener, PhoneStateListener.LISTEN_NONE);
            this.phoneListener = null;
        }
    }
}
