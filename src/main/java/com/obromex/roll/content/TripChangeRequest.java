/*
 * Holds one driver change request for display and for passing between Android components: the
 * requester's name, the target driver's name, when it was made, its id and the trip it concerns.
 * fromDetails builds a single request with the full trip fragment. fromList builds a page of
 * requests whose trips carry only times and vehicle, each tagged with the list's page count. Names
 * are joined as first name, a space, then last name. Fields are parceled in a fixed order that the
 * Parcel constructor mirrors.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.TripChangeRequestDetailsQuery;
import com.obromex.roll.TripChangeRequestsQuery;
import com.obromex.roll.VehicleSnapshotResponse;

import java.util.ArrayList;
import java.util.Date;

public class TripChangeRequest implements Parcelable {
    private Date requestDate;
    private String requesterName;
    private String driverName;
    private String status;
    private Trip trip;
    private String requestId;
    /**
     * Holds the list's total page count for entries from fromList, and 0 for requests from
     * fromDetails.
     */
    private int totalCount;

    public TripChangeRequest() {
    }

    public String getRequesterName() {
        return requesterName;
    }

    /**
     * response and response.toDriver() must be non-null; only the requester (fromDriver) is
     * optional. A missing user info leaves the matching name null.
     */
    public static TripChangeRequest fromDetails(TripChangeRequestDetailsQuery.TripChangeRequest2 response) {
        TripChangeRequest request = new TripChangeRequest();
        request.setRequestDate(response.createdAt());

        if (response.fromDriver() != null && response.fromDriver().userInfo() != null)
            request.setRequesterName(response.fromDriver().userInfo().firstName() + " " + response.fromDriver().userInfo().lastName());

        if (response.toDriver().userInfo() != null)
            request.setDriverName(response.toDriver().userInfo().firstName() + " " + response.toDriver().userInfo().lastName());

        // fromTripFragment turns a null fragment into an empty Trip, so getTrip is non-null for
        // requests built here.
        request.setTrip(Trip.fromTripFragment(response.trip() != null ? response.trip().fragments().tripDetails() : null));
        request.setRequestId(response.id());
        return request;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Builds one request per item, and an empty list gives an empty result. Every entry gets the
     * list's page count as its total count, which the inbox pages by.
     */
    public static ArrayList<TripChangeRequest> fromList(TripChangeRequestsQuery.TripChangeRequests response) {
        ArrayList<TripChangeRequest> tripChangeRequests = new ArrayList<>();

        // response.entities() and response.pagination() must be non-null, as must each item's
        // toDriver.
        for (TripChangeRequestsQuery.Entity item : response.entities()) {
            TripChangeRequest request = new TripChangeRequest();

            request.setRequestDate(item.createdAt());

            if (item.fromDriver() != null && item.fromDriver().userInfo() != null) {
                request.setRequesterName(item.fromDriver().userInfo().firstName() + " " + item.fromDriver().userInfo().lastName());
            }

            if (item.toDriver().userInfo() != null) {
                request.setDriverName(item.toDriver().userInfo().firstName() + " " + item.toDriver().userInfo().lastName());
            }

            // fromVehicleResponse returns null for a missing trip, so getTrip can be null for list
            // entries, unlike requests from fromDetails.
            request.setTrip(Trip.fromVehicleResponse(item.trip()));
            request.setTotalCount(response.pagination().totalPages());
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. A null date is written as -1 and read back
        // as null.
        dest.writeLong(this.requestDate != null ? this.requestDate.getTime() : -1);
        dest.writeString(this.requesterName);
        dest.writeString(this.driverName);
        dest.writeString(this.status);
        dest.writeParcelable(this.trip, flags);
        dest.writeInt(this.totalCount);
        dest.writeString(this.requestId);
    }

    protected TripChangeRequest(Parcel in) {
        long tmpRequestDate = in.readLong();
        this.requestDate = tmpRequestDate == -1 ? null : new Date(tmpRequestDate);
        this.requesterName = in.readString();
        this.driverName = in.readString();
        this.status = in.readString();
        // Passing Trip's class loader lets the nested Trip be found and rebuilt through its
        // CREATOR.
        this.trip = in.readParcelable(Trip.class.getClassLoader());
        this.totalCount = in.readInt();
        this.requestId = in.readString();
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
