package com.obromex.tracking;

/**
 * Looks for vehicle Bluetooth devices for one listener at a time.
 */
public interface BTDeviceDiscoverer {
    void registerDiscoveryListener(BTDeviceDiscoveryListener listener);

    void unregisterDiscoveryListener();
}
