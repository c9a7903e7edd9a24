/*
 * Converts positions, addresses and fixes from many API response and query types into one
 * Parcelable value holding coordinates, address, altitude, speed, bearing and accuracy. Each
 * static factory copies whatever its source type offers and replaces a null numeric value with 0,
 * so a missing coordinate looks the same as a real 0. Several factories fill only the address or
 * only the coordinates, leaving the other fields at null or 0. Some factories return null for a
 * null input, while the rest dereference the input directly. The object is written to and read
 * from a Parcel in one fixed field order.
 */
package com.obromex.roll.content;

import java.util.ArrayList;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.obromex.roll.NotificationAlertsQuery;
import com.obromex.roll.ServiceResponse;
import com.obromex.roll.VehicleV2Response;
import com.obromex.roll.VehicleSnapshotResponse;
import com.obromex.roll.VehicleWrapperResponse;
import com.obromex.roll.VehicleSyncResponse;
import com.obromex.roll.ScoringMessages;
import com.obromex.roll.VehiclesListQuery;
import com.obromex.roll.fleet.FleetLocation;
import com.obromex.roll.fleet.TripsItem;
import com.obromex.roll.utils.MeasureUtils;

public class Location implements Parcelable {
    /**
     * Null whenever the factory used sets only numbers, for example fromPosition or
     * fromCoordinateRecord.
     */
    private Address address;
    private double latitude;
    private double longitude;
    /**
     * Depending on the factory, this holds the source's accuracy value or its hdop value.
     */
    private double accuracy;
    private double altitude;
    private double bearing;
    private double speed;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Copies accuracy, latitude and longitude, with each null becoming 0, and wraps the address
     * fragment. lastFix and its fragments must be non-null, or a NullPointerException is thrown.
     */
    public static Location fromFullFix(VehicleWrapperResponse.WrapperDetails lastFix) {
        Location location = new Location();
        location.setAccuracy(lastFix.getAccuracy() != null ? lastFix.getAccuracy() : 0);
        location.setLatitude(lastFix.getLatitude() != null ? lastFix.getLatitude() : 0);
        location.setLongitude(lastFix.getLongitude() != null ? lastFix.getLongitude() : 0);
        location.setAddress(new Address(lastFix.getFragments().getAddress()));
        return location;
    }

    /**
     * Sets coordinates only, so getAddress returns null for the result.
     */
    public static Location fromPosition(VehicleWrapperResponse.WrapperPoint currentPosition) {
        Location location = new Location();
        location.setLatitude(currentPosition.getLatitude() != null ? currentPosition.getLatitude() : 0);
        location.setLongitude(currentPosition.getLongitude() != null ? currentPosition.getLongitude() : 0);
        return location;
    }

    public static Location fromCoordinatePair(VehicleWrapperResponse.WrapperCoordinates lastFix) {
        Location location = new Location();
        location.setLatitude(lastFix.getLatitude() != null ? lastFix.getLatitude() : 0);
        location.setLongitude(lastFix.getLongitude() != null ? lastFix.getLongitude() : 0);
        return location;
    }

    /**
     * Sets both the address and the coordinates. tripStart is not null-checked.
     */
    public static Location fromTripPoint(VehicleSnapshotResponse.SnapshotLocation tripStart) {
        Location location = new Location();
        location.setAddress(new Address(tripStart.getFragments().getAddress()));
        location.setLatitude(tripStart.getLatitude() != null ? tripStart.getLatitude() : 0);
        location.setLongitude(tripStart.getLongitude() != null ? tripStart.getLongitude() : 0);
        return location;
    }

    public static Location fromCoordinates(VehicleSnapshotResponse.SnapshotCoordinates coordinates) {
        Location location = new Location();
        location.setLatitude(coordinates.getLatitude() != null ? coordinates.getLatitude() : 0);
        location.setLongitude(coordinates.getLongitude() != null ? coordinates.getLongitude() : 0);
        return location;
    }

    public static Location fromGeoPoint(VehicleSnapshotResponse.SnapshotPosition position) {
        Location location = new Location();
        location.setAddress(new Address(position.getFragments().getAddress()));
        location.setLatitude(position.getLatitude() != null ? position.getLatitude() : 0);
        location.setLongitude(position.getLongitude() != null ? position.getLongitude() : 0);
        return location;
    }

    /**
     * Only the speed is set. Address stays null and the coordinates stay 0,0.
     */
    public static Location fromAccuracyOnly(NotificationAlertsQuery.Location2 location) {
        Location outLocation = new Location();
        outLocation.speed = location.getSpeed() != null ? location.getSpeed() : 0;
        return outLocation;
    }

    /**
     * Sets only the address, so toLatLng on the result gives 0,0.
     */
    public static Location fromSearchAddress(TripsItem.Details details) {
        Location location = new Location();
        location.setAddress(new Address(details.getFragments().getAddress()));
        return location;
    }

