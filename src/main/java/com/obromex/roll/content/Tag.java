/*
 * Wraps one trip label string so it can travel through parcels with its trip.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A label attached to a trip; carried through parcels with its trip.
 */
public class Tag implements Parcelable {

    private String label;

    public Tag(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The label is the only value written, so the Parcel constructor reads exactly one string
        // back. A null label comes back as null.
        dest.writeString(label);
    }

    protected Tag(Parcel in) {
        label = in.readString();
    }

    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel in) {
            return new Tag(in);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
}
