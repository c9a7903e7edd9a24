/*
 * A parcelable pair of model name and DeviceType, filled by setters or from a devices list query's
 * model. The enum travels through a Parcel as its constant name and is restored with valueOf.
 */
package com.obromex.roll.content;

import java.util.ArrayList;
import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.type.DeviceType;

/**
 * The model of a tracking device: its display name and its device type.
 */
public class DeviceModel implements Parcelable {

    private String name;
    private DeviceType type;

    public DeviceModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DeviceType getType() {
        return type;
    }

    public void setType(DeviceType type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // A null type is written as a null string, so the reader can tell it apart from any
        // constant.
        dest.writeString(type != null ? type.name() : null);
    }

    protected DeviceModel(Parcel in) {
        name = in.readString();
        String typeName = in.readString();
        // valueOf throws IllegalArgumentException if the written name is not a constant of
        // DeviceType.
        type = typeName != null ? DeviceType.valueOf(typeName) : null;
    }

    public static final Creator<DeviceModel> CREATOR = new Creator<DeviceModel>() {
        @Override
        public DeviceModel createFromParcel(Parcel in) {
            return new DeviceModel(in);
        }

        @Override
        public DeviceModel[] newArray(int size) {
            return new DeviceModel[size];
        }
    };

    public static DeviceModel from(com.obromex.roll.DevicesListQuery.DeviceModel2 model) {
        DeviceModel result = new DeviceModel();
        // A null model gives an empty DeviceModel, not null; the name comes from the model's make.
        if (model != null) {
            result.setName(model.make());
            result.setType(model.type());
        }
        return result;
    }
}
