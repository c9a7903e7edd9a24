/*
 * Describes the next due maintenance: its cost, its task items, and the Odometer reading it is
 * tied to. fromDueItem fills it from a schedule entry. The due status, due mileage and date texts
 * are derived from the odometer, using Odometer helpers and the shared DateFormats. It travels as
 * a Parcelable in the order cost, items, odometer.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.MaintenanceScheduleQuery;
import com.obromex.roll.type.LocationSource2;
import com.obromex.roll.utils.DateFormats;
import com.obromex.roll.utils.MeasureUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MaintenanceNext implements Parcelable {

    /**
     * The odometer is stored as given, even when null. The cost is set only when non-null,
     * otherwise it stays 0, and items stay null when the entry has no task list.
     */
    public static MaintenanceNext fromDueItem(MaintenanceScheduleQuery.Entity latestEntry, Odometer odometerIn) {
        MaintenanceNext maintenanceNext = new MaintenanceNext();
        maintenanceNext.setOdometer(odometerIn);
        Double cost = latestEntry.getCost();
        if (cost != null) {
            maintenanceNext.setRawAmount(cost);
        }
        List<MaintenanceScheduleQuery.Task> tasks = latestEntry.getTasks();
        if (tasks != null) {
            ArrayList<MaintenanceItem> items = new ArrayList<>();
            for (MaintenanceScheduleQuery.Task task : tasks) {
                // Each item gets the task's service maintenance rule id in the description slot,
                // an empty category and completed set to false.
                items.add(new MaintenanceItem(task.getName(), false, "", task.getServiceMaintenanceRuleId()));
            }
            maintenanceNext.setItems(items);
        }
        return maintenanceNext;
    }

    public ArrayList<MaintenanceItem> getItems() {
        return items;
    }

    private double cost;
    private ArrayList<MaintenanceItem> items;
    private Odometer odometer;

    public void setItems(ArrayList<MaintenanceItem> items) {
        this.items = items;
    }

    public double getAmount() {
        if (MeasureUtils.alwaysTrue()) {
            return cost;
        }
        return MeasureUtils.kilometersToMiles(cost);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public void setRawAmount(double cost) {
        this.cost = cost;
    }

    public void setOdometer(Odometer odometer) {
        this.odometer = odometer;
    }


    /**
     * Delegates to Odometer.unitOf, passing the odometer field even when it is null.
     */
    public LocationSource2 getDueStatus() {
        return Odometer.unitOf(odometer);
    }

    /**
     * Returns an empty string when there is no odometer or no date. Otherwise it formats with
     * DateFormats.dateFormat, whereas getDateText uses timeFormat.
     */
    public String getOdometerDateText() {
        if (this.odometer != null) {
            Date date = this.odometer.getDate();
            if (date != null) {
                return DateFormats.dateFormat.format(date);
            }
        }
        return "";
    }

    public String getDateText() {
        if (this.odometer != null) {
            Date date = this.odometer.getDate();
            if (date != null) {
                return DateFormats.timeFormat.format(date);
            }
        }
        return "";
    }

    /**
     * Delegates the conversion to Odometer.getConvertedValue, passing the odometer field as it
     * stands.
     */
    public double getDueMileage() {
        return Odometer.getConvertedValue(odometer);
    }


    public double getRawAmount() {
        return cost;
    }

    public MaintenanceNext() {
    }


    /**
     * Uses typed-list writing, so a null items list is written as a null marker and read back as
     * null by createTypedArrayList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.cost);
        dest.writeTypedList(this.items);
        dest.writeParcelable(this.odometer, flags);
    }

    /**
     * Must mirror writeToParcel: cost, then the items through MaintenanceItem.CREATOR, then the
     * nested Odometer.
     */
    protected MaintenanceNext(Parcel in) {
        this.cost = in.readDouble();
        this.items = in.createTypedArrayList(MaintenanceItem.CREATOR);
        this.odometer = in.readParcelable(com.obromex.roll.content.Odometer.class.getClassLoader());
    }

    public static final Parcelable.Creator<MaintenanceNext> CREATOR = new Parcelable.Creator<MaintenanceNext>() {
        @Override
        public MaintenanceNext createFromParcel(Parcel source) {
            return new MaintenanceNext(source);
        }

        @Override
        public MaintenanceNext[] newArray(int size) {
            return new MaintenanceNext[size];
        }
    };
}
