/*
 * Holds one odometer reading with its date and calculation source. It is built from an
 * OdometerOnVehicle, an OdometerOnExtendedVehicle or a bare value, and passed along as a
 * Parcelable. setValues turns a null value into 0 and a null source into $UNKNOWN, but the
 * constructors skip it when given null data, leaving value 0, a null date and a null unit.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.fleet.OdometerOnExtendedVehicle;
import com.obromex.roll.fleet.OdometerOnVehicle;
import com.obromex.roll.type.LocationSource2;
import com.obromex.roll.utils.MeasureUtils;

import java.util.Date;

public class Odometer implements Parcelable {
    private double value;
    private Date date;
    private LocationSource2 unit;

    /**
     * When data is non-null, its odometerByCalcLogic must be non-null too, because it is
     * dereferenced without a check.
     */
    public Odometer(OdometerOnVehicle data) {
        if (data != null) {
            OdometerOnVehicle.OdometerByCalcLogic odometerByCalcLogic = data.getOdometerByCalcLogic();
            setValues(odometerByCalcLogic.getValue(), odometerByCalcLogic.getChangedAt(), odometerByCalcLogic.getCalcLogic());
        }
    }
    /**
     * A bare reading without date or source.
     */
    public Odometer(Double value) {
        setValues(value, null, null);
    }

    public Odometer(OdometerOnExtendedVehicle data) {
        if (data != null) {
            OdometerOnExtendedVehicle.OdometerByCalcLogic odometerByCalcLogic = data.getOdometerByCalcLogic();
            setValues(odometerByCalcLogic.getValue(), odometerByCalcLogic.getChangedAt(), odometerByCalcLogic.getCalcLogic());
        }
    }

    /**
     * A null odometer maps to $UNKNOWN, but an odometer built from null data returns its own null
     * unit.
     */
    public static LocationSource2 unitOf(Odometer odometer) {
        return odometer != null ? odometer.getUnit() : LocationSource2.$UNKNOWN;
    }

    /**
     * A null odometer and a negative reading both give 0. For example, a stored -1.0 returns 0
     * rather than a converted negative value.
     */
    public static double getConvertedValue(Odometer odometer) {
        if (odometer != null) {
            double originalData = odometer.getValue();
            if (originalData >= 0) {
                return MeasureUtils.alwaysTrue() ? originalData : MeasureUtils.kilometersToMiles(originalData);
            }
        }
        return 0;
    }

    private void setValues(Double value, Date date, LocationSource2 locationSource) {
        this.value = value != null ? value : 0;
        this.date = date;
        this.unit = locationSource != null ? locationSource : LocationSource2.$UNKNOWN;
    }

    public LocationSource2 getUnit() {
        return unit;
    }

    public Date getDate() {
        return date;
    }

    public double getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.value);
        // A missing date is written as -1, and the Parcel constructor restores it as null.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        // The unit is written by its raw value, with null written as $UNKNOWN, and read back
        // through safeValueOf.
        dest.writeString((this.unit != null ? this.unit : LocationSource2.$UNKNOWN).rawValue());
    }

    protected Odometer(Parcel in) {
        this.value = in.readDouble();
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.unit = LocationSource2.safeValueOf(in.readString());
    }

    public static final Creator<Odometer> CREATOR = new Creator<Odometer>() {
        @Override
        public Odometer createFromParcel(Parcel source) {
            return new Odometer(source);
        }

        @Override
        public Odometer[] newArray(int size) {
            return new Odometer[size];
        }
    };
}
