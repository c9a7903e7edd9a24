package com.obromex.roll;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class FleetDevicesQuery {


    public static class Device2 {
        private final String getSerialNumber;
        private final String getLabel;
        private final String getDescription;
        private final Boolean isActive;
        private final FleetDevicesQuery.DeviceModel getDeviceModel;
        private final com.obromex.roll.type.DeviceStatus getConnectionType;
        private final String getFirmwareVersion;
        private final FleetDevicesQuery.Vehicle2 getVehicle;

        public Device2(String getSerialNumber, String getLabel, String getDescription, Boolean isActive, FleetDevicesQuery.DeviceModel getDeviceModel, com.obromex.roll.type.DeviceStatus getConnectionType, String getFirmwareVersion, FleetDevicesQuery.Vehicle2 getVehicle) {
            this.getSerialNumber = getSerialNumber;
            this.getLabel = getLabel;
            this.getDescription = getDescription;
            this.isActive = isActive;
            this.getDeviceModel = getDeviceModel;
            this.getConnectionType = getConnectionType;
            this.getFirmwareVersion = getFirmwareVersion;
            this.getVehicle = getVehicle;
        }

        public String getSerialNumber() {
            return getSerialNumber;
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

        public FleetDevicesQuery.DeviceModel getDeviceModel() {
            return getDeviceModel;
        }

        public com.obromex.roll.type.DeviceStatus getConnectionType() {
            return getConnectionType;
        }

        public String getFirmwareVersion() {
            return getFirmwareVersion;
        }

        public FleetDevicesQuery.Vehicle2 getVehicle() {
            return getVehicle;
        }
    }

    public static class DeviceModel {
        private final String name;
        private final com.obromex.roll.type.DeviceType type;

        public DeviceModel(String name, com.obromex.roll.type.DeviceType type) {
            this.name = name;
            this.type = type;
        }

        public String name() {
            return name;
        }

        public com.obromex.roll.type.DeviceType type() {
            return type;
        }
    }

    public static class Vehicle2 {
        private final String getVehicleId;
        private final String getMake;
        private final String getModel;
        private final Integer getModelYear;
        private final String getSerialNumber;
        private final String getName;

        public Vehicle2(String getVehicleId, String getMake, String getModel, Integer getModelYear, String getSerialNumber, String getName) {
            this.getVehicleId = getVehicleId;
            this.getMake = getMake;
            this.getModel = getModel;
            this.getModelYear = getModelYear;
            this.getSerialNumber = getSerialNumber;
            this.getName = getName;
        }

        public String getVehicleId() {
            return getVehicleId;
        }

        public String getMake() {
            return getMake;
        }

        public String getModel() {
            return getModel;
        }

        public Integer getModelYear() {
            return getModelYear;
        }

        public String getSerialNumber() {
            return getSerialNumber;
        }

        public String getName() {
            return getName;
        }
    }
}
