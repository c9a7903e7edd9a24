package com.obromex.roll.content;

/**
 * A dotted version number such as "1.12.3", compared part by part as numbers. Missing parts
 * count as 0 and parts that are not numbers as 0, so null or "" reads as 0.0.0.
 */
public class FirmwareVersion implements Comparable<FirmwareVersion> {

    private final int[] parts;
    private final String name;

    public FirmwareVersion(String version) {
        name = version != null ? version.trim() : "";
        String[] items = name.isEmpty() ? new String[0] : name.split("\\.");
        parts = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            try {
                parts[i] = Integer.parseInt(items[i].replaceAll("[^0-9]", ""));
            } catch (NumberFormatException e) {
                parts[i] = 0;
            }
        }
    }

    /**
     * True when this version is newer than the running app's version, i.e. the app must be
     * updated to reach it.
     */
    public boolean isAppUpdateRequired() {
        android.content.Context context = com.obromex.roll.RollApplication.getAppContext();
        try {
            String appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return appVersion != null && isNewerThan(new FirmwareVersion(appVersion));
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isNewerThan(FirmwareVersion other) {
        return compareTo(other) > 0;
    }

    @Override
    public int compareTo(FirmwareVersion other) {
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int a = i < parts.length ? parts[i] : 0;
            int b = i < other.parts.length ? other.parts[i] : 0;
            if (a != b) return a < b ? -1 : 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
