/*
 * Represents one trip or event position as a Parcelable that list and map screens can pass around
 * and render. Static factories turn many response types into Points. Most parse the source's
 * string id with Long.parseLong and convert its location through a matching Location factory. The
 * event variants also store a numeric code from toEventCode, and the start/end variants build a
 * Location from nullable latitude and longitude with 0 as the fallback. The integer codes drive
 * getEventLabelResId and getEventIconResId, and containsMatchingPoint relies on codes 6 and 7 for
 * starts and stops.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.radiusfleet.R;
import com.obromex.roll.EventsResponse;
import com.obromex.roll.NotificationAlertsQuery;
import com.obromex.roll.ScoringMessages;
import com.obromex.roll.VehicleSnapshotResponse;
import com.obromex.roll.VehicleSyncResponse;
import com.obromex.roll.VehicleV2Response;
import com.obromex.roll.VehicleWrapperResponse;
import com.obromex.roll.VehiclesListQuery;
import com.obromex.roll.fleet.TripsItem;
import com.obromex.roll.fleet.VehicleItem;
import com.obromex.roll.type.EventType;
import com.obromex.roll.utils.DateFormats;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.MeasureUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class Point implements Parcelable {
    /**
     * The identity of the point: equals and hashCode use only this field. Factories that don't
     * parse an id leave it at 0.
     */
    private long pointId;
    private PointData data;
    private Location location;
    private Date date;
    /**
     * Holds a code from toEventCode. Factories that never call setEventType leave it at 0, the
     * same value toEventCode gives harsh braking.
     */
    private int eventType;
    /**
     * This nested map is written with writeSerializable, so the LinkedHashMap key order and the
     * inner maps survive a parcel round trip. It may be null.
     */
    private LinkedHashMap<String, HashMap<String, Double>> extras;
    private double speed;
    /**
     * Kept in the unit the source supplies; getDistance decides on read whether to convert it.
     */
    private double distance;
    /**
     * Among the factories, only fromNotificationAlertPoint sets this.
     */
    private String label;

    public Point(){
    }

    /**
     * Needs a non-null event whose id is a decimal long string: "42" gives 42, while a non-numeric
     * id makes parseLong throw NumberFormatException. A null speed or distance becomes 0.0, and a
     * null location stays null.
     */
    public static Point fromVehicleV2Event(VehicleV2Response.Event event, String eventType) {
        Point point = new Point();
        point.setPointId(Long.parseLong(event.getId()));
        point.setLocation(event.getLocation() != null ? Location.fromDetailedFix(event.getLocation()) : null);
        point.setDate(event.getDate());
        // The type string comes from the caller, not from the event, and is mapped through
        // toEventCode.
        point.setEventType(toEventCode(eventType));
        point.setSpeed(event.getSpeed() != null ? event.getSpeed() : 0d);
        point.setDistance(event.getDistance() != null ? event.getDistance() : 0d);
        point.setExtras(event.getExtras() != null ? event.getExtras() : null);
        return point;
    }

    /**
     * Copies only the id and location. The location goes to Location.fromCoordinateRecord without
     * the null guard the event variants use.
     */
    public static Point fromVehicleV2Position(VehicleV2Response.Position position) {
        Point point = new Point();
        point.setPointId(Long.parseLong(position.getId()));
        point.setLocation(Location.fromCoordinateRecord(position.getLocation()));
        return point;
    }

    public static Point fromVehicleV2Vehicle(VehicleV2Response.Vehicle vehicle) {
        Point point = new Point();
        point.setPointId(Long.parseLong(vehicle.getId()));
        point.setLocation(Location.fromLatLngPair(vehicle.getLocation()));
        return point;
    }

    /**
     * The timestamp becomes the date, and the event type stays 0.
     */
    public static Point fromScoringEvent(ScoringMessages.Point event) {
        Point point = new Point();
        point.setPointId(Long.parseLong(event.getId()));
        point.setLocation(Location.fromSnapshotSummary(event.getLocation()));
        point.setDate(event.getTimestamp());
        return point;
    }

    /**
     * StopPoint exposes id(), location() and timestamp() accessors instead of getters.
     */
    public static Point fromScoringTrip(ScoringMessages.StopPoint trip) {
        Point point = new Point();
        point.setPointId(Long.parseLong(trip.id()));
        point.setLocation(Location.fromSnapshot(trip.location()));
        point.setDate(trip.timestamp());
        return point;
    }

    public static Point fromEventsResponseEvent(EventsResponse.Event event) {
        Point point = new Point();
        point.setPointId(Long.parseLong(event.getId()));
        point.setLocation(event.getLocation() != null ? Location.fromServiceAddress(event.getLocation()) : null);
        return point;
    }

    public static Point fromVehicleSyncEvent(VehicleSyncResponse.Event event) {
        Point point = new Point();
        point.setPointId(Long.parseLong(event.getId()));
        point.setLocation(event.getLocation() != null ? Location.fromVehicleAddress(event.getLocation()) : null);
        return point;
    }

    public static Point fromStopPoint(VehiclesListQuery.StopPoint stopPoint) {
        Point point = new Point();
        point.setPointId(Long.parseLong(stopPoint.getId()));
        point.setLocation(stopPoint.getLocation() != null ? Location.fromRouteEndpoint(stopPoint.getLocation()) : null);
        return point;
    }

    /**
     * Sets the id, location and event code, but unlike fromVehicleV2Event it sets no date, speed
     * or distance.
     */
    public static Point fromVehicleItemEvent(VehicleItem.Event event, String eventType) {
        Point point = new Point();
        point.setPointId(Long.parseLong(event.getId()));
        point.setLocation(event.getLocation() != null ? Location.fromSearchCoords(event.getLocation()) : null);
        point.setEventType(toEventCode(eventType));
        return point;
    }

    public static Point fromVehicleItemTrip(VehicleItem.Trip trip) {
        Point point = new Point();
        point.setPointId(Long.parseLong(trip.getId()));
        point.setLocation(trip.getLocation() != null ? Location.fromSearchResult(trip.getLocation()) : null);
        return point;
    }

    public static Point fromVehicleItemVehicle(VehicleItem.Vehicle vehicle) {
        Point point = new Point();
        point.setPointId(Long.parseLong(vehicle.getId()));
        point.setLocation(vehicle.getLocation() != null ? Location.fromSearchHit(vehicle.getLocation()) : null);
        return point;
    }

    public static Point fromTripsItemRecord(TripsItem.Record record) {
        Point point = new Point();
        point.setPointId(Long.parseLong(record.getId()));
        point.setLocation(record.getLocation() != null ? Location.fromSearchAddress(record.getLocation()) : null);
        return point;
    }

    /**
     * Expands each API string into EventType constants. Each of the three harsh kinds adds both a
     * general constant and its _START constant, so ["harsh_turn_start", "manual"] yields
     * [HARSH_TURN, HARSH_TURN_START, MANUAL]. Strings not listed add nothing, including the
     * auto_harsh_ forms that toEventCode accepts. A null list or a null element throws
     * NullPointerException.
     */
    public static List<EventType> toEventTypes(List<String> eventTypes){
        List<EventType> eventTypeList = new ArrayList<>();
        for (String singleEventType : eventTypes) {
            switch (singleEventType){
                case "harsh_acceleration_start":
                    eventTypeList.add(EventType.HARSH_ACCELERATION);
                    eventTypeList.add(EventType.HARSH_ACCELERATION_START);
                    break;
                case "harsh_braking_start":
                    eventTypeList.add(EventType.HARSH_BRAKING);
                    eventTypeList.add(EventType.HARSH_BRAKING_START);
                    break;
                case "harsh_turn_start":
                    eventTypeList.add(EventType.HARSH_TURN);
                    eventTypeList.add(EventType.HARSH_TURN_START);
                    break;
                case "phone_usage_start":
                    eventTypeList.add(EventType.PHONE_USAGE_START);
                    break;
                case "auto_speeding_start":
                    eventTypeList.add(EventType.AUTO_SPEEDING_START);
                    break;
                case "auto_idling_start":
                    eventTypeList.add(EventType.AUTO_IDLING_START);
                    break;
                // start and auto_start collapse to the same constant, as do stop and auto_stop
                // below.
                case "start":
                case "auto_start":
                    eventTypeList.add(EventType.AUTO_START);
                    break;
                case "stop":
                case "auto_stop":
                    eventTypeList.add(EventType.AUTO_STOP);
                    break;
                case "crash_alert":
                    eventTypeList.add(EventType.CRASH_ALERT);
                    break;
                case "phone_call_start":
                    eventTypeList.add(EventType.PHONE_CALL_START);
                    break;
                case "gforce_report":
                    eventTypeList.add(EventType.GFORCE_REPORT);
                    break;
                case "manual":
                    eventTypeList.add(EventType.MANUAL);
                    break;
            }
        }
        return eventTypeList;
    }

    // Unknown or missing event types map to code 8
    public static int toEventCode(String eventType){
        if (eventType == null){
            return 8;
        } else {
            // The plain and auto_ prefixed harsh names share a code: both harsh_braking_start and
            // auto_harsh_braking_start give 0. No listed string returns 8, so 8 appears only for
            // null or unrecognised input.
            switch (eventType){
                case "harsh_acceleration_start":
                case "auto_harsh_acceleration_start":
                    return 1;
                case "harsh_braking_start":
                case "auto_harsh_braking_start":
                    return 0;
                case "harsh_turn_start":
                case "auto_harsh_turn_start":
                    return 2;
                case "phone_usage_start":
                    return 3;
                case "auto_speeding_start":
                    return 4;
                case "auto_idling_start":
                    return 5;
                case "start":
                case "auto_start":
                    return 6;
                case "stop":
                case "auto_stop":
                    return 7;
                // The codes do not follow declaration order: crash_alert is 11, phone_call_start
                // is 9 and gforce_report is 10. getEventLabelResId and getEventIconResId must use
                // the same numbers.
                case "crash_alert":
                    return 11;
                case "phone_call_start":
                    return 9;
                case "gforce_report":
                    return 10;
                case "manual":
                    return 12;
            }
        }
        return 8;
    }

    /**
     * Treats start/auto_start and stop/auto_stop as equivalent, so the label "auto_start" matches
     * a list containing "start". Any other label returns false without scanning. The label must be
     * non-null because equals is called on it.
     */
    public static boolean containsMatchingType(String label, List<String> typesStringList) {
        if (label.equals("start") || label.equals("auto_start")) {
            for (String type : typesStringList) {
                if (type.equals("start") || type.equals("auto_start")) {
                    return true;
                }
            }
        } else if (label.equals("stop") || label.equals("auto_stop")) {
            for (String type : typesStringList) {
                if (type.equals("stop") || type.equals("auto_stop")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same start/stop grouping as containsMatchingType, but checks the stored codes 6 and
     * 7 that toEventCode assigns to start and stop. An empty list returns false.
     */
    public static boolean containsMatchingPoint(String label, List<Point> trips) {
        if (label.equals("start") || label.equals("auto_start")) {
            for (Point point : trips) {
                if (point.getEventType() == 6) {
                    return true;
                }
            }
        } else if (label.equals("stop") || label.equals("auto_stop")) {
            for (Point point : trips) {
                if (point.getEventType() == 7) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Accepts exactly the 17 strings that toEventCode maps to a specific code, so it is true
     * precisely when toEventCode would not fall back to 8. Keep the two switches in step when
     * adding a type.
     */
    public static boolean isKnownEventType(String eventType) {
        if (eventType == null) return false;
        switch (eventType) {
            case "harsh_acceleration_start":
            case "harsh_braking_start":
            case "harsh_turn_start":
            case "phone_usage_start":
            case "phone_call_start":
            case "auto_idling_start":
            case "auto_harsh_acceleration_start":
            case "auto_harsh_braking_start":
            case "auto_harsh_turn_start":
            case "auto_speeding_start":
            case "start":
            case "auto_start":
            case "stop":
            case "auto_stop":
            case "crash_alert":
            case "gforce_report":
            case "manual":
                return true;
        }
        return false;
    }

    /**
     * Unlike the other factories, null input yields an empty Point rather than null. The speed
     * field gets the speed limit and the distance field gets the road speed limit, each defaulting
     * to 0.0. The label becomes the boundary name, or an empty string when the data has no
     * boundary, and stays null when the data itself is null.
     */
    public static Point fromNotificationAlertPoint(NotificationAlertsQuery.Point2 point) {
        Point point1 = new Point();
        if (point != null) {
            point1.setSpeed(point.getSpeedLimit() != null ? point.getSpeedLimit() : 0d);
            point1.setDistance(point.getRoadSpeedLimit() != null ? point.getRoadSpeedLimit() : 0d);
            if (point.getData() != null) {
                point1.setLabel(point.getData().getBoundary() != null ? point.getData().getBoundary().getName() : "");
            }
            point1.setLocation(Location.fromAccuracyOnly(point.getLocation()));
        }
        return point1;
    }

    public static Point fromVehicleSnapshotEvent(VehicleSnapshotResponse.Event event, String eventType) {
        Point point = new Point();
        point.setPointId(Long.parseLong(event.getId()));
        point.setLocation(event.getLocation() != null ? Location.fromCoordinates(event.getLocation()) : null);
        point.setEventType(toEventCode(eventType));
        return point;
    }
    public static Point fromVehicleSnapshotVehicle(VehicleSnapshotResponse.Vehicle vehicle) {
        Point point = new Point();
        point.setPointId(Long.parseLong(vehicle.getId()));
        point.setLocation(Location.fromTripPoint(vehicle.getLocation()));
        return point;
    }

    public static Point fromVehicleSnapshotTrip(VehicleSnapshotResponse.Trip trip) {
        Point point = new Point();
        point.setPointId(Long.parseLong(trip.getId()));
        point.setLocation(Location.fromGeoPoint(trip.getLocation()));
        return point;
    }

    /**
     * Mirrors fromVehicleV2Event field for field, using Location.fromFullFix for the location.
     */
    public static Point fromVehicleWrapperEvent(VehicleWrapperResponse.Event event, String eventType) {
        Point point = new Point();
        point.setPointId(Long.parseLong(event.getId()));
        point.setLocation(event.getLocation() != null ? Location.fromFullFix(event.getLocation()) : null);
        point.setDate(event.getDate());
        point.setEventType(toEventCode(eventType));
        point.setSpeed(event.getSpeed() != null ? event.getSpeed() : 0d);
        point.setDistance(event.getDistance() != null ? event.getDistance() : 0d);
        point.setExtras(event.getExtras() != null ? event.getExtras() : null);
        return point;
    }

    public static Point fromVehicleWrapperVehicle(VehicleWrapperResponse.Vehicle vehicle) {
        Point point = new Point();
        point.setPointId(Long.parseLong(vehicle.getId()));
        point.setLocation(Location.fromCoordinatePair(vehicle.getLocation()));
        return point;
    }

    public static Point fromVehicleWrapperTrip(VehicleWrapperResponse.Trip trip) {
        Point point = new Point();
        point.setPointId(Long.parseLong(trip.getId()));
        point.setLocation(Location.fromPosition(trip.getLocation()));
        return point;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setExtras(LinkedHashMap<String, HashMap<String, Double>> extras) {
        this.extras = extras;
    }

    public void setPointId(long pointId) {
        this.pointId = pointId;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    /**
     * Delegates the address text to FormatUtils.getLocationAddress with whatever location is
     * stored.
     */
    public String getFormattedLocation() {
        return FormatUtils.getLocationAddress(location);
    }

    public String getLabel() {
        return label;
    }

    /**
     * Replaces the day number inside the day-month text with its ordinal form. The day text is
     * parsed to an int, so if dayFormat yields "05" the value is 5, and String.replace then swaps
     * the text "5" for FormatUtils.formatOrdinal(5). Needs a non-null date, unlike
     * getFormattedDate.
     */
    public String getFormattedTime() {
        return DateFormats.dayMonthFormat.format(date)
                .replace(String.valueOf(Integer.parseInt(DateFormats.dayFormat.format(date))),
                        FormatUtils.formatOrdinal(Integer.parseInt(DateFormats.dayFormat.format(date))));
    }

    public long getPointId() {
        return pointId;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public boolean equals(Object obj) {
        // Points with matching ids are equal regardless of location or type. Points from the
        // coordinate-only factories all keep id 0 and so all compare equal.
        return obj instanceof Point &&
                pointId == ((Point) obj).pointId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, as Long.hashCode
        // does: id 0x100000002 gives 1 ^ 2 = 3.
        return (int) (pointId ^ (pointId >>> 32));
    }

    public double getDistance() {
        // When MeasureUtils.alwaysTrue() returns true, the stored value comes back unchanged;
        // otherwise it passes through kilometersToMiles.
        if (MeasureUtils.alwaysTrue()) {
            return distance;
        } else {
            return MeasureUtils.kilometersToMiles(distance);
        }
    }

    public String getFormattedDate() {
        // Returns an empty string when no date is set, as for points from the coordinate-only
        // factories.
        return date != null ? DateFormats.timeFormat.format(date) : "";
    }

    public int getEventType() {
        return eventType;
    }

    public static final Creator<Point> CREATOR = new Creator<Point>() {
        @Override
        public Point createFromParcel(Parcel in) {
            return new Point(in);
        }

        @Override
        public Point[] newArray(int size) {
            return new Point[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the parcel layout and must match Point(Parcel) read for read. A
        // null date is written as -1 and read back as null.
        dest.writeLong(pointId);
        dest.writeParcelable(data, flags);
        dest.writeParcelable(location, flags);
        dest.writeLong(date != null ? date.getTime() : -1L);
        dest.writeInt(eventType);
        dest.writeSerializable(extras);
        dest.writeDouble(speed);
        dest.writeDouble(distance);
    }

    protected Point(Parcel in) {
        pointId = in.readLong();
        data = in.readParcelable(PointData.class.getClassLoader());
        location = in.readParcelable(Location.class.getClassLoader());
        long tmpDate = in.readLong();
        date = tmpDate == -1L ? null : new Date(tmpDate);
        eventType = in.readInt();
        // The unchecked cast relies on writeToParcel having written this slot with the extras map
        // or null.
        extras = (LinkedHashMap<String, HashMap<String, Double>>) in.readSerializable();
        speed = in.readDouble();
        distance = in.readDouble();
    }

    /**
     * Maps codes from toEventCode to string resources. Codes 10 and 11 share the crash report
     * text, and any other code, including the fallback 8, gets the unknown-status string.
     */
    public static int getEventLabelResId(int eventType){
        switch (eventType){
            case 1 :
                return R.string.tripsEvents_harshAcceleration;
            case 0 :
                return R.string.tripsEvents_harshBraking;
            case 2 :
                return R.string.tripsEvents_harshTurn;
            case 3 :
                return R.string.tripsEvents_phoneUsage;
            case 4 :
                return R.string.tripsEvents_speeding;
            case 5 :
                return R.string.tripsEvents_idling;
            case 6 :
                return R.string.tripsEvents_tripStart;
            case 7 :
                return R.string.tripsEvents_tripStop;
            case 11 :
                return R.string.tripsEvents_crashReport;
            case 9 :
                return R.string.tripsEvents_callUsage;
            case 10 :
                return R.string.tripsEvents_crashReport;
            case 12 :
                return R.string.tripsEvents_manual;
        }
        return R.string.vehicleDetails_driveStatus_unknown;
    }

    /**
     * Parallels getEventLabelResId but also handles 13 with a combined icon. toEventCode never
     * produces 13, so it can only come from a direct setEventType call. Any other unmatched code
     * gets the unknown icon.
     */
    public static int getEventIconResId(int eventType){
        switch (eventType){
            case 1 :
                return R.drawable.ic_event_harsh_acceleration;
            case 0 :
                return R.drawable.ic_event_harsh_braking;
            case 2 :
                return R.drawable.ic_event_harsh_turn;
            case 3 :
                return R.drawable.ic_event_phone_usage;
            case 4 :
                return R.drawable.ic_event_speeding;
            case 5 :
                return R.drawable.ic_event_idling;
            case 6 :
                return R.drawable.marker_trip_start;
            case 7 :
                return R.drawable.marker_trip_stop;
            case 9 :
                return R.drawable.ic_event_call_usage;
            case 11 :
                return R.drawable.ic_event_crash;
            case 10 :
                return R.drawable.ic_event_crash;
            case 12 :
                return R.drawable.ic_event_manual;
            case 13 :
                return R.drawable.ic_event_combined;
        }
        return R.drawable.ic_event_unknown;
    }

    /**
     * Null input returns null. A missing latitude or longitude becomes 0, so a location with only
     * latitude 12.5 gives a Location at (12.5, 0). The id stays 0 and no event type is set.
     */
    public static Point fromLastTripSummary(com.obromex.roll.LastTripFragments.EndLocation location) {
        if (location == null) return null;
        Point point = new Point();
        point.setLocation(new Location(location.latitude() != null ? location.latitude() : 0,
                location.longitude() != null ? location.longitude() : 0));
        return point;
    }

    public static Point fromSync(com.obromex.roll.VehicleSyncResponse.EndLocation location) {
        if (location == null) return null;
        Point point = new Point();
        point.setLocation(new Location(location.latitude() != null ? location.latitude() : 0,
                location.longitude() != null ? location.longitude() : 0));
        return point;
    }

    public static Point fromSnapshotStart(com.obromex.roll.VehicleSnapshotResponse.StartLocation location) {
        if (location == null) return null;
        Point point = new Point();
        point.setLocation(new Location(location.latitude() != null ? location.latitude() : 0,
                location.longitude() != null ? location.longitude() : 0));
        return point;
    }

    public static Point fromSnapshotEnd(com.obromex.roll.VehicleSnapshotResponse.EndLocation location) {
        if (location == null) return null;
        Point point = new Point();
        point.setLocation(new Location(location.latitude() != null ? location.latitude() : 0,
                location.longitude() != null ? location.longitude() : 0));
        return point;
    }

    /**
     * Unlike the start and end variants, this dereferences event without a null check, so null
     * input throws NullPointerException. The event code comes from the separate type string.
     */
    public static Point fromSnapshotEvent(com.obromex.roll.VehicleSnapshotResponse.SnapshotEvent event, String type) {
        Point point = new Point();
        point.setEventType(toEventCode(type));
        point.setLocation(new Location(event.latitude() != null ? event.latitude() : 0,
                event.longitude() != null ? event.longitude() : 0));
        return point;
    }

    public static Point fromWrapperStart(com.obromex.roll.VehicleWrapperResponse.StartLocation location) {
        if (location == null) return null;
        Point point = new Point();
        point.setLocation(new Location(location.latitude() != null ? location.latitude() : 0,
                location.longitude() != null ? location.longitude() : 0));
        return point;
    }

    public static Point fromWrapperEnd(com.obromex.roll.VehicleWrapperResponse.EndLocation location) {
        if (location == null) return null;
        Point point = new Point();
        point.setLocation(new Location(location.latitude() != null ? location.latitude() : 0,
                location.longitude() != null ? location.longitude() : 0));
        return point;
    }

    public static Point fromWrapperEvent(com.obromex.roll.VehicleWrapperResponse.WrapperEvent event, String type) {
        Point point = new Point();
        point.setEventType(toEventCode(type));
        point.setLocation(new Location(event.latitude() != null ? event.latitude() : 0,
                event.longitude() != null ? event.longitude() : 0));
        return point;
    }

    public static Point fromV2Start(com.obromex.roll.VehicleV2Response.StartLocation location) {
        if (location == null) return null;
        Point point = new Point();
        point.setLocation(new Location(location.latitude() != null ? location.latitude() : 0,
                location.longitude() != null ? location.longitude() : 0));
        return point;
    }

    public static Point fromV2End(com.obromex.roll.VehicleV2Response.EndLocation location) {
        if (location == null) return null;
        Point point = new Point();
        point.setLocation(new Location(location.latitude() != null ? location.latitude() : 0,
                location.longitude() != null ? location.longitude() : 0));
        return point;
    }

    public static Point fromV2Event(com.obromex.roll.VehicleV2Response.V2Event event, String type) {
        Point point = new Point();
        point.setEventType(toEventCode(type));
        point.setLocation(new Location(event.latitude() != null ? event.latitude() : 0,
                event.longitude() != null ? event.longitude() : 0));
        return point;
    }

    public static Point fromExtendedStart(com.obromex.roll.fleet.ExtendedTrip.StartLocation location) {
        if (location == null) return null;
        Point point = new Point();
        point.setLocation(new Location(location.latitude() != null ? location.latitude() : 0,
                location.longitude() != null ? location.longitude() : 0));
        return point;
    }

    public static Point fromExtendedEnd(com.obromex.roll.fleet.ExtendedTrip.EndLocation location) {
        if (location == null) return null;
        Point point = new Point();
        point.setLocation(new Location(location.latitude() != null ? location.latitude() : 0,
                location.longitude() != null ? location.longitude() : 0));
        return point;
    }

    public static Point fromExtendedEvent(com.obromex.roll.fleet.ExtendedTrip.ExtendedEvent event, String type) {
        Point point = new Point();
        point.setEventType(toEventCode(type));
        point.setLocation(new Location(event.latitude() != null ? event.latitude() : 0,
                event.longitude() != null ? event.longitude() : 0));
        return point;
    }

}
