/*
 * Pairs an on/off tracking flag with a VehicleSelection, built from either an account query or a
 * roster response, and carries it through parcels. Both factories turn a null source into disabled
 * settings with an empty selection. Otherwise they hand the nested selection record to the
 * matching VehicleSelection factory.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.AccountQuery;

import java.util.ArrayList;

/**
 * Whether a user's phone tracks trips, and for which vehicles.
 */
public class TrackingSettings implements Parcelable {

    /**
     * DEFINED: trips go to one chosen vehicle; MOBILE: the phone itself is the tracked vehicle;
     * AUTOMATED: the vehicle is detected among the selected vehicles and groups.
     */
    public enum TrackingMode {
        DEFINED,
        MOBILE,
        AUTOMATED
    }

    private final boolean enabled;
    private final VehicleSelection selection;

    public TrackingSettings(boolean enabled, VehicleSelection selection) {
        this.enabled = enabled;
        this.selection = selection;
    }

    /**
     * A null tracking gives disabled settings with an empty selection.
     */
    public static TrackingSettings fromTracking(AccountQuery.Tracking tracking) {
        if (tracking == null) {
            // Builds the same default as fromRoster: disabled, with an empty string and two empty
            // lists for the selection.
            return new TrackingSettings(false, new VehicleSelection("", new ArrayList<>(), new ArrayList<>()));
        }
        return new TrackingSettings(tracking.isEnabled(), VehicleSelection.fromRecord(tracking.getVehiclesSelection()));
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
        // The flag goes into the parcel as byte 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte((byte) (enabled ? 1 : 0));
        // writeParcelable records the selection's class before its data, which is why the reader
        // passes VehicleSelection's class loader to find its creator.
        dest.writeParcelable(selection, flags);
    }

    protected TrackingSettings(Parcel in) {
        enabled = in.readByte() != 0;
        selection = in.readParcelable(VehicleSelection.class.getClassLoader());
    }

    public static final Creator<TrackingSettings> CREATOR = new Creator<TrackingSettings>() {
        @Override
        public TrackingSettings createFromParcel(Parcel in) {
            return new TrackingSettings(in);
        }

        @Override
        public TrackingSettings[] newArray(int size) {
            return new TrackingSettings[size];
        }
    };

    public static TrackingSettings fromRoster(com.obromex.roll.RosterResponse.TrackingSettings tracking) {
        if (tracking == null) {
            return new TrackingSettings(false, new VehicleSelection("", new ArrayList<>(), new ArrayList<>()));
        }
        // Boolean.TRUE.equals turns a null enabled into false instead of failing on unboxing.
        // fromTracking, by contrast, uses isEnabled() as given.
        return new TrackingSettings(Boolean.TRUE.equals(tracking.enabled()), VehicleSelection.fromSummary(tracking.vehicleSelection()));
    }
}
