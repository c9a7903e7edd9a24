/*
 * Tracks the ACL link to the car's Bluetooth device and turns it into timed events for the
 * listener given to EventDispatcher. A receiver registered in the constructor reads the device
 * address from each connect or disconnect broadcast and passes it to onLinkChanged. That method
 * filters by the car ids from the tracking settings and keeps the connected address so later
 * disconnects can be matched.
 */
package com.obromex.tracking;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.obromex.tracking.data.TimePoint;

import java.util.Set;

/**
 * Watches the links to the car's Bluetooth (the ids in Settings.getCarBluetoothIds) and sends
 * "bt_device_connected" and "bt_device_disconnected" with the device's address as data.
 */
class BluetoothHelper extends EventDispatcher {

    private static final String TAG = "BluetoothHelper";

    private Context context;
    private BroadcastReceiver receiver;
    private String connectedAddress;

    BluetoothHelper(TimePointListener listener, Context context) {
        super(listener);
        this.context = context;
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null || intent.getAction() == null) {
                    return;
                }
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String address;
                // Reading the address can throw SecurityException when the Bluetooth permission is
                // missing; the broadcast is then dropped.
                try {
                    address = device != null ? device.getAddress() : null;
                } catch (SecurityException e) {
                    Logger.error(TAG, "No Bluetooth permission: " + e.getMessage());
                    return;
                }
                onLinkChanged(intent.getAction(), address);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        context.registerReceiver(receiver, filter);
    }

    /**
     * Only the car's devices count; a disconnect is sent only for the device that connected.
     */
    void onLinkChanged(String action, String address) {
        Set<String> carIds = TrackingCore.getInstance().getSettings().getCarBluetoothIds();
        if (address == null || !carIds.contains(address)) {
            return;
        }
        // Only one address is held. If car device A connects and then car device B connects, B
        // overwrites A, so A's later disconnect is ignored and only B's disconnect sends an event.
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            connectedAddress = address;
            Logger.info(TAG, "Car Bluetooth connected: " + address);
            sendEvent(new TimePoint("bt_device_connected", address, new java.util.Date()));
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action) && address.equals(connectedAddress)) {
            connectedAddress = null;
            Logger.info(TAG, "Car Bluetooth disconnected: " + address);
            sendEvent(new TimePoint("bt_device_disconnected", address, new java.util.Date()));
        }
    }

    /**
     * True from a car device's connect until its matching disconnect or destroy().
     */
    boolean isConnected() {
        return connectedAddress != null;
    }

    @Override
    void destroy() {
        super.destroy();
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        // Clears the held link without sending a disconnect event.
        connectedAddress = null;
    }
}
