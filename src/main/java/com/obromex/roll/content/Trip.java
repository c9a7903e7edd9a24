/*
 * Builds a Parcelable trip record from several server response types and gives screens read access
 * to it, converting distance and fuel values to miles and gallons when MeasureUtils reports a
 * non-metric setting. Each static factory starts from an empty Trip and fills it through the
 * setters. Absent numbers default to 0, or to -1 for maxDistance, and event lists collapse to at
 * most one Point per known event type. The scoring factories put event counts (harsh braking,
 * phone use, crash alerts and others) into fields named for seconds, so getters such as
 * getTotalTime, getActiveSeconds and getIdleMinutes return those counts for such trips.
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.roll.TripChangeRequestsQuery;
import com.obromex.roll.LastTripFragments;
import com.obromex.roll.ScoringMessages;
import com.obromex.roll.VehicleSnapshotResponse;
import com.obromex.roll.VehicleSyncResponse;
import com.obromex.roll.VehiclesListQuery;
import com.obromex.roll.VehicleV2Response;
import com.obromex.roll.VehicleWrapperResponse;
import com.obromex.roll.fleet.ExtendedTrip;
import com.obromex.roll.fleet.TripDetails;
import com.obromex.roll.fleet.TripsItem;
import com.obromex.roll.type.InvitationStatus;
import com.obromex.roll.utils.DateFormats;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.MeasureUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The Class Trip represents trip record.
 */
public class Trip implements Parcelable {

    /**
     * Among the factories here, only fromTripSummary, fromTripFragment and fromLastTrip set an id;
     * the other shapes leave it null.
     */
    private String tripId;
    /**
     * Stored as the response gives it; getDistance treats it as kilometers and converts to miles
     * for non-metric users on each read.
     */
    private double distance;
    /**
     * fromTripFragment stores the trip's maxSpeed here, and getRouteDistance still applies
     * kilometersToMiles to it when the setting is not metric.
     */
    private double routeDistance;
    /**
     * May be null; getStartTime and getStartTimeText fall back to the current time, while
     * getEndTimeValue returns a null endTime unchanged.
     */
    private Date startTime;
    private Date endTime;
    /**
     * fromTripFragment stores speedingDistance here; getSpeed converts it like a distance.
     */
    private double speed;
    /**
     * Only exposed rounded to whole minutes, through getDurationMinutes.
     */
    private double durationSeconds;
    private double averageSpeed;
    private Place startPlace;
    private Place endPlace;
    private Point startPoint;
    private Point endPoint;
    private double maxSpeed;
    /**
     * -1 marks a response without the value; fromTripFragment and fromLastTrip store fuelUsed
     * here, which getMaxDistance converts from liters to gallons.
     */
    private double maxDistance;
    private double estimatedCost;
    private double tolls;
    /**
     * In fromTripFragment and fromLastTrip these hold counts, not seconds: parked is harsh
     * acceleration, idle is harsh braking, wait is monitor speeding and loading is crash alerts.
     * pauseSeconds holds idleTime in fromTripFragment.
     */
    private int parkedSeconds;
    private int idleSeconds;
    private int waitSeconds;
    private int loadingSeconds;
    private int pauseSeconds;
    /**
     * Holds speedingCount in fromTripFragment and fromLastTrip, and is added into getTotalTime.
     */
    private int additionalCount;
    private int ratings;
    private Driver driver;
    private Route route;
    private Tag tag;
    /**
     * Holds harshTurnCount in fromTripFragment and fromLastTrip.
     */
    private  int totalCount;
    private  double averageCost;
    private Vehicle vehicle;
    /**
     * Null when the response has no event items; otherwise it holds one point per known type, in
     * the order the types first appear.
     */
    private List<Point> points;
    /**
     * For fragment and scoring trips, passengerCount holds phoneUsageCount and requestCount holds
     * phoneCallCount; getRequestTotal adds the two.
     */
    private int passengerCount;
    private int requestCount;
    /**
     * Set from the caller in fromTripSummary and from the list's page count in fromTripsEntry; 0
     * otherwise.
     */
    private int scheduleIndex;
    /**
     * Holds the invitation notes for wrapper, V2 and extended trips, but the change request id for
     * fragment trips.
     */
    private String notes;
    /**
     * Stays false unless an invitation or change request is present and its status is not
     * DECLINED.
     */
    private boolean isAccepted;
    private Driver requestedDriver;
    private boolean isShared;

    /**
     * Instantiates a new trip.
     */
    public Trip() {
    }

