/*
 * Holds one fleet notification and turns its numeric type code into display text and an icon.
 * typeFromString maps server type names to the integer codes that buildMessage and iconFor switch
 * on, so a new alert kind needs a case in all three. buildMessage sends each code to a private
 * helper or a format call that reads the vehicle, location and plan given to the constructor. The
 * day and time getters format the stored dates. Identity rests only on key: equals and hashCode
 * both use it, so two alerts with the same key count as one in sets and maps.
 */
package com.obromex.roll.content;

import android.content.Context;

import com.obromex.radiusfleet.R;
import com.obromex.roll.utils.DateFormats;
import com.obromex.roll.utils.FormatUtils;

import java.util.Date;

public class Alert {
    /**
     * Integer code as produced by typeFromString; it selects the branch in buildMessage and in
     * iconFor.
     */
    private int type;
    private Date eventDate;
    private Date createdDate;
    private String key;
    private int priority;
    private Vehicle vehicle;
    /**
     * In buildMessage only types 7, 8 and 9 read this, so other types can be built without it.
     */
    private Point location;
    /**
     * Supplies the limit values for types 19, 20 and 27; the other branches of buildMessage never
     * read it.
     */
    private NotificationPlan plan;

    /**
     * Stores every argument as given. key must be non-null because equals and hashCode call
     * methods on it.
     */
    public Alert(String key, int type, Date eventDate, Date createdDate, int priority, Vehicle vehicle, Point location, NotificationPlan plan) {
        this.key = key;
        this.eventDate = eventDate;
        this.createdDate = createdDate;
        this.type = type;
        this.priority = priority;
        this.vehicle = vehicle;
        this.location = location;
        this.plan = plan;


    }

