/*
 * Models one notification plan on the client. The NotificationPlanQuery constructor spreads the
 * server plan over the fields, keeps at most one Limit and splits external contacts into SMS and
 * email lists; screens then edit the plan through the setters and pass it along as a Parcelable.
 * The build*Request methods read the same fields back into GraphQL mutations for place, reminder
 * and start/stop plans, all sharing buildVehicleSelectionDto, buildUserDtos and
 * buildExternalChannels. Every builder expects vehicleSelection to be set. The reminder and
 * start/stop builders also need a limit, and the place builders need a phoneNumbers set.
 */
package com.obromex.roll.content;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.radiusfleet.R;
import com.obromex.roll.CreateNotificationPlanReminderMutation;
import com.obromex.roll.CreateNotificationPlanStartStopMutation;
import com.obromex.roll.CreatePlaceNotificationPlanPlaceMutation;
import com.obromex.roll.NotificationAlertsQuery;
import com.obromex.roll.NotificationPlanQuery;
import com.obromex.roll.UpdateNotificationPlanPlaceMutation;
import com.obromex.roll.UpdateNotificationPlanReminderMutation;
import com.obromex.roll.UpdateNotificationPlanStartStopMutation;
import com.obromex.roll.type.ChannelSetting;
import com.obromex.roll.type.ContactChannel;
import com.obromex.roll.type.NotificationChannel2;
import com.obromex.roll.type.NotificationChannelsInput;
import com.obromex.roll.type.NotificationRuleType;
import com.obromex.roll.type.VehicleScope;
import com.obromex.roll.type.VehicleSelectionInput;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class NotificationPlan implements Parcelable {

    /**
     * Only one Limit is kept, and the constructor overwrites it for each limit-bearing
     * notification that is present.
     */
    private Limit limit;

    private String name;
    private String description;
    private boolean active;

    private NotificationRuleType type;
    private List<NotificationChannel2> channels;
    /**
     * External contacts are split by channel: entries whose channel is SMS go here, and every
     * other channel goes to emailChannels.
     */
    private ArrayList<ExternalChannel> smsChannels;
    private ArrayList<ExternalChannel> emailChannels;
    private VehicleSelection vehicleSelection;
    private ArrayList<User> users;

    private int position;
    private int threshold;
    private int delay;
    /**
     * setUsers grows this set by union and never clears it. buildUserDtos reads it.
     */
    private HashSet<String> userIds;
    /**
     * The constructor fills this with the ids from np.places(), and the place requests send it as
     * placeIds.
     */
    private HashSet<String> phoneNumbers;
    /**
     * The constructor fills this with the ids of np.boundaries().
     */
    private HashSet<String> excludedIds;
    private VehicleHealthPlanType vehicleHealthPlan;
    private DriverSafetyPlanType driverSafetyPlan;

    /**
     * Expects data.notificationPlan(), data.vehicleGroups().pagination() and
     * data.vehicles().pagination() to be non-null; each is dereferenced without a check.
     */
    public NotificationPlan(NotificationPlanQuery.Data data) {

        NotificationPlanQuery.NotificationPlan np = data.notificationPlan();
        // The plan id is kept in name and its title in description. The update builders send name
        // back as the id, and every builder sends description as the title.
        setName(np.id());
        setDescription(np.title());
        setType(np.type());
        setActive(np.active());

        // Channels are copied into a new list, so a null channel list from the server becomes
        // empty and isEmailEnabled and isPushEnabled simply return false.
        List<NotificationChannel2> allChannels = new ArrayList<NotificationChannel2>();
        if (np.channels() != null)
            allChannels.addAll(np.channels());
        setChannels(allChannels);

        ArrayList<ExternalChannel> sms = new ArrayList<>();
        ArrayList<ExternalChannel> email = new ArrayList<>();
        // Each external channel lands in exactly one list: SMS by its channel value, anything else
        // in the email list. A null list from the server leaves both lists empty, not null.
        if (np.externalChannels() != null) {
            for (NotificationPlanQuery.ExternalChannel channel : np.externalChannels()) {
                if (channel.channel() == ContactChannel.SMS) {
                    sms.add(new ExternalChannel(channel.channel(), channel.description(), channel.value()));
                } else {
                    email.add(new ExternalChannel(channel.channel(), channel.description(), channel.value()));
                }
            }
        }
        setSmsChannels(sms);
        setEmailChannels(email);

        setVehicleSelection(VehicleSelection.fromLegacy(np.vehiclesSelection()));
        // setUsers also adds each user's id to userIds, so buildUserDtos later sees the same
        // users.
        setUsers(User.toUsers(np.users()));

        // delay receives the vehicle group total and threshold receives the vehicle total, each
        // taken from its pagination block.
        setDelay(data.vehicleGroups().pagination().totalEntries());
        setThreshold(data.vehicles().pagination().totalEntries());

        // The health and safety plan objects are created only when the server sent them; otherwise
        // those fields stay null.
        if (np.vehicleHealthNotification() != null)
            setVehicleHealthPlan(new VehicleHealthPlanType(np.vehicleHealthNotification().batteryVoltage(),
                    np.vehicleHealthNotification().dtc(),
                    np.vehicleHealthNotification().engineTemp(),
                    np.vehicleHealthNotification().maintenance(),
                    np.vehicleHealthNotification().recalls(),
                    np.vehicleHealthNotification().unplug()));
        if (np.drivingSafetyNotification() != null)
            setDriverSafetyPlan(new DriverSafetyPlanType(np.drivingSafetyNotification().speeding(),
                    np.drivingSafetyNotification().harshAcceleration(),
                    np.drivingSafetyNotification().harshBraking(),
                    np.drivingSafetyNotification().harshTurn(),
                    np.drivingSafetyNotification().phoneUsage(),
                    np.drivingSafetyNotification().phoneCall(),
                    np.drivingSafetyNotification().crash()));
        // A null boundary list leaves excludedIds null rather than empty, so callers of
        // getExcludedIds must allow for that. Duplicate ids collapse in the set.
        if (np.boundaries() != null) {
            HashSet<String> boundaries = new HashSet<>();
            for (NotificationPlanQuery.Boundary boundary : np.boundaries()) {
                boundaries.add(boundary.id());
            }
            setExcludedIds(boundaries);
        }

        // The six limit branches run in order and each one calls setLimit, so if several are
        // present the last one wins: a reminder notification replaces start/stop, start/stop
        // replaces idling, and so on back to mileage. The start/stop and reminder branches store
        // their flags in the Limit slots that their build requests read back.
        if (np.mileageLimit() != null) {
            Limit limit = new Limit();
            limit.setLabel(np.mileageLimit().id());
            limit.setLimitType(NotificationRuleType.MILEAGE_LIMIT);
            limit.setDriveTime(np.mileageLimit().threshold());
            setLimit(limit);
        }
        if (np.speedThresholdLimit() != null) {
            Limit limit = new Limit();
            limit.setLabel(np.speedThresholdLimit().id());
            limit.setLimitType(NotificationRuleType.SPEED_THRESHOLD);
            limit.setMileageLimit(np.speedThresholdLimit().threshold());
            setLimit(limit);
        }
        if (np.driveTimeHolder() != null) {
            Limit limit = new Limit();
            limit.setLabel(np.driveTimeHolder().id());
            limit.setLimitType(NotificationRuleType.DRIVE_TIME);
            limit.setEndDate(np.driveTimeHolder().timeTo());
            limit.setStartDate(np.driveTimeHolder().timeFrom());
            setLimit(limit);
        }
        if (np.idlingLimit() != null) {
            Limit limit = new Limit();
            limit.setLabel(np.idlingLimit().id());
            limit.setLimitType(NotificationRuleType.IDLING);
            limit.setAlertEnabled(np.idlingLimit().idling());
            limit.setReminderEnabled(np.idlingLimit().pto());
            setLimit(limit);
        }
        if (np.startStopNotification() != null) {
            Limit limit = new Limit();
            limit.setLabel(np.startStopNotification().id());
            limit.setLimitType(NotificationRuleType.START_STOP);
            limit.setNotifyBeforeDue(np.startStopNotification().start());
            limit.setNotifyAfterDue(np.startStopNotification().stop());
            setLimit(limit);
        }
        // registrationReminder goes to dueSoon and smogCheckReminder goes to overdue.
        // buildCreateReminderRequest and buildUpdateReminderRequest read them back in the same
        // pairing.
        if (np.reminderNotification() != null) {
            Limit limit = new Limit();
            limit.setLabel(np.reminderNotification().id());
            limit.setLimitType(NotificationRuleType.REMINDER_NOTIFICATION);
            limit.setDueSoon(np.reminderNotification().registrationReminder());
            limit.setOverdue(np.reminderNotification().smogCheckReminder());
            setLimit(limit);
        }
        // As with boundaries, a null place list leaves phoneNumbers null. The place request
        // builders copy phoneNumbers into a new ArrayList, so it must be set before they are
        // called.
        List<NotificationPlanQuery.Place> places = np.places();
        if (places != null) {
            HashSet<String> placesSet = new HashSet<>();
            for (NotificationPlanQuery.Place place : places) {
                placesSet.add(place.id());
            }
            setPhoneNumbers(placesSet);
        }
    }

    /**
     * Creates an otherwise empty plan that holds only the Limit built by Limit.fromApi. Name,
     * channels, selection and users stay null, so the build*Request methods need further setters
     * before they can be used on it.
     */
    public static NotificationPlan fromLimit(NotificationAlertsQuery.NotificationPlan2 notificationPlan2) {
        NotificationPlan notificationPlan = new NotificationPlan();
        notificationPlan.setLimit(Limit.fromApi(notificationPlan2));
        return notificationPlan;
    }

    /**
     * Maps a rule type to its localized label. The type must not be null, because a Java switch on
     * a null enum throws NullPointerException. Any type without a case gets an empty string.
     */
    public static String getTypeLabel(NotificationRuleType type, Context context) {
        switch (type) {
            case BOUNDARY:
                return context.getString(R.string.boundary_boundary);
            case MILEAGE_LIMIT:
                return context.getString(R.string.drivingLimit_mileageLimits);
            case DRIVE_TIME:
                return context.getString(R.string.notificationPlan_driveTime);
            case SPEED_THRESHOLD:
                return context.getString(R.string.drivingLimit_speedThreshold);
            case DRIVER_SAFETY:
                return context.getString(R.string.driverSafety_title);
            case VEHICLE_HEALTH:
                return context.getString(R.string.driverSafety_vehicleHealth);
            case IDLING:
                return context.getString(R.string.tripsEvents_idling);
            case START_STOP:
                return context.getString(R.string.notificationPlan_tripStartStop);
            case REMINDER_NOTIFICATION:
                return context.getString(R.string.notificationPlan_reminderNotification);
            case PLACE:
                return context.getString(R.string.notificationPlan_place);
            default:
                return "";
        }
    }

    public HashSet<String> getUserIds() {
        return userIds;
    }

    public ArrayList<User> getUsers() {
        return users;
    }

    public VehicleHealthPlanType getVehicleHealthPlan() {
        return this.vehicleHealthPlan;
    }

    public VehicleSelection getVehicleSelection() {
        return vehicleSelection;
    }

    public int getThreshold() {
        return threshold;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Leaves every field at its default: null collections and selection, false and zero. fromLimit
     * and the setters fill it from there.
     */
    public NotificationPlan() {
    }

    public void setExcludedIds(HashSet<String> excludedIds) {
        this.excludedIds = excludedIds;
    }

    public void setChannels(List<NotificationChannel2> channels) {
        this.channels = channels;
    }

    public void setDriverSafetyPlan(DriverSafetyPlanType driverSafetyPlan) {
        this.driverSafetyPlan = driverSafetyPlan;
    }

    public void setEmailChannels(ArrayList<ExternalChannel> emailChannels) {
        this.emailChannels = emailChannels;
    }

    public void setSmsChannels(ArrayList<ExternalChannel> smsChannels) {
        this.smsChannels = smsChannels;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLimit(Limit limit) {
        this.limit = limit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPhoneNumbers(HashSet<String> places) {
        this.phoneNumbers = places;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(NotificationRuleType type) {
        this.type = type;
    }

    public void setUserIds(HashSet<String> userIds) {
        this.userIds = userIds;
    }

    /**
     * Adds the ids of the given users to userIds, creating the set on first use. Ids already
     * present are kept, including ones from earlier calls, so replacing the user list does not
     * drop old ids. A null list leaves userIds untouched.
     */
    public void setUsers(ArrayList<User> users) {
        this.users = users;
        if (users != null) {
            if (userIds == null) userIds = new HashSet<>();
            for (User user : users) userIds.add(user.getUserId());
        }
    }

    public void setVehicleHealthPlan(VehicleHealthPlanType vehicleHealthPlan) {
        this.vehicleHealthPlan = vehicleHealthPlan;
    }

    /**
     * Both this check and isPushEnabled return false when channels was never set.
     */
    public boolean isEmailEnabled() {
        return channels != null && channels.contains(NotificationChannel2.EMAIL);
    }

    public boolean isPushEnabled() {
        return channels != null && channels.contains(NotificationChannel2.PUSH);
    }

    /**
     * Ids of the selected groups; empty without a vehicle selection.
     */
    public List<String> getGroupIds() {
        // Returns a fresh copy, so callers may change it without touching the selection.
        return vehicleSelection != null ? new ArrayList<>(vehicleSelection.getGroupNames()) : new ArrayList<>();
    }

    /**
     * Ids of the selected vehicles; empty without a vehicle selection.
     */
    public List<String> getVehicleIds() {
        return vehicleSelection != null ? new ArrayList<>(vehicleSelection.getVehicleNames()) : new ArrayList<>();
    }

    public HashSet<String> getExcludedIds() {
        return excludedIds;
    }

    public void setVehicleSelection(VehicleSelection vehicleSelection) {
        this.vehicleSelection = vehicleSelection;
    }

    public List<NotificationChannel2> getChannels() {
        return channels;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public DriverSafetyPlanType getDriverSafetyPlan() {
        return driverSafetyPlan;
    }

    /**
     * Email entries come first, then SMS entries, each as a ChannelSetting with the entry's own
     * channel type. For example, an SMS value "+1 (555) 010-2000" is sent as "15550102000".
     */
    public ArrayList<ChannelSetting> buildExternalChannels() {
        ArrayList<ChannelSetting> externalChannels = new ArrayList<>();
        if (emailChannels != null) {
            for (ExternalChannel email : emailChannels) {
                externalChannels.add(ChannelSetting.builder()
                        .channel(email.getType())
                        .value(email.getValue())
                        .build());
            }
        }
        if (smsChannels != null) {
            for (ExternalChannel sms : smsChannels) {
                // SMS numbers are sent with only digits and dots
                externalChannels.add(ChannelSetting.builder()
                        .channel(sms.getType())
                        .value(sms.getValue().replaceAll("[^0-9.]", ""))
                        .build());
            }
        }
        return externalChannels;
    }

    public ArrayList<ExternalChannel> getEmailChannels() {
        return emailChannels;
    }

    public ArrayList<ExternalChannel> getSmsChannels() {
        return smsChannels;
    }

    public int getDelay() {
        return delay;
    }

    public String getName() {
        return name;
    }

    /**
     * vehicleSelection must be set, because it is read without a check. Null group or vehicle
     * lists are sent as empty lists. Both lists are copied, so later edits to the selection do not
     * reach the built input.
     */
    public VehicleSelectionInput buildVehicleSelectionDto() {
        return VehicleSelectionInput.builder()
                .type(VehicleScope.safeValueOf(vehicleSelection.getCategory()))
                .vehicleGroupIds(new ArrayList<>(vehicleSelection.getGroupNames() != null ? vehicleSelection.getGroupNames() : new ArrayList<String>()))
                .vehicleIds(new ArrayList<>(vehicleSelection.getVehicleNames() != null ? vehicleSelection.getVehicleNames() : new ArrayList<String>()))
                .build();
    }

    /**
     * Produces one input per id in userIds, each asking for the SMS channel only, and all inputs
     * share one channel list instance. userIds must be non-null, which every request builder
     * checks before calling. The order follows the HashSet, so it is not stable.
     */
    public ArrayList<NotificationChannelsInput> buildUserDtos() {
        ArrayList<NotificationChannelsInput> userDtos = new ArrayList<NotificationChannelsInput>();
        ArrayList<NotificationChannel2> channels = new ArrayList<NotificationChannel2>();
        channels.add(NotificationChannel2.SMS);
        for (String userId : userIds) {
            userDtos.add(NotificationChannelsInput.builder()
                    .userId(userId)
                    .channels(channels)
                    .build());
        }
        return userDtos;
    }

    public Limit getLimit() {
        return limit;
    }

    public String getDescription() {
        return description;
    }

    public HashSet<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    /**
     * Builds the place-creation mutation. The title comes from description, and users, channels
     * and external channels are set on the builder only when present and non-empty. phoneNumbers
     * supplies the place ids and must be non-null.
     */
    public CreatePlaceNotificationPlanPlaceMutation buildCreatePlaceRequest() {
        CreatePlaceNotificationPlanPlaceMutation.Builder builder = CreatePlaceNotificationPlanPlaceMutation.builder();
        builder.active(active);
        builder.title(description);
        builder.vehiclesSelection(buildVehicleSelectionDto());
        if (userIds != null) {
            builder.internalUsersToNotify(buildUserDtos());
        }
        if (channels != null && !channels.isEmpty()) {
            builder.channels(channels);
        }

        ArrayList<ChannelSetting> externalChannels = buildExternalChannels();
        if (externalChannels != null && !externalChannels.isEmpty()) {
            builder.externalChannels(externalChannels);
        }
        // Copies the place id set into a list whose order follows the HashSet.
        builder.placeIds(new ArrayList<String>(phoneNumbers));
        return builder.build();
    }


    /**
     * Same as buildCreatePlaceRequest, with the plan id taken from name added.
     */
    public UpdateNotificationPlanPlaceMutation buildUpdatePlaceRequest() {
        UpdateNotificationPlanPlaceMutation.Builder builder = UpdateNotificationPlanPlaceMutation.builder();
        builder.id(name);
        builder.active(active);
        builder.title(description);
        builder.vehiclesSelection(buildVehicleSelectionDto());
        if (userIds != null) {
            builder.internalUsersToNotify(buildUserDtos());
        }
        if (channels != null && !channels.isEmpty()) {
            builder.channels(this.channels);
        }

        ArrayList<ChannelSetting> externalChannels = buildExternalChannels();
        if (externalChannels != null && !externalChannels.isEmpty()) {
            builder.externalChannels(externalChannels);
        }
        builder.placeIds(new ArrayList<>(phoneNumbers));
        return builder.build();
    }

    /**
     * Builds the reminder-creation mutation and reads limit, so limit must be set. dueSoon and
     * overdue become the registration and smog check flags. The shared fields follow the same
     * rules as in the place request.
     */
    public CreateNotificationPlanReminderMutation buildCreateReminderRequest() {
        CreateNotificationPlanReminderMutation.Builder builder = CreateNotificationPlanReminderMutation.builder();
        builder.active(active);
        builder.title(description);
        builder.vehiclesSelection(buildVehicleSelectionDto());
        if (userIds != null) {
            builder.internalUsersToNotify(buildUserDtos());
        }
        if (channels != null && !channels.isEmpty()) {
            builder.channels(channels);
        }
        ArrayList<ChannelSetting> externalChannels = buildExternalChannels();
        if (externalChannels != null && !externalChannels.isEmpty()) {
            builder.externalChannels(externalChannels);
        }
        builder.registrationReminder(limit.isDueSoon());
        builder.smogCheckReminder(limit.isOverdue());
        return builder.build();
    }

    /**
     * Update variant of the reminder request, with name as the id. This builder uses set-prefixed
     * methods but fills the same fields.
     */
    public UpdateNotificationPlanReminderMutation buildUpdateReminderRequest() {
        UpdateNotificationPlanReminderMutation.Builder builder = UpdateNotificationPlanReminderMutation.builder();
        builder.setId(name);
        builder.setActive(active);
        builder.setTitle(description);
        builder.setVehiclesSelection(buildVehicleSelectionDto());
        if (userIds != null) {
            builder.setInternalUsersToNotify(buildUserDtos());
        }
        if (channels != null && !channels.isEmpty()) {
            builder.setChannels(channels);
        }
        ArrayList<ChannelSetting> externalChannels = buildExternalChannels();
        if (externalChannels != null && !externalChannels.isEmpty()) {
            builder.setExternalChannels(externalChannels);
        }
        builder.setRegistrationReminder(limit.isDueSoon());
        builder.setSmogCheckReminder(limit.isOverdue());
        return builder.build();
    }

    /**
     * Builds the start/stop creation mutation. limit must be set, because its notifyBeforeDue and
     * notifyAfterDue flags become start and stop.
     */
    public CreateNotificationPlanStartStopMutation buildCreateStartStopRequest() {
        CreateNotificationPlanStartStopMutation.CreateNotificationPlanStartStopBuilder builder = CreateNotificationPlanStartStopMutation.builder();
        builder.active(active);
        builder.title(description);
        builder.vehiclesSelection(buildVehicleSelectionDto());
        if (userIds != null) {
            builder.internalUsersToNotify(buildUserDtos());
        }
        if (channels != null && !channels.isEmpty()) {
            builder.channels(channels);
        }

        ArrayList<ChannelSetting> externalChannels = buildExternalChannels();
        if (externalChannels != null && !externalChannels.isEmpty()) {
            builder.externalChannels(externalChannels);
        }
        builder.start(limit.isNotifyBeforeDue());
        builder.stop(limit.isNotifyAfterDue());
        return builder.build();
    }

    /**
     * Update variant of the start/stop request, adding name as the id.
     */
    public UpdateNotificationPlanStartStopMutation buildUpdateStartStopRequest() {
        UpdateNotificationPlanStartStopMutation.Builder builder = UpdateNotificationPlanStartStopMutation.newBuilder();
        builder.id(name);
        builder.active(active);
        builder.title(description);
        builder.vehiclesSelection(buildVehicleSelectionDto());
        if (userIds != null) {
            builder.internalUsersToNotify(buildUserDtos());
        }
        if (channels != null && !channels.isEmpty()) {
            builder.channels(channels);
        }

        ArrayList<ChannelSetting> externalChannels = buildExternalChannels();
        if (externalChannels != null && !externalChannels.isEmpty()) {
            builder.externalChannels(externalChannels);
        }
        builder.start(limit.isNotifyBeforeDue());
        builder.stop(limit.isNotifyAfterDue());
        return builder.build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is a contract with the Parcel constructor below. type is stored as its
     * ordinal, with -1 for null, which relies on both ends using the same NotificationRuleType
     * constant order. The two id sets travel as Serializable HashSets.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeList(this.channels);
        dest.writeTypedList(this.smsChannels);
        dest.writeTypedList(this.emailChannels);
        dest.writeParcelable(this.vehicleSelection, flags);
        dest.writeTypedList(this.users);
        dest.writeInt(this.position);
        dest.writeInt(this.threshold);
        dest.writeInt(this.delay);
        dest.writeParcelable(this.vehicleHealthPlan, flags);
        dest.writeParcelable(this.driverSafetyPlan, flags);
        dest.writeSerializable(this.excludedIds);
        dest.writeSerializable(this.phoneNumbers);
        dest.writeParcelable(this.limit, flags);
    }

    /**
     * Reads every field in the order writeToParcel wrote it. channels is read into a freshly
     * created list, so it is never null after unparceling.
     */
    protected NotificationPlan(Parcel in) {
        this.name = in.readString();
        this.description = in.readString();
        this.active = in.readByte() != 0;
        int tmpType = in.readInt();
        // Converts the stored ordinal back through NotificationRuleType.values(), where -1 means
        // no type.
        this.type = tmpType == -1 ? null : NotificationRuleType.values()[tmpType];
        this.channels = new ArrayList<>();
        in.readList(this.channels, NotificationChannel2.class.getClassLoader());
        this.smsChannels = in.createTypedArrayList(ExternalChannel.CREATOR);
        this.emailChannels = in.createTypedArrayList(ExternalChannel.CREATOR);
        this.vehicleSelection = in.readParcelable(VehicleSelection.class.getClassLoader());
        this.users = in.createTypedArrayList(User.CREATOR);
        this.position = in.readInt();
        this.threshold = in.readInt();
        this.delay = in.readInt();
        this.vehicleHealthPlan = in.readParcelable(VehicleHealthPlanType.class.getClassLoader());
        this.driverSafetyPlan = in.readParcelable(DriverSafetyPlanType.class.getClassLoader());
        // The casts assume each value read back is the HashSet that writeToParcel wrote. A set
        // written as null comes back as null.
        this.excludedIds = (HashSet<String>) in.readSerializable();
        this.phoneNumbers = (HashSet<String>) in.readSerializable();
        this.limit = in.readParcelable(Limit.class.getClassLoader());
    }

    public int getPosition() {
        return position;
    }

    public NotificationRuleType getType() {
        return type;
    }

    public static final Parcelable.Creator<NotificationPlan> CREATOR = new Parcelable.Creator<NotificationPlan>() {
        @Override
        public NotificationPlan createFromParcel(Parcel source) {
            return new NotificationPlan(source);
        }

        @Override
        public NotificationPlan[] newArray(int size) {
            return new NotificationPlan[size];
        }
    };
}
