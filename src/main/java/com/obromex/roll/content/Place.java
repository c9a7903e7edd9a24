/*
 * Wraps a place reference from many API response shapes into one Parcelable value that screens can
 * pass between components. Each static factory returns null for null input and otherwise copies
 * only the id and name. The first group builds through the private no-arg constructor plus
 * setters, and the later group goes through the public all-fields constructor with nulls and
 * category 0. Address, rating, location and category are set only by that constructor or by
 * reading a parcel, which restores all six fields in the order writeToParcel wrote them.
 */
package com.obromex.roll.content;

import java.util.ArrayList;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.obromex.roll.ScoringMessages;
import com.obromex.roll.VehicleSnapshotResponse;
import com.obromex.roll.VehicleSyncResponse;
import com.obromex.roll.VehicleV2Response;
import com.obromex.roll.VehicleWrapperResponse;
import com.obromex.roll.VehiclesListQuery;
import com.obromex.roll.fleet.TripsItem;
import com.obromex.roll.fleet.VehicleItem;

public class Place implements Parcelable {
    private String placeId;
    private String name;
    private String address;
    /**
     * Stays 0.0 when the Place comes from a factory or the constructor gets a null rating, so a
     * stored 0.0 also covers the case of no rating.
     */
    private double rating;
    /**
     * Null unless both coordinates were given to the public constructor or a parcel supplied a
     * LatLng.
     */
    private LatLng location;
    /**
     * Every factory leaves this at 0, either by default or by passing 0 explicitly.
     */
    private int category;

    /**
     * The setter-based factories below use this, and every field keeps its Java default until the
     * setters run.
     */
    private Place(){}

    /**
     * Returns null rather than an empty Place for null input, so callers must null-check the
     * result; the same holds for every fromX factory in this class.
     */
    static Place fromVehicleSnapshotSummary(VehicleSnapshotResponse.Summary summary){
        if (summary != null) {
            Place place = new Place();
            place.setPlaceId(summary.getId());
            place.setName(summary.getName());
            return place;
        }
        return null;
    }

    static Place fromVehicleSnapshotDetail(VehicleSnapshotResponse.Detail detail){
        if (detail != null) {
            Place place = new Place();
            place.setPlaceId(detail.getId());
            place.setName(detail.getName());
            return place;
        }
        return null;
    }

    public static Place fromVehicleWrapperSummary(VehicleWrapperResponse.Summary summary){
        if (summary != null) {
            Place place = new Place();
            place.setPlaceId(summary.getId());
            place.setName(summary.getName());
            return place;
        }
        return null;
    }

    static Place fromVehicleWrapperDetail(VehicleWrapperResponse.Detail detail){
        if (detail != null) {
            Place place = new Place();
            place.setPlaceId(detail.getId());
            place.setName(detail.getName());
            return place;
        }
        return null;
    }

    public static Place fromVehicleV2Summary(VehicleV2Response.Summary summary) {
        if (summary != null) {
            Place place = new Place();
            place.setPlaceId(summary.getId());
            place.setName(summary.getName());
            return place;
        }
        return null;
    }

    static Place fromVehicleV2Detail(VehicleV2Response.Detail detail) {
        if (detail != null) {
            Place place = new Place();
            place.setPlaceId(detail.getId());
            place.setName(detail.getName());
            return place;
        }
        return null;
    }

    /**
     * ScoringMessages.Place exposes id() and name() accessors, while the other summary types here
     * use getId() and getName().
     */
    static Place fromScoringSummary(ScoringMessages.Place summary) {
        if (summary != null) {
            Place place = new Place();
            place.setPlaceId(summary.id());
            place.setName(summary.name());
            return place;
        }
        return null;
    }

    static Place fromScoringDetail(ScoringMessages.StopPlace detail) {
        if (detail != null) {
            Place place = new Place();
            place.setPlaceId(detail.getId());
            place.setName(detail.getName());
            return place;
        }
        return null;
    }

    static Place fromScoringEntry(ScoringMessages.DrivingStatusPlace entry) {
        if (entry != null) {
            Place place = new Place();
            place.setPlaceId(entry.getId());
            place.setName(entry.getName());
            return place;
        }
        return null;
    }

    static Place fromVehicleSyncSummary(VehicleSyncResponse.Summary summary) {
        if (summary != null) {
            Place place = new Place();
            place.setPlaceId(summary.getId());
            place.setName(summary.getName());
            return place;
        }
        return null;
    }

    static Place fromVehicleSyncDetail(VehicleSyncResponse.Detail detail) {
        if (detail != null) {
            Place place = new Place();
            place.setPlaceId(detail.getId());
            place.setName(detail.getName());
            return place;
        }
        return null;
    }

    public static Place fromDrivingStatusPlace(VehiclesListQuery.DrivingStatusPlace drivingStatusPlace) {
        if (drivingStatusPlace != null) {
            Place place = new Place();
            place.setPlaceId(drivingStatusPlace.getId());
            place.setName(drivingStatusPlace.getName());
            return place;
        }
        return null;
    }

