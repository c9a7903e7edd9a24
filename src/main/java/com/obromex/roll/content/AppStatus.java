package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.RosterResponse;

/**
 * Holds six booleans taken from RosterResponse.AppFlags and passed between components as a
 * Parcelable.
 */
public class AppStatus implements Parcelable {
    private boolean flag1;
    private boolean flag2;
    private boolean flag3;
    private boolean flag4;
    private boolean flag5;
    private boolean flag6;

    public AppStatus() {
    }

    /**
     * response itself must be non-null; only the individual flag values are allowed to be null.
     */
    public static AppStatus fromResponse(RosterResponse.AppFlags response) {
        AppStatus status = new AppStatus();
        // Flags missing from the response default to false
        status.setFlag1(response.getFlag1() != null ? response.getFlag1() : false);
        status.setFlag2(response.getFlag2() != null ? response.getFlag2() : false);
        status.setFlag3(response.getFlag3() != null ? response.getFlag3() : false);
        status.setFlag4(response.getFlag4() != null ? response.getFlag4() : false);
        status.setFlag5(response.getFlag5() != null ? response.getFlag5() : false);
        status.setFlag6(response.getFlag6() != null ? response.getFlag6() : false);

        return status;
    }

    public boolean getFlag1() {
        return flag1;
    }

    public boolean getFlag2() {
        return flag2;
    }

    public boolean getFlag3() {
        return flag3;
    }

    public boolean getFlag5() {
        return flag5;
    }

    public boolean getFlag6() {
        return flag6;
    }

    // The flags in the order the phone reports them (TrackAppStatusesMutation): background
    // refresh, bluetooth, location services, push notifications, wifi, low power mode.
    public boolean isBackgroundEnabled() {
        return flag1;
    }

    public boolean isBluetoothEnabled() {
        return flag2;
    }

    public boolean isGpsEnabled() {
        return flag3;
    }

    public boolean areNotificationsEnabled() {
        return flag4;
    }

    public boolean isWifiEnabled() {
        return flag5;
    }
    public void setFlag1(boolean flag1) {
        this.flag1 = flag1;
    }

    public void setFlag2(boolean flag2) {
        this.flag2 = flag2;
    }

    public void setFlag3(boolean flag3) {
        this.flag3 = flag3;
    }
    public void setFlag4(boolean flag4) {
        this.flag4 = flag4;
    }

    public void setFlag5(boolean flag5) {
        this.flag5 = flag5;
    }

    public void setFlag6(boolean flag6) {
        this.flag6 = flag6;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One byte is written per flag, in flag1 to flag6 order, and the Parcel constructor must
        // read them in the same order.
        dest.writeByte(this.flag1 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flag2 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flag3 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flag4 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flag5 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flag6 ? (byte) 1 : (byte) 0);
    }

    protected AppStatus(Parcel in) {
        // Any non-zero byte reads back as true.
        this.flag1 = in.readByte() != 0;
        this.flag2 = in.readByte() != 0;
        this.flag3 = in.readByte() != 0;
        this.flag4 = in.readByte() != 0;
        this.flag5 = in.readByte() != 0;
        this.flag6 = in.readByte() != 0;
    }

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
