/*
 * Holds a tracking device and, when one is linked, its vehicle, builds it from the results of
 * several GraphQL queries, and carries it between Android components as a Parcelable. Each static
 * factory copies only the fields its query provides, so which fields are set depends on the
 * factory that made the object. Equality and hashing use only label, description and active.
 * writeToParcel and the Parcel constructor must keep the same field order, and the connection type
 * travels as an enum ordinal.
 */
package com.obromex.roll.content;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.radiusfleet.R;
import com.obromex.roll.AllVehiclesListQuery;
import com.obromex.roll.DevicesQuery;
import com.obromex.roll.DevicesListQuery;
import com.obromex.roll.VehicleDevicesQuery;
import com.obromex.roll.VehicleEditQuery;
import com.obromex.roll.VehiclesListQuery;
import com.obromex.roll.type.DeviceStatus;
import com.obromex.roll.type.DeviceType;

public class Device implements Parcelable {
    private String serialNumber;
    private String label;
    private String description;
    private boolean active;
    private Vehicle vehicle;
    private DeviceModel deviceModel;
    private String firmwareVersion;
    private DeviceStatus connectionType;
    private int position;

    public Device() {
    }

    /**
     * A null summary gives a Device with every field unset. A non-null one must have a non-null
     * device model, since getDeviceModel() is dereferenced without a check. active comes from
     * getFirmwareUpdateRequired(), with null counting as false.
     */
    public static Device fromSummary(AllVehiclesListQuery.Device summary) {
        Device device = new Device();
        if (summary != null) {
            device.setLabel(summary.getMobileId());

            Boolean active = summary.getFirmwareUpdateRequired();
            device.active = active != null && active;

            DeviceModel model = new DeviceModel();
            model.setType(summary.getDeviceModel().getType());
            device.deviceModel = model;
        }

        return device;
    }

    /**
     * A null item gives null instead of an empty Device, so callers must check the result; the
     * vehicle is attached only when the item has one.
     */
    public static Device fromListItem(DevicesQuery.Device2 listItem) {
        if (listItem != null) {
            Device device = new Device();
            device.label = listItem.getLabel();
            device.description = listItem.getDescription();

            Boolean active = listItem.isActive();
            device.active = active != null && active;

            DevicesQuery.Vehicle2 vehicleFragment = listItem.getVehicle();
            if (vehicleFragment != null) {
                Vehicle vehicle = new Vehicle();
                vehicle.setVehicleId(vehicleFragment.getVehicleId());
                vehicle.setName(vehicleFragment.getName());
                vehicle.setModel(vehicleFragment.getModel());
                vehicle.setSerialNumber(vehicleFragment.getSerialNumber());

                device.vehicle = vehicle;
            }

            return device;
        } else return null;
    }

    /**
     * A null entry gives an empty Device with position 0, because the position assignment sits
     * inside the null check. A missing model year becomes 0.
     */
    public static Device fromFleetEntry(DevicesListQuery.Device2 fleetEntry, int position) {
        Device device = new Device();
        if (fleetEntry != null) {
            device.serialNumber = fleetEntry.getSerialNumber();
            device.label = fleetEntry.getLabel();
            device.description = fleetEntry.getDescription();

            Boolean active = fleetEntry.isActive();
            device.active = active != null && active;

            device.deviceModel = DeviceModel.from(fleetEntry.getDeviceModel());
            // When the entry has no connection type the field stays null, and writeToParcel then
            // writes -1 for it.
            device.connectionType = fleetEntry.getConnectionType() != null ? DeviceStatus.safeValueOf(fleetEntry.getConnectionType()) : null;
            device.position = position;
            device.firmwareVersion = fleetEntry.getFirmwareVersion();

            DevicesListQuery.Vehicle2 vehicleFragment = fleetEntry.getVehicle();
            if (vehicleFragment != null) {
                Vehicle vehicle = new Vehicle();
                vehicle.setVehicleId(vehicleFragment.getVehicleId());
                vehicle.setMake(vehicleFragment.getMake());
                vehicle.setModel(vehicleFragment.getModel());

                Integer year = vehicleFragment.getModelYear();
                vehicle.setModelYear(year != null ? year : 0);
                vehicle.setSerialNumber(vehicleFragment.getSerialNumber());
                vehicle.setName(vehicleFragment.getName());

                device.vehicle = vehicle;
            }
        }
        return device;
    }

    /**
     * There is no null check, so a null fragment, or one without a device model, throws
     * NullPointerException. The fragment's id goes into serialNumber, which getId() returns, and
     * its serial number goes into firmwareVersion.
     */
    public static Device fromLinkedDevice(VehicleDevicesQuery.Device2 linkedDeviceFragment) {
        Device device = new Device();

        device.serialNumber = linkedDeviceFragment.getId();
        device.label = linkedDeviceFragment.getMobileId();
        device.firmwareVersion = linkedDeviceFragment.getSerialNumber();

        DeviceModel model = new DeviceModel();
        model.setName(linkedDeviceFragment.getDeviceModel().getMake());
        model.setType(linkedDeviceFragment.getDeviceModel().getType());

        device.deviceModel = model;

        return device;
    }