    /**
     * inOut true picks the enter text and false picks the exit text. A null placeName becomes an
     * empty string, because String.format would otherwise print it as the word null.
     */
    private String boundaryMessage(String vehicleName, String placeName, Context context, boolean inOut){
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(context.getString(inOut ? R.string.notificationAlert_message_boundaryEnter : R.string.notificationAlert_message_boundaryExit), vehicleName, placeName == null ? "" : placeName));
        return sb.toString();
    }

    private String driveTimeMessage(String vehicleName, Context context){
        // Needs plan and plan.getLimit() to be non-null. The limit's start and end texts fill the
        // placeholders after the vehicle name.
        return String.format(context.getString(R.string.notificationAlert_message_driveTime), vehicleName, plan.getLimit().getStartDateText(), plan.getLimit().getEndDateText());
    }

    /**
     * Builds the vehicle name and a colon, then the event label, the event string and the detected
     * string, then either the at string with the event time or a closing period. For vehicle Van 3
     * and label L this gives Van 3: L, then the event and detected words, then at and the time.
     */
    private String eventMessage(String stringResourceName, String vehicleName, Context context){
        StringBuilder result = new StringBuilder()
                .append(vehicleName)
                .append(":")
                .append(" ");

        result.append(stringResourceName)
                .append(" ")
                .append(context.getString(R.string.event))
                .append(" ");

        result.append(context.getString(R.string.detected));

        // getEventTime returns null without a date, so this check keeps it out of the text and
        // ends the sentence with a period instead.
        if (eventDate != null) {
               result.append(" ")
                .append(context.getString(R.string.at))
                .append(" ")
                .append(getEventTime());
        } else {
            result.append(".");
        }
        return result.toString();
    }

    /**
     * Maps a server alert name to a type code. DTC_ISSUE and NEW_DTC both give 3, any unlisted
     * name gives 15, and no name yields 26. A null argument makes the string switch throw
     * NullPointerException.
     */
    public static int typeFromString(String alertType){

        switch (alertType){
            case "TRIP_START":
                return 0;

            case "TRIP_STOP":
                return 1;

            case "VEHICLE_DISTURBANCE":
                return 2;

            case "DTC_ISSUE":
            case "NEW_DTC":
                return 3;

            case "BATTERY_ISSUE":
                return 4;

            case "LOW_FUEL_ISSUE":
                return 5;

            case "ENGINE_TEMP_ISSUE":
                return 6;

            case "BOUNDARY_IN":
                return 7;

            case "BOUNDARY_OUT":
                return 8;

            case "SPEEDING":
                return 9;

            case "HARSH_BRAKING":
                return 10;

            case "HARSH_ACCELERATION":
                return 11;

            case "PHONE_USAGE":
                return 12;

            case "UNPLUG":
                return 13;

            case "DEVICE_PLUGGED":
                return 14;

            case "PHONE_CALL":
                return 16;

            case "PLACE":
                return 17;

            case "CRASH_ALERT":
                return 18;

            case "DRIVE_TIME_LIMIT":
                return 19;

            case "MILEAGE_LIMIT":
                return 20;

            case "HARSH_TURN":
                return 21;

            case "IDLING":
                return 22;

            case "MAINTENANCE_DUE":
                return 23;

            case "RECALL_ISSUE":
                return 24;

            case "NEW_RECALL":
                return 25;

            case "SPEED_THRESHOLD_LIMIT":
                return 27;

            case "PTO":
                return 28;

            case "REGISTRATION_REMINDER":
                return 29;

            case "SMOG_CHECK_REMINDER":
                return 30;

            // Code 15 has no case in buildMessage, so an unknown name ends up as an empty message
            // and the default icon.
            default:
                return 15;
        }
    }

    /**
     * Speed-threshold text is the formatted vehicle message, then a space, the rounded
     * getMileageLimit value and the mph string. That tail is added only when the plan has a limit
     * above zero, so a limit of 65 appends ' 65 ' and the mph string. plan itself must be
     * non-null.
     */
    private String speedingMessage(String vehicleName, Context context) {
        StringBuilder result = new StringBuilder()
                .append(String.format(context.getString(R.string.notificationAlert_message_speeding), vehicleName));

        if (plan.getLimit() != null && plan.getLimit().getMileageLimit() > 0) {
            result.append(" ")
                    .append(FormatUtils.formatRoundedInteger(plan.getLimit().getMileageLimit()))
                    .append(" ")
                    .append(context.getString(R.string.mph));
        }

        return result.toString();
    }

    /**
     * Fills four placeholders: the vehicle name, the rounded location.getDistance(), the rounded
     * speed minus that distance, and the mph string. With speed 72 and distance 55 the third
     * argument is 17. Needs location and location.getLocation() to be non-null.
     */
    private String postedSpeedingMessage(String vehicleName, Context context) {
        StringBuilder result = new StringBuilder()
                .append(String.format(context.getString(R.string.notificationAlert_message_speeding_posted),vehicleName, FormatUtils.formatRoundedInteger(location.getDistance()),
                        FormatUtils.formatRoundedInteger(location.getLocation().getSpeed() - location.getDistance()),
                        context.getString(R.string.mph)));

        return result.toString();
    }

    /**
     * Picks the text by type. Codes without a case, such as 2, 14, 15 or any other unlisted value,
     * leave the result as an empty string. vehicle must be non-null, since its display name is
     * read before the switch, even for 29 and 30, which do not use it.
     */
    public String buildMessage(Context context) {
        String result = "";
        String vehicleName = vehicle.displayName(context.getResources());

        switch (type) {
            case 0:
                result = String.format("%s: %s", vehicleName, context.getString(R.string.notificationAlert_message_tripStart));
                break;

            case 1:
                result = String.format("%s: %s", vehicleName, context.getString(R.string.notificationAlert_message_tripStop));
                break;
            // 26 shares the DTC text with 3, although typeFromString never returns 26.
            case 3:
            case 26:
                result = String.format(context.getString(R.string.notificationAlert_message_DTC), vehicleName, getEventTime());
                break;

            case 4:
                result = String.format(context.getString(R.string.notificationAlert_message_battery), vehicleName, getEventTime());
                break;

            case 5:
                result = String.format(context.getString(R.string.notificationAlert_lowFuel), vehicleName, getEventTime());
                break;

            case 6:
                result = String.format(context.getString(R.string.notificationAlert_message_engineTemp), vehicleName, getEventTime());
                break;

            case 7:
                result = boundaryMessage(vehicleName, location.getLabel(), context, true);
                break;

            case 8:
                result = boundaryMessage(vehicleName, location.getLabel(), context, false);
                break;

            case 9:
                result = postedSpeedingMessage(vehicleName, context);
                break;

            case 10:
                result = eventMessage(context.getString(R.string.tripsEvents_harshBraking), vehicleName, context);
                break;

            case 11:
                result = eventMessage(context.getString(R.string.tripsEvents_harshAcceleration), vehicleName, context);
                break;

            case 12:
                result = eventMessage(context.getString(R.string.notificationPlan_phoneUsage), vehicleName, context);
                break;

            case 13:
                // getString with format arguments does the substitution itself, so no
                // String.format call wraps it.
                result = context.getString(R.string.notificationAlert_message_unplug, vehicleName, getEventTime());
                break;

            case 16:
                result = eventMessage(context.getString(R.string.notificationPlan_phoneCall), vehicleName, context);
                break;

            case 17:
                result = context.getString(R.string.notificationAlert_message_place, vehicleName);
                break;

            case 18:
                result = eventMessage(context.getString(R.string.notificationPlan_crash), vehicleName, context);
                break;

            case 19:
                result = driveTimeMessage(vehicleName, context);
                break;

            case 20:
                // The mileage limit uses half-even decimal formatting, unlike the rounded integers
                // in the speed texts. plan.getLimit() must be non-null here.
                String miles = FormatUtils.formatDecimalHalfEven(plan.getLimit().getMileageLimit());
                result = String.format(context.getString(R.string.notificationAlert_message_mileage), vehicleName, miles);
                break;

            case 21:
                result = eventMessage(context.getString(R.string.tripsEvents_harshTurn), vehicleName, context);
                break;

            case 22:
                result = String.format(context.getString(R.string.notificationAlert_message_idling), vehicleName, getEventTime());
                break;

            case 23:
                result = String.format(context.getString(R.string.notificationAlert_message_maintenance), vehicleName);
                break;

            case 27:
                result = speedingMessage(vehicleName, context);
                break;

            case 28:
                result = String.format(context.getString(R.string.notificationAlert_message_pto), vehicleName, getEventTime());
                break;

            case 29:
                // The reminder texts take no format arguments, so the vehicle name does not appear
                // in them.
                result = context.getString(R.string.notificationAlert_message_registrationReminder);
                break;

            case 30:
                result = context.getString(R.string.notificationAlert_message_smogCheckReminder);
                break;

            case 24:
            case 25:
                result = String.format(context.getString(R.string.notificationAlert_message_recall), vehicleName, getEventTime());
                break;
        }

        return result;
    }

    /**
     * Maps a type code to a drawable id. 7, 8 and 17 share the boundary exit icon, 9 and 27 share
     * the speeding icon, and 29 and 30 share the reminder icon. Every code without a case,
     * including 15, gets the default icon.
     */
    public static int iconFor(int type) {
        int result;
        switch (type) {
            case 0:
                result = R.drawable.ic_alert_trip_start;
                break;

            case 1:
                result = R.drawable.ic_alert_trip_stop;
                break;

            case 2:
                result = R.drawable.ic_alert_disturbance;
                break;

            case 3:
            case 26:
                result = R.drawable.ic_alert_dtc;
                break;

            case 4:
                result = R.drawable.ic_alert_low_battery;
                break;

            case 5:
                result = R.drawable.ic_alert_low_fuel;
                break;

            case 6:
                result = R.drawable.ic_alert_engine_temp;
                break;

            case 7:
            case 8:
            case 17:
                result = R.drawable.ic_alert_boundary_exit;
                break;

            case 9:
            case 27:
                result = R.drawable.ic_alert_speeding;
                break;

            case 10:
                result = R.drawable.ic_alert_harsh_braking;
                break;

            case 11:
                result = R.drawable.ic_alert_harsh_acceleration;
                break;

            case 12:
                result = R.drawable.ic_alert_phone_usage;
                break;

            case 13:
                result = R.drawable.ic_alert_device_unplugged;
                break;

            case 14:
                result = R.drawable.ic_alert_device_plugged;
                break;

            case 16:
                result = R.drawable.ic_alert_call_usage;
                break;

            case 18:
                result = R.drawable.ic_alert_crash;
                break;

            case 19:
                result = R.drawable.ic_event_drive_time;
                break;

            case 20:
                result = R.drawable.ic_alert_mileage;
                break;

            case 21:
                result = R.drawable.ic_alert_hursh_turn;
                break;

            case 22:
                result = R.drawable.ic_alert_idling;
                break;

            case 23:
                result = R.drawable.ic_alert_maintenance;
                break;

            case 28:
                result = R.drawable.ic_alert_pto;
                break;

            case 29:
            case 30:
                result = R.drawable.ic_alert_reminder;
                break;

            case 24:
            case 25:
                result = R.drawable.ic_recall_red;
                break;

            default:
                result = R.drawable.ic_device_unplugged;
        }
        return result;
    }

    /**
     * Returns null when there is no createdDate. Returns an empty string when the date formats
     * under dateFormatSecond to the same text as the current moment, and the formatted date
     * otherwise.
     */
    public String getCreatedDay() {
        if (createdDate != null) {
            String result = DateFormats.dateFormatSecond.format(createdDate);
            String today = DateFormats.dateFormatSecond.format(new Date());
            if (!result.equals(today)) {
                return result;
            } else {
                return "";
            }
        } else {
            return null;
        }
    }

    /**
     * Null when createdDate is null; otherwise the date formatted with timeFormat.
     */
    public String getCreatedTime() {
        return createdDate != null ? DateFormats.timeFormat.format(createdDate) : null;
    }

    public int getType() {
        return type;
    }

    /**
     * Hashes only key, to match equals.
     */
    @Override
    public int hashCode(){
        return key.hashCode();
    }

    public String getKey() {
        return key;
    }

    /**
     * Same rule as getCreatedDay but for eventDate: null without a date, empty when it formats the
     * same as now, otherwise the formatted text.
     */
    public String getEventDay() {
        if (eventDate != null) {
            String result = DateFormats.dateFormatSecond.format(eventDate);
            String today = DateFormats.dateFormatSecond.format(new Date());
            if (!result.equals(today)) {
                return result;
            } else {
                return "";
            }
        } else {
            return null;
        }
    }

    /**
     * Null without an eventDate. Several buildMessage branches pass this value straight into their
     * format arguments.
     */
    public String getEventTime() {
        return eventDate != null ? DateFormats.timeFormat.format(eventDate) : null;
    }

    /**
     * Compares keys only. The exact class check means an instance of a subclass never equals an
     * Alert.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj != null && Alert.class == obj.getClass()) {
            Alert gObj = (Alert)obj;
            return key.equals(gObj.key);
        }

        return false;
    }

    public int getPriority() {
        return priority;
    }
}
