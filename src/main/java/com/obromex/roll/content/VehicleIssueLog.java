/*
 * Wraps one issue label string for a vehicle so it can travel through parcels, in the same
 * single-string form as Tag.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One logged issue of a vehicle; carried through parcels with its vehicle.
 */
public class VehicleIssueLog implements Parcelable {

    private String label;

    public VehicleIssueLog(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the label is written. A new field would have to be written here and read in the
        // Parcel constructor in the same order.
        dest.writeString(label);
    }

    protected VehicleIssueLog(Parcel in) {
        label = in.readString();
    }

    public static final Creator<VehicleIssueLog> CREATOR = new Creator<VehicleIssueLog>() {
        @Override
        public VehicleIssueLog createFromParcel(Parcel in) {
            return new VehicleIssueLog(in);
        }

        @Override
        public VehicleIssueLog[] newArray(int size) {
            return new VehicleIssueLog[size];
        }
    };
}