    /**
     * Sets the address and the coordinates; lastFix must be non-null.
     */
    public static Location fromSearchResult(FleetLocation.Details lastFix) {
        Location location = new Location();
        location.setAddress(new Address(lastFix.getFragments().getAddress()));
        location.setLatitude(lastFix.getLatitude() != null ? lastFix.getLatitude() : 0);
        location.setLongitude(lastFix.getLongitude() != null ? lastFix.getLongitude() : 0);
        return location;
    }

    public static Location fromSearchCoords(FleetLocation.Coordinates coordinates) {
        Location location = new Location();
        location.setLatitude(coordinates.getLatitude() != null ? coordinates.getLatitude() : 0);
        location.setLongitude(coordinates.getLongitude() != null ? coordinates.getLongitude() : 0);
        return location;
    }

    /**
     * Follows the same pattern as fromSearchResult, but for a fleet point.
     */
    public static Location fromSearchHit(FleetLocation.Point point) {
        Location location = new Location();
        location.setAddress(new Address(point.getFragments().getAddress()));
        location.setLatitude(point.getLatitude() != null ? point.getLatitude() : 0);
        location.setLongitude(point.getLongitude() != null ? point.getLongitude() : 0);
        return location;
    }

    /**
     * Sets only the address from the query location; the coordinates stay 0,0.
     */
    public static Location fromRouteEndpoint(VehiclesListQuery.Location location) {
        Location outLocation = new Location();
        outLocation.setAddress(new Address(location.getFragments().getAddress()));
        return outLocation;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

        public void setAccuracy(double accuracy) {
            this.accuracy = accuracy;
        }

        public Location() {
        }

        public Address getAddress() {
            return address;
        }

        /**
         * Builds a new LatLng from the stored coordinates on each call. A Location that was never
         * given coordinates maps to 0,0.
         */
        public LatLng toLatLng() {
            return new LatLng(latitude, longitude);
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getSpeed() {
            return speed;
        }

        /**
         * Returns the stored value when MeasureUtils.alwaysTrue() holds; otherwise it passes the
         * value through kilometersToMiles.
         */
        public double getAccuracy() {
            if (MeasureUtils.alwaysTrue()) {
                return accuracy;
            }
            return MeasureUtils.kilometersToMiles(accuracy);
        }

    /**
     * Returns null for a null input instead of throwing. Otherwise it fills every field through
     * the seven-argument constructor, with heading stored as bearing and hdop stored as accuracy.
     */
    public static Location fromSnapshotSummary(ScoringMessages.Location snapshotSummary) {
        if (snapshotSummary == null) {
            return null;
        }
        // The constructor takes six doubles in positional order: altitude, speed, bearing,
        // latitude, longitude, accuracy. Swapping two of them still compiles, so the order must be
        // kept by hand.
        Location location = new Location(
                new Address(snapshotSummary.fragments().address()),
                snapshotSummary.altitude() != null ? snapshotSummary.altitude() : 0,
                snapshotSummary.speed() != null ? snapshotSummary.speed() : 0,
                snapshotSummary.heading() != null ? snapshotSummary.heading() : 0,
                snapshotSummary.latitude() != null ? snapshotSummary.latitude() : 0,
                snapshotSummary.longitude() != null ? snapshotSummary.longitude() : 0,
                snapshotSummary.hdop() != null ? snapshotSummary.hdop() : 0);

        return location;
    }

        /**
         * Has the same shape as fromSnapshotSummary but reads the fragment-carrying location type;
         * a null input returns null.
         */
        public static Location fromSnapshot(ScoringMessages.LocationWithFragments snapshot) {
            if (snapshot == null) {
                return null;
            }
            Location location = new Location(new Address(snapshot.fragments().address()),
                    snapshot.altitude() != null ? snapshot.altitude() : 0,
                    snapshot.speed() != null ? snapshot.speed() : 0,
                    snapshot.heading() != null ? snapshot.heading() : 0,
                    snapshot.latitude() != null ? snapshot.latitude() : 0,
                    snapshot.longitude() != null ? snapshot.longitude() : 0,
                    snapshot.hdop() != null ? snapshot.hdop() : 0);
            return location;
        }

        /**
         * Returns null for a null input. A non-null input must carry fragments, because the
         * address is always wrapped.
         */
        public static Location fromTrackPoint(ScoringMessages.DrivingStatusLocation location) {
            if (location == null) {
                return null;
            }
            Location outLocation = new Location();
            outLocation.setAccuracy(location.getSpeed() != null ? location.getSpeed() : 0);
            outLocation.setLatitude(location.getLatitude() != null ? location.getLatitude() : 0);
            outLocation.setLongitude(location.getLongitude() != null ? location.getLongitude() : 0);
            outLocation.setAddress(new Address(location.getFragments().getAddress()));
            return outLocation;
        }

        /**
         * Has the same field mapping as fromFullFix, but reads the V2 vehicle details type.
         */
        public static Location fromDetailedFix(VehicleV2Response.VehicleDetails lastFix) {
            Location location = new Location();
            location.setAccuracy(lastFix.getAccuracy() != null ? lastFix.getAccuracy() : 0);
            location.setLatitude(lastFix.getLatitude() != null ? lastFix.getLatitude() : 0);
            location.setLongitude(lastFix.getLongitude() != null ? lastFix.getLongitude() : 0);
            location.setAddress(new Address(lastFix.getFragments().getAddress()));
            return location;
        }

        public static Location fromLatLngPair(VehicleV2Response.VehiclePoint vehiclePoint) {
            Location location = new Location();
            location.setLatitude(vehiclePoint.getLatitude() != null ? vehiclePoint.getLatitude() : 0);
            location.setLongitude(vehiclePoint.getLongitude() != null ? vehiclePoint.getLongitude() : 0);
            return location;
        }

        public static Location fromVehicleCoordinates(VehicleV2Response.VehicleCoordinates coordinates) {
            Location location = new Location();
            location.setLatitude(coordinates.getLatitude() != null ? coordinates.getLatitude() : 0);
            location.setLongitude(coordinates.getLongitude() != null ? coordinates.getLongitude() : 0);
            return location;
        }

        /**
         * A null input returns null; otherwise only the address is set.
         */
        public static Location fromVehicleLocation(VehicleSyncResponse.SyncLocation location) {
            if (location == null) {
                return null;
            }
            Location loc = new Location();
            loc.setAddress(new Address(location.getFragments().getAddress()));
            return loc;
        }

        /**
         * Unlike fromVehicleLocation, this has no null check, so a null address throws.
         */
        public static Location fromVehicleAddress(VehicleSyncResponse.SyncAddress address) {
            Location location = new Location();
            location.setAddress(new Address(address.getFragments().getAddress()));
            return location;
        }

        /**
         * A null input returns null; the result carries only an address.
         */
        public static Location fromServiceLocation(ServiceResponse.ServiceLocation serviceLocation) {
            if (serviceLocation == null) {
                return null;
            }
            Location location = new Location();
            location.setAddress(new Address(serviceLocation.getFragments().getAddress()));
            return location;
        }

        public static Location fromServiceAddress(ServiceResponse.ServiceAddress serviceAddress) {
            Location location = new Location();
            location.setAddress(new Address(serviceAddress.getFragments().getAddress()));
            return location;
        }

        /**
         * Returns null for a null input. It follows the same mapping as fromTrackPoint for the
         * vehicles-list query type.
         */
        public static Location fromRouteStart(VehiclesListQuery.DrivingStatusLocation location) {
            if (location == null) {
                return null;
            }
            Location outLocation = new Location();
            outLocation.setAccuracy(location.getSpeed() != null ? location.getSpeed() : 0);
            outLocation.setLatitude(location.getLatitude() != null ? location.getLatitude() : 0);
            outLocation.setLongitude(location.getLongitude() != null ? location.getLongitude() : 0);
            outLocation.setAddress(new Address(location.getFragments().getAddress()));
            return outLocation;
        }

    /**
     * Sets only the coordinates; address stays null, and altitude, speed, bearing and accuracy
     * stay 0.
     */
    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Location(Address address, double altitude, double speed, double bearing, double latitude, double longitude, double accuracy) {
        this.address = address;
        this.altitude = altitude;
        this.speed = speed;
        this.bearing = bearing;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    /**
     * Must read in the same order writeToParcel writes: address, altitude, speed, bearing,
     * latitude, longitude, accuracy.
     */
    protected Location(Parcel in) {
        // Passes Address's class loader so the nested Parcelable can be created; a null address
        // written by writeParcelable reads back as null.
        this.address = in.readParcelable(com.obromex.roll.content.Address.class.getClassLoader());
        this.altitude = in.readDouble();
        this.speed = in.readDouble();
        this.bearing = in.readDouble();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.accuracy = in.readDouble();
    }

    /**
     * Altitude and bearing have no getters here, but they are still parcelled so they survive the
     * round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.address, flags);
        dest.writeDouble(this.altitude);
        dest.writeDouble(this.speed);
        dest.writeDouble(this.bearing);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.accuracy);
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    /**
     * Reads the record-style accessors, replaces null with 0, and leaves the address null.
     */
    public static Location fromCoordinateRecord(com.obromex.roll.VehicleV2Response.Location location) {
        return new Location(location.latitude() != null ? location.latitude() : 0,
                location.longitude() != null ? location.longitude() : 0);
    }
}
