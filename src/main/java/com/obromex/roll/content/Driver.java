/*
 * Builds Driver objects from many query and response types and carries them between components as
 * a Parcelable. Each static factory returns null for a null input and otherwise fills a User and,
 * in most cases, an id. Only fromScoring and fromDetail also attach a VehicleScoring, and they set
 * scoringEnabled when they do. Several factories copy just id, first name and last name into a
 * fresh User, while others build the User from a nested response object. The Parcel constructor
 * reads fields in the order writeToParcel writes them.
 */
package com.obromex.roll.content;

import java.util.ArrayList;
import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.VehicleCrashesQuery;

/**
 * A driver of the fleet: the driver record's id, the user behind it and, where loaded, the
 * driver's safety scoring. A list row also carries the total count of its list.
 */
public class Driver implements Parcelable {

    /**
     * The driver record's id, separate from the user id kept inside user.
     */
    private String id;
    private User user;
    private VehicleScoring scoring;
    /**
     * True only when a factory found at least one scoring; false after the plain constructors.
     */
    private boolean scoringEnabled;
    /**
     * Set only through setTotal; no factory here fills it.
     */
    private int total;

    public Driver() {
    }

    public Driver(User user) {
        this.user = user;
    }

    /**
     * A null entry gives null.
     */
    public static Driver fromEntry(VehicleCrashesQuery.Driver2 entry) {
        // A User is attached even when the entry has no user, so getUser does not return null for
        // drivers built here.
        if (entry == null) return null;
        Driver driver = new Driver();
        driver.setId(entry.id());
        User user = new User();
        if (entry.user() != null) {
            user.setUserId(entry.user().id());
            user.setFirstName(entry.user().firstName());
            user.setLastName(entry.user().lastName());
            user.setGroupId(entry.user().photoUrl());
        }
        driver.setUser(user);
        return driver;
    }

    /**
     * A driver of the vehicle details query: its user and, when the driver has scorings, the
     * first one as its safety scoring. A null driver gives null.
     */
    public static Driver fromScoring(com.obromex.roll.ScoringMessages.Driver2 driver2) {
        if (driver2 == null) return null;
        Driver driver = new Driver(new User(driver2.getUser()));
        driver.setId(driver2.getId());
        // Only the first scoring is used: a driver with three scorings gets the one at index 0,
        // and with an empty list scoring stays null and scoringEnabled stays false.
        if (driver2.getDriverScorings() != null && !driver2.getDriverScorings().isEmpty()) {
            driver.scoring = VehicleScoring.fromSummary(driver2.getDriverScorings().get(0));
            driver.scoringEnabled = true;
        }
        return driver;
    }

    /**
     * The vehicle's current driver in the vehicle details query, scored by the first scoring of
     * the current month. A null driver gives null.
     */
    public static Driver fromDetail(com.obromex.roll.ScoringMessages.CurrentDriver current) {
        if (current == null) return null;
        Driver driver = new Driver(new User(current.getUser()));
        driver.setId(current.getId());
        // Same rule as fromScoring, but the list is the current month's scorings and conversion
        // goes through fromRecord instead of fromSummary.
        if (current.scoringForCurrentMonth() != null && !current.scoringForCurrentMonth().isEmpty()) {
            driver.scoring = VehicleScoring.fromRecord(current.scoringForCurrentMonth().get(0));
            driver.scoringEnabled = true;
        }
        return driver;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public VehicleScoring getScoring() {
        return scoring;
    }

    public boolean isScoringEnabled() {
        return scoringEnabled;
    }

    /**
     * Returns the value stored by setTotal.
     */
    public int getTotalPages() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // User and scoring may be null; writeParcelable writes a null marker for them and
        // readParcelable restores null.
        dest.writeParcelable(user, flags);
        dest.writeParcelable(scoring, flags);
        // The boolean is written as a single byte, 1 or 0, because it is read back with readByte.
        dest.writeByte((byte) (scoringEnabled ? 1 : 0));
        dest.writeInt(total);
    }

    protected Driver(Parcel in) {
        id = in.readString();
        // Reads must follow the write order id, user, scoring, flag, total; a change on one side
        // shifts every later field.
        user = in.readParcelable(User.class.getClassLoader());
        scoring = in.readParcelable(VehicleScoring.class.getClassLoader());
        scoringEnabled = in.readByte() != 0;
        total = in.readInt();
    }

