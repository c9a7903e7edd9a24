/*
 * Models a fleet vehicle group and turns rows of several generated query and roster responses into
 * Group, SystemGroup and Vehicle objects through static factory methods. Each factory returns an
 * empty list when given null. Groups nest through subGroups, and getTotalVehicleCount walks that
 * tree recursively. setVehicles keeps vehicleIds in step with the vehicle list, and the Parcelable
 * code carries a group, its vehicles and its nested subgroups, so writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.AccountQuery;
import com.obromex.roll.GroupDetailsQuery;
import com.obromex.roll.NotificationPlanQuery;
import com.obromex.roll.RosterResponse;
import com.obromex.roll.VehicleGroupsQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * A vehicle group of the fleet: name, colour, vehicles and the system groups it contains. A list
 * row also carries the total page count of the list it came from.
 */
public class Group implements Parcelable {

    private String id;
    private String name;
    private String color;
    private String description;
    private String parentId;
    /**
     * Boxed so an unknown count can stay null; getVehicleCount turns null into 0.
     */
    private Integer vehicleCount;
    /**
     * Null reads as 0 through getTotalPages.
     */
    private Integer total;
    private boolean enabled;
    /**
     * Derived from vehicles by setVehicles, so changing the vehicle list any other way leaves
     * these ids out of step.
     */
    private ArrayList<String> vehicleIds = new ArrayList<>();
    private List<Vehicle> vehicles = new ArrayList<>();
    private List<SystemGroup> systemGroups = new ArrayList<>();
    private List<Group> subGroups = new ArrayList<>();

    public Group() {
    }

