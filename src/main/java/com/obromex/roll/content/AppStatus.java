/*
 * Holds six boolean device settings, builds them from a roster response's app flags, and carries
 * them between Android components as a Parcelable. fromResponse maps the server's nullable flags
 * to plain booleans. writeToParcel and the Parcel constructor form a pair that must keep the same
 * field order.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.RosterResponse;

public class AppStatus implements Parcelable {
    private boolean backgroundRefresh;
    private boolean bluetooth;
    private boolean locationServices;
    private boolean pushNotifications;
    private boolean wifi;
    private boolean lowPowerMode;

    public AppStatus() {
    }

    /**
     * The response itself must be non-null, and each nullable getter is called twice, once for the
     * check and once for the value. For example, getWifi() returning null gives wifi false, while
     * Boolean.TRUE gives true.
     */
    public static AppStatus fromResponse(RosterResponse.AppFlags response) {
        AppStatus status = new AppStatus();
        // Flags missing from the response default to false
        status.setBackgroundRefresh(response.getBackgroundRefresh() != null ? response.getBackgroundRefresh() : false);
        status.setBluetooth(response.getBluetooth() != null ? response.getBluetooth() : false);
        status.setLocationServices(response.getLocationServices() != null ? response.getLocationServices() : false);
        status.setPushNotifications(response.getPushNotifications() != null ? response.getPushNotifications() : false);
        status.setWifi(response.getWifi() != null ? response.getWifi() : false);
        status.setLowPowerMode(response.getLowPowerMode() != null ? response.getLowPowerMode() : false);

        return status;
    }

    public boolean getBackgroundRefresh() {
        return backgroundRefresh;
    }

    public boolean getBluetooth() {
        return bluetooth;
    }

    public boolean getLocationServices() {
        return locationServices;
    }

    public boolean getWifi() {
        return wifi;
    }

    public boolean getLowPowerMode() {
        return lowPowerMode;
    }

    // The flags in the order the phone reports them (TrackAppStatusesMutation): background
    // refresh, bluetooth, location services, push notifications, wifi, low power mode.
    public boolean isBackgroundEnabled() {
        return backgroundRefresh;
    }

    public boolean isBluetoothEnabled() {
        return bluetooth;
    }

    /**
     * Reports locationServices; no separate field backs this check.
     */
    public boolean isGpsEnabled() {
        return locationServices;
    }

    public boolean areNotificationsEnabled() {
        return pushNotifications;
    }

    public boolean isWifiEnabled() {
        return wifi;
    }
    public void setBackgroundRefresh(boolean backgroundRefresh) {
        this.backgroundRefresh = backgroundRefresh;
    }

    public void setBluetooth(boolean bluetooth) {
        this.bluetooth = bluetooth;
    }

    public void setLocationServices(boolean locationServices) {
        this.locationServices = locationServices;
    }
    public void setPushNotifications(boolean pushNotifications) {
        this.pushNotifications = pushNotifications;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public void setLowPowerMode(boolean lowPowerMode) {
        this.lowPowerMode = lowPowerMode;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One byte is written per flag, in field order, and the Parcel constructor must
        // read them in the same order.
        dest.writeByte(this.backgroundRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bluetooth ? (byte) 1 : (byte) 0);
        dest.writeByte(this.locationServices ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pushNotifications ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wifi ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lowPowerMode ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the six bytes back in the order writeToParcel wrote them, and any nonzero byte becomes
     * true, so the 1 and 0 written there round-trip exactly.
     */
    protected AppStatus(Parcel in) {
        this.backgroundRefresh = in.readByte() != 0;
        this.bluetooth = in.readByte() != 0;
        this.locationServices = in.readByte() != 0;
        this.pushNotifications = in.readByte() != 0;
        this.wifi = in.readByte() != 0;
        this.lowPowerMode = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild an AppStatus from a Parcel, and it routes to
     * the protected Parcel constructor.
     */
    public static final Parcelable.Creator<AppStatus> CREATOR = new Parcelable.Creator<AppStatus>() {
        @Override
        public AppStatus createFromParcel(Parcel source) {
            return new AppStatus(source);
        }

        @Override
        public AppStatus[] newArray(int size) {
            return new AppStatus[size];
        }
    };
}
