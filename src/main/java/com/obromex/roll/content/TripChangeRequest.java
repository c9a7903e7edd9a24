package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.VehicleLiteResponse;
import com.obromex.roll.VehicleSnapshotResponse;

import java.util.ArrayList;
import java.util.Date;

/**
 * A change request paired with the trip it concerns. Names are stored as the first and last name
 * joined by one space.
 */
public class TripChangeRequest implements Parcelable {
    private Date requestDate;
    private String requesterName;
    private String driverName;
    private String status;
    private Trip trip;
    private String requestId;
    private int totalCount;

    public TripChangeRequest() {
    }

    public String getRequesterName() {
        return requesterName;
    }

    /**
     * response and response.driver() must be non-null; only the requester is optional. A missing
     * profile leaves the matching name null.
     */
    public static TripChangeRequest fromResponse(VehicleSnapshotResponse.SnapshotChangeRequest response) {
        TripChangeRequest request = new TripChangeRequest();
        request.setRequestDate(response.createdAt());

        if (response.requester() != null && response.requester().profile() != null)
            request.setRequesterName(response.requester().profile().firstName() + " " + response.requester().profile().lastName());

        if (response.driver().profile() != null)
            request.setDriverName(response.driver().profile().firstName() + " " + response.driver().profile().lastName());

        // fromRouteResponse turns a null trip into an empty Trip, so getTrip is non-null for
        // requests built here.
        request.setTrip(Trip.fromRouteResponse(response.trip()));
        request.setRequestId(response.id());
        return request;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Builds one request per item, and an empty list gives an empty result. Every entry gets the
     * same total count, taken from the list meta.
     */
    public static ArrayList<TripChangeRequest> fromResponseList(VehicleLiteResponse.LiteChangeList response) {
        ArrayList<TripChangeRequest> tripChangeRequests = new ArrayList<>();

        for (VehicleLiteResponse.LiteChangeRequest item : response.requests()) {
            TripChangeRequest request = new TripChangeRequest();

            request.setRequestDate(item.createdAt());

            if (item.requester() != null && item.requester().profile() != null) {
                request.setRequesterName(item.requester().profile().firstName() + " " + item.requester().profile().lastName());
            }

            if (item.driver().profile() != null) {
                request.setDriverName(item.driver().profile().firstName() + " " + item.driver().profile().lastName());
            }

            // fromVehicleResponse returns null for a missing trip, so getTrip may be null for
            // these entries.
            request.setTrip(Trip.fromVehicleResponse(item.trip()));
            request.setTotalCount(response.meta().totalCount());
            request.setRequestId(item.id());

            tripChangeRequests.add(request);
        }

        return tripChangeRequests;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setRequesterName(String requesterName) {
        this.requesterName = requesterName;
    }

    public Trip getTrip() {
        return trip;
    }

    public void setRequestDate(Date requestDate) {
        this.requestDate = requestDate;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 stands for a null request date, and the constructor maps it back to null.
        dest.writeLong(this.requestDate != null ? this.requestDate.getTime() : -1);
        dest.writeString(this.requesterName);
        dest.writeString(this.driverName);
        dest.writeString(this.status);
        dest.writeParcelable(this.trip, flags);
        dest.writeInt(this.totalCount);
    }

    protected TripChangeRequest(Parcel in) {
        long tmpRequestDate = in.readLong();
        this.requestDate = tmpRequestDate == -1 ? null : new Date(tmpRequestDate);
        this.requesterName = in.readString();
        this.driverName = in.readString();
        this.status = in.readString();
        this.trip = in.readParcelable(Trip.class.getClassLoader());
        this.totalCount = in.readInt();
    }

    public static final Parcelable.Creator<TripChangeRequest> CREATOR = new Parcelable.Creator<TripChangeRequest>() {
        @Override
        public TripChangeRequest createFromParcel(Parcel source) {
            return new TripChangeRequest(source);
        }

        @Override
        public TripChangeRequest[] newArray(int size) {
            return new TripChangeRequest[size];
        }
    };
}
