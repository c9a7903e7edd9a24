/*
 * Describes which vehicles a setting covers: a category name plus a list of groups and a list of
 * vehicles. Four static factories map differently shaped query and response objects into this one
 * shape, using an empty category and empty lists when their input is null. A second constructor
 * builds the lists from plain id sets, and getGroupNames and getVehicleNames collapse the lists
 * back into id sets. The Parcelable members carry the three fields in a fixed order.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.AccountQuery;
import com.obromex.roll.NotificationPlanQuery;
import com.obromex.roll.RosterResponse;
import com.obromex.roll.type.VehicleScope;

import java.util.ArrayList;
import java.util.HashSet;

public class VehicleSelection implements Parcelable {

    /**
     * Holds the enum constant name of the source's type, or an empty string when a factory is
     * given null.
     */
    private String category;
    private ArrayList<Group> groups;
    private ArrayList<Vehicle> vehicles;

    public VehicleSelection(String category, ArrayList<Group> groups, ArrayList<Vehicle> vehicles) {
        this.category = category;
        this.groups = groups;
        this.vehicles = vehicles;
    }

    /**
     * Each id becomes a Group that has only its id set, and a null set yields an empty list.
     * HashSet iteration order is undefined, so the order of the resulting list is arbitrary.
     */
    private ArrayList<Group> toGroups(HashSet<String> ids) {
        ArrayList<Group> list = new ArrayList<>();
        if (ids != null) {
            for (String id : ids) {
                Group group = new Group();
                group.setId(id);
                list.add(group);
            }
        }
        return list;
    }

    /**
     * Each id becomes a Vehicle built from the id and an empty string; a null set yields an empty
     * list.
     */
    private ArrayList<Vehicle> toVehicles(HashSet<String> ids) {
        ArrayList<Vehicle> list = new ArrayList<>();
        if (ids != null) {
            for (String id : ids) {
                list.add(new Vehicle(id, ""));
            }
        }
        return list;
    }

    /**
     * A non-null summary must carry a non-null type, because name() is called on it directly.
     */
    public static VehicleSelection fromSummary(RosterResponse.SelectionSummary summary) {
        return new VehicleSelection(
                summary != null ? summary.getType().name() : "",
                summary != null ? Group.fromRosterList(summary.getVehicleGroups()) : new ArrayList<>(),
                summary != null ? Vehicle.fromRosterList(summary.getVehicles()) : new ArrayList<>());
    }

    public static VehicleSelection fromLegacy(NotificationPlanQuery.VehiclesSelection legacy) {
        return new VehicleSelection(
                legacy != null ? legacy.type().name() : "",
                legacy != null ? Group.fromRowList(legacy.vehicleGroups()) : new ArrayList<>(),
                legacy != null ? Vehicle.fromRowList(legacy.vehicles()) : new ArrayList<>());
    }

    public static VehicleSelection fromRecord(AccountQuery.VehiclesSelection record) {
        return new VehicleSelection(
                record != null ? record.getType().name() : "",
                record != null ? Group.fromCatalogList(record.getVehicleGroups()) : new ArrayList<>(),
                record != null ? Vehicle.fromCatalogList(record.getVehicles()) : new ArrayList<>());
    }

    public static VehicleSelection fromRecordAlt(RosterResponse.SelectionRecord record) {
        return new VehicleSelection(
                record != null ? record.getType().name() : "",
                record != null ? Group.fromSummaryList(record.getVehicleGroups()) : new ArrayList<>(),
                record != null ? Vehicle.fromSummaryList(record.getVehicles()) : new ArrayList<>());
    }

    /**
     * Collapses the groups to their ids, so groups that share an id merge into one entry.
     */
    public HashSet<String> getGroupNames() {
        HashSet<String> names = new HashSet<>();
        for (Group group : groups) {
            names.add(group.getId());
        }
        return names;
    }

    public ArrayList<Group> getGroups() {
        return groups;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Collapses the vehicles to their ids, so repeated ids merge into one entry.
     */
    public HashSet<String> getVehicleNames() {
        HashSet<String> ids = new HashSet<>();
        for (Vehicle vehicle : vehicles) {
            ids.add(vehicle.getVehicleId());
        }
        return ids;
    }

    public ArrayList<Vehicle> getVehicles() {
        return vehicles;
    }

    /**
     * Compares by name string, so an empty category, which comes from a null factory input, is
     * never ALL.
     */
    public boolean isAll() {
        return category.equals(VehicleScope.ALL.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes category, then groups, then vehicles; the Parcel constructor must read them in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.category);
        dest.writeTypedList(this.groups);
        dest.writeTypedList(this.vehicles);
    }

    /**
     * The vehicle id set comes before the group id set here, which is the reverse of the list
     * constructor's order.
     */
    public VehicleSelection(String category, HashSet<String> vehicleNames, HashSet<String> groupNames) {
        this.category = category;
        this.groups = toGroups(groupNames);
        this.vehicles = toVehicles(vehicleNames);
    }

    /**
     * Rebuilds both lists with their element CREATORs, in the order writeToParcel wrote them.
     */
    protected VehicleSelection(Parcel in) {
        this.category = in.readString();
        this.groups = in.createTypedArrayList(Group.CREATOR);
        this.vehicles = in.createTypedArrayList(Vehicle.CREATOR);
    }

    public static final Creator<VehicleSelection> CREATOR = new Creator<VehicleSelection>() {
        public VehicleSelection createFromParcel(Parcel source) {
            return new VehicleSelection(source);
        }

        public VehicleSelection[] newArray(int size) {
            return new VehicleSelection[size];
        }
    };

}