    static Place fromVehicleItemSummary(VehicleItem.Summary summary) {
        if (summary != null) {
            Place place = new Place();
            place.setPlaceId(summary.getId());
            place.setName(summary.getName());
            return place;
        }
        return null;
    }

    static Place fromVehicleItemDetail(VehicleItem.Detail detail) {
        if (detail != null) {
            Place place = new Place();
            place.setPlaceId(detail.getId());
            place.setName(detail.getName());
            return place;
        }
        return null;
    }

    static Place fromTripsItemEntry(TripsItem.Entry entry) {
        if (entry != null) {
            Place place = new Place();
            place.setPlaceId(entry.getId());
            place.setName(entry.getName());
            return place;
        }
        return null;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public String getPlaceId() {
        return placeId;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public double getRating() {
        return rating;
    }

    public int getCategory() {
        return category;
    }

    /**
     * Android uses this to rebuild Places from a parcel; each call delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            return new Place(in);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout: Place(Parcel) reads placeId, name, address,
        // rating, location and category in exactly this sequence, so a field added or moved here
        // needs the same change there, or every later read lands on the wrong value.
        dest.writeString(placeId);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeDouble(rating);
        // A null location is written as a null Parcelable and comes back null from readParcelable.
        dest.writeParcelable(location, flags);
        dest.writeInt(category);
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    /**
     * Boxed Double parameters let callers pass null for unknown values. A null rating leaves 0.0,
     * and a LatLng is built only when both lat and lng are non-null: lat 19.4 with a null lng
     * gives a null location, not a point at longitude 0.
     */
    public Place(String placeId, String name, String address, Double rating, Double lat, Double lng, int category) {
        this.placeId = placeId;
        this.name = name;
        this.address = address;
        this.category = category;
        if (rating != null){
            this.rating = rating;
        }
        if (lat != null && lng != null) {
            this.location = new LatLng(lat, lng);
        }
    }

    /**
     * Reads fields in writeToParcel's order. LatLng's class loader is passed so the nested
     * Parcelable can be instantiated.
     */
    protected Place(Parcel in) {
        placeId = in.readString();
        name = in.readString();
        address = in.readString();
        rating = in.readDouble();
        location = in.readParcelable(LatLng.class.getClassLoader());
        category = in.readInt();
    }

    /**
     * Passes null address, rating and coordinates, so the result has rating 0.0, a null location
     * and category 0.
     */
    public static Place fromSync(com.obromex.roll.VehicleSyncResponse.Place place) {
        if (place == null) return null;
        return new Place(place.id(), place.name(), null, null, null, null, 0);
    }

    /**
     * The body is identical to fromSync for the same input type, so both give the same Place.
     */
    public static Place fromSyncTrip(com.obromex.roll.VehicleSyncResponse.Place place) {
        if (place == null) return null;
        return new Place(place.id(), place.name(), null, null, null, null, 0);
    }

    /**
     * The start and end factories from here down share this pattern: each reads id() and name()
     * from its own response type and fills the rest with null or 0.
     */
    public static Place fromSnapshotStart(com.obromex.roll.VehicleSnapshotResponse.StartPlace place) {
        if (place == null) return null;
        return new Place(place.id(), place.name(), null, null, null, null, 0);
    }

    public static Place fromSnapshotEnd(com.obromex.roll.VehicleSnapshotResponse.EndPlace place) {
        if (place == null) return null;
        return new Place(place.id(), place.name(), null, null, null, null, 0);
    }

    public static Place fromWrapperStart(com.obromex.roll.VehicleWrapperResponse.StartPlace place) {
        if (place == null) return null;
        return new Place(place.id(), place.name(), null, null, null, null, 0);
    }

    public static Place fromWrapperEnd(com.obromex.roll.VehicleWrapperResponse.EndPlace place) {
        if (place == null) return null;
        return new Place(place.id(), place.name(), null, null, null, null, 0);
    }

    public static Place fromV2Start(com.obromex.roll.VehicleV2Response.StartPlace place) {
        if (place == null) return null;
        return new Place(place.id(), place.name(), null, null, null, null, 0);
    }

    public static Place fromV2End(com.obromex.roll.VehicleV2Response.EndPlace place) {
        if (place == null) return null;
        return new Place(place.id(), place.name(), null, null, null, null, 0);
    }

    public static Place fromExtendedStart(com.obromex.roll.fleet.ExtendedTrip.StartPlace place) {
        if (place == null) return null;
        return new Place(place.id(), place.name(), null, null, null, null, 0);
    }

    public static Place fromExtendedEnd(com.obromex.roll.fleet.ExtendedTrip.EndPlace place) {
        if (place == null) return null;
        return new Place(place.id(), place.name(), null, null, null, null, 0);
    }

}
