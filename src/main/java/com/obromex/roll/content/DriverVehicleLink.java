/*
 * Turns the two crash-alert query responses into flat lists of links, one per crash entity. Each
 * link pairs a driver with a vehicle and carries the entity id as its label and the entity
 * timestamp as its date. fromDriverResponse builds one Driver up front and shares it across every
 * link, while each entity supplies its own Vehicle. fromVehicleResponse does the reverse, with one
 * shared Vehicle and a Driver per entity. A null response, a missing top-level object or absent
 * entities yields an empty list.
 */
package com.obromex.roll.content;

import com.obromex.roll.DriverCrashesQuery;
import com.obromex.roll.VehicleCrashesQuery;
import com.obromex.roll.utils.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DriverVehicleLink {
    private Vehicle vehicle;
    private String label;
    private Date date;
    private Driver driver;

    public static List<DriverVehicleLink> fromDriverResponse(DriverCrashesQuery.Data response) {
        ArrayList<DriverVehicleLink> result = new ArrayList<>();

        if (response != null && response.getDriver() != null) {
            DriverCrashesQuery.Driver2 d = response.getDriver();
            // One Driver object serves the whole response; every link built below refers to this
            // same instance.
            Driver driver = new Driver();
            driver.setId(d.getId());

            DriverCrashesQuery.User2 user = d.getUser();

            User userApp = new User();
            userApp.setUserId(user.getId());
            userApp.setFirstName(user.getFirstName());
            userApp.setLastName(user.getLastName());
            userApp.setGroupId(user.getPhotoUrl());

            driver.setUser(userApp);

            DriverCrashesQuery.CrashAlerts alerts = d.getCrashAlerts();
            if (alerts != null && alerts.getEntities() != null) {
                List<DriverCrashesQuery.Entity> entities = alerts.getEntities();

                for (DriverCrashesQuery.Entity e : entities) {
                    DriverVehicleLink link = new DriverVehicleLink();
                    link.setLabel(e.getId());
                    link.setDate(e.getTimestamp());

                    DriverCrashesQuery.Vehicle2 v = e.getVehicle();
                    // Vehicle.fromEntry builds a separate Vehicle for each entity, so links from a
                    // driver response do not share vehicles.
                    Vehicle vehicle = Vehicle.fromEntry(v);
                    link.setVehicle(vehicle);
                    link.setDriver(driver);
                    result.add(link);
                }
            }
        }
        return result;
    }

    public static List<DriverVehicleLink> fromVehicleResponse(VehicleCrashesQuery.Data response) {
        ArrayList<DriverVehicleLink> result = new ArrayList<>();

        if (response != null && response.vehicle2() != null) {
            VehicleCrashesQuery.Vehicle2 d = response.vehicle2();

            // One Vehicle object serves every link built from this response.
            Vehicle vehicle = new Vehicle();
            vehicle.setVehicleId(d.id());

            vehicle.setPlate(d.photoUrl());
            vehicle.setName(d.nickname());
            vehicle.setModel(d.model());
            vehicle.setMake(d.make());
            // A null year is replaced by 0 before it reaches setModelYear.
            vehicle.setModelYear(d.year() != null ? d.year() : 0);

            VehicleCrashesQuery.CrashAlerts alerts = d.crashAlerts2();
            if (alerts != null && alerts.entities() != null) {
                List<VehicleCrashesQuery.Entity> entities = alerts.entities();

                for (VehicleCrashesQuery.Entity e : entities) {
                    DriverVehicleLink link = new DriverVehicleLink();
                    link.setLabel(e.id());
                    link.setDate(e.timestamp());

                    // Driver.fromEntry builds a separate Driver for each entity.
                    VehicleCrashesQuery.Driver2 v = e.driver();
                    Driver driver = Driver.fromEntry(v);

                    link.setVehicle(vehicle);
                    link.setDriver(driver);
                    result.add(link);
                }
            }
        }
        return result;
    }

    /**
     * Returns an empty string instead of null when no date is set; otherwise the date formatted
     * with timeDateFormat.
     */
    public String getDateText() {
        if (date != null) {
            return DateFormats.timeDateFormat.format(date);
        } else {
            return "";
        }
    }

    public Driver getDriver() {

        return driver;
    }

    public String getLabel() {
        return label;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }


}
