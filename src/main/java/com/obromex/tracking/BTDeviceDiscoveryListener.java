package com.obromex.tracking;

import java.util.Set;

/**
 * Hears the vehicle devices a discovery finds. With no allowed ids (the default) every device
 * found is reported; otherwise only the listed ones.
 */
public abstract class BTDeviceDiscoveryListener {

    protected Set<String> getAllowedDevicesIds() {
        return null;
    }

    protected abstract void onDiscovered(String deviceId);

    final boolean isAllowed(String deviceId) {
        Set<String> allowed = getAllowedDevicesIds();
        return allowed == null || allowed.contains(deviceId);
    }
}
