/*
 * Pairs an enabled flag with a VehicleSelection, built from a RosterResponse.ManagementResponse
 * and passed between screens as a Parcelable.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.RosterResponse;

import java.util.ArrayList;

public class Management implements Parcelable {
    private boolean enabled;
    private VehicleSelection selection;

    public Management(boolean enabled, VehicleSelection selection) {
        this.enabled = enabled;
        this.selection = selection;
    }

    /**
     * A missing response yields a disabled instance whose selection has empty group and vehicle
     * lists. Callers therefore never get a null selection from this method.
     */
    public static Management fromResponse(RosterResponse.ManagementResponse response) {
        if (response == null) {
            return new Management(false, new VehicleSelection("", new ArrayList<>(), new ArrayList<>()));
        } else {
            return new Management(response.isEnabled(), VehicleSelection.fromSummary(response.getVehicleSelection()));
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public VehicleSelection getSelection() {
        return selection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as a single byte, 1 or 0, and the selection as a nested Parcelable.
        // The Parcel constructor reads them back in that same order.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.selection, flags);
    }

    protected Management(Parcel in) {
        this.enabled = in.readByte() != 0;
        this.selection = in.readParcelable(VehicleSelection.class.getClassLoader());
    }

    public static final Parcelable.Creator<Management> CREATOR = new Parcelable.Creator<Management>() {
        @Override
        public Management createFromParcel(Parcel source) {
            return new Management(source);
        }

        @Override
        public Management[] newArray(int size) {
            return new Management[size];
        }
    };
}
