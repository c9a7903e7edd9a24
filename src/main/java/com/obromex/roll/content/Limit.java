/*
 * Holds one notification limit rule (its type, time window, thresholds, flags and vehicle
 * selection) and carries it between Android components as a Parcelable. A Limit starts empty and
 * is filled through setters, or by fromApi from a notification plan returned by the API. The date
 * getters fall back to the current time when a date is unset, and the drive-time and mileage
 * getters pass through MeasureUtils before returning. writeToParcel and the Parcel constructor
 * must handle the fields in exactly the same order, with -1 standing for a null type or date.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.NotificationAlertsQuery;
import com.obromex.roll.type.NotificationRuleType;
import com.obromex.roll.type.Weekday;
import com.obromex.roll.utils.DateFormats;
import com.obromex.roll.utils.MeasureUtils;

import java.util.ArrayList;
import java.util.Date;

public class Limit implements Parcelable {
    private String label;
    private int priority;
    private int count;
    private String notes;

    /**
     * Stays null until fromApi finds a matching limit or setLimitType is called; it is parcelled
     * as its enum ordinal.
     */
    private NotificationRuleType limitType;

    private String reference;
    private Date startDate;
    private Date endDate;

    private VehicleSelection vehicleSelection;

    private int sequence;
    private boolean enabled;
    private int threshold;
    private boolean alertEnabled;
    private boolean reminderEnabled;
    private boolean notifyBeforeDue;
    private boolean notifyAfterDue;
    private boolean dueSoon;
    private boolean overdue;

    private double mileageLimit;
    private double driveTime;

    private int version;

    public void setMileageLimit(double mileageLimit) {
        this.mileageLimit = mileageLimit;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setNotifyBeforeDue(boolean notifyBeforeDue) {
        this.notifyBeforeDue = notifyBeforeDue;
    }

    public void setNotifyAfterDue(boolean notifyAfterDue) {
        this.notifyAfterDue = notifyAfterDue;
    }

    public void setLimitType(NotificationRuleType limitType) {
        this.limitType = limitType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The device's time zone id (for example "Europe/Berlin"), read at call time.
     */
    public static String currentTimeZone() {
        return java.util.TimeZone.getDefault().getID();
    }

    /**
     * Returns the stored value when MeasureUtils.alwaysTrue() holds; otherwise it returns the
     * value passed through kilometersToMiles. getRawDriveTime always skips this step.
     */
    public double getDriveTime() {
        if (MeasureUtils.alwaysTrue()) {
            return driveTime;
        }
        return MeasureUtils.kilometersToMiles(driveTime);
    }

    public double getRawDriveTime() {
        return driveTime;
    }

    /**
     * Follows the same MeasureUtils branch as getDriveTime; getRawMileageLimit returns the field
     * untouched.
     */
    public double getMileageLimit() {
        if (MeasureUtils.alwaysTrue()) {
            return mileageLimit;
        }
        return MeasureUtils.kilometersToMiles(mileageLimit);
    }

    public double getRawMileageLimit() {
        return mileageLimit;
    }

    /**
     * An unset end date reads as a new Date taken at call time, so two calls on the same Limit can
     * return different values and a missing date never shows up as null here.
     */
    public Date getEndDate() {
        if (this.endDate != null) {
            return this.endDate;
        }
        else {
            return new Date();
        }
    }

    /**
     * Formats with the shared DateFormats.timeFormat, and falls back to the current time the same
     * way getEndDate does.
     */
    public String getEndDateText() {
        if (this.endDate != null) {
            return DateFormats.timeFormat.format(this.endDate);
        }
        else {
            return DateFormats.timeFormat.format(new Date());
        }
    }

    public Date getStartDate() {
        if (this.startDate != null) {
            return this.startDate;
        }
        else {
            return new Date();
        }
    }

    public String getStartDateText() {
        if (this.startDate != null) {
            return DateFormats.timeFormat.format(this.startDate);
        }
        else {
            return DateFormats.timeFormat.format(new Date());
        }
    }

    public boolean isAlertEnabled() {
        return alertEnabled;
    }

    public boolean isReminderEnabled() {
        return reminderEnabled;
    }

    public boolean isDueSoon() {
        return dueSoon;
    }

    public boolean isOverdue() {
        return overdue;
    }

    public boolean isNotifyBeforeDue() {
        return notifyBeforeDue;
    }

    public boolean isNotifyAfterDue() {
        return notifyAfterDue;
    }

    public Limit() {
    }


    /**
     * Builds a new list on every call, starting at Monday and ending at Sunday, so callers may
     * change the result without affecting later calls.
     */
    public static ArrayList<Weekday> getAllDays() {
        ArrayList<Weekday> weekdays = new ArrayList<>();
        weekdays.add(Weekday.MONDAY);
        weekdays.add(Weekday.TUESDAY);
        weekdays.add(Weekday.WEDNESDAY);
        weekdays.add(Weekday.THURSDAY);
        weekdays.add(Weekday.FRIDAY);
        weekdays.add(Weekday.SATURDAY);
        weekdays.add(Weekday.SUNDAY);
        return weekdays;
    }

    /**
     * Produces a Limit for one of three plan kinds. A null plan, or a plan with none of the three
     * limits, gives an empty Limit with a null limitType.
     */
    public static Limit fromApi (NotificationAlertsQuery.NotificationPlan2 notificationPlan) {

        Limit limit = new Limit();

        if (notificationPlan != null) {
            // The branches are checked in a fixed order. If a plan carries more than one limit,
            // the drive-time limit wins, then the mileage limit, then the speed-threshold limit.
            if (notificationPlan.getDriveTimeLimit() != null) {
                // For a drive-time limit, only the window is copied: timeTo becomes the end date
                // and timeFrom becomes the start date.
                limit.setEndDate(notificationPlan.getDriveTimeLimit().getTimeTo());
                limit.setStartDate(notificationPlan.getDriveTimeLimit().getTimeFrom());
                limit.setLimitType(NotificationRuleType.DRIVE_TIME);
            } else if (notificationPlan.getMileageLimit() != null) {
                limit.setDriveTime(notificationPlan.getMileageLimit().getThreshold());
                limit.setLimitType(NotificationRuleType.MILEAGE_LIMIT);
            } else if (notificationPlan.getSpeedThresholdLimit() != null) {
                limit.setMileageLimit(notificationPlan.getSpeedThresholdLimit().getThreshold());
                limit.setLimitType(NotificationRuleType.SPEED_THRESHOLD);
            }
        }

        return limit;

    }


    /**
     * The write order here is the wire format. Any field that is added or moved must be changed in
     * the same place in the Parcel constructor, or every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeInt(this.priority);
        dest.writeInt(this.count);
        // Writes -1 for a null type. Otherwise it writes the ordinal; for example, the third
        // constant of NotificationRuleType is written as 2.
        dest.writeInt(this.limitType == null ? -1 : this.limitType.ordinal());
        dest.writeDouble(this.driveTime);
        dest.writeString(this.notes);
        dest.writeString(this.reference);
        // Dates travel as epoch milliseconds, and -1 marks a null date.
        dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
        dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
        // The vehicle selection is nested as its own Parcelable and uses the same flags.
        dest.writeParcelable(this.vehicleSelection, flags);
        dest.writeInt(this.sequence);
        // Booleans are written as single bytes, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.threshold);
        dest.writeDouble(this.mileageLimit);
        dest.writeByte(this.alertEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.reminderEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notifyBeforeDue ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notifyAfterDue ? (byte) 1 : (byte) 0);
        dest.writeByte(this.dueSoon ? (byte) 1 : (byte) 0);
        dest.writeByte(this.overdue ? (byte) 1 : (byte) 0);
        dest.writeInt(this.version);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAlertEnabled(boolean alertEnabled) {
        this.alertEnabled = alertEnabled;
    }

    public void setDriveTime(double driveTime) {
        this.driveTime = driveTime;
    }

    public void setReminderEnabled(boolean reminderEnabled) {
        this.reminderEnabled = reminderEnabled;
    }

    public void setDueSoon(boolean dueSoon) {
        this.dueSoon = dueSoon;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    /**
     * Reads fields in the same order that writeToParcel wrote them.
     */
    protected Limit(Parcel in) {
        this.label = in.readString();
        this.priority = in.readInt();
        this.count = in.readInt();
        int tmpLimitType = in.readInt();
        // Maps the ordinal back through values(). This requires the NotificationRuleType constants
        // to be in the same order on the writing and reading side; an ordinal past the end throws
        // ArrayIndexOutOfBoundsException.
        this.limitType = tmpLimitType == -1 ? null : NotificationRuleType.values()[tmpLimitType];
        this.driveTime = in.readDouble();
        this.notes = in.readString();
        this.reference = in.readString();
        long tmpStartDate = in.readLong();
        this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        // Passes VehicleSelection's class loader so the nested Parcelable can be instantiated.
        this.vehicleSelection = in.readParcelable(com.obromex.roll.content.VehicleSelection.class.getClassLoader());
        this.sequence = in.readInt();
        this.enabled = in.readByte() != 0;
        this.threshold = in.readInt();
        this.mileageLimit = in.readDouble();
        this.alertEnabled = in.readByte() != 0;
        this.reminderEnabled = in.readByte() != 0;
        this.notifyBeforeDue = in.readByte() != 0;
        this.notifyAfterDue = in.readByte() != 0;
        this.dueSoon = in.readByte() != 0;
        this.overdue = in.readByte() != 0;
        this.version = in.readInt();
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild Limit instances and arrays
     * from a Parcel.
     */
    public static final Creator<Limit> CREATOR = new Creator<Limit>() {
        @Override
        public Limit createFromParcel(Parcel source) {
            return new Limit(source);
        }

        @Override
        public Limit[] newArray(int size) {
            return new Limit[size];
        }
    };
}
