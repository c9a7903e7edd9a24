package com.obromex.roll;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class DeviceVehicleQuery {


    public static class Device2 {
        private final String getLabel;
        private final String getDescription;
        private final Boolean isActive;
        private final DeviceVehicleQuery.Vehicle2 getVehicle;

        public Device2(String getLabel, String getDescription, Boolean isActive, DeviceVehicleQuery.Vehicle2 getVehicle) {
            this.getLabel = getLabel;
            this.getDescription = getDescription;
            this.isActive = isActive;
            this.getVehicle = getVehicle;
        }

        public String getLabel() {
            return getLabel;
        }

        public String getDescription() {
            return getDescription;
        }

        public Boolean isActive() {
            return isActive;
        }

        public DeviceVehicleQuery.Vehicle2 getVehicle() {
            return getVehicle;
        }
    }

    public static class Vehicle2 {
        private final String getVehicleId;
        private final String getName;
        private final String getModel;
        private final String getSerialNumber;

        public Vehicle2(String getVehicleId, String getName, String getModel, String getSerialNumber) {
            this.getVehicleId = getVehicleId;
            this.getName = getName;
            this.getModel = getModel;
            this.getSerialNumber = getSerialNumber;
        }

        public String getVehicleId() {
            return getVehicleId;
        }

        public String getName() {
            return getName;
        }

        public String getModel() {
            return getModel;
        }

        public String getSerialNumber() {
            return getSerialNumber;
        }
    }
}
