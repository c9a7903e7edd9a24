/*
 * A Parcelable task entry with a name, category, description and completion flag, created by the
 * maintenance schedule converters and flipped between done and not done through setCompleted.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

public class MaintenanceItem implements Parcelable {
    private String category;
    private String name;
    private String description;
    private boolean completed;

    /**
     * Takes the arguments as name, completed, category, description, which is not the order they
     * are parcelled in.
     */
    public MaintenanceItem(String name, boolean completed, String category, String description) {
        this.name = name;
        this.completed = completed;
        this.category = category;
        this.description = description;
    }

    public MaintenanceItem() {
    }

    public String getName() {
        return name;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getDescription() {
        return description;
    }

    /**
     * The parcel order is category, name, completed, description, and the Parcel constructor reads
     * in this same order. Changing one side alone shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.category);
        dest.writeString(this.name);
        dest.writeByte(this.completed ? (byte) 1 : (byte) 0);
        dest.writeString(this.description);
    }

    protected MaintenanceItem(Parcel in) {
        this.category = in.readString();
        this.name = in.readString();
        this.completed = in.readByte() != 0;
        this.description = in.readString();
    }

    public static final Creator<MaintenanceItem> CREATOR = new Creator<MaintenanceItem>() {
        @Override
        public MaintenanceItem createFromParcel(Parcel source) {
            return new MaintenanceItem(source);
        }

        @Override
        public MaintenanceItem[] newArray(int size) {
            return new MaintenanceItem[size];
        }
    };
}
