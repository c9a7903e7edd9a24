/*
 * Holds one styled stretch of a route as two point indexes and a style name. It is immutable once
 * built and travels through parcels inside a Route's list.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stretch of a route, from point startIndex to point endIndex (both included), drawn in one
 * style; style "none" marks a stretch drawn plainly.
 */
public class RouteStyleIndex implements Parcelable {

    private final int startIndex;
    /**
     * Filled from the fragment's stopIndex by Route.fromFragment, or with 0 when that was missing.
     */
    private final int endIndex;
    private final String style;

    public RouteStyleIndex(int startIndex, int endIndex, String style) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.style = style;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public String getStyle() {
        return style;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as two ints and then a string. The Parcel constructor must read them in this
        // order, or start and end swap without any error.
        dest.writeInt(startIndex);
        dest.writeInt(endIndex);
        dest.writeString(style);
    }

    protected RouteStyleIndex(Parcel in) {
        startIndex = in.readInt();
        endIndex = in.readInt();
        style = in.readString();
    }

    public static final Creator<RouteStyleIndex> CREATOR = new Creator<RouteStyleIndex>() {
        @Override
        public RouteStyleIndex createFromParcel(Parcel in) {
            return new RouteStyleIndex(in);
        }

        @Override
        public RouteStyleIndex[] newArray(int size) {
            return new RouteStyleIndex[size];
        }
    };
}
