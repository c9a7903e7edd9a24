package com.obromex.tracking.device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the vehicle's Bluetooth tracking device and its radio link (hardware, not rebuilt).
 * It holds the devices "in range" so that the tracker's discovery, connection and firmware update
 * flows run: discovery reports the devices held here, and a firmware update runs through its
 * callbacks, step by step, then sets the device's firmware version.
 * Devices come from the system property "tracking.devices" ("id@firmware" entries separated by
 * ';', an entry may end in "!unsupported" or "!unlicensed") or from place().
 */
public final class BoschDevices {

    /**
     * One device in range.
     */
    public static final class Device {
        public final String id;
        public volatile String firmware;
        public final boolean supported;
        public final boolean licensed;

        Device(String id, String firmware, boolean supported, boolean licensed) {
            this.id = id;
            this.firmware = firmware;
            this.supported = supported;
            this.licensed = licensed;
        }
    }

    /**
     * Follows one firmware flash.
     */
    public interface FlashCallback {
        void onProgress(int percent);

        void onDone(String error);
    }

    private static final Map<String, Device> inRange = new LinkedHashMap<>();

    static {
        String seed = System.getProperty("tracking.devices");
        if (seed != null) {
            for (String entry : seed.split(";")) {
                String[] flags = entry.trim().split("!");
                String[] parts = flags[0].split("@");
                if (parts[0].isEmpty()) continue;
                boolean unsupported = flags.length > 1 && flags[1].equals("unsupported");
                boolean unlicensed = flags.length > 1 && flags[1].equals("unlicensed");
                place(parts[0], parts.length > 1 ? parts[1] : null, !unsupported, !unlicensed);
            }
        }
    }

    private BoschDevices() {
    }

    public static synchronized void place(String id, String firmware, boolean supported, boolean licensed) {
        inRange.put(id, new Device(id, firmware, supported, licensed));
    }

    public static synchronized void remove(String id) {
        inRange.remove(id);
    }

    public static synchronized void clear() {
        inRange.clear();
    }

    public static synchronized List<Device> scan() {
        return new ArrayList<>(inRange.values());
    }

    public static synchronized Device find(String id) {
        return id != null ? inRange.get(id) : null;
    }

    /**
     * Flashes on a background thread: progress 0 to 100 in steps of 10, then the device runs the
     * new version. A device out of range or empty images fail the flash.
     */
    public static void flash(String id, String version, byte[] app, byte[] metadata, FlashCallback callback) {
        Thread thread = new Thread(() -> {
            Device device = find(id);
            if (device == null) {
                callback.onDone("Device " + id + " not in range");
                return;
            }
            if (app == null || app.length == 0 || metadata == null || metadata.length == 0) {
                callback.onDone("Empty firmware image");
                return;
            }
            for (int percent = 0; percent <= 100; percent += 10) {
                callback.onProgress(percent);
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    callback.onDone("Interrupted");
                    return;
                }
            }
            device.firmware = version;
            callback.onDone(null);
        }, "BoschDevices-flash");
        thread.setDaemon(true);
        thread.start();
    }
}
