/*
 * Holds six on/off health flags for a vehicle plan, set through the full constructor or the
 * setters and passed between components as a parcel. The parcel stores each flag as one byte in
 * declaration order, and the Parcel constructor reads them back in that same order.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleHealthPlanType implements Parcelable {
    private boolean engineHealth;
    private boolean brakeHealth;
    private boolean tireHealth;
    private boolean batteryHealth;
    private boolean fuelHealth;
    private boolean sensorHealth;

    /**
     * Takes the flags in declaration order: engine, brake, tire, battery, fuel, sensor.
     */
    public VehicleHealthPlanType(boolean engineHealth, boolean brakeHealth, boolean tireHealth, boolean batteryHealth, boolean fuelHealth, boolean sensorHealth) {
        this.engineHealth = engineHealth;
        this.brakeHealth = brakeHealth;
        this.tireHealth = tireHealth;
        this.batteryHealth = batteryHealth;
        this.fuelHealth = fuelHealth;
        this.sensorHealth = sensorHealth;
    }

    public boolean getEngineHealth() {
        return engineHealth;
    }

    public boolean getBrakeHealth() {
        return brakeHealth;
    }

    public boolean getTireHealth() {
        return tireHealth;
    }

    public boolean getBatteryHealth() {
        return batteryHealth;
    }

    public boolean getFuelHealth() {
        return fuelHealth;
    }

    public boolean getSensorHealth() {
        return sensorHealth;
    }

    public void setEngineHealth(boolean engineHealth) {
        this.engineHealth = engineHealth;
    }

    public void setBrakeHealth(boolean brakeHealth) {
        this.brakeHealth = brakeHealth;
    }

    public void setTireHealth(boolean tireHealth) {
        this.tireHealth = tireHealth;
    }

    public void setBatteryHealth(boolean batteryHealth) {
        this.batteryHealth = batteryHealth;
    }

    public void setFuelHealth(boolean fuelHealth) {
        this.fuelHealth = fuelHealth;
    }

    public void setSensorHealth(boolean sensorHealth) {
        this.sensorHealth = sensorHealth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 1 for true and 0 for false. Reordering these lines without reordering
     * VehicleHealthPlanType(Parcel) would swap flags, so the brake value could be read back as
     * engine.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.engineHealth ? 1 : 0));
        dest.writeByte((byte) (this.brakeHealth ? 1 : 0));
        dest.writeByte((byte) (this.tireHealth ? 1 : 0));
        dest.writeByte((byte) (this.batteryHealth ? 1 : 0));
        dest.writeByte((byte) (this.fuelHealth ? 1 : 0));
        dest.writeByte((byte) (this.sensorHealth ? 1 : 0));
    }

    /**
     * Reads any non-zero byte as true, in the order writeToParcel writes.
     */
    protected VehicleHealthPlanType(Parcel in) {
        this.engineHealth = in.readByte() != 0;
        this.brakeHealth = in.readByte() != 0;
        this.tireHealth = in.readByte() != 0;
        this.batteryHealth = in.readByte() != 0;
        this.fuelHealth = in.readByte() != 0;
        this.sensorHealth = in.readByte() != 0;
    }

    public static final Parcelable.Creator<VehicleHealthPlanType> CREATOR = new Parcelable.Creator<VehicleHealthPlanType>() {
        @Override
        public VehicleHealthPlanType createFromParcel(Parcel source) {
            return new VehicleHealthPlanType(source);
        }

        @Override
        public VehicleHealthPlanType[] newArray(int size) {
            return new VehicleHealthPlanType[size];
        }
    };

    /**
     * Leaves all six flags false.
     */
    public VehicleHealthPlanType() {
    }
}
