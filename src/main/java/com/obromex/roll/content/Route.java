/*
 * Holds a trip's driven path as an encoded polyline plus styled stretches, built from one of five
 * response shapes and passed between Android components as a Parcelable. Only fromFragment fills
 * stretches, taking them from the fragment's speed-limit indexes. The other factories keep just
 * the polyline, and getLocations decodes the points on demand.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.obromex.roll.fleet.TripDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The driven path of a trip: an encoded polyline (Google's polyline encoding) and the stretches
 * of it to draw in a style, such as over the speed limit.
 */
public class Route implements Parcelable {

    /**
     * Null when the source had no route or no polyline; getLocations then returns an empty list
     * instead of decoding.
     */
    private final String polyline;
    private final List<RouteStyleIndex> styleIndexes;

    public Route(String polyline, List<RouteStyleIndex> styleIndexes) {
        this.polyline = polyline;
        this.styleIndexes = styleIndexes;
    }

    /**
     * A null route gives an empty route.
     */
    public static Route fromFragment(TripDetails.Route route) {
        List<RouteStyleIndex> indexes = new ArrayList<>();
        if (route == null) return new Route(null, indexes);
        if (route.speedLimitIndex() != null) {
            for (TripDetails.SpeedLimitIndex index : route.speedLimitIndex()) {
                // A missing start or stop index becomes 0, and the fragment's stopIndex becomes
                // the stretch's endIndex.
                indexes.add(new RouteStyleIndex(index.startIndex() != null ? index.startIndex() : 0,
                        index.stopIndex() != null ? index.stopIndex() : 0, index.style()));
            }
        }
        return new Route(route.main(), indexes);
    }

    /**
     * The decoded points; empty without a polyline.
     */
    public List<LatLng> getLocations() {
        // PolyUtil decodes on every call, so a caller that needs the points more than once should
        // keep the returned list.
        return polyline != null ? PolyUtil.decode(polyline) : new ArrayList<>();
    }

    public List<RouteStyleIndex> getStyleIndexes() {
        return styleIndexes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in this same order. writeTypedList stores a null
        // list as null, and createTypedArrayList gives it back as null.
        dest.writeString(polyline);
        dest.writeTypedList(styleIndexes);
    }

    protected Route(Parcel in) {
        polyline = in.readString();
        styleIndexes = in.createTypedArrayList(RouteStyleIndex.CREATOR);
    }

    public static final Creator<Route> CREATOR = new Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel in) {
            return new Route(in);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };

    /**
     * These four shapes carry only a polyline, so the route gets no styled stretches. A null route
     * gives a route whose getLocations is empty.
     */
    public static Route fromSnapshot(com.obromex.roll.VehicleSnapshotResponse.Route route) {
        return new Route(route != null ? route.polyline() : null, new ArrayList<>());
    }

    public static Route fromWrapper(com.obromex.roll.VehicleWrapperResponse.Route route) {
        return new Route(route != null ? route.polyline() : null, new ArrayList<>());
    }

    public static Route fromV2(com.obromex.roll.VehicleV2Response.Route route) {
        return new Route(route != null ? route.polyline() : null, new ArrayList<>());
    }

    public static Route fromExtended(com.obromex.roll.fleet.ExtendedTrip.Route route) {
        return new Route(route != null ? route.polyline() : null, new ArrayList<>());
    }
}
