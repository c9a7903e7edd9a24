/*
 * Holds seven on/off flags, one for each kind of driving-safety event, and carries them between
 * Android components as a Parcelable. The flags start false with the no-argument constructor, or
 * are all given at once in field order, and each can then be read or changed on its own.
 * writeToParcel and the Parcel constructor write and read one byte per flag in the same fixed
 * order, and CREATOR uses that constructor to rebuild instances.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which driving-safety events a notification plan reports. The constructor takes the flags in
 * the order the plan query lists them.
 */
public class DriverSafetyPlanType implements Parcelable {

    private boolean speeding;
    private boolean harshAcceleration;
    private boolean harshBraking;
    private boolean harshTurn;
    private boolean phoneUsage;
    private boolean phoneCall;
    private boolean crash;

    /**
     * All seven flags start false, so a plan built this way reports no events until setters turn
     * some on.
     */
    public DriverSafetyPlanType() {
    }

    /**
     * The arguments are seven positional booleans, so swapping two at a call site still compiles
     * but reports the wrong events. Keep the order speeding, acceleration, braking, turn, phone
     * usage, phone call, crash.
     */
    public DriverSafetyPlanType(boolean speeding, boolean harshAcceleration, boolean harshBraking, boolean harshTurn, boolean phoneUsage, boolean phoneCall, boolean crash) {
        this.speeding = speeding;
        this.harshAcceleration = harshAcceleration;
        this.harshBraking = harshBraking;
        this.harshTurn = harshTurn;
        this.phoneUsage = phoneUsage;
        this.phoneCall = phoneCall;
        this.crash = crash;
    }

    public boolean isSpeeding() {
        return speeding;
    }

    public void setSpeeding(boolean speeding) {
        this.speeding = speeding;
    }

    public boolean isHarshAcceleration() {
        return harshAcceleration;
    }

    public void setHarshAcceleration(boolean harshAcceleration) {
        this.harshAcceleration = harshAcceleration;
    }

    public boolean isHarshBraking() {
        return harshBraking;
    }

    public void setHarshBraking(boolean harshBraking) {
        this.harshBraking = harshBraking;
    }

    public boolean isHarshTurn() {
        return harshTurn;
    }

    public void setHarshTurn(boolean harshTurn) {
        this.harshTurn = harshTurn;
    }

    public boolean isPhoneUsage() {
        return phoneUsage;
    }

    public void setPhoneUsage(boolean phoneUsage) {
        this.phoneUsage = phoneUsage;
    }

    public boolean isPhoneCall() {
        return phoneCall;
    }

    public void setPhoneCall(boolean phoneCall) {
        this.phoneCall = phoneCall;
    }

    public boolean isCrash() {
        return crash;
    }

    public void setCrash(boolean crash) {
        this.crash = crash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag goes out as one byte, 1 for true and 0 for false. The Parcel constructor reads
        // them back in exactly this order, so adding or reordering a flag means changing both
        // methods together.
        dest.writeByte((byte) (speeding ? 1 : 0));
        dest.writeByte((byte) (harshAcceleration ? 1 : 0));
        dest.writeByte((byte) (harshBraking ? 1 : 0));
        dest.writeByte((byte) (harshTurn ? 1 : 0));
        dest.writeByte((byte) (phoneUsage ? 1 : 0));
        dest.writeByte((byte) (phoneCall ? 1 : 0));
        dest.writeByte((byte) (crash ? 1 : 0));
    }

    protected DriverSafetyPlanType(Parcel in) {
        // Any non-zero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        speeding = in.readByte() != 0;
        harshAcceleration = in.readByte() != 0;
        harshBraking = in.readByte() != 0;
        harshTurn = in.readByte() != 0;
        phoneUsage = in.readByte() != 0;
        phoneCall = in.readByte() != 0;
        crash = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild the type from a parcel, for example one passed in an Intent or
     * Bundle.
     */
    public static final Creator<DriverSafetyPlanType> CREATOR = new Creator<DriverSafetyPlanType>() {
        @Override
        public DriverSafetyPlanType createFromParcel(Parcel in) {
            return new DriverSafetyPlanType(in);
        }

        @Override
        public DriverSafetyPlanType[] newArray(int size) {
            // Returns an array of the given size filled with nulls, as the Parcelable contract
            // expects.
            return new DriverSafetyPlanType[size];
        }
    };
}