    /**
     * A null fragment gives an empty Device, while a non-null one must have a non-null
     * deviceModel(). Fields are copied as id into serialNumber, mobileId into label, serialNumber
     * into firmwareVersion and firmwareVersion into description.
     */
    public static Device fromDeviceRecord(VehicleEditQuery.Device2 deviceFragment) {
        Device device = new Device();
        if (deviceFragment != null) {
            device.serialNumber = deviceFragment.id();
            device.label = deviceFragment.mobileId();
            device.firmwareVersion = deviceFragment.serialNumber();
            device.description = deviceFragment.firmwareVersion();

            Boolean active = deviceFragment.firmwareUpdateRequired();
            device.active = active != null && active;
            DeviceModel model = new DeviceModel();
            model.setType(deviceFragment.deviceModel().type());
            device.setDeviceModel(model);
        }

        return device;
    }

    /**
     * Sets only label and active; every other field keeps its default.
     */
    public static Device fromMinimal(VehiclesListQuery.Device minimalFragment) {
        Device device = new Device();

        if (minimalFragment != null) {
            device.label = minimalFragment.getMobileId();

            Boolean active = minimalFragment.getFirmwareUpdateRequired();
            device.active = active != null && active;
        }

        return device;
    }

    public DeviceModel getDeviceModel() {
        return deviceModel;
    }

    public DeviceType getDeviceType() {
        if (deviceModel != null) {
            return deviceModel.getType();
        } else return null;
    }

    /**
     * Returns "" when there is no model, no type, or a type not listed below; TTU and ATTU share
     * one label. For example, an HW device gives the deviceType_hardwired string.
     */
    public String getDeviceTypeLabel(Context context) {
        if (deviceModel != null && deviceModel.getType() != null)
            switch (deviceModel.getType()) {
                case CLA:
                    return context.getString(R.string.deviceType_cla);
                case OBD:
                    return context.getString(R.string.deviceType_obd);
                case HW:
                    return context.getString(R.string.deviceType_hardwired);
                case CAMERA:
                    return context.getString(R.string.deviceType_camera);
                case TTU:
                case ATTU:
                    return context.getString(R.string.deviceType_ttu);
                case SMARTPHONE:
                    return context.getString(R.string.deviceType_smartphone);
            }
        return "";
    }

    public String getDescription() {
        return description;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Requires the exact class, so a subclass never equals a Device. label is dereferenced without
     * a null check, so calling this on a Device whose label is null throws NullPointerException;
     * description may be null on either side.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Device.class != o.getClass()) return false;

        Device device = (Device) o;

        if (active != device.active) return false;
        if (!label.equals(device.label)) return false;
        return description != null ? description.equals(device.description) : device.description == null;

    }

    public String getLabel() {
        return label;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The device's server id (the linked-device and vehicle-edit factories keep it in
     * serialNumber).
     */
    public String getId() {
        return serialNumber;
    }

    /**
     * The device's mobile id (IMEI), kept in label.
     */
    public String getMobileId() {
        return label;
    }

    /**
     * Pages of the device list this row came from, which fromFleetEntry keeps in position.
     */
    public int getTotalPages() {
        // Returns the same position field as getPosition().
        return position;
    }

    /**
     * Uses the same three fields as equals, so equal devices hash alike, and a null label throws
     * here too. For example, label "a", no description and active true give 97, then 31 * 97 + 0 =
     * 3007, then 31 * 3007 + 1 = 93218.
     */
    @Override
    public int hashCode() {
        int result = label.hashCode();
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (active ? 1 : 0);
        return result;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public boolean isActive() {
        return active;
    }

    public void setDeviceModel(DeviceModel deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serialNumber);
        dest.writeString(this.label);
        dest.writeString(this.description);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        // writeParcelable records each nested object's class so the constructor can rebuild
        // Vehicle and DeviceModel, and either may be null.
        dest.writeParcelable(this.vehicle, flags);
        dest.writeParcelable(this.deviceModel, flags);
        dest.writeString(this.firmwareVersion);
        // -1 marks a missing connection type
        dest.writeInt(this.connectionType == null ? -1 : this.connectionType.ordinal());
        dest.writeInt(this.position);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a change on one side shifts every later
     * field.
     */
    protected Device(Parcel in) {
        this.serialNumber = in.readString();
        this.label = in.readString();
        this.description = in.readString();
        this.active = in.readByte() != 0;
        this.vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        this.deviceModel = in.readParcelable(DeviceModel.class.getClassLoader());
        this.firmwareVersion = in.readString();
        int tmpConnectionType = in.readInt();
        // The ordinal indexes DeviceStatus.values(), so the enum's constant order must match where
        // the Parcel is written and where it is read. For example, the third constant is written
        // as 2 and read back as values()[2].
        this.connectionType = tmpConnectionType == -1 ? null : DeviceStatus.values()[tmpConnectionType];
        this.position = in.readInt();
    }

    public static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel source) {
            return new Device(source);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}
