/*
 * Holds a vehicle type's id, make and model and passes it between Android components as a
 * Parcelable. fromRecords turns a list of query rows into these objects. writeToParcel and the
 * Parcel constructor handle the three fields in the same fixed order.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.VehicleTypeListQuery;

import java.util.ArrayList;
import java.util.List;

public class VehicleType implements Parcelable {

    private int typeId;
    private String make;
    private String model;

    public VehicleType() {
    }

    /**
     * Builds one VehicleType for each row, keeping the input order. The input list must not be
     * null. typeId is taken from the row's count value.
     */
    public static ArrayList<VehicleType> fromRecords(List<VehicleTypeListQuery.VehicleType2> incoming) {
        ArrayList<VehicleType> list = new ArrayList<>();
        for (VehicleTypeListQuery.VehicleType2 record : incoming) {
            VehicleType vehicleType = new VehicleType();
            vehicleType.setTypeId(record.getCount());
            vehicleType.setMake(record.getMake());
            vehicleType.setModel(record.getModel());
            list.add(vehicleType);
        }
        return list;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    /**
     * Joins make and model with one space; for example, make "A" and model "B" give "A B".
     */
    public String getDisplayName() {
        return make.concat(" ").concat(model);
    }

    public void setTypeId(int defaultValue) {
        this.typeId = defaultValue;
    }

    public void setMake(String defaultValue) {
        this.make = defaultValue;
    }

    public void setModel(String defaultValue) {
        this.model = defaultValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes typeId, then make, then model; the Parcel constructor reads them back in that same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.typeId);
        dest.writeString(this.make);
        dest.writeString(this.model);
    }

    protected VehicleType(Parcel in) {
        this.typeId = in.readInt();
        this.make = in.readString();
        this.model = in.readString();
    }

    public static final Parcelable.Creator<VehicleType> CREATOR = new Parcelable.Creator<VehicleType>() {
        public VehicleType createFromParcel(Parcel source) {
            return new VehicleType(source);
        }

        public VehicleType[] newArray(int size) {
            return new VehicleType[size];
        }
    };

}