    public static final Creator<Driver> CREATOR = new Creator<Driver>() {
        @Override
        public Driver createFromParcel(Parcel in) {
            return new Driver(in);
        }

        @Override
        public Driver[] newArray(int size) {
            return new Driver[size];
        }
    };

    /**
     * Copies only the id and names; the user gets no user id.
     */
    public static Driver fromSync(com.obromex.roll.VehicleSyncResponse.Driver driver) {
        if (driver == null) return null;
        Driver result = new Driver();
        result.setId(driver.id());
        User user = new User();
        user.setFirstName(driver.firstName());
        user.setLastName(driver.lastName());
        result.setUser(user);
        return result;
    }

    /**
     * Copies the id, first name and last name from the last trip fragment's driver.
     */
    public static Driver fromLastTripSummary(com.obromex.roll.LastTripFragments.Driver driver) {
        if (driver == null) return null;
        Driver result = new Driver();
        result.setId(driver.id());
        User user = new User();
        user.setFirstName(driver.firstName());
        user.setLastName(driver.lastName());
        result.setUser(user);
        return result;
    }

    /**
     * Unlike the other factories, this one sets no driver id; the id read from the response goes
     * to the user's userId, and a null nested user leaves an empty User.
     */
    public static Driver fromVehicleList(com.obromex.roll.VehiclesListQuery.Driver driver) {
        if (driver == null) return null;
        Driver result = new Driver();
        User user = new User();
        if (driver.getUser() != null) {
            user.setUserId(driver.getUser().getId());
            user.setFirstName(driver.getUser().getFirstName());
            user.setLastName(driver.getUser().getLastName());
        }
        result.setUser(user);
        return result;
    }

    public static Driver fromSnapshot(com.obromex.roll.VehicleSnapshotResponse.Driver driver) {
        if (driver == null) return null;
        Driver result = new Driver();
        result.setId(driver.id());
        User user = new User();
        user.setFirstName(driver.firstName());
        user.setLastName(driver.lastName());
        result.setUser(user);
        return result;
    }

    public static Driver fromWrapper(com.obromex.roll.VehicleWrapperResponse.Driver driver) {
        if (driver == null) return null;
        Driver result = new Driver();
        result.setId(driver.id());
        User user = new User();
        user.setFirstName(driver.firstName());
        user.setLastName(driver.lastName());
        result.setUser(user);
        return result;
    }

    /**
     * Builds the same Driver as fromWrapper from the same input type.
     */
    public static Driver fromWrapperInvitation(com.obromex.roll.VehicleWrapperResponse.Driver driver) {
        if (driver == null) return null;
        Driver result = new Driver();
        result.setId(driver.id());
        User user = new User();
        user.setFirstName(driver.firstName());
        user.setLastName(driver.lastName());
        result.setUser(user);
        return result;
    }

    public static Driver fromV2(com.obromex.roll.VehicleV2Response.Driver driver) {
        if (driver == null) return null;
        Driver result = new Driver();
        result.setId(driver.id());
        User user = new User();
        user.setFirstName(driver.firstName());
        user.setLastName(driver.lastName());
        result.setUser(user);
        return result;
    }

    /**
     * Same result as fromV2 for the same input.
     */
    public static Driver fromV2Invitation(com.obromex.roll.VehicleV2Response.Driver driver) {
        if (driver == null) return null;
        Driver result = new Driver();
        result.setId(driver.id());
        User user = new User();
        user.setFirstName(driver.firstName());
        user.setLastName(driver.lastName());
        result.setUser(user);
        return result;
    }

    public static Driver fromExtended(com.obromex.roll.fleet.ExtendedTrip.Driver driver) {
        if (driver == null) return null;
        Driver result = new Driver();
        result.setId(driver.id());
        User user = new User();
        user.setFirstName(driver.firstName());
        user.setLastName(driver.lastName());
        result.setUser(user);
        return result;
    }

    /**
     * Same result as fromExtended.
     */
    public static Driver fromExtendedInvitation(com.obromex.roll.fleet.ExtendedTrip.Driver driver) {
        if (driver == null) return null;
        Driver result = new Driver();
        result.setId(driver.id());
        User user = new User();
        user.setFirstName(driver.firstName());
        user.setLastName(driver.lastName());
        result.setUser(user);
        return result;
    }

    public static Driver fromTripsItem(com.obromex.roll.fleet.TripsItem.Driver driver) {
        if (driver == null) return null;
        // The User comes from the item's nested user through User's own constructor rather than
        // being copied field by field here.
        Driver result = new Driver(new User(driver.user()));
        result.setId(driver.id());
        return result;
    }
}
