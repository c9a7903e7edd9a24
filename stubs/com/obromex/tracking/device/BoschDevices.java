package com.obromex.tracking.device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the vehicle's Bluetooth tracking device and its radio link (hardware, not rebuilt).
 * It holds the devices "in range" so that the tracker's discovery, connection and firmware update
 * flows run: discovery reports the devices held here, and a firmware update checks the image against
 * its metadata (image length and CRC-32, two big-endian 32-bit words), runs through its callbacks
 * step by step, then keeps the image and sets the device's firmware version.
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
        public volatile byte[] image;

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
     * new version. A device out of range, or an image that does not match its metadata, fails the
     * flash.
     */
    public static void flash(String id, String version, byte[] app, byte[] metadata, FlashCallback callback) {
        Thread thread = new Thread(() -> {
            // The radio link takes a moment before the device answers or is found missing.
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                callback.onDone("Interrupted");
                return;
            }
            Device device = find(id);
            if (device == null) {
                callback.onDone("Device " + id + " not in range");
                return;
            }
            if (app == null || app.length == 0 || metadata == null || metadata.length < 8) {
                callback.onDone("Empty firmware image");
                return;
            }
            java.nio.ByteBuffer header = java.nio.ByteBuffer.wrap(metadata);
            java.util.zip.CRC32 crc = new java.util.zip.CRC32();
            crc.update(app);
            if (header.getInt(0) != app.length || (header.getInt(4) & 0xffffffffL) != crc.getValue()) {
                callback.onDone("Firmware image does not match its metadata");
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
            device.image = app;
            device.firmware = version;
            callback.onDone(null);
        }, "BoschDevices-flash");
        thread.setDaemon(true);
        thread.start();
    }
}
