/*
 * Holds a geographic boundary (descriptive text, map points, a radius, an optional date range,
 * schedule days, excluded days and a position type) and carries it between Android components as a
 * Parcelable. Schedule days are stored as names from the boundary_scheduleDays string array, and
 * parseScheduleDays and setWeekdays convert between those names and Weekday values by index,
 * MONDAY at 0 through SUNDAY at 6. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.obromex.radiusfleet.R;
import com.obromex.roll.RollApplication;
import com.obromex.roll.type.BoundaryPosition;
import com.obromex.roll.type.Weekday;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Boundary implements Parcelable {
    private String title;
    private String subtitle;
    private String notes;
    private List<LatLng> points;
    private Date startDate;
    private Date endDate;
    private ArrayList<String> scheduleDays;
    private boolean flagOne;
    private boolean flagTwo;
    private List<String> excludedDays;
    private int radius;
    private BoundaryPosition boundaryType;

    public Boundary() {
    }

    /**
     * Each stored name is compared with the array entries and kept only on an exact,
     * case-sensitive match, in input order with duplicates kept. For example, names equal to
     * entries 0 and 4 give [MONDAY, FRIDAY], and a null list gives an empty one. A name that
     * matches nothing reads all seven entries, so the array must hold at least seven.
     */
    public static ArrayList<Weekday> parseScheduleDays(ArrayList<String> scheduleDays) {
        ArrayList<Weekday> weekdays = new ArrayList<>();
        ArrayList<String> stringDays = new ArrayList<>(Arrays.asList(RollApplication.getAppContext().getResources().getStringArray(R.array.boundary_scheduleDays)));

        if (scheduleDays != null) {
            for (String day : scheduleDays) {
                if (day.equals(stringDays.get(0))) weekdays.add(Weekday.MONDAY);
                else if (day.equals(stringDays.get(1))) weekdays.add(Weekday.TUESDAY);
                else if (day.equals(stringDays.get(2))) weekdays.add(Weekday.WEDNESDAY);
                else if (day.equals(stringDays.get(3))) weekdays.add(Weekday.THURSDAY);
                else if (day.equals(stringDays.get(4))) weekdays.add(Weekday.FRIDAY);
                else if (day.equals(stringDays.get(5))) weekdays.add(Weekday.SATURDAY);
                else if (day.equals(stringDays.get(6))) weekdays.add(Weekday.SUNDAY);
            }
        }

        return weekdays;
    }

    /**
     * Always replaces scheduleDays with a new list, so a null argument leaves an empty schedule
     * rather than null. If the seven array entries are distinct, setWeekdays(w) followed by
     * parseScheduleDays(getScheduleDays()) returns w.
     */
    public void setWeekdays(List<Weekday> weekdays) {
        ArrayList<String> stringWeekdays = new ArrayList<>();
        ArrayList<String> stringDays = new ArrayList<>(Arrays.asList(RollApplication.getAppContext().getResources().getStringArray(R.array.boundary_scheduleDays)));

        if (weekdays != null) {
            for (Weekday day : weekdays) {
                switch (day.name()) {
                    case "MONDAY":
                        stringWeekdays.add(stringDays.get(0));
                        break;
                    case "TUESDAY":
                        stringWeekdays.add(stringDays.get(1));
                        break;
                    case "WEDNESDAY":
                        stringWeekdays.add(stringDays.get(2));
                        break;
                    case "THURSDAY":
                        stringWeekdays.add(stringDays.get(3));
                        break;
                    case "FRIDAY":
                        stringWeekdays.add(stringDays.get(4));
                        break;
                    case "SATURDAY":
                        stringWeekdays.add(stringDays.get(5));
                        break;
                    case "SUNDAY":
                        stringWeekdays.add(stringDays.get(6));
                        break;
                }
            }
        }

        scheduleDays = stringWeekdays;
    }

    public String getTitle() {
        return title;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getNotes() {
        return notes;
    }

    public Date getEndDate() {
        // A missing end date reads as a new Date for the current moment, so callers never get
        // null, but two calls can return different times.
        return endDate != null ? endDate : new Date();
    }

    public Date getStartDate() {
        // Same rule as getEndDate: a missing start date becomes the current time.
        return startDate != null ? startDate : new Date();
    }

    public int getRadius() {
        return radius;
    }

    public BoundaryPosition getBoundaryType() {
        return boundaryType;
    }

    public List<String> getExcludedDays() {
        return excludedDays;
    }

    public ArrayList<String> getScheduleDays() {
        return scheduleDays;
    }

    public boolean hasScheduleDays() {
        // True only for a non-null, non-empty list; after setWeekdays(null) it is false.
        return scheduleDays != null && !scheduleDays.isEmpty();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPoints(List<LatLng> points) {
        this.points = points;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setBoundaryType(BoundaryPosition boundaryType) {
        this.boundaryType = boundaryType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.notes);
        // writeTypedList writes a null list as a marker that createTypedArrayList reads back as
        // null, so missing points stay missing.
        dest.writeTypedList(this.points);
        // -1 marks a missing date
        dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
        // A date whose getTime() is exactly -1 cannot be told apart from a missing one and comes
        // back as null.
        dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
        // A null schedule list also reads back as null, not as an empty list.
        dest.writeStringList(this.scheduleDays);
        dest.writeByte(this.flagOne ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flagTwo ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.excludedDays);
        dest.writeInt(this.radius);
        // writeValue tags the value with its kind so readValue can restore it, null included.
        dest.writeValue(this.boundaryType);
    }

    public void setExcludedDays(List<String> excludedDays) {
        // Null becomes a new empty list, so getExcludedDays is non-null after this setter runs; a
        // Boundary that never calls it, or one restored from a Parcel that held null, can still
        // return null.
        if (excludedDays != null) {
            this.excludedDays = excludedDays;
        } else {
            this.excludedDays = new ArrayList<>();
        }
    }

    public void setScheduleDays(ArrayList<String> scheduleDays) {
        this.scheduleDays = scheduleDays;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    protected Boundary(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.notes = in.readString();
        this.points = in.createTypedArrayList(LatLng.CREATOR);
        long tmpStartDate = in.readLong();
        // Turns the -1 sentinel back into null.
        this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        this.scheduleDays = in.createStringArrayList();
        this.flagOne = in.readByte() != 0;
        this.flagTwo = in.readByte() != 0;
        this.excludedDays = in.createStringArrayList();
        this.radius = in.readInt();
        // The enum's class loader is passed so readValue can resolve BoundaryPosition.
        this.boundaryType = (BoundaryPosition) in.readValue(BoundaryPosition.class.getClassLoader());
    }

    public static final Parcelable.Creator<Boundary> CREATOR = new Parcelable.Creator<Boundary>() {
        @Override
        public Boundary createFromParcel(Parcel source) {
            return new Boundary(source);
        }

        @Override
        public Boundary[] newArray(int size) {
            return new Boundary[size];
        }
    };
}
