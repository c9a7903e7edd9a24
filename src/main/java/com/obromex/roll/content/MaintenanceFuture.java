/*
 * Turns maintenance schedule entries into a list of future maintenance entries, each holding a
 * cost and its task items, and passes them between components as Parcelables. fromList builds the
 * list, and writeToParcel and the Parcel constructor move amount and items in that order.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.MaintenanceScheduleQuery;
import com.obromex.roll.utils.MeasureUtils;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceFuture implements Parcelable {

    /**
     * Produces one MaintenanceFuture per entry from the second entry onward; the list must be
     * non-null.
     */
    public static ArrayList<MaintenanceFuture> fromList(List<MaintenanceScheduleQuery.Entity> list) {
        ArrayList<MaintenanceFuture> maintenanceFutures = new ArrayList<>();
        // Starts at index 1, so the first entry is never included. For example, a list of three
        // entries yields two results, and a list of zero or one entry yields an empty list.
        for (int i = 1; i < list.size(); i++) {
            MaintenanceScheduleQuery.Entity entry = list.get(i);
            ArrayList<MaintenanceItem> maintenanceItems = new ArrayList<>();
            MaintenanceFuture maintenanceFuture = new MaintenanceFuture();
            // An entry with null or empty tasks still adds a MaintenanceFuture, but with amount 0
            // and items null; the cost is read only when tasks are present.
            if (entry.getTasks() != null && entry.getTasks().size() > 0) {
                if (entry.getCost() != null) {
                    maintenanceFuture.setAmount(entry.getCost().floatValue());
                }
                for (MaintenanceScheduleQuery.Task task : entry.getTasks()) {
                    // Each task becomes an uncompleted item with an empty category.
                    maintenanceItems.add(new MaintenanceItem(task.getName(), false, "", task.getDescription()));
                }
                maintenanceFuture.setItems(maintenanceItems);
            }
            maintenanceFutures.add(maintenanceFuture);
        }
        return maintenanceFutures;
    }

    public ArrayList<MaintenanceItem> getItems() {
        return items;
    }

    private double amount;
    private ArrayList<MaintenanceItem> items;

    public void setItems(ArrayList<MaintenanceItem> items) {
        this.items = items;
    }

    /**
     * Returns the stored amount when MeasureUtils.alwaysTrue() holds; otherwise it runs the amount
     * through kilometersToMiles.
     */
    public double getAmount() {
        if (MeasureUtils.alwaysTrue()) {
            return amount;
        }
        return MeasureUtils.kilometersToMiles(amount);
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MaintenanceFuture() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.amount);
        dest.writeList(this.items);
    }

    /**
     * Always starts from a new empty list before reading, so null items written by writeList come
     * back as an empty list rather than null.
     */
    protected MaintenanceFuture(Parcel in) {
        this.amount = in.readDouble();
        this.items = new ArrayList<>();
        in.readList(this.items, MaintenanceItem.class.getClassLoader());
    }

    public static final Creator<MaintenanceFuture> CREATOR = new Creator<MaintenanceFuture>() {
        @Override
        public MaintenanceFuture createFromParcel(Parcel source) {
            return new MaintenanceFuture(source);
        }

        @Override
        public MaintenanceFuture[] newArray(int size) {
            return new MaintenanceFuture[size];
        }
    };
}