    /**
     * Builds a minimal preview trip holding only the driver and the end point. A
     * NullPointerException raised while mapping is recorded in Crashlytics under the "Note" key
     * and gives null, the same result as a null input, so callers must handle null.
     */
    public static Trip fromLastTripSummary(LastTripFragments.LastTripSummary last) {
        if (last != null) {
            try {
                Trip trip = new Trip();
                trip.setDriver(Driver.fromLastTripSummary(last.driver()));
                // A missing end location gives a null end point rather than a call to
                // Point.fromLastTripSummary with null.
                trip.setEndPoint(last.endLocation() != null ? Point.fromLastTripSummary(last.endLocation()) : null);
                return trip;
            } catch (NullPointerException e) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setCustomKey("Note", "Last trip parsing issue");
                crashlytics.recordException(e);
            }
        }
        return null;
    }

    /**
     * Same minimal driver-plus-end-point mapping and error handling as fromLastTripSummary, read
     * from a vehicle sync response.
     */
    public static Trip fromLastTripStub(VehicleSyncResponse.SyncTrip last) {
        if (last != null) {
            try {
                Trip trip = new Trip();
                trip.setDriver(Driver.fromSync(last.driver()));
                trip.setEndPoint(last.endLocation() != null ? Point.fromSync(last.endLocation()) : null);
                return trip;
            } catch (NullPointerException e) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setCustomKey("Note", "Last trip parsing issue");
                crashlytics.recordException(e);
            }
        }
        return null;
    }

    /**
     * Same minimal mapping as fromLastTripSummary, taking the end point from the vehicle list's
     * stop point.
     */
    public static Trip fromLastTripHeader(VehiclesListQuery.LastTrip last) {
        if (last != null) {
            try {
                Trip trip = new Trip();
                trip.setDriver(Driver.fromVehicleList(last.driver()));
                trip.setEndPoint(last.getStopPoint() != null ? Point.fromStopPoint(last.getStopPoint()) : null);
                return trip;
            } catch (NullPointerException e) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setCustomKey("Note", "Last trip parsing issue");
                crashlytics.recordException(e);
            }
        }
        return null;
    }

    /**
     * A null response gives an empty, non-null Trip with zeroed metrics and null references. For a
     * non-null response, events() must be non-null, and so must each event's types(); only a null
     * items list skips the points.
     */
    public static Trip fromRouteResponse(VehicleSnapshotResponse.SnapshotTrip response) {
        Trip trip = new Trip();
        if (response != null) {
            trip.setRoute(Route.fromSnapshot(response.route()));
            trip.setEndTime(response.endTime());

            trip.setStartPlace(Place.fromSnapshotStart(response.startPlace()));
            trip.setStartPoint(Point.fromSnapshotStart(response.startLocation()));

            trip.setEndPlace(Place.fromSnapshotEnd(response.endPlace()));
            trip.setEndPoint(Point.fromSnapshotEnd(response.endLocation()));

            trip.setStartTime(response.startTime());
            trip.setDistance(response.distance() != null ? response.distance() : 0);
            trip.setDurationSeconds(response.duration() != null ? response.duration() : 0);
            // -1 rather than 0 marks a missing value, so a reported 0 stays distinct from no
            // value.
            trip.setMaxDistance(response.maxDistance() != null ? response.maxDistance() : -1);
            // intValue narrows the response number to int; a Double such as 90.7 would become 90.
            trip.setPauseSeconds(response.pauseSeconds() != null ? response.pauseSeconds().intValue() : 0);
            trip.setRouteDistance(response.routeDistance() != null ? response.routeDistance() : 0);
            trip.setAverageCost(response.averageCost() != null ? response.averageCost() : 0);
            trip.setSpeed(response.speed() != null ? response.speed() : 0);
            trip.setParkedSeconds(response.parkedSeconds() != null ? response.parkedSeconds().intValue() : 0);
            trip.setIdleSeconds(response.idleSeconds() != null ? response.idleSeconds().intValue() : 0);
            trip.setWaitSeconds(response.waitSeconds() != null ? response.waitSeconds().intValue() : 0);
            trip.setTotalCount(response.totalCount() != null ? response.totalCount().intValue() : 0);
            trip.setLoadingSeconds(response.loadingSeconds() != null ? response.loadingSeconds().intValue() : 0);
            trip.setRequestCount(response.requestCount() != null ? response.requestCount().intValue() : 0);
            trip.setPassengerCount(response.passengerCount() != null ? response.passengerCount().intValue() : 0);
            trip.setVehicle(Vehicle.fromSnapshot(response.vehicle()));
            trip.setAdditionalCount(response.additionalCount() != null ? response.additionalCount().intValue() : 0);
            trip.setDriver(Driver.fromSnapshot(response.driver()));

            // For each type on each event, a point is added only when the type is known and no
            // point already in eventPoints matches it, as Point.containsMatchingPoint decides. If
            // events A and B both carry the same known type, only A's point is kept.
            if (response.events().items() != null) {
                ArrayList<Point> eventPoints = new ArrayList<>();

                for (VehicleSnapshotResponse.SnapshotEvent event : response.events().items()) {
                    for (String type : event.types()) {
                        if (Point.isKnownEventType(type) && !Point.containsMatchingPoint(type, eventPoints)) {
                            eventPoints.add(Point.fromSnapshotEvent(event, type));
                        }
                    }
                }

                trip.setPoints(eventPoints);
            }

        }
        return trip;
    }

    /**
     * Unlike fromRouteResponse, a null input gives null here. Only the times and the vehicle are
     * copied, which is all a change-request list row uses.
     */
    public static Trip fromVehicleResponse(TripChangeRequestsQuery.Trip response) {
        if (response == null) return null;
        Trip trip = new Trip();
        trip.setStartTime(response.startTime());
        trip.setEndTime(response.endTime());
        trip.setVehicle(Vehicle.fromLite(response.vehicle()));
        return trip;
    }

    /**
     * Reads everything through response.trip(), which must be non-null whenever response is. No
     * distance, duration or count metrics are set, so they stay 0.
     */
    public static Trip fromTripResponse(VehicleWrapperResponse.WrapperTrip response) {
        Trip trip = new Trip();
        if (response != null) {
            trip.setEndTime(response.trip().endTime());
            trip.setStartTime(response.trip().startTime());
            trip.setRoute(Route.fromWrapper(response.trip().route()));

            trip.setStartPlace(Place.fromWrapperStart(response.trip().startPlace()));
            trip.setStartPoint(Point.fromWrapperStart(response.trip().startLocation()));

            trip.setEndPlace(Place.fromWrapperEnd(response.trip().endPlace()));
            trip.setEndPoint(Point.fromWrapperEnd(response.trip().endLocation()));

            trip.setVehicle(Vehicle.fromWrapper(response.trip().vehicle()));
            trip.setDriver(Driver.fromWrapper(response.trip().driver()));

            //set invitation
            VehicleWrapperResponse.TripInvitation invitation = response.trip().invitation();
            if (invitation != null) {
                // Any other status, including a null one, counts as accepted; without an
                // invitation isAccepted stays false and notes and requestedDriver stay null.
                trip.setAccepted(invitation.status() != InvitationStatus.DECLINED);
                trip.setNotes(invitation.notes());
                trip.setRequestedDriver(Driver.fromWrapperInvitation(invitation.driver()));
            }

            if (response.trip().events().items() != null) {
                ArrayList<Point> eventPoints = new ArrayList<>();

                for (VehicleWrapperResponse.WrapperEvent event : response.trip().events().items()) {
                    // Unlike the snapshot and extended mappings, null events and events without
                    // types are skipped here instead of being dereferenced.
                    if (event != null && event.types() != null) {
                        for (String type : event.types()) {
                            if (Point.isKnownEventType(type) && !Point.containsMatchingPoint(type, eventPoints)) {
                                eventPoints.add(Point.fromWrapperEvent(event, type));
                            }
                        }
                    }
                }

                trip.setPoints(eventPoints);
            }

        }
        return trip;
    }

    /**
     * Same mapping as fromTripResponse, but it reads a flat V2 trip, with no wrapper to unwrap.
     */
    public static Trip fromV2Trip(VehicleV2Response.V2Trip response) {
        Trip trip = new Trip();
        if (response != null) {
            trip.setEndTime(response.endTime());
            trip.setStartTime(response.startTime());
            trip.setRoute(Route.fromV2(response.route()));

            trip.setStartPlace(Place.fromV2Start(response.startPlace()));
            trip.setStartPoint(Point.fromV2Start(response.startLocation()));

            trip.setEndPlace(Place.fromV2End(response.endPlace()));
            trip.setEndPoint(Point.fromV2End(response.endLocation()));

            trip.setVehicle(Vehicle.fromItem(response.vehicle()));
            trip.setDriver(Driver.fromV2(response.driver()));

            //set invitation
            VehicleV2Response.V2Invitation invitation = response.invitation();
            if (invitation != null) {
                trip.setAccepted(invitation.status() != InvitationStatus.DECLINED);
                trip.setNotes(invitation.notes());
                trip.setRequestedDriver(Driver.fromV2Invitation(invitation.driver()));
            }

            if (response.events().items() != null) {
                ArrayList<Point> eventPoints = new ArrayList<>();

                for (VehicleV2Response.V2Event event : response.events().items()) {
                    if (event != null && event.types() != null) {
                        for (String type : event.types()) {
                            if (Point.isKnownEventType(type) && !Point.containsMatchingPoint(type, eventPoints)) {
                                eventPoints.add(Point.fromV2Event(event, type));
                            }
                        }
                    }
                }

                trip.setPoints(eventPoints);
            }

        }
        return trip;
    }

    /**
     * There is no null guard, so response and response.events() must be non-null. This is the only
     * factory here that fills the full metrics together with the invitation.
     */
    public static Trip fromTripDetail(ExtendedTrip response) {
        Trip trip = new Trip();
        trip.setRoute(Route.fromExtended(response.route()));
        trip.setEndTime(response.endTime());

        trip.setStartPlace(Place.fromExtendedStart(response.startPlace()));
        trip.setStartPoint(Point.fromExtendedStart(response.startLocation()));

        trip.setEndPlace(Place.fromExtendedEnd(response.endPlace()));
        trip.setEndPoint(Point.fromExtendedEnd(response.endLocation()));

        trip.setStartTime(response.startTime());
        trip.setDistance(response.distance() != null ? response.distance() : 0);
        trip.setDurationSeconds(response.duration() != null ? response.duration() : 0);
        trip.setMaxDistance(response.maxDistance() != null ? response.maxDistance() : -1);
        trip.setPauseSeconds(response.pauseSeconds() != null ? response.pauseSeconds().intValue() : 0);
        trip.setRouteDistance(response.routeDistance() != null ? response.routeDistance() : 0);
        trip.setAverageCost(response.averageCost() != null ? response.averageCost() : 0);
        trip.setSpeed(response.speed() != null ? response.speed() : 0);
        trip.setParkedSeconds(response.parkedSeconds() != null ? response.parkedSeconds().intValue() : 0);
        trip.setIdleSeconds(response.idleSeconds() != null ? response.idleSeconds().intValue() : 0);
        trip.setWaitSeconds(response.waitSeconds() != null ? response.waitSeconds().intValue() : 0);
        trip.setTotalCount(response.totalCount() != null ? response.totalCount().intValue() : 0);
        trip.setLoadingSeconds(response.loadingSeconds() != null ? response.loadingSeconds().intValue() : 0);
        trip.setRequestCount(response.requestCount() != null ? response.requestCount().intValue() : 0);
        trip.setPassengerCount(response.passengerCount() != null ? response.passengerCount().intValue() : 0);
        trip.setVehicle(Vehicle.fromSummaryDto(response.vehicle()));
        trip.setAdditionalCount(response.additionalCount() != null ? response.additionalCount().intValue() : 0);
        trip.setDriver(Driver.fromExtended(response.driver()));

        //set invitation
        ExtendedTrip.ExtendedInvitation invitation = response.invitation();
        if (invitation != null) {
            trip.setAccepted(invitation.status() != InvitationStatus.DECLINED);
            trip.setNotes(invitation.notes());
            trip.setRequestedDriver(Driver.fromExtendedInvitation(invitation.driver()));
        }

        if (response.events().items() != null) {
            ArrayList<Point> eventPoints = new ArrayList<>();

            for (ExtendedTrip.ExtendedEvent event : response.events().items()) {
                for (String type : event.types()) {
                    if (Point.isKnownEventType(type) && !Point.containsMatchingPoint(type, eventPoints)) {
                        eventPoints.add(Point.fromExtendedEvent(event, type));
                    }
                }
            }

            trip.setPoints(eventPoints);
        }

        return trip;
    }

    /**
     * Builds a list row. A null response still gives an empty Trip, but then scheduleIndex stays 0
     * instead of taking the passed value.
     */
    public static Trip fromTripSummary(TripsItem response, int scheduleIndex) {
        Trip trip = new Trip();
        if (response != null) {
            trip.setTripId(response.id());
            trip.setDistance(response.distance() != null ? response.distance() : 0);
            trip.setDurationSeconds(response.duration() != null ? response.duration() : 0);
            trip.setMaxDistance(response.maxDistance() != null ? response.maxDistance() : -1);
            trip.setParkedSeconds(response.parkedSeconds() != null ? response.parkedSeconds().intValue() : 0);
            trip.setIdleSeconds(response.idleSeconds() != null ? response.idleSeconds().intValue() : 0);
            trip.setWaitSeconds(response.waitSeconds() != null ? response.waitSeconds().intValue() : 0);
            trip.setTotalCount(response.totalCount() != null ? response.totalCount().intValue() : 0);
            trip.setLoadingSeconds(response.loadingSeconds() != null ? response.loadingSeconds().intValue() : 0);
            trip.setRequestCount(response.requestCount() != null ? response.requestCount().intValue() : 0);
            trip.setPassengerCount(response.passengerCount() != null ? response.passengerCount().intValue() : 0);
            trip.setStartTime(response.startTime());
            trip.setEndPoint(response.endLocation() != null ? Point.fromTripsItemRecord(response.endLocation()) : null);
            trip.setEndPlace(Place.fromTripsItemEntry(response.endPlace()));
            trip.setScheduleIndex(scheduleIndex);
            trip.setDriver(Driver.fromTripsItem(response.driver()));
            trip.setVehicle(Vehicle.fromFullDto(response.vehicle()));
            trip.setAdditionalCount(response.additionalCount() != null ? response.additionalCount().intValue() : 0);
            // Assigned to the field directly, as no setter for isShared exists here.
            trip.isShared = response.shared();
        }
        return trip;
    }

    /**
     * Maps the tripDetails fragment: times, distance, duration, route, start and stop points and
     * places, driver, vehicle, the pending change request and one point per known event type (the
     * first event of each type). The counts and fuel go where fromTripSummary puts TripsItem's;
     * idle time, max speed and speeding distance where the details screen reads them. A null
     * fragment gives an empty Trip.
     */
    public static Trip fromTripFragment(TripDetails details) {
        Trip trip = new Trip();
        if (details == null) return trip;
        trip.setTripId(details.id());
        trip.setStartTime(details.startTime());
        trip.setEndTime(details.endTime());
        trip.setDistance(details.distance() != null ? details.distance() : 0);
        trip.setDurationSeconds(details.duration() != null ? details.duration() : 0);
        trip.setMaxDistance(details.fuelUsed() != null ? details.fuelUsed() : -1);
        // The integer counts are stored unchanged, so for trips built here getActiveSeconds and
        // getTotalTime add up event counts, not durations.
        trip.setParkedSeconds(details.harshAccelerationCount() != null ? details.harshAccelerationCount() : 0);
        trip.setIdleSeconds(details.harshBrakingCount() != null ? details.harshBrakingCount() : 0);
        trip.setWaitSeconds(details.monitorSpeedingCount() != null ? details.monitorSpeedingCount() : 0);
        trip.setTotalCount(details.harshTurnCount() != null ? details.harshTurnCount() : 0);
        trip.setLoadingSeconds(details.crashAlertCount() != null ? details.crashAlertCount() : 0);
        trip.setRequestCount(details.phoneCallCount() != null ? details.phoneCallCount() : 0);
        trip.setPassengerCount(details.phoneUsageCount() != null ? details.phoneUsageCount() : 0);
        trip.setAdditionalCount(details.speedingCount() != null ? details.speedingCount() : 0);
        // idleTime is read back rounded by getPauseMinutes. maxSpeed and speedingDistance are read
        // through getRouteDistance and getSpeed, which apply kilometersToMiles when not metric.
        trip.setPauseSeconds(details.idleTime() != null ? details.idleTime() : 0);
        trip.setRouteDistance(details.maxSpeed() != null ? details.maxSpeed() : 0);
        trip.setSpeed(details.speedingDistance() != null ? details.speedingDistance() : 0);
        trip.setRoute(Route.fromFragment(details.route()));

        if (details.startPoint() != null && details.startPoint().location() != null) {
            TripDetails.StartLocation location = details.startPoint().location();
            TripDetails.Address address = location.address();
            Point point = new Point();
            // The start point carries the trip's start time as its date. A null address becomes a
            // null Address inside Location, and missing coordinates fall back to 0, 0.
            point.setEventType(6);
            point.setDate(details.startTime());
            point.setLocation(new Location(address != null ? new Address(address.houseNumber(), address.street(),
                    address.city(), address.state(), address.postalCode()) : null, 0, 0, 0,
                    location.latitude() != null ? location.latitude() : 0,
                    location.longitude() != null ? location.longitude() : 0, 0));
            trip.setStartPoint(point);
        }
        if (details.stopPoint() != null && details.stopPoint().location() != null) {
            TripDetails.StopLocation location = details.stopPoint().location();
            TripDetails.StopAddress address = location.address();
            Point point = new Point();
            // Mirrors the start point, with code 7 and the trip's end time as its date.
            point.setEventType(7);
            point.setDate(details.endTime());
            point.setLocation(new Location(address != null ? new Address(address.houseNumber(), address.street(),
                    address.city(), address.state(), address.postalCode()) : null, 0, 0, 0,
                    location.latitude() != null ? location.latitude() : 0,
                    location.longitude() != null ? location.longitude() : 0, 0));
            trip.setEndPoint(point);
        }
        if (details.startPlace() != null) {
            // Only the id and name come from the fragment; the other Place fields are left null or
            // 0.
            Place place = new Place(details.startPlace().id(), details.startPlace().name(), null, null, null, null, 0);
            trip.setStartPlace(place);
        }
        if (details.stopPlace() != null) {
            Place place = new Place(details.stopPlace().id(), details.stopPlace().name(), null, null, null, null, 0);
            trip.setEndPlace(place);
        }
        if (details.driver() != null) {
            // When the fragment has no user, the driver still gets an empty User object rather
            // than none.
            Driver driver = new Driver();
            driver.setId(details.driver().id());
            User user = new User();
            if (details.driver().user() != null) {
                user.setUserId(details.driver().user().id());
                user.setFirstName(details.driver().user().firstName());
                user.setLastName(details.driver().user().lastName());
            }
            driver.setUser(user);
            trip.setDriver(driver);
        }
        if (details.vehicle() != null) {
            // The year is applied only when present, so a missing year leaves Vehicle's default
            // model year.
            Vehicle vehicle = new Vehicle(details.vehicle().id(), details.vehicle().nickname());
            vehicle.setMake(details.vehicle().make());
            vehicle.setModel(details.vehicle().model());
            vehicle.setVin(details.vehicle().vin());
            if (details.vehicle().year() != null) vehicle.setModelYear(details.vehicle().year());
            trip.setVehicle(vehicle);
        }
        TripDetails.TripChangeRequest request = details.tripChangeRequest();
        // A request without a target driver is ignored entirely, which leaves isAccepted false and
        // notes and requestedDriver null. The status is compared here as a string, not as an
        // InvitationStatus.
        if (request != null && request.toDriver() != null) {
            // Every status except DECLINED counts as accepted, as for the other trip shapes.
            trip.setAccepted(!"DECLINED".equals(request.status()));
            Driver requested = new Driver();
            requested.setId(request.toDriver().id());
            User user = new User();
            // Only the names are copied for the requested driver; unlike the trip's driver, its
            // User gets no user id.
            if (request.toDriver().userInfo() != null) {
                user.setFirstName(request.toDriver().userInfo().firstName());
                user.setLastName(request.toDriver().userInfo().lastName());
            }
            requested.setUser(user);
            trip.setRequestedDriver(requested);
            // The change request's id travels as the trip's notes, which the driver-change dialog confirms.
            trip.setNotes(request.id());
        }
        if (details.points() != null && details.points().entities() != null) {
            ArrayList<Point> eventPoints = new ArrayList<>();
            for (TripDetails.Entity event : details.points().entities()) {
                // Null entities and entities without an events list are skipped.
                if (event == null || event.events() == null) continue;
                for (String type : event.events()) {
                    if (Point.isKnownEventType(type) && !Point.containsMatchingPoint(type, eventPoints)) {
                        Point point = new Point();
                        // The code comes from Point.toEventCode. Unlike the start and stop points,
                        // event points get no date, and an entity without a location leaves the
                        // point without one.
                        point.setEventType(Point.toEventCode(type));
                        if (event.location() != null) {
                            TripDetails.Address address = event.location().address();
                            point.setLocation(new Location(address != null ? new Address(address.houseNumber(), address.street(),
                                    address.city(), address.state(), address.postalCode()) : null, 0, 0, 0,
                                    event.location().latitude() != null ? event.location().latitude() : 0,
                                    event.location().longitude() != null ? event.location().longitude() : 0, 0));
                        }
                        eventPoints.add(point);
                    }
                }
            }
            trip.setPoints(eventPoints);
        }
        return trip;
    }

    /**
     * A list row: the fragment's trip, plus the page count of the list it belongs to as its
     * schedule index, as fromTripSummary stores it.
     */
    public static Trip fromTripsEntry(TripDetails details, Integer pageCount) {
        // A null details value still yields a Trip here, because fromTripFragment returns an empty
        // one; a null pageCount gives 0.
        Trip trip = fromTripFragment(details);
        trip.setScheduleIndex(pageCount != null ? pageCount : 0);
        return trip;
    }

    public List<Point> getPoints() {
        return points;
    }

    public void setPoints(List<Point> points) {
        this.points = points;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    /**
     * Converts on every read using the current setting, so the stored kilometers never change and
     * a unit switch applies at once; a stored 10 reads as about 6.21 when not metric.
     */
    public double getDistance() {
        if (MeasureUtils.isMetric()) {
            return this.distance;
        } else {
            return MeasureUtils.kilometersToMiles(this.distance);
        }
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * A missing start time reads as a new Date each call, so two calls can differ and callers
     * cannot tell a missing time from a real one.
     */
    public Date getStartTime() {
        return startTime == null ? new Date() : startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTimeValue() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public double getSpeed() {
        if (MeasureUtils.isMetric()) {
            return this.speed;
        } else {
            return MeasureUtils.kilometersToMiles(this.speed);
        }
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    /**
     * Math.round rounds half up: 89 s gives 1.48 and so 1 minute, while 90 s gives 1.5 and so 2
     * minutes.
     */
    public long getDurationMinutes() {
        return Math.round(this.durationSeconds / 60.0);
    }

    public void setDurationSeconds(double durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public Place getStartPlace() {
        return startPlace;
    }

    public void setStartPlace(Place startPlace) {
        this.startPlace = startPlace;
    }

    public Place getEndPlace() {
        return endPlace;
    }

    public void setEndPlace(Place endPlace) {
        this.endPlace = endPlace;
    }

    public Point getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(Point startPoint) {
        this.startPoint = startPoint;
    }

    public Point getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(Point endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * Read as liters and converted to gallons when not metric; a stored 3.785 reads as about 1.
     */
    public double getMaxDistance() {
        if (MeasureUtils.isMetric()) {
            return this.maxDistance;
        } else {
            return MeasureUtils.litersToGallons(this.maxDistance);
        }
    }

    public void setMaxDistance(double maxDistance) {
        this.maxDistance = maxDistance;
    }

    public void setParkedSeconds(int parkedSeconds) {
        this.parkedSeconds = parkedSeconds;
    }

    public void setIdleSeconds(int idleSeconds) {
        this.idleSeconds = idleSeconds;
    }

    public void setWaitSeconds(int waitSeconds) {
        this.waitSeconds = waitSeconds;
    }

    public void setLoadingSeconds(int loadingSeconds) {
        this.loadingSeconds = loadingSeconds;
    }

    public void setPauseSeconds(int pauseSeconds) {
        this.pauseSeconds = pauseSeconds;
    }

    public long getPauseMinutes() {
        // Dividing by 60.0 rather than 60 keeps the fraction for rounding: 150 s gives 2.5 and so
        // 3 minutes, where integer division would give 2.
        return Math.round(this.pauseSeconds / 60.0);
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public double getRouteDistance() {
        if (MeasureUtils.isMetric()) {
            return this.routeDistance;
        } else {
            return MeasureUtils.kilometersToMiles(this.routeDistance);
        }
    }

    public void setRouteDistance(double routeDistance) {
        this.routeDistance = routeDistance;
    }

    /**
     * A named start place wins, even when its name is null. Without one, the start point's
     * location is formatted as an address, and with neither the result is null.
     */
    public String getStartPlaceName() {
        if (startPlace != null) {
            return startPlace.getName();
        } else if (startPoint != null) {
            return FormatUtils.getLocationAddress(startPoint.getLocation());
        }
        return null;
    }

    public String getEndPlaceName() {
        if (endPlace != null) {
            return endPlace.getName();
        } else if (endPoint != null) {
            return FormatUtils.getLocationAddress(endPoint.getLocation());
        }
        return null;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setAverageCost(double averageCost) {
        this.averageCost = averageCost;
    }

    /**
     * Formats with the shared DateFormats.dateFormatCopy pattern, using the current time when no
     * start time is set.
     */
    public String getStartTimeText() {
        String date;
        if (startTime != null) {
            date = DateFormats.dateFormatCopy.format(startTime);
        } else {
            date = DateFormats.dateFormatCopy.format(new Date());
        }
        return date;
    }

    /**
     * Returns the start point's formatted date text, and an empty string, never null, when there
     * is no start point.
     */
    public String getStartAddress() {
        if (startPoint != null) {
            return startPoint.getFormattedDate();
        }
        return "";
    }

    public String getEndAddress() {
        if (endPoint != null) {
            return endPoint.getFormattedDate();
        }
        return "";
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order field for field. Dates
        // are written as epoch milliseconds, with -1 for null, and booleans as a single byte.
        dest.writeString(this.tripId);
        dest.writeDouble(this.estimatedCost);
        dest.writeDouble(this.tolls);
        dest.writeDouble(this.distance);
        dest.writeDouble(this.durationSeconds);
        dest.writeLong(this.startTime != null ? this.startTime.getTime() : -1);
        dest.writeDouble(this.averageSpeed);
        dest.writeParcelable(this.startPoint, flags);
        dest.writeParcelable(this.endPoint, flags);
        dest.writeParcelable(this.startPlace, flags);
        dest.writeParcelable(this.endPlace, flags);
        dest.writeDouble(this.maxSpeed);
        dest.writeDouble(this.maxDistance);
        dest.writeInt(this.parkedSeconds);
        dest.writeInt(this.idleSeconds);
        dest.writeInt(this.waitSeconds);
        dest.writeInt(this.pauseSeconds);
        dest.writeDouble(this.routeDistance);
        dest.writeInt(this.totalCount);
        dest.writeDouble(this.averageCost);
        dest.writeInt(this.loadingSeconds);
        dest.writeDouble(this.speed);
        dest.writeInt(this.ratings);
        dest.writeLong(this.endTime != null ? this.endTime.getTime() : -1);
        dest.writeParcelable(this.route, flags);
        dest.writeParcelable(this.vehicle, flags);
        // writeTypedList also accepts a null list, which createTypedArrayList reads back as null,
        // so a trip without events keeps a null points list.
        dest.writeTypedList(this.points);
        dest.writeParcelable(this.tag, flags);
        dest.writeInt(this.scheduleIndex);
        dest.writeInt(this.passengerCount);
        dest.writeInt(this.requestCount);
        dest.writeParcelable(this.driver, flags);
        dest.writeString(this.notes);
        dest.writeByte(this.isAccepted ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.requestedDriver, flags);
        dest.writeInt(this.additionalCount);
        dest.writeByte(this.isShared ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a field added to one side
     * must be added to the other at the same position, or every later value shifts.
     */
    protected Trip(Parcel in) {
        this.tripId = in.readString();
        this.estimatedCost = in.readDouble();
        this.tolls = in.readDouble();
        this.distance = in.readDouble();
        this.durationSeconds = in.readDouble();
        long tmpStartTime = in.readLong();
        this.startTime = tmpStartTime == -1 ? null : new Date(tmpStartTime);
        this.averageSpeed = in.readDouble();
        this.startPoint = in.readParcelable(Point.class.getClassLoader());
        this.endPoint = in.readParcelable(Point.class.getClassLoader());
        this.startPlace = in.readParcelable(Place.class.getClassLoader());
        this.endPlace = in.readParcelable(Place.class.getClassLoader());
        this.maxSpeed = in.readDouble();
        this.maxDistance = in.readDouble();
        this.parkedSeconds = in.readInt();
        this.idleSeconds = in.readInt();
        this.waitSeconds = in.readInt();
        this.pauseSeconds = in.readInt();
        this.routeDistance = in.readDouble();
        this.totalCount = in.readInt();
        this.averageCost = in.readDouble();
        this.loadingSeconds = in.readInt();
        this.speed = in.readDouble();
        this.ratings = in.readInt();
        long tmpEndTime = in.readLong();
        this.endTime = tmpEndTime == -1 ? null : new Date(tmpEndTime);
        this.route = in.readParcelable(Route.class.getClassLoader());
        this.vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        this.points = in.createTypedArrayList(Point.CREATOR);
        tag = in.readParcelable(Tag.class.getClassLoader());
        this.scheduleIndex = in.readInt();
        this.passengerCount = in.readInt();
        this.requestCount = in.readInt();
        this.driver = in.readParcelable(Driver.class.getClassLoader());
        this.notes = in.readString();
        this.isAccepted = in.readByte() != 0;
        this.requestedDriver = in.readParcelable(Driver.class.getClassLoader());
        this.additionalCount = in.readInt();
        this.isShared = in.readByte() != 0;
    }

    /**
     * Android uses this creator to rebuild a Trip from a Parcel, for example when nested inside a
     * TripChangeRequest.
     */
    public static final Parcelable.Creator<Trip> CREATOR = new Parcelable.Creator<Trip>() {
        @Override
        public Trip createFromParcel(Parcel source) {
            return new Trip(source);
        }

        @Override
        public Trip[] newArray(int size) {
            return new Trip[size];
        }
    };

    public void setScheduleIndex(int scheduleIndex) {
        this.scheduleIndex = scheduleIndex;
    }

    public int getScheduleIndex() {
        return scheduleIndex;
    }

    public boolean isShared() {
        return isShared;
    }

    public int getTotalTime() {
        // Sums seven counters. For a fragment trip with 2 harsh accelerations, 1 harsh braking, 0
        // monitor speeding, 0 crashes, 3 speeding, 1 phone usage and 0 phone calls, the result is
        // 7.
        return parkedSeconds + idleSeconds + waitSeconds + loadingSeconds + additionalCount + passengerCount + requestCount;
    }

    /**
     * The trip's crash alert count (held in loadingSeconds, which the trip factories fill from
     * crashAlertCount); the trip details screen shows it in its crash circle.
     */
    public int getIdleMinutes() {
        return loadingSeconds;
    }

    public int getActiveSeconds() {
        // Adds only the first four counters; for fragment and scoring trips these are the harsh
        // acceleration, harsh braking, monitor speeding and crash alert counts.
        return parkedSeconds + idleSeconds + waitSeconds + loadingSeconds;
    }

    public boolean isAccepted() {
        return isAccepted;
    }

    public void setAccepted(boolean accepted) {
        isAccepted = accepted;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public int getRequestTotal() {
        // For fragment and scoring trips this is phone calls plus phone usage, e.g. 2 + 1 = 3.
        return requestCount + passengerCount;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Driver getRequestedDriver() {
        return requestedDriver;
    }

    public void setRequestedDriver(Driver requestedDriver) {
        this.requestedDriver = requestedDriver;
    }

    public int getAdditionalCount() {
        return additionalCount;
    }

    public void setAdditionalCount(int additionalCount) {
        this.additionalCount = additionalCount;
    }

    /**
     * Builds a scoring-summary trip with counts, times, start and stop points, places and driver,
     * but no route, vehicle, event points, idle time or speeds. Errors are handled as in
     * fromLastTripSummary: a NullPointerException is recorded in Crashlytics and the result is
     * null.
     */
    public static Trip fromLastTrip(ScoringMessages.LastTrip lastTrip) {
        if (lastTrip != null) {
            try {
                Trip trip = new Trip();
                trip.setTripId(lastTrip.id());
                trip.setDistance(lastTrip.distance() != null ? lastTrip.distance() : 0);
                trip.setDurationSeconds(lastTrip.duration() != null ? lastTrip.duration() : 0);
                trip.setMaxDistance(lastTrip.fuelUsed() != null ? lastTrip.fuelUsed() : -1);
                trip.setParkedSeconds(lastTrip.harshAccelerationCount() != null ? lastTrip.harshAccelerationCount() : 0);
                trip.setIdleSeconds(lastTrip.harshBrakingCount() != null ? lastTrip.harshBrakingCount() : 0);
                trip.setWaitSeconds(lastTrip.monitorSpeedingCount() != null ? lastTrip.monitorSpeedingCount() : 0);
                trip.setTotalCount(lastTrip.harshTurnCount() != null ? lastTrip.harshTurnCount() : 0);
                trip.setLoadingSeconds(lastTrip.crashAlertCount() != null ? lastTrip.crashAlertCount() : 0);
                trip.setEndTime(lastTrip.endTime());
                trip.setStartTime(lastTrip.startTime());
                trip.setStartPoint(lastTrip.startPoint() != null ? Point.fromScoringEvent(lastTrip.startPoint()) : null);
                trip.setEndPoint(lastTrip.stopPoint() != null ? Point.fromScoringTrip(lastTrip.stopPoint()) : null);
                trip.setStartPlace(Place.fromScoringSummary(lastTrip.startPlace()));
                trip.setEndPlace(Place.fromScoringDetail(lastTrip.stopPlace()));
                trip.setRequestCount(lastTrip.phoneCallCount() != null ? lastTrip.phoneCallCount() : 0);
                trip.setPassengerCount(lastTrip.phoneUsageCount() != null ? lastTrip.phoneUsageCount() : 0);
                trip.setDriver(Driver.fromScoring(lastTrip.driver()));
                trip.setAdditionalCount(lastTrip.speedingCount() != null ? lastTrip.speedingCount() : 0);
                return trip;
            } catch (NullPointerException e) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setCustomKey("Note", "Last trip parsing issue");
                crashlytics.recordException(e);
            }
        }
        return null;
    }


}
