/*
 * Holds one fleet vehicle as a Parcelable model shared across screens. Static factories build it
 * from many query and response shapes, each copying only the fields that shape carries and turning
 * event types into numeric codes through statusCode; fromDetails is the richest and fills health,
 * maintenance and device data. Three update methods then patch status, position, recent points and
 * route chunks in place from JSON messages, accepting a new status only when its change time is
 * later than lastUpdated. Display helpers map the status code to colour and label resources and
 * build names with fallbacks. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.obromex.roll.content;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.gms.maps.model.LatLng;
import com.obromex.radiusfleet.R;
import com.obromex.roll.AccountQuery;
import com.obromex.roll.ScoringMessages;
import com.obromex.roll.VehicleDetailsQuery;
import com.obromex.roll.VehicleSnapshotResponse;
import com.obromex.roll.VehicleSyncResponse;
import com.obromex.roll.VehicleV2Response;
import com.obromex.roll.VehicleWrapperResponse;
import com.obromex.roll.RosterResponse;
import com.obromex.roll.DriverCrashesQuery;
import com.obromex.roll.NotificationAlertsQuery;
import com.obromex.roll.NotificationPlanQuery;
import com.obromex.roll.network.adapters.ZuluDateAdapter;
import com.obromex.roll.type.DeviceType;
import com.obromex.roll.type.FuelType;
import com.obromex.roll.type.LocationSource2;
import com.obromex.roll.type.VehicleEventType;
import com.obromex.roll.utils.DateFormats;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.MeasureUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Vehicle implements Parcelable {

    private String vehicleId;
    private String brand;
    private String vin;
    private String name;
    /**
     * Numeric status from statusCode: 2 to 11 for the listed event types, 0 when absent or
     * unlisted. getStatusColor and getStatusLabelRes switch on it, and the JSON update methods
     * overwrite it.
     */
    private int status;
    private int rank;
    /**
     * Filled by fromDetails from the posted speed limit buffer, or 0 when that is absent.
     * getFuelRemaining returns it either raw or through kilometersToMiles.
     */
    private double fuelRemaining;
    /**
     * Most factories store the plate here, but fromEntry and fromDetails store the photo URL,
     * which getPhotoUrl returns.
     */
    private String plate;
    private List<VehicleIssueLog> issues;
    private Trip trip;
    /**
     * Time of the status currently held. The JSON update methods accept a new status only if its
     * change time is after this one, and the Parcel form writes -1 for null.
     */
    private Date lastUpdated;
    private FuelType fuelType;

    /**
     * engineOn, hasAlarm and tracking are set by fromDetails only when a device other than CLA is
     * present, and are forced to null otherwise.
     */
    private Boolean engineOn;
    private Boolean hasAlarm;
    private Boolean tracking;
    /**
     * Value of the latest dated fuel-used record from fromDetails; null when that list is empty or
     * absent.
     */
    private Double distanceTravelled;
    private String externalId;
    private VehicleScoring scoring;
    // Health tiles of the vehicle details screen (set by fromDetails; null = not reported).
    private Boolean engineState;
    private Integer fuelLevel;
    private Boolean healthInfo;
    private Integer diagnostics;
    private Boolean deviceInfo;
    // Idle and PTO thresholds in seconds (vehicle settings), total pages of the list page this
    // vehicle came from, its group and its count of GSM trackers.
    private int year;
    private int seatCount;
    private int total;
    private String groupId;
    private int gsmTrackerCount;
    /**
     * Devices built by fromDetails carry only their model type. hasDevices, getFirstDevice,
     * hasActiveDevice and hasCamera all read this list.
     */
    private List<Device> devices;
    private String make;
    private String model;
    /**
     * fromDetails stores the VIN here, while the vin field there receives the tracking object
     * UUID.
     */
    private String serialNumber;
    private int modelYear;
    private Odometer odometer;
    /**
     * Updated in place by setCoordinates and setAccuracy from JSON updates; those updates change
     * nothing when it is null.
     */
    private Location location;
    private Place place;
    private boolean flagged;
    private int sortOrder;

    /**
     * fromDetails fills this with the active recall total, and only when the all-recalls total is
     * above zero; otherwise it is null.
     */
    private Integer maxPassengers;

    /**
     * Raw timestamp text from updateRouteFromJson; getMaxTimestamp parses it again on each call.
     */
    private String maxTimestamp;
    /**
     * Mileage of the first future service maintenance from fromDetails, or 0 when there is none.
     */
    private double distance;
    /**
     * The DTC issue count from fromDetails.
     */
    private Integer priority;
    /**
     * Wraps the engine hours fragment; getEngineHours reads its amount.
     */
    private ReportFilter info;

    private int index;
    private int category;

    /**
     * Written by setTotal as a copy of total and carried through the Parcel form.
     */
    @Deprecated private int legacyStatus;

    /**
     * Every factory starts from this constructor and then fills fields through setters, so any
     * field a factory skips keeps its Java default.
     */
    public Vehicle() {}

    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * Returns an empty string for null and for any FuelType not listed in the switch, so callers
     * can show the result directly.
     */
    public static String fuelTypeLabel(FuelType fuelType, Context ctx) {
        if (fuelType == null) return "";
        switch (fuelType) {
            case DIESEL:
                return ctx.getString(R.string.fuelType_diesel);
            case NATURAL_GAS:
                return ctx.getString(R.string.fuelType_naturalGas);
            case PROPANE:
                return ctx.getString(R.string.fuelType_propane);
            case GASOLINE:
                return ctx.getString(R.string.fuelType_gasoline);
            case ETHANOL:
                return ctx.getString(R.string.fuelType_ethanol);
        }
        return "";
    }

    public Vehicle(String vehicleId, String name) {
        this.vehicleId = vehicleId;
        this.name = name;
    }

    public Vehicle(String vehicleId, String name, int status, Location location, int rank) {
        this.vehicleId = vehicleId;
        this.name = name;
        this.status = status;
        this.location = location;
        this.rank = rank;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Expects a non-null list, since the list is iterated without a check. A missing year becomes
     * 0, which formatVehicleLabel treats as no year.
     */
    public static ArrayList<Vehicle> fromSyncList(List<VehicleSyncResponse.SyncVehicle> vehicles) {
        ArrayList<Vehicle> list = new ArrayList<>();
        for (VehicleSyncResponse.SyncVehicle vehicle: vehicles) {
            Vehicle v = new Vehicle();
            v.setVehicleId(vehicle.id());
            v.setName(vehicle.name());
            v.setMake(vehicle.make());
            v.setModel(vehicle.model());
            v.setModelYear(vehicle.year() != null ? vehicle.year() : 0);
            v.setPlate(vehicle.plate());
            v.setStatus(Vehicle.statusCode(vehicle.status()));
            v.setLocation(Location.fromVehicleLocation(vehicle.location()));
            v.setDriver(Driver.fromSync(vehicle.driver()));
            v.setTrip(Trip.fromLastTripStub(vehicle.lastTrip()));
            // Place comes from the vehicle's own place and, failing that, from its last trip's
            // place. With neither, place stays null and getPlaceName falls back to the location's
            // address.
            if (vehicle.place() != null) {
                v.setPlace(Place.fromSync(vehicle.place()));
            } else if (vehicle.lastTrip() != null && vehicle.lastTrip().place() != null) {
                v.setPlace(Place.fromSyncTrip(vehicle.lastTrip().place()));
            }
            list.add(v);
        }
        return list;
    }

    /**
     * Keeps only the id of each entry; every other field stays at its default.
     */
    public static ArrayList<Vehicle> fromRowList(List<NotificationPlanQuery.Vehicle> vehicles) {
        ArrayList<Vehicle> list = new ArrayList<>();
        for (NotificationPlanQuery.Vehicle vehicle: vehicles) {
            Vehicle v = new Vehicle();
            v.setVehicleId(vehicle.id());
            list.add(v);
        }
        return list;
    }

    /**
     * Vehicles of a transient selection: id, make, model, year, nickname, the first group's id and
     * the driver (the mobile tracking driver wins over the defined one, as in the group
     * assignments).
     */
    public static ArrayList<Vehicle> fromTransientList(List<com.obromex.roll.TransientVehiclesSelectionQuery.Vehicle> vehicles) {
        ArrayList<Vehicle> list = new ArrayList<>();
        // A null list yields an empty list, whereas fromSyncList, fromRowList, fromRosterList,
        // fromSummaryList and fromCatalogList iterate their list without a null check.
        if (vehicles == null) return list;
        for (com.obromex.roll.TransientVehiclesSelectionQuery.Vehicle row : vehicles) {
            Vehicle v = new Vehicle();
            v.setVehicleId(row.id());
            v.setMake(row.make());
            v.setModel(row.model());
            v.setModelYear(row.year() != null ? row.year() : 0);
            v.setName(row.nickname());
            // Only the first group is kept; an empty or null group list leaves groupId null.
            if (row.vehicleGroups() != null && !row.vehicleGroups().isEmpty()) {
                v.setGroupId(row.vehicleGroups().get(0).id());
            }
            // A defined driver must carry a non-null user, because user() is dereferenced without
            // a check.
            if (row.definedDriver() != null) {
                User user = new User();
                user.setUserId(row.definedDriver().user().id());
                user.setFirstName(row.definedDriver().user().firstName());
                user.setLastName(row.definedDriver().user().lastName());
                v.setDriver(new Driver(user));
            }
            // Runs after the defined-driver step, so its setDriver call replaces the one made
            // there.
            if (row.mobileTrackingDriver() != null) {
                User user = new User();
                user.setUserId(row.mobileTrackingDriver().user().id());
                user.setFirstName(row.mobileTrackingDriver().user().firstName());
                user.setLastName(row.mobileTrackingDriver().user().lastName());
                v.setDriver(new Driver(user));
            }
            list.add(v);
        }
        return list;
    }

    /**
     * Copies the id only.
     */
    public static ArrayList<Vehicle> fromRosterList(List<RosterResponse.RosterVehicle> vehicles) {
        ArrayList<Vehicle> list = new ArrayList<>();
        for (RosterResponse.RosterVehicle vehicle: vehicles) {
            Vehicle v = new Vehicle();
            v.setVehicleId(vehicle.id());
            list.add(v);
        }
        return list;
    }

    /**
     * Takes the same input type as fromRowList and gives the same result: ids only.
     */
    public static ArrayList<Vehicle> fromSummaryList(List<NotificationPlanQuery.Vehicle> vs) {
        ArrayList<Vehicle> result = new ArrayList<>();
        for (NotificationPlanQuery.Vehicle obj: vs) {
            Vehicle v = new Vehicle();
            v.setVehicleId(obj.id());
            result.add(v);
        }
        return result;
    }

    /**
     * Copies the id only.
     */
    public static ArrayList<Vehicle> fromCatalogList(List<AccountQuery.Vehicle2> vs) {
        ArrayList<Vehicle> result = new ArrayList<>();
        for (AccountQuery.Vehicle2 obj: vs) {
            Vehicle v = new Vehicle();
            v.setVehicleId(obj.id());
            result.add(v);
        }
        return result;
    }

    /**
     * A null snapshot gives a Vehicle with every field at its default, not null. fromWrapper,
     * fromRecord, fromEntry, fromCompact, fromFullDto, fromBasicDto, fromSummaryDto, fromItem and
     * fromLite follow the same rule.
     */
    public static Vehicle fromSnapshot(VehicleSnapshotResponse.VehicleSnapshot vehicleSnapshot) {
        Vehicle v = new Vehicle();
        if (vehicleSnapshot != null) {
            v.setVehicleId(vehicleSnapshot.id());
            v.setPlate(vehicleSnapshot.plate());
            v.setStatus(statusCode(vehicleSnapshot.status()));
            v.setName(vehicleSnapshot.name());
            v.setMake(vehicleSnapshot.make());
            v.setModelYear(vehicleSnapshot.year() != null ? vehicleSnapshot.year() : 0);
            v.setModel(vehicleSnapshot.model());
        }
        return v;
    }

    public static Vehicle fromWrapper(VehicleWrapperResponse.VehicleWrapper vehicleWrapper) {
        Vehicle v = new Vehicle();
        if (vehicleWrapper != null) {
            v.setVehicleId(vehicleWrapper.id());
            v.setPlate(vehicleWrapper.plate());
            v.setStatus(statusCode(vehicleWrapper.status()));
            v.setName(vehicleWrapper.name());
            v.setMake(vehicleWrapper.make());
            v.setModelYear(vehicleWrapper.year() != null ? vehicleWrapper.year() : 0);
            v.setModel(vehicleWrapper.model());
        }
        return v;
    }

    public static Vehicle fromRecord(NotificationAlertsQuery.Vehicle2 vehicleRecord) {
        Vehicle v = new Vehicle();
        if (vehicleRecord != null) {
            v.setVehicleId(vehicleRecord.id());
            // The record's vin goes to vin and its nickname to name; no plate or status is set.
            v.setVin(vehicleRecord.vin());
            v.setName(vehicleRecord.getNickname());
            v.setModel(vehicleRecord.model());
            v.setMake(vehicleRecord.make());
            v.setModelYear(vehicleRecord.year() != null ? vehicleRecord.year() : 0);
        }
        return v;
    }

    public static Vehicle fromEntry(DriverCrashesQuery.Vehicle2 vehicleEntry) {
        Vehicle v = new Vehicle();
        if (vehicleEntry != null) {
            v.setVehicleId(vehicleEntry.id());
            // The photo URL goes into plate, which is the field getPhotoUrl returns.
            v.setPlate(vehicleEntry.getPhotoUrl());
            v.setName(vehicleEntry.getNickname());
            v.setModel(vehicleEntry.model());
            v.setMake(vehicleEntry.make());
            v.setModelYear(vehicleEntry.year() != null ? vehicleEntry.year() : 0);
        }
        return v;
    }

    public static Vehicle fromCompact(ScoringMessages.CompactVehicle compactVehicle) {
        Vehicle v = new Vehicle();
        if (compactVehicle != null) {
            v.setVehicleId(compactVehicle.getId());
            // Only id and status are set, with status taken from the driving status through
            // statusCode.
            v.setStatus(statusCode(compactVehicle.getDrivingStatus()));
        }
        return v;
    }

    public static Vehicle fromFullDto(
            com.obromex.roll.fleet.TripsItem.Full fullVehicle
    ) {
        Vehicle v = new Vehicle();
        if (fullVehicle != null) {
            v.setVehicleId(
                    fullVehicle.id());
            v.setPlate(
                    fullVehicle.plate());
            v.setStatus(
                    statusCode(
                            fullVehicle.status()));
            v.setName(
                    fullVehicle.name());
            v.setModel(
                    fullVehicle.model());
            v.setMake(
                    fullVehicle.make());
            v.setModelYear(
                    fullVehicle.year() != null ? fullVehicle.year() : 0);
            // Unlike fromSnapshot and fromWrapper, this also copies the serial number, which
            // displayName uses when name and make are empty.
            v.setSerialNumber(
                    fullVehicle.serialNumber());
        }
        return v;
    }

    public static Vehicle fromBasicDto(
            com.obromex.roll.fleet.VehicleData.Basic basicDto
    ) {
        Vehicle v = new Vehicle();
        if (basicDto != null) {
            v.setVehicleId(
                    basicDto.id());
            // Only id and status are set.
            v.setStatus(
                    statusCode(basicDto.status()));
        }
        return v;
    }

    public static Vehicle fromSummaryDto(
            com.obromex.roll.fleet.VehicleData.Summary vehicleDto
    ) {
        Vehicle v = new Vehicle();
        if (vehicleDto != null) {
            v.setVehicleId(
                    vehicleDto.id());
            v.setPlate(
                    vehicleDto.plate());
            v.setStatus(
                    statusCode(
                            vehicleDto.status()));
            v.setName(
                    vehicleDto.name());
            v.setModel(
                    vehicleDto.model());
            v.setMake(
                    vehicleDto.make());
            v.setModelYear(
                    vehicleDto.year() != null ? vehicleDto.year() : 0);
            v.setSerialNumber(
                    vehicleDto.serialNumber());
        }
        return v;
    }

    public static Vehicle fromItem(VehicleV2Response.VehicleItem vehicleItem) {
        Vehicle v = new Vehicle();
        if (vehicleItem != null) {
            v.setVehicleId(vehicleItem.id());
            v.setName(vehicleItem.name());
            v.setMake(vehicleItem.make());
            v.setModel(vehicleItem.model());
            v.setModelYear(vehicleItem.year() != null ? vehicleItem.year() : 0);
            // Copies the naming fields and the serial number, with no plate or status.
            v.setSerialNumber(vehicleItem.serialNumber());
        }
        return v;
    }

    public static Vehicle fromLite(com.obromex.roll.TripChangeRequestsQuery.Vehicle vehicleLite) {
        Vehicle v = new Vehicle();
        if (vehicleLite != null) {
            v.setVehicleId(vehicleLite.id());
            // The nickname becomes name, the first choice of displayName.
            v.setName(vehicleLite.nickname());
            v.setModel(vehicleLite.model());
            v.setMake(vehicleLite.make());
            v.setModelYear(vehicleLite.year() != null ? vehicleLite.year() : 0);
        }
        return v;
    }

    /**
     * detail must be non-null, as must detail.getFragments(), since both are dereferenced without
     * a check. Many values land in fields whose names differ from their source: the photo URL goes
     * into plate, the VIN into serialNumber, fuel consumption into averageSpeed and speedMph, the
     * missed service count into routeCount and the maintenance threshold into batteryLevel.
     * Callers read them back through this class's getters.
     */
    public static Vehicle fromDetails(VehicleDetailsQuery.VehicleDetail detail) {
        Vehicle v = new Vehicle();
        v.setVehicleId(detail.getId());
        // vin receives the tracking object UUID; the VIN itself goes to serialNumber further down.
        v.setVin(detail.getTrackingObjectUuid());
        v.setName(detail.getNickname());
        v.setStatus(Vehicle.statusCode(detail.getDrivingStatus()));
        v.setTrip(Trip.fromLastTrip(detail.getLastTrip()));
        v.setModel(detail.getModel());
        v.setMake(detail.getMake());
        Integer modelYear = detail.getYear();
        v.setModelYear(modelYear != null ? modelYear : 0);

        // limit holds the all-recalls total only when it is positive, so a total of 0 or null
        // leaves it null.
        Integer limit = null;
        ScoringMessages.TelemetryInfo telemetryInfo = detail.getAllRecalls();
        if (telemetryInfo != null) {
            ScoringMessages.SpeedLimit spl = telemetryInfo.getPagination();
            if (spl != null) {
                Integer value = spl.getTotalEntries();
                if (value != null && value > 0) {
                    limit = value;
                }
            }
        }
        // For example, an all-recalls total of 3 with an active total of 1 gives maxPassengers 1.
        // An all-recalls total of 0 gives null whatever the active count is.
        boolean showBattery = (limit != null) && (limit > 0);
        Integer passengers = null;
        if (showBattery) {
            ScoringMessages.FuelInfo fuelInfo = detail.getActiveRecalls();
            if (fuelInfo != null) {
                ScoringMessages.FuelRecord fuelRecord = fuelInfo.getPagination();
                if (fuelRecord != null) {
                    passengers = fuelRecord.getTotalEntries();
                }
            }
        }
        v.setMaxPassengers(passengers);

        v.setPlate(detail.getPhotoUrl());
        v.setDriver(Driver.fromDetail(detail.getCurrentDriver()));
        v.setLastUpdated(detail.getDrivingStatusTimestamp());
        v.setLocation(Location.fromTrackPoint(detail.getDrivingStatusLocation()));
        v.setPlace(Place.fromScoringEntry(detail.getDrivingStatusPlace()));
        v.setAverageSpeed(detail.getFuelConsumption());
        // Picks the service record with the latest date and skips undated records. If every record
        // is undated, neither distanceTravelled nor hasRecentTrip is touched, so both keep their
        // defaults.
        List<ScoringMessages.ServiceRecord> serviceRecords = detail.getFuelUsedStats();
        if (serviceRecords != null && serviceRecords.size() > 0) {
            ScoringMessages.ServiceRecord maxRecord = null;
            Date max = null;
            for (ScoringMessages.ServiceRecord record : serviceRecords) {
                Date date = record.getDate();
                if (date != null) {
                    // The strict after check keeps the first of several records that share the
                    // latest date.
                    if ((max == null) || date.after(max)) {
                        maxRecord = record;
                        max = date;
                    }
                }
            }
            if (maxRecord != null) {
                // Both the month and the year are compared, so only a record from the current
                // calendar month sets hasRecentTrip to true.
                Calendar nowCal = Calendar.getInstance();
                int nowMonth = nowCal.get(Calendar.MONTH);
                int nowYear = nowCal.get(Calendar.YEAR);
                nowCal.setTime(max);
                int recordMonth = nowCal.get(Calendar.MONTH);
                v.setHasRecentTrip(nowYear == nowCal.get(Calendar.YEAR) && nowMonth == recordMonth);
                v.setDistanceTravelled(maxRecord.getValue());
            }
        } else {
            // An empty or null list clears distanceTravelled and marks no recent trip.
            v.setDistanceTravelled(null);
            v.setHasRecentTrip(false);
        }
        // A null service maintenance block gives a route count of 0 here and a distance of 0
        // below.
        int routeCount = detail.getServiceMaintenances() != null ? detail.getServiceMaintenances().getMissedServiceCount() : 0;
        v.setRouteCount(routeCount);
        ScoringMessages.MeasureInfo mi = detail.getServiceMaintenances();
        double distance = 0;
        if (mi != null) {
            // Only the first future maintenance counts; an empty list or a null mileage leaves
            // distance at 0.
            List<ScoringMessages.MeasureValue> vs = mi.getFuture();
            if (vs != null && vs.size() > 0) {
                Double d = vs.get(0).getMileage();
                if (d != null) {
                    distance = d;
                }
            }
        }
        v.setDistance(distance);
        v.setBatteryLevel(detail.getMaintenanceThreshold());
        v.setOdometer(new Odometer(detail.getFragments().getOdometer()));
        v.setInfo(new ReportFilter(detail.getFragments().getEngineHours()));
        // A null buffer is stored as 0.
        v.setFuelRemaining(detail.getPostedSpeedLimitBuffer() != null ? detail.getPostedSpeedLimitBuffer() : 0);
        // Each device keeps only its model type, and deviceInfo.deviceModel() must be non-null
        // because it is read without a check.
        List<ScoringMessages.DeviceInfo> deviceInfos = detail.getDevices();
        boolean showOBD = false;
        if (deviceInfos != null && !deviceInfos.isEmpty()) {
            List<Device> devices = new ArrayList<>();
            for (ScoringMessages.DeviceInfo deviceInfo : deviceInfos) {
                DeviceModel deviceModel = new DeviceModel();
                deviceModel.setType(deviceInfo.deviceModel().type());
                Device d = new Device();
                d.setDeviceModel(deviceModel);
                devices.add(d);
                // showOBD becomes true as soon as one device is not of type CLA. A list holding
                // only CLA devices, or no devices at all, keeps it false.
                if (deviceInfo.deviceModel().type() != DeviceType.CLA) {
                    showOBD = true;
                }
            }
            // Reached only for a non-empty list, so devices stays null when none are reported, and
            // hasDevices then returns false.
            v.setDevices(devices);
        }
        // With a non-CLA device, the issue flags and readings are copied, using -1 for each
        // missing number. Without one, the three flags are null, and speedLimit, fuelCapacity and
        // fuelEfficiency keep their default of 0.
        if (showOBD) {
            v.setTracking(detail.getBatteryIssue());
            v.setSpeedLimit(detail.getFuelLevelRounded() != null ? detail.getFuelLevelRounded() : -1);
            v.setEngineOn(detail.getEngineIssue());
            v.setFuelCapacity(detail.getEngineTemperature() != null ? detail.getEngineTemperature() : -1);
            v.setHasAlarm(detail.getDtcIssue());
            v.setFuelEfficiency(detail.getBatteryVoltage() != null ? detail.getBatteryVoltage() : -1);
        } else {
            v.setTracking(null);
            v.setEngineOn(null);
            v.setHasAlarm(null);
        }
        v.setSerialNumber(detail.getVin());
        v.setPriority(detail.getDtcIssueCount());
        // Fuel consumption feeds speedMph, with -1 when absent; averageSpeed received the same
        // value earlier, nulls included.
        v.setSpeedMph(detail.getFuelConsumption() != null ? detail.getFuelConsumption() : -1);
        // The health tiles invert the issue flags: an issue of true shows false, no issue shows
        // true, and an unreported issue stays null. They are set whether or not a non-CLA device
        // exists.
        v.engineState = detail.getEngineIssue() != null ? !detail.getEngineIssue() : null;
        v.fuelLevel = detail.getFuelLevelRounded();
        v.healthInfo = detail.getBatteryIssue() != null ? !detail.getBatteryIssue() : null;
        // Reads the same active-recall total as maxPassengers but without the all-recalls check,
        // so it can be non-null while maxPassengers is null.
        v.diagnostics = detail.getActiveRecalls() != null && detail.getActiveRecalls().getPagination() != null
                ? detail.getActiveRecalls().getPagination().getTotalEntries() : null;
        v.deviceInfo = detail.getDeviceLowBatteryIssue() != null ? !detail.getDeviceLowBatteryIssue() : null;
        // active takes the raw device low-battery flag, the opposite of deviceInfo, with null read
        // as false.
        Boolean active = detail.getDeviceLowBatteryIssue();
        v.setActive(active != null ? active : false);
        return v;
    }

    // Maps an event type to the numeric status used by this class
    public static int statusCode(VehicleEventType status) {
        // A null type gives 0, as does any name the switch does not list, and no type maps to 1.
        // For example, PARKED gives 5, which getStatusColor shows in the parked colour and
        // getStatusLabelRes labels as parked.
        if (status == null) {
            return 0;
        }
        switch (status.name()) {
            case "INSTALLED":    return 2;
            case "DRIVING":      return 3;
            case "UNPLUGGED":    return 4;
            case "PARKED":       return 5;
            case "PARKED_WITH_ALERT": return 6;
            case "WAITING_FOR_DATA":  return 7;
            case "TOWING":       return 8;
            case "SPEEDING":     return 9;
            case "IDLING":       return 10;
            case "PING":         return 11;
        }
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Codes 2, 5 and 6 share the parked colour. Code 0, and codes 8 and 9 (which statusCode gives
     * for TOWING and SPEEDING), fall through to status_none.
     */
    public int getStatusColor() {
        switch (status) {
            case 3:
                return R.color.status_driving;
            case 10:
                return R.color.status_idling;
            case 2:
            case 5:
            case 6:
                return R.color.status_parked;
            case 4:
                return R.color.status_unplugged;
            case 7:
                return R.color.status_lost_connection;
            case 11:
                return R.color.status_ping;
            default:
                return R.color.status_none;
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public double getFuelRemaining() {
        // When MeasureUtils.alwaysTrue() returns true, the stored value comes back unchanged;
        // otherwise it goes through kilometersToMiles. getDistance and getBatteryLevel use the
        // same switch, and getSpeedMph uses toImperialFactor instead.
        return MeasureUtils.alwaysTrue() ? fuelRemaining : MeasureUtils.kilometersToMiles(fuelRemaining);
    }

    public void setFuelRemaining(double fuelRemaining) {
        this.fuelRemaining = fuelRemaining;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Trip getTrip() {
        return trip;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public Boolean getEngineOn() {
        return engineOn;
    }

    public void setEngineOn(Boolean engineOn) {
        this.engineOn = engineOn;
    }

    public Boolean getHasAlarm() {
        return hasAlarm;
    }

    public void setHasAlarm(Boolean hasAlarm) {
        this.hasAlarm = hasAlarm;
    }

    public Boolean getTracking() {
        return tracking;
    }

    public void setTracking(Boolean tracking) {
        this.tracking = tracking;
    }

    public void setDistanceTravelled(Double distanceTravelled) {
        this.distanceTravelled = distanceTravelled;
    }

    public String getExternalId() {
        return externalId;
    }

    public List<Device> getDevices() {
        return devices;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getModelYear() {
        return modelYear;
    }

    public void setModelYear(int modelYear) {
        this.modelYear = modelYear;
    }

    public void setOdometer(Odometer odometer) {
        this.odometer = odometer;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public double getDistance() {
        return MeasureUtils.alwaysTrue() ? distance : MeasureUtils.kilometersToMiles(distance);
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * The order of writes must match the reads in Vehicle(Parcel) exactly, so a new field must be
     * added at the same spot in both. fuelType, averageSpeed, hasRecentTrip, batteryLevel,
     * speedLimit, fuelCapacity, fuelEfficiency, priority, info, index, category and active are not
     * written, so a copy made through a Parcel has them at their defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vehicleId);
        dest.writeString(this.brand);
        dest.writeString(this.vin);
        dest.writeString(this.name);
        dest.writeInt(this.status);
        dest.writeInt(this.rank);
        dest.writeString(this.plate);
        dest.writeTypedList(this.issues);
        dest.writeParcelable(this.trip, flags);
        // A null date is written as -1, and the reader maps -1 back to null.
        dest.writeLong(this.lastUpdated != null ? this.lastUpdated.getTime() : -1);
        // writeValue keeps null for the boxed fields, which writeInt or writeDouble could not
        // carry.
        dest.writeValue(this.engineOn);
        dest.writeValue(this.hasAlarm);
        dest.writeValue(this.tracking);
        dest.writeValue(this.distanceTravelled);
        dest.writeString(this.externalId);
        dest.writeParcelable(this.scoring, flags);
        dest.writeList(this.devices);
        dest.writeString(this.make);
        dest.writeString(this.model);
        dest.writeInt(this.modelYear);
        dest.writeParcelable(this.odometer, flags);
        dest.writeString(this.serialNumber);
        dest.writeParcelable(this.location, flags);
        dest.writeParcelable(this.place, flags);
        // The boolean travels as one byte, 1 or 0.
        dest.writeByte(this.flagged ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sortOrder);
        dest.writeValue(this.maxPassengers);
        dest.writeDouble(this.speedMph);
        dest.writeParcelable(this.driver, flags);
        dest.writeDouble(this.distance);
        dest.writeInt(this.routeCount);
        dest.writeStringList(this.routeChunks);
        dest.writeList(this.recentPoints);
        dest.writeString(this.maxTimestamp);
        dest.writeInt(this.legacyStatus);
        dest.writeDouble(this.fuelRemaining);
        dest.writeInt(this.year);
        dest.writeInt(this.seatCount);
        dest.writeInt(this.total);
        dest.writeString(this.groupId);
        dest.writeInt(this.gsmTrackerCount);
        dest.writeValue(this.engineState);
        dest.writeValue(this.fuelLevel);
        dest.writeValue(this.healthInfo);
        dest.writeValue(this.diagnostics);
        dest.writeValue(this.deviceInfo);
    }

    /**
     * Reads fields in the same order as writeToParcel.
     */
    protected Vehicle(Parcel in) {
        this.vehicleId = in.readString();
        this.brand = in.readString();
        this.vin = in.readString();
        this.name = in.readString();
        this.status = in.readInt();
        this.rank = in.readInt();
        this.plate = in.readString();
        this.issues = in.createTypedArrayList(VehicleIssueLog.CREATOR);
        this.trip = in.readParcelable(Trip.class.getClassLoader());
        long tmpLastUpdated = in.readLong();
        this.lastUpdated = tmpLastUpdated == -1 ? null : new Date(tmpLastUpdated);
        this.engineOn = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasAlarm = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.tracking = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.distanceTravelled = (Double) in.readValue(Double.class.getClassLoader());
        this.externalId = in.readString();
        this.scoring = in.readParcelable(VehicleScoring.class.getClassLoader());
        // Each list is created before readList fills it, since readList adds into an existing
        // list.
        this.devices = new ArrayList<Device>();
        in.readList(this.devices, Device.class.getClassLoader());
        this.make = in.readString();
        this.model = in.readString();
        this.modelYear = in.readInt();
        this.odometer = in.readParcelable(Odometer.class.getClassLoader());
        this.serialNumber = in.readString();
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.place = in.readParcelable(Place.class.getClassLoader());
        this.flagged = in.readByte() != 0;
        this.sortOrder = in.readInt();
        this.maxPassengers = (Integer) in.readValue(Integer.class.getClassLoader());
        this.speedMph = in.readDouble();
        this.driver = in.readParcelable(Driver.class.getClassLoader());
        this.distance = in.readDouble();
        this.routeCount = in.readInt();
        this.routeChunks = in.createStringArrayList();
        this.recentPoints = new ArrayList<TimedLocation>();
        in.readList(this.recentPoints, TimedLocation.class.getClassLoader());
        this.maxTimestamp = in.readString();
        this.legacyStatus = in.readInt();
        this.fuelRemaining = in.readDouble();
        this.year = in.readInt();
        this.seatCount = in.readInt();
        this.total = in.readInt();
        this.groupId = in.readString();
        this.gsmTrackerCount = in.readInt();
        this.engineState = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.fuelLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.healthInfo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.diagnostics = (Integer) in.readValue(Integer.class.getClassLoader());
        this.deviceInfo = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Lets Android rebuild a Vehicle from a Parcel through the protected constructor.
     */
    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel source) {
            return new Vehicle(source);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    /**
     * Returns null when there is no location.
     */
    public LatLng getLocationLatLng() {
        if (location != null) {
            return location.toLatLng();
        } else {
            return null;
        }
    }


    /**
     * Follows the trip, its end point and that point's location in turn, returning null as soon as
     * any of them is missing.
     */
    public LatLng getTripLatLng() {
        if (trip != null) {
            Point point = trip.getEndPoint();
            if (point != null) {
                Location tLoc = point.getLocation();
                if (tLoc != null) {
                    return tLoc.toLatLng();
                }
            }
        }
        return null;
    }


    private ArrayList<TimedLocation> recentPoints;
    public ArrayList<TimedLocation> getRecentPoints() {
        return recentPoints;
    }
    public void setRecentPoints(ArrayList<TimedLocation> recentPoints) {
        this.recentPoints = recentPoints;
    }

    /**
     * routeChunks is filled by updateRouteFromJson; routeCount holds the missed service count set
     * by fromDetails.
     */
    private ArrayList<String> routeChunks;
    private int routeCount;
    public int getRouteCount() {
        return this.routeCount;
    }
    public void setRouteCount(int routeCount) {
        this.routeCount = routeCount;
    }

    public ArrayList<String> getRouteChunks() {
        return routeChunks;
    }
    /**
     * Tries the millisecond Zulu format first and then the plain one. If both fail it throws a
     * RuntimeException wrapping the second error; a null string gives null.
     */
    public Date getMaxTimestamp() {
        if (maxTimestamp != null) {
            try {
                return ZuluDateAdapter.zuluMillisFormat.parse(maxTimestamp);
            } catch (ParseException e) {
                try {
                    return ZuluDateAdapter.zuluFormat.parse(maxTimestamp);
                } catch (ParseException ex) {
                    throw new RuntimeException(ex);
                }
            }
        }
        return null;
    }

    /**
     * Holds fuel consumption from fromDetails, or -1 when that is absent.
     */
    private double speedMph;
    public double getSpeedMph() {
        return MeasureUtils.alwaysTrue() ? speedMph : MeasureUtils.toImperialFactor(speedMph);
    }
    public void setSpeedMph(double speedMph) {
        this.speedMph = speedMph;
    }
    private Driver driver;
    public Driver getDriver() {
        return driver;
    }
    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    private Double averageSpeed;
    public void setAverageSpeed(Double value) {
        this.averageSpeed = value;
    }


    @Deprecated
    public int getLegacyStatus() {
        return legacyStatus;
    }



    @Deprecated
    public void setLegacyStatus(int legacyStatus) {
        this.legacyStatus = legacyStatus;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Set by fromDetails; it is not carried through the Parcel form.
     */
    private boolean hasRecentTrip;
    public void setHasRecentTrip(boolean value) {
        this.hasRecentTrip = value;
    }

    /**
     * Code 0 gets its own string. Code 8, code 9 and any other unlisted code fall back to the
     * unknown label.
     */
    public int getStatusLabelRes() {
        switch (status) {
            case 0:
                return R.string.vehicle_address_installed;
            case 2:
                return R.string.vehicleDetails_driveStatus_installed;
            case 3:
                return R.string.vehicleDetails_driveStatus_driving;
            case 5:
                return R.string.vehicleDetails_driveStatus_parked;
            case 6:
                return R.string.vehicleDetails_driveStatus_parkedWithAlerts;
            case 10:
                return R.string.vehicleDetails_driveStatus_idling;
            case 11:
                return R.string.vehicleDetails_driveStatus_ping;
            case 4:
                return R.string.vehicleDetails_driveStatus_unplugged;
            case 7:
                return R.string.vehicleDetails_driveStatus_waitingForData;
        }
        return R.string.vehicleDetails_driveStatus_unknown;
    }

    /**
     * Holds the maintenance threshold from fromDetails; getBatteryLevel may convert it like the
     * distance values.
     */
    private double batteryLevel;
    public void setBatteryLevel(double batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public double getBatteryLevel() {
        return MeasureUtils.alwaysTrue() ? batteryLevel : MeasureUtils.kilometersToMiles(batteryLevel);
    }

    /**
     * speedLimit, fuelCapacity and fuelEfficiency receive the rounded fuel level, the engine
     * temperature and the battery voltage from fromDetails, each -1 when absent.
     */
    private int speedLimit;
    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
    }

    private double fuelCapacity;
    public void setFuelCapacity(double fuelCapacity) {
        this.fuelCapacity = fuelCapacity;
    }

    private double fuelEfficiency;
    public void setFuelEfficiency(double fuelEfficiency) {
        this.fuelEfficiency = fuelEfficiency;
    }

    /**
     * A place, when present, wins over the location. With no place, location is passed as is, even
     * when null, to FormatUtils.getLocationAddress.
     */
    public String getPlaceName() {
        if (place == null) {
            return FormatUtils.getLocationAddress(location);
        } else {
            return place.getName();
        }
    }

    /**
     * Joins make, model and year, each only when set, and puts a space after make and model. For
     * example, make "Alpha", model "Beta" and modelYear 0 give "Alpha Beta " with a trailing
     * space; all three empty give "".
     */
    public String formatVehicleLabel() {
        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(make)) {
            sb.append(make).append(' ');
        }
        if (!TextUtils.isEmpty(model)) {
            sb.append(model).append(' ');
        }
        if (modelYear > 0) {
            sb.append(modelYear);
        }
        return sb.toString();
    }

    /**
     * Reads the JsonNode that message.c() yields and needs a non-null response object inside it.
     * Route chunks are replaced only when trip_route_chunks is an array; otherwise the old list
     * stays.
     */
    public void updateRouteFromJson(f.a.a.e_2 message) {
        JsonNode body = message.c();
        if (body == null) return;
        if (!body.hasNonNull("response")) return;
        JsonNode response = body.get("response");
        if (response == null) return;
        if (response.hasNonNull("trip_route_chunks")) {
            JsonNode chunks = response.get("trip_route_chunks");
            if (chunks.isArray()) {
                routeChunks = new ArrayList<>();
                for (JsonNode item : chunks) {
                    routeChunks.add(item.asText());
                }
            }
        }
        // max_timestamp is stored on every call that gets this far, with or without chunks, and
        // getMaxTimestamp parses it later.
        maxTimestamp = response.get("max_timestamp").asText();
    }

    /**
     * Position updates change the existing location only, so with location null the coordinates
     * and speed are dropped. new_points is handled separately from location_point, so either can
     * arrive alone.
     */
    public void updateFromLocationJson(f.a.a.e_2 message) {
        JsonNode body = message.c();
        if (body == null) return;
        if (body.hasNonNull("location_point")) {
            JsonNode locationPoint = body.get("location_point");
            if (locationPoint == null) return;
            if (locationPoint.hasNonNull("location")) {
                JsonNode innerLocation = locationPoint.get("location");
                if (innerLocation == null) return;
                // Coordinates are applied only when both the latitude and longitude keys exist.
                if (innerLocation.has("longitude") && innerLocation.has("latitude")) {
                    double latitude = innerLocation.get("latitude").asDouble();
                    double longitude = innerLocation.get("longitude").asDouble();
                    setCoordinates(latitude, longitude);
                }
                if (location != null) {
                    if (innerLocation.has("speed")) {
                        double speed = innerLocation.get("speed").asDouble();
                        // The speed is stored as the location's accuracy, which getSpeed reads
                        // back.
                        location.setAccuracy(speed);
                    }
                }
            }
        }
        if (body.hasNonNull("new_points")) {
            JsonNode array = body.get("new_points");
            if (array.isArray()) {
                // Each array replaces recentPoints as a whole instead of adding to it.
                recentPoints = new ArrayList<>();
                for (JsonNode item : array) {
                    JsonNode loc = item.get("location");
                    // Points without a location are skipped. The others must carry latitude,
                    // longitude, speed, heading and a timestamp, since each is read without a
                    // check.
                    if (loc != null) {
                        TimedLocation pointLoc = new TimedLocation(
                                new LatLng(loc.get("latitude").asDouble(), loc.get("longitude").asDouble()),
                                item.get("timestamp").asText(),
                                loc.get("speed").floatValue(),
                                loc.get("heading").asInt()
                        );
                        recentPoints.add(pointLoc);
                    }
                }
            }
        }
    }

    /**
     * Status and lastUpdated change only together, and only when change_timestamp parses to a time
     * after lastUpdated or lastUpdated is null. For example, with lastUpdated at 10:00, a change
     * at 09:59 leaves both as they were, while a change at 10:01 replaces both.
     */
    public void updateFromChangeJson(f.a.a.e_2 message) {
        JsonNode body = message.c();
        if (body == null) return;
        if (body.hasNonNull("to_status")) {
            JsonNode status = body.get("to_status");
            // The status text is upper-cased with Locale.ROOT before safeValueOf, so "parked" and
            // "PARKED" reach it as the same string and give the same code.
            int statusCode = Vehicle.statusCode(VehicleEventType.safeValueOf(status.asText().toUpperCase(Locale.ROOT)));
            Date changeDate = parseTimestamp(body.get("change_timestamp").asText());
            if (lastUpdated != null) {
                if (changeDate != null && changeDate.after(lastUpdated)) {
                    this.status = statusCode;
                    this.lastUpdated = changeDate;
                }
            } else if (changeDate != null) {
                this.status = statusCode;
                this.lastUpdated = changeDate;
            }
            // The change point's position is applied even when the status was rejected as older.
            JsonNode change = body.get("change_point");
            if (change == null) return;
            if (change.hasNonNull("location")) {
                JsonNode innerLocation = change.get("location");
                if (innerLocation == null) return;
                if (innerLocation.has("longitude") && innerLocation.has("latitude")) {
                    double latitude = innerLocation.get("latitude").asDouble();
                    double longitude = innerLocation.get("longitude").asDouble();
                    setCoordinates(latitude, longitude);
                }
                if (location != null) {
                    if (innerLocation.has("speed")) {
                        double speed = innerLocation.get("speed").asDouble();
                        location.setAccuracy(speed);
                    }
                }

            }
        }
    }

    /**
     * Follows the same newest-wins rule as updateFromChangeJson. The current status is read from
     * response.status and the position from response.location.point.location.
     */
    public void updateFromStatusJson(f.a.a.e_2 message) {
        JsonNode body = message.c();
        if (body == null) return;
        if (body.hasNonNull("response")) {
            JsonNode response = body.get("response");
            if (response == null) return;

            if (response.hasNonNull("status")) {
                JsonNode status = response.get("status");
                int statusCode = Vehicle.statusCode(VehicleEventType.safeValueOf(status.get("current").asText().toUpperCase(Locale.ROOT)));
                // asText(null) turns a JSON null timestamp into null, which parseTimestamp turns
                // into no time, so the status is left alone.
                Date changeDate = parseTimestamp(status.get("change_timestamp").asText(null));
                if (lastUpdated != null) {
                    if (changeDate != null && changeDate.after(lastUpdated)) {
                        this.status = statusCode;
                        this.lastUpdated = changeDate;
                    }
                } else if (changeDate != null) {
                    this.status = statusCode;
                    this.lastUpdated = changeDate;
                }
                JsonNode innerLocation = response.get("location");
                if (innerLocation != null && innerLocation.has("point")) {
                    JsonNode locPoint = innerLocation.get("point");
                    if (locPoint != null && locPoint.has("location")) {
                        JsonNode point = locPoint.get("location");

                        // This point must carry latitude and longitude, as both are read without a
                        // has check.
                        double latitude = point.get("latitude").asDouble();
                        double longitude = point.get("longitude").asDouble();
                        setCoordinates(latitude, longitude);

                        if (location != null) {
                            if (point.has("speed")) {
                                double speed = point.get("speed").asDouble();
                                location.setAccuracy(speed);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when location is null; it never creates a Location.
     */
    private void setCoordinates(double latitude, double longitude) {
        if (location != null) {
            location.setLatitude(latitude);
            location.setLongitude(longitude);
        }
    }

    // Parses a local timestamp and shifts it by the default time zone's offset
    private Date parseTimestamp(String value) {
        // For example, in a zone at UTC+2, a value reading 10:00:00.000 parses to 08:00 UTC, and
        // adding the two-hour offset gives 10:00 UTC, so the clock digits end up read as UTC.
        // Empty, null or malformed text gives null, and a parse error is only printed.
        Date date = null;
        if (!TextUtils.isEmpty(value)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
                TimeZone tz = TimeZone.getDefault();
                sdf.setTimeZone(tz);
                date = sdf.parse(value);
                date = new Date(date.getTime() + tz.getOffset(date.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Integer getMaxPassengers() {
        return maxPassengers;
    }

    public void setMaxPassengers(Integer maxPassengers) {
        this.maxPassengers = maxPassengers;
    }

    public ReportFilter getInfo() {
        return info;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
    }

    /**
     * Returns total, the count stored by setTotal.
     */
    public int getTotalPages() {
        return total;
    }

    /**
     * A null count becomes 0. For example, setTotal(null) leaves total and legacyStatus both at 0,
     * and setTotal(4) sets both to 4.
     */
    public void setTotal(Integer total) {
        this.total = total != null ? total : 0;
        // The list presenters read the page count through getLegacyStatus().
        this.legacyStatus = this.total;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getGsmTrackerCount() {
        return gsmTrackerCount;
    }

    public void setGsmTrackerCount(int gsmTrackerCount) {
        this.gsmTrackerCount = gsmTrackerCount;
    }

    /**
     * The vehicle's photo URL (held in plate, which the factories fill from photoUrl).
     */
    public String getPhotoUrl() {
        return plate;
    }

    /**
     * Engine healthy: true without an engine issue, null when not reported.
     */
    public Boolean getEngineState() {
        return engineState;
    }

    /**
     * Fuel level in percent, null when not reported.
     */
    public Integer getFuelLevel() {
        return fuelLevel;
    }

    /**
     * Battery healthy: true without a battery issue, null when not reported.
     */
    public Boolean getHealthInfo() {
        return healthInfo;
    }

    /**
     * The engine hours reading, null when there is none.
     */
    public Double getEngineHours() {
        return info != null ? info.getAmount() : null;
    }

    /**
     * Count of the vehicle's active recalls, null when not reported.
     */
    public Integer getDiagnostics() {
        return diagnostics;
    }

    /**
     * Tracking device healthy: true without a device low-battery issue, null when not reported.
     */
    public Boolean getDeviceInfo() {
        return deviceInfo;
    }

    public void setInfo(ReportFilter info) {
        this.info = info;
    }

    /**
     * Falls back from name to the make-based label, then to the serial number, then to the
     * vehicle_nickname string formatted with vehicleId. The label step checks only make, so a make
     * without a model gives text such as "Alpha " with a trailing space.
     */
    public String displayName(Resources res) {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        if (!TextUtils.isEmpty(make)) {
            return formatVehicleLabel();
        }
        if (!TextUtils.isEmpty(serialNumber)) {
            return serialNumber;
        }
        return res.getString(R.string.vehicle_nickname, vehicleId);
    }

    /**
     * Uses the same order as displayName, but with model in place of the full label. For example,
     * serial "SN12345" with no name or model formats vehicle_nickname with "345"; a serial under
     * three characters makes substring throw.
     */
    public String displayNameShort(Resources res) {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        if (!TextUtils.isEmpty(model)) {
            return model;
        }
        if (!TextUtils.isEmpty(serialNumber)) {
            return res.getString(R.string.vehicle_nickname, serialNumber.substring(serialNumber.length() - 3));
        }
        return res.getString(R.string.vehicle_nickname, vehicleId);
    }

    /**
     * Passes odometer, possibly null, to Odometer.unitOf.
     */
    public LocationSource2 getOdometerReading() {
        return Odometer.unitOf(odometer);
    }

    /**
     * Passes odometer, possibly null, to Odometer.getConvertedValue.
     */
    public double getOdometerMiles() {
        return Odometer.getConvertedValue(odometer);
    }

    /**
     * Returns an empty string when there is no odometer or it has no date; formatOdometerTime
     * follows the same rule using the time format.
     */
    public String formatOdometerDate() {
        if (odometer != null) {
            Date date = odometer.getDate();
            if (date != null) {
                return DateFormats.dateFormat.format(date);
            }
        }
        return "";
    }

    public String formatOdometerTime() {
        if (odometer != null) {
            Date date = odometer.getDate();
            if (date != null) {
                return DateFormats.timeFormat.format(date);
            }
        }
        return "";
    }

    public FuelType getFuelType() {
        return fuelType;
    }

    public void setFuelType(FuelType fuelType) {
        this.fuelType = fuelType;
    }

    public String getFuelTypeLabel(Context context) {
        return fuelTypeLabel(fuelType, context);
    }

    public boolean hasDevices() {
        return devices != null && !devices.isEmpty();
    }

    public Device getFirstDevice() {
        if (devices != null && !devices.isEmpty()) {
            return devices.get(0);
        }
        return null;
    }

    /**
     * True as soon as one device reports isActive; false for a null or empty list.
     */
    public boolean hasActiveDevice() {
        if (devices != null && !devices.isEmpty()) {
            for (Device d : devices) {
                if (d.isActive()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares each device's type with DeviceType.CAMERA and returns true on the first match.
     */
    public boolean hasCamera() {
        if (hasDevices()) {
            for (Device d : devices) {
                if (d.getDeviceType() == DeviceType.CAMERA) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Requires a non-null location, since it is dereferenced directly.
     */
    public void setAddress(Address item) {
        location.setAddress(item);
    }

    /**
     * Returns the location's accuracy, which the JSON updates fill from the reported speed; null
     * when there is no location.
     */
    public Double getSpeed() {
        return location != null ? Double.valueOf(location.getAccuracy()) : null;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * Reports only id, name, make, model, model year and driver.
     */
    @Override
    public String toString() {
        return "Vehicle{mId='" + vehicleId + "', mName='" + name + "', mMake='" + make + "', mModel='" + model + "', mYear=" + modelYear
                + ", mCurrentDriver=" + driver + "}";
    }

    /**
     * Set only through setActive, which fromDetails calls with the device low-battery flag.
     */
    private boolean active;
}
