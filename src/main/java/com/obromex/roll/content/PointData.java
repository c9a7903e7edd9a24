/*
 * Holds one label string and moves it through Android parcels. writeToParcel writes it and the
 * Parcel constructor reads it back, and a null label stays null.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extra data of a map point; carried through parcels with its point.
 */
public class PointData implements Parcelable {

    /**
     * This field has no getter. It is set in the constructors and read only by the parcel code.
     */
    private String label;

    public PointData(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
    }

    protected PointData(Parcel in) {
        label = in.readString();
    }

    public static final Creator<PointData> CREATOR = new Creator<PointData>() {
        @Override
        public PointData createFromParcel(Parcel in) {
            return new PointData(in);
        }

        @Override
        public PointData[] newArray(int size) {
            return new PointData[size];
        }
    };
}
