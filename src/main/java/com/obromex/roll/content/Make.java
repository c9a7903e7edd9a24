package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A vehicle make from the make list; the id is null for a make typed in by hand. Picked from the
 * search list, which labels and filters it by toString().
 */
public class Make implements Parcelable {

    private final String id;
    private final String name;

    public Make(String id, String name) {
        this.name = name;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    public static final Creator<Make> CREATOR = new Creator<Make>() {
        @Override
        public Make createFromParcel(Parcel in) {
            return new Make(in.readString(), in.readString());
        }

        @Override
        public Make[] newArray(int size) {
            return new Make[size];
        }
    };
}