    public Group(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public Group(String id, String name, int vehicleCount) {
        this(id, name);
        this.vehicleCount = vehicleCount;
    }

    public static ArrayList<SystemGroup> systemGroupsFromFragment(VehicleGroupsQuery.SystemGroupList list) {
        ArrayList<SystemGroup> result = new ArrayList<>();
        // A null list and a null entities list both give an empty result.
        if (list != null && list.entities() != null) {
            for (VehicleGroupsQuery.SystemGroupEntity row : list.entities()) {
                // Each row keeps only its id, name and colour.
                result.add(new SystemGroup(row.id(), row.name(), row.color()));
            }
        }
        return result;
    }

    /**
     * Subgroups of a group list row (ids and names only).
     */
    public static ArrayList<Group> subGroupsFromList(List<VehicleGroupsQuery.Child> list) {
        ArrayList<Group> result = new ArrayList<>();
        if (list != null) {
            for (VehicleGroupsQuery.Child row : list) {
                // These rows keep only id and name, so their vehicle count reads as 0 and they
                // have no subgroups.
                result.add(new Group(row.id(), row.name()));
            }
        }
        return result;
    }

    public static ArrayList<SystemGroup> systemGroupsFromDetails(List<GroupDetailsQuery.SystemGroup2> list) {
        ArrayList<SystemGroup> result = new ArrayList<>();
        if (list != null) {
            for (GroupDetailsQuery.SystemGroup2 row : list) {
                SystemGroup systemGroup = new SystemGroup(row.id(), row.name(), row.color());
                // A null active flag counts as disabled, so unboxing never meets a null.
                systemGroup.setEnabled(row.active() != null && row.active());
                result.add(systemGroup);
            }
        }
        return result;
    }

    /**
     * Subgroups of a group's details, each with its own subgroups (ids only).
     */
    public static ArrayList<Group> subGroupsFromDetails(List<GroupDetailsQuery.VehicleGroup> list) {
        ArrayList<Group> result = new ArrayList<>();
        if (list != null) {
            for (GroupDetailsQuery.VehicleGroup row : list) {
                Group group = new Group();
                group.setId(row.id());
                group.setName(row.name());
                group.setColor(row.color());
                // A null count from the row stays null and later reads as 0.
                group.setVehicleCount(row.vehicleCount());
                // Recurses into each row's children, building the whole subgroup tree. A null
                // children list ends that branch with an empty list.
                group.subGroups.addAll(subGroupsFromDetails(row.children()));
                result.add(group);
            }
        }
        return result;
    }

    public static ArrayList<Vehicle> vehiclesFromDetails(List<GroupDetailsQuery.Vehicle2> list) {
        ArrayList<Vehicle> result = new ArrayList<>();
        if (list != null) {
            for (GroupDetailsQuery.Vehicle2 row : list) {
                Vehicle vehicle = new Vehicle(row.id(), row.nickname());
                vehicle.setMake(row.make());
                vehicle.setModel(row.model());
                // The year is set only when present, so a null year never reaches setModelYear.
                if (row.year() != null) vehicle.setModelYear(row.year());
                result.add(vehicle);
            }
        }
        return result;
    }

    /**
     * Groups of a vehicle selection hold only their ids.
     */
    public static ArrayList<Group> fromCatalogList(List<AccountQuery.VehicleGroup> list) {
        ArrayList<Group> result = new ArrayList<>();
        if (list != null) {
            for (AccountQuery.VehicleGroup row : list) {
                // The name stays null because this source gives only the id.
                result.add(new Group(row.getId(), null));
            }
        }
        return result;
    }

    /**
     * Builds the same id-only groups as fromCatalogList, here from notification plan rows.
     */
    public static ArrayList<Group> fromRowList(List<NotificationPlanQuery.VehicleGroup> list) {
        ArrayList<Group> result = new ArrayList<>();
        if (list != null) {
            for (NotificationPlanQuery.VehicleGroup row : list) {
                result.add(new Group(row.id(), null));
            }
        }
        return result;
    }

    public static ArrayList<Group> fromRosterList(List<RosterResponse.RosterGroup> list) {
        ArrayList<Group> result = new ArrayList<>();
        if (list != null) {
            for (RosterResponse.RosterGroup row : list) {
                result.add(new Group(row.id(), row.name()));
            }
        }
        return result;
    }

    public static ArrayList<Group> fromSummaryList(List<RosterResponse.RosterGroup> list) {
        // Summary rows use the roster row type, so this gives exactly what fromRosterList gives.
        return fromRosterList(list);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParentId() {
        return parentId;
    }

    public int getVehicleCount() {
        // A null count reads as 0, as for groups built from only an id and a name.
        return vehicleCount != null ? vehicleCount : 0;
    }

    public void setVehicleCount(Integer vehicleCount) {
        this.vehicleCount = vehicleCount;
    }

    /**
     * The group's own vehicles plus those of all its sub groups.
     */
    public int getTotalVehicleCount() {
        // Example: a group with 3 vehicles and two subgroups counting 2 and 4 gives 3 + 2 + 4 = 9.
        // A subgroup with a null count adds 0, and nested subgroups add their own totals through
        // the recursion.
        int count = getVehicleCount();
        for (Group subGroup : subGroups) {
            count += subGroup.getTotalVehicleCount();
        }
        return count;
    }

    public int getTotalPages() {
        return total != null ? total : 0;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ArrayList<String> getVehicleIds() {
        // Returns the field itself rather than a copy, so changes made through it change this
        // group.
        return vehicleIds;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    /**
     * Stores the given list and rebuilds vehicleIds from it in the same order. A null list throws
     * NullPointerException in the loop.
     */
    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
        vehicleIds = new ArrayList<>();
        for (Vehicle vehicle : vehicles) {
            vehicleIds.add(vehicle.getVehicleId());
        }
    }

    public List<SystemGroup> getSystemGroups() {
        return systemGroups;
    }

    public void setSystemGroups(List<SystemGroup> systemGroups) {
        this.systemGroups = systemGroups;
    }

    public List<Group> getSubGroups() {
        return subGroups;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads fields back in exactly this order, so the two methods must
        // change together.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(color);
        dest.writeString(description);
        dest.writeString(parentId);
        // writeValue keeps null for the boxed counts, which writeInt could not.
        dest.writeValue(vehicleCount);
        dest.writeValue(total);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeStringList(vehicleIds);
        // Vehicles and subgroups are written through their own Parcelable code. Subgroups are
        // Groups, so this recursion carries the whole subgroup tree.
        dest.writeTypedList(vehicles);
        dest.writeTypedList(subGroups);
    }

    protected Group(Parcel in) {
        id = in.readString();
        name = in.readString();
        color = in.readString();
        description = in.readString();
        parentId = in.readString();
        // readValue returns the boxed number, or null if null was written.
        vehicleCount = (Integer) in.readValue(Integer.class.getClassLoader());
        total = (Integer) in.readValue(Integer.class.getClassLoader());
        enabled = in.readByte() != 0;
        // New lists are built from the parcel and replace the empty ones made by the field
        // initialisers.
        vehicleIds = in.createStringArrayList();
        vehicles = in.createTypedArrayList(Vehicle.CREATOR);
        subGroups = in.createTypedArrayList(Group.CREATOR);
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };
}
