/*
 * Builds the app's Parcelable user model from many GraphQL and REST response types, one
 * constructor per source, and passes it between Android components as a parcel. The richer sources
 * (account, profile, roster, single user, users list) fill role, permissions, tracking, management
 * and status. The other constructors copy only the id and names, sometimes with a photo URL or
 * group id in groupId. Roles folds the response's UserRole into three ints, with OWNER counted as
 * ADMIN. What groupId, address, contactNumber, tenantId, position and title hold depends on which
 * constructor filled them, so check the constructor before relying on one of these fields.
 */
package com.obromex.roll.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.roll.AccountQuery;
import com.obromex.roll.AllVehiclesListQuery;
import com.obromex.roll.InviteSupervisorMutation;
import com.obromex.roll.InviteUserMutation;
import com.obromex.roll.NotificationPlanQuery;
import com.obromex.roll.RosterResponse;
import com.obromex.roll.ScoringMessages;
import com.obromex.roll.UserProfileQuery;
import com.obromex.roll.UserQuery;
import com.obromex.roll.UserSearchQuery;
import com.obromex.roll.VehicleCrashesQuery;
import com.obromex.roll.VehicleSnapshotResponse;
import com.obromex.roll.VehicleSyncResponse;
import com.obromex.roll.VehicleV2Response;
import com.obromex.roll.VehicleWrapperResponse;
import com.obromex.roll.VehiclesListQuery;
import com.obromex.roll.fleet.FleetVehicle;
import com.obromex.roll.fleet.TripsItem;
import com.obromex.roll.type.UserRole;

import java.util.ArrayList;
import java.util.List;

public class User implements Parcelable {

    private String userId;
    private String mobileNumber;
    private Management management;
    private TrackingSettings trackingSettings;
    private String firstName;
    private String lastName;
    private String externalId;
    private int role;
    private UserPermissions permissions;
    /**
     * Holds the photo URL in the account, single-user, users-list, scoring and crash constructors,
     * and a group id in the profile, roster, trip and vehicle-response constructors.
     */
    private String groupId;
    private String email;
    /**
     * Holds the unconfirmed email in the account constructor, the full name in the single-user
     * constructor, or whatever setLogin is given.
     */
    private String displayName;
    /**
     * Holds the tenant id passed to the account constructor, the roster summary count, or the
     * fleet vehicle total from the single-user constructor; it stays 0 in the other constructors.
     */
    private int tenantId;
    /**
     * Holds the account title from the roster constructor or the driver record id from the
     * single-user constructor.
     */
    private String title;
    /**
     * Holds the driver's defined vehicle id in the account and single-user constructors, and the
     * address line in the roster constructor.
     */
    private String address;
    /**
     * Holds the driver's mobile tracking vehicle id in the account and single-user constructors,
     * and the account contact number in the roster constructor.
     */
    private String contactNumber;
    private AppStatus status;
    private boolean active;
    /**
     * Set only by the account constructor.
     */
    private boolean verified;
    /**
     * Set by the account and profile constructors and not written to the parcel, so it reads false
     * after a parcel round trip.
     */
    private boolean hasAssignments;

    /**
     * Filled only from the roster, and 0 when the roster gives no rank.
     */
    private int rank;
    /**
     * Holds the profile constructor's second argument, or the page total in the users-list
     * constructor.
     */
    private int position;

    public User() {
    }

    /**
     * Reads nineteen values in exactly the order writeToParcel writes them. A change on one side
     * must be made on the other as well, or every later field reads the wrong bytes. address,
     * contactNumber and hasAssignments are not in the parcel and come back as null or false.
     */
    protected User(Parcel in) {
        userId = in.readString();
        mobileNumber = in.readString();
        // readParcelable needs the nested type's class loader to rebuild it; a null written by
        // writeParcelable reads back as null.
        management = in.readParcelable(Management.class.getClassLoader());
        trackingSettings = in.readParcelable(TrackingSettings.class.getClassLoader());
        firstName = in.readString();
        lastName = in.readString();
        externalId = in.readString();
        role = in.readInt();
        permissions = in.readParcelable(UserPermissions.class.getClassLoader());
        groupId = in.readString();
        email = in.readString();
        displayName = in.readString();
        tenantId = in.readInt();
        title = in.readString();
        status = in.readParcelable(AppStatus.class.getClassLoader());
        active = in.readByte() != 0;
        verified = in.readByte() != 0;
        rank = in.readInt();
        position = in.readInt();
    }

    /**
     * Android finds this field by its exact name to rebuild users and user arrays from a parcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public boolean hasAssignments() {
        return hasAssignments;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Turns a notification plan's users into Users that carry only the id, with names and every
     * other field left null. A null list gives an empty list, not null.
     */
    public static ArrayList<User> toUsers(List<NotificationPlanQuery.User> users) {
        ArrayList<User> usersList = new ArrayList<>();
        if (users != null) {
            for (NotificationPlanQuery.User user2 : users) {
                User user = new User();
                user.setUserId(user2.id());
                usersList.add(user);
            }
        }
        return usersList;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * The user's login name, kept as the display name.
     */
    public void setLogin(String login) {
        this.displayName = login;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public AppStatus getStatus() {
        return status;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getTitle() {
        return title;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getUserId() {
        return userId;
    }

    public String getLastName() {
        return lastName;
    }

    public Management getManagement() {
        return management;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Joins the first and last name with one space and treats a null part as empty. ("Ana", null)
     * gives "Ana " and two nulls give a single space, so the result is never null.
     */
    public String getFullName() {
        return (firstName != null ? firstName : "") + " " + (lastName != null ? lastName : "");
    }

    public int getRank() {
        return rank;
    }

    public int getTenantId() {
        return tenantId;
    }

    public String getExternalId() {
        return externalId;
    }

    public int getRole() {
        return role;
    }

    public int getPosition() {
        return position;
    }

    public TrackingSettings getTrackingSettings() {
        return trackingSettings;
    }

    public String getDisplayName() {
        return displayName;
    }

    public UserPermissions getPermissions() {
        return permissions;
    }

    /**
     * Lists only the id and the names, under m-prefixed keys, and leaves contact fields out.
     */
    @Override public String toString() {
        return "User{" +
                "mId='" + userId + '\'' +
                ", mFirstName='" + firstName + '\'' +
                ", mLastName='" + lastName + '\'' +
                '}';
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * The write order is the contract with User(Parcel). flags are passed on so that nested
     * parcelables are written with the same flags.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(mobileNumber);
        dest.writeParcelable(management, flags);
        dest.writeParcelable(trackingSettings, flags);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(externalId);
        dest.writeInt(role);
        dest.writeParcelable(permissions, flags);
        dest.writeString(groupId);
        dest.writeString(email);
        dest.writeString(displayName);
        dest.writeInt(tenantId);
        dest.writeString(title);
        dest.writeParcelable(status, flags);
        // Each boolean takes one byte, 1 or 0, and is read back as != 0.
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (verified ? 1 : 0));
        dest.writeInt(rank);
        dest.writeInt(position);
    }

    /**
     * Builds a user from the account query and tags it with the caller's tenant id.
     * getCredentials() is dereferenced without a check, so a non-null user2 must carry
     * credentials. A null user2 leaves every field at its default.
     */
    public User(AccountQuery.User2 user2, int rosterTenantId) {
        if (user2 != null) {
            userId = user2.getId();
            firstName = user2.getFirstName();
            lastName = user2.getLastName();

            // The confirmed email and phone are preferred, with the unconfirmed ones as fallback.
            // displayName takes the unconfirmed email even when a confirmed one exists.
            email = user2.getCredentials().getEmail() != null ? user2.getCredentials().getEmail() : user2.getCredentials().getUnconfirmedEmail();
            displayName = user2.getCredentials().getUnconfirmedEmail();
            mobileNumber = user2.getCredentials().getPhone() != null ? user2.getCredentials().getPhone() : user2.getCredentials().getUnconfirmedPhone();
            groupId = user2.getPhotoUrl();

            // ADMIN and OWNER map to Roles.ADMIN, SUPERVISOR maps to SUPERVISOR, and any other
            // value maps to COMMON. A null active role skips the switch and leaves role unset.
            UserRole userRole = user2.getActiveRole();
            if (userRole != null) {
                switch (userRole) {
                    case ADMIN:
                    case OWNER:
                        role = Roles.ADMIN;
                        break;
                    case SUPERVISOR:
                        role = Roles.SUPERVISOR;
                        break;
                    default:
                        role = Roles.COMMON;
                        break;
                }
            }
            // fromLegacy reads its argument without a null check, so the account's permissions
            // block must be present.
            permissions = UserPermissions.fromLegacy(user2.getPermissions());
            trackingSettings = TrackingSettings.fromTracking(user2.getTracking());
            tenantId = rosterTenantId;

            // hasAssignments becomes true when the tracking selection lists at least one vehicle
            // or one vehicle group. Missing tracking, a missing selection or missing lists leave
            // it false. For example, no vehicles and two groups give true.
            AccountQuery.Tracking userTracking = user2.getTracking();
            if (userTracking != null) {
                AccountQuery.VehiclesSelection vehiclesSelection = userTracking.getVehiclesSelection();
                if (vehiclesSelection != null) {
                    List<AccountQuery.Vehicle2> vehicles = vehiclesSelection.getVehicles();
                    List<AccountQuery.VehicleGroup> vehicleGroups = vehiclesSelection.getVehicleGroups();
                    hasAssignments = (vehicles != null && vehicles.size() > 0) ||
                            (vehicleGroups != null && vehicleGroups.size()> 0);
                }
            }

            // The driver's defined vehicle id goes to address and its mobile tracking vehicle id
            // goes to contactNumber; each stays null when that part is absent.
            AccountQuery.Driver2 driver = user2.getDriver();
            if (driver != null) {
                AccountQuery.DefinedVehicle definedVehicle = driver.getDefinedVehicle();
                if (definedVehicle != null) {
                    address = definedVehicle.getId();
                }

                AccountQuery.MobileTrackingVehicle mobileTrackingVehicle = driver.getMobileTrackingVehicle();
                if (mobileTrackingVehicle != null) {
                    contactNumber = mobileTrackingVehicle.getId();
                }
            }
            // With a driver, verified follows the driver's start-notification flag; with no driver
            // it is true.
            verified = user2.getDriver() != null ? user2.getDriver().isStartNotification() : true;

        }
    }

    /**
     * Builds a user from a profile. getContacts() is dereferenced without a check, so it must be
     * non-null. The second argument goes into position, not tenantId, which stays 0.
     */
    public User(UserProfileQuery.Profile user, int rosterTenantId) {
        if (user != null) {
            userId = user.getId();
            firstName = user.getFirstName();
            lastName = user.getLastName();
            mobileNumber = user.getContacts().getMobileNumber() != null ? user.getContacts().getMobileNumber() : user.getContacts().getFallbackMobile();
            permissions = UserPermissions.fromResponse(user.getPermissions());
            active = user.isActive();
            groupId = user.getGroupId();
            position = rosterTenantId;

            UserProfileQuery.Assignments assignments = user.getAssignments();
            if (assignments != null) {
                UserProfileQuery.AssignmentSummary summary = assignments.getSummary();
                if (summary != null) {
                    List<UserProfileQuery.AssignedVehicle> vehicles = summary.getVehicles();
                    // A null count is treated as 0. Any listed vehicle or a positive count sets
                    // hasAssignments, so an empty vehicle list with a count of 3 gives true.
                    int total = summary.getCount() != null ? summary.getCount() : 0;
                    hasAssignments = (vehicles != null && vehicles.size() > 0) || total > 0;
                }
            }

            // Each membership overwrites role, so the last entry decides: [SUPERVISOR, OWNER] ends
            // as ADMIN. A null role in an entry makes the switch throw NullPointerException, and
            // an empty list leaves role unset.
            List<UserProfileQuery.RoleEntry> memberships = user.getRoles();
            if (memberships != null) {
                for (UserProfileQuery.RoleEntry membership : memberships) {
                    UserRole role2 = membership.getRole();
                    switch (role2) {
                        case ADMIN:
                        case OWNER:
                            role = Roles.ADMIN;
                            break;
                        case SUPERVISOR:
                            role = Roles.SUPERVISOR;
                            break;
                        default:
                            role = Roles.COMMON;
                            break;
                    }
                }
            }
        }
    }

    /**
     * Takes every field from the entry's nested user; a null entry or a null nested user leaves
     * the defaults. getContacts(), getSummary() and getSummary().getStats() are dereferenced
     * without checks.
     */
    public User(RosterResponse.Data user) {
        if (user != null) {
            RosterResponse.RosterUser user2 = user.getUser();
            if (user2 != null) {
                userId = user2.getId();
                firstName = user2.getFirstName();
                lastName = user2.getLastName();
                mobileNumber = user2.getContacts().getMobileNumber() != null ? user2.getContacts().getMobileNumber() : user2.getContacts().getFallbackMobile();
                email = user2.getContacts().getEmail() != null ? user2.getContacts().getEmail() : user2.getContacts().getFallbackEmail();
                permissions = UserPermissions.fromProfile(user2.getPermissions());
                management = Management.fromResponse(user2.getManagement());
                trackingSettings = TrackingSettings.fromRoster(user2.getTrackingSettings());
                status = AppStatus.fromResponse(user2.getStatus());
                active = user2.isActive();
                externalId = user2.getExternalId();
                // tenantId takes the roster summary's count. groupId is read again through
                // user.getUser(), which is the same object as user2.
                tenantId = user.getSummary().getStats().getCount();
                groupId = user.getUser().getGroupId();

                // The title, address line and contact number come from the account block, and each
                // is set only when its part is present.
                RosterResponse.Account account = user2.getAccount();
                if (account != null) {
                    title = account.getTitle();
                    RosterResponse.Address userAddress = account.getAddress();
                    if (userAddress != null) {
                        address = userAddress.getAddressLine();
                    }
                    RosterResponse.ContactInfo contactInfo = account.getContactInfo();
                    if (contactInfo != null) {
                        contactNumber = contactInfo.getContactNumber();
                    }
                }

                // As in the profile constructor, the last membership wins and a null role throws.
                List<RosterResponse.Membership> memberships = user2.getMemberships();
                if (memberships != null) {
                    for (RosterResponse.Membership membership : memberships) {
                        UserRole role2 = membership.getRole();
                        switch (role2) {
                            case ADMIN:
                            case OWNER:
                                role = Roles.ADMIN;
                                break;
                            case SUPERVISOR:
                                role = Roles.SUPERVISOR;
                                break;
                            default:
                                role = Roles.COMMON;
                                break;
                        }
                    }
                }

                // A missing rank becomes 0.
                rank = user2.getRank() != null ? user2.getRank() : 0;
            }
        }
    }

    /**
     * One user of the account as UserQuery returns it: identity, driver record id (in title),
     * job title (in externalId), photo (kept in groupId, as the other sources do), contact, role,
     * permissions, management scope, tracking and the driver's vehicles. A null user leaves the
     * defaults.
     */
    public User(UserQuery.Data data) {
        // data.user() is read only when data is non-null; with no user, every field keeps its
        // default.
        UserQuery.User2 user = data != null ? data.user() : null;
        if (user != null) {
            userId = user.id();
            firstName = user.firstName();
            lastName = user.lastName();
            // title holds the driver record's id, which the trips and safety screens take.
            title = user.driverRecord() != null ? user.driverRecord().id() : null;
            groupId = user.photoUrl();
            // The email and phone are taken as sent, with no unconfirmed fallback as in the
            // account constructor. Without credentials both stay null.
            if (user.credentials() != null) {
                email = user.credentials().email();
                mobileNumber = user.credentials().phone();
            }
            // activeRole is a string here, and a null or unrecognised value falls to COMMON.
            if ("ADMIN".equals(user.activeRole()) || "OWNER".equals(user.activeRole())) {
                role = Roles.ADMIN;
            } else if ("SUPERVISOR".equals(user.activeRole())) {
                role = Roles.SUPERVISOR;
            } else {
                role = Roles.COMMON;
            }
            // The job title is also the external id the edit and settings screens show; the
            // removal dialog names the user by displayName.
            externalId = user.title();
            // tenantId holds the fleet's vehicle count, as in the other Data overload.
            Integer vehicleCount = data.vehicles().getPagination().getTotalEntries();
            // data.vehicles() and its pagination are dereferenced without checks; a null total
            // becomes 0.
            tenantId = vehicleCount != null ? vehicleCount : 0;
            // This line must come after the name assignments because getFullName reads firstName
            // and lastName: "Ana" and "Lee" give "Ana Lee", while running it earlier would give a
            // single space.
            displayName = getFullName();
            // A user who accepted the invitation has signed in: shown as logged in and active.
            active = "ACCEPTED".equals(user.invitationStatus());
            // Without a permissions block, permissions stays null; within it, Boolean.TRUE.equals
            // turns a null flag into false.
            UserQuery.Permissions p = user.permissions();
            if (p != null) {
                // Flags map as in UserPermissions.fromSummary.
                permissions = new UserPermissions();
                permissions.setCanTrack(Boolean.TRUE.equals(p.boundarySetup()));
                permissions.setCanEditVehicles(Boolean.TRUE.equals(p.deviceAssignment()));
                permissions.setCanManageDrivers(Boolean.TRUE.equals(p.groupSetup()));
                permissions.setCanViewMap(Boolean.TRUE.equals(p.locationSetup()));
                permissions.setCanViewReports(Boolean.TRUE.equals(p.vehicleManagement()));
                permissions.setCanSendMessages(Boolean.TRUE.equals(p.userInvite()));
                permissions.setCanAdmin(Boolean.TRUE.equals(p.vehicleDrive()));
                permissions.setCanAccessSettings(Boolean.TRUE.equals(p.serviceRuleManagement()));
                permissions.setCanManageSubscription(Boolean.TRUE.equals(p.cameraAccess()));
                permissions.setCanExport(Boolean.TRUE.equals(p.videoAccess()));
            }
            trackingSettings = TrackingSettings.fromTracking(user.tracking());
            // Management gets the userManagement flag, with null read as false, plus the selection
            // that fromRecord builds.
            management = new Management(Boolean.TRUE.equals(user.userManagement()),
                    VehicleSelection.fromRecord(user.managementVehiclesSelection()));
            // This is the same driver mapping as in the account constructor: the defined vehicle
            // id goes to address and the mobile tracking vehicle id goes to contactNumber.
            if (user.driver() != null && user.driver().getDefinedVehicle() != null) {
                address = user.driver().getDefinedVehicle().getId();
            }
            if (user.driver() != null && user.driver().getMobileTrackingVehicle() != null) {
                contactNumber = user.driver().getMobileTrackingVehicle().getId();
            }
            // The statuses the user's phone last reported; a phone that never reported reads as
            // all disabled, as missing flags do in AppStatus.fromResponse.
            UserQuery.AppStatuses reported = user.appStatuses();
            // The five reported flags fill AppFlags in this order, and the sixth argument is
            // passed as null.
            status = reported != null ? AppStatus.fromResponse(new RosterResponse.AppFlags(reported.backgroundRefresh(),
                    reported.bluetooth(), reported.locationServices(), reported.pushNotifications(), reported.wifi(), null))
                    : new AppStatus();
        }
    }

    /**
     * The invite response supplies only the id and names; every other field stays at its default.
     */
    public User(InviteUserMutation.InviteUser user) {
        if (user != null) {
            userId = user.getId();
            firstName = user.getFirstName();
            lastName = user.getLastName();
        }
    }

    /**
     * A row of the users list. position holds the count handed in with the page (the list reads
     * it as its page count); the photo URL goes to groupId as in the other list overloads.
     */
    public User(com.obromex.roll.UsersQuery.User2 user, Integer total) {
        if (user != null) {
            userId = user.id();
            firstName = user.firstName();
            lastName = user.lastName();
            groupId = user.photoUrl();
            if (user.credentials() != null) {
                email = user.credentials().email();
                mobileNumber = user.credentials().phone();
            }
            // The string role goes through UserRole.safeValueOf. When that yields null, role is
            // left unset; otherwise the same three-way mapping as elsewhere applies.
            UserRole userRole = user.activeRole() != null ? UserRole.safeValueOf(user.activeRole()) : null;
            if (userRole != null) {
                switch (userRole) {
                    case ADMIN:
                    case OWNER:
                        role = Roles.ADMIN;
                        break;
                    case SUPERVISOR:
                        role = Roles.SUPERVISOR;
                        break;
                    default:
                        role = Roles.COMMON;
                        break;
                }
            }
        }
        // This is set even for a null user, so the object still carries the page count; a null
        // total gives 0.
        position = total != null ? total : 0;
        // The management selection is built from an empty string and two empty lists, so only the
        // userManagement flag comes from the row.
        if (user != null) {
            trackingSettings = TrackingSettings.fromTracking(user.tracking());
            management = new Management(Boolean.TRUE.equals(user.userManagement()),
                    new VehicleSelection("", new ArrayList<>(), new ArrayList<>()));
        }
    }

    public User(InviteSupervisorMutation.InviteSupervisor user) {
        if (user != null) {
            userId = user.id();
            firstName = user.firstName();
            lastName = user.lastName();
        }
    }

    /**
     * Scoring and crash users carry a photo URL, which goes to groupId as in the list
     * constructors.
     */
    public User(ScoringMessages.User3 user) {
        if (user != null) {
            userId = user.getId();
            firstName = user.getFirstName();
            lastName = user.getLastName();
            groupId = user.getPhotoUrl();
        }
    }

    public User(VehicleCrashesQuery.User2 user) {
        if (user != null) {
            userId = user.id();
            firstName = user.firstName();
            lastName = user.lastName();
            groupId = user.photoUrl();
        }
    }

    public User(ScoringMessages.User2 user) {
        if (user != null) {
            userId = user.getId();
            firstName = user.getFirstName();
            lastName = user.getLastName();
            groupId = user.getPhotoUrl();
        }
    }

    /**
     * Trip drivers and the wrapper, V2 and snapshot vehicle users supply getGroupId() for groupId.
     */
    public User(TripsItem.TripDriver user) {
        if (user != null) {
            userId = user.getId();
            firstName = user.getFirstName();
            lastName = user.getLastName();
            groupId = user.getGroupId();
        }
    }

    /**
     * Search, vehicle-list, sync and fleet users supply only the id and names.
     */
    public User(UserSearchQuery.SearchUser user) {
        if (user != null) {
            userId = user.getId();
            firstName = user.getFirstName();
            lastName = user.getLastName();
        }
    }

    public User(VehiclesListQuery.User user) {
        if (user != null) {
            userId = user.getId();
            firstName = user.getFirstName();
            lastName = user.getLastName();
        }
    }

    public User(AllVehiclesListQuery.User2 user) {
        if (user != null) {
            userId = user.getId();
            firstName = user.getFirstName();
            lastName = user.getLastName();
        }
    }

    public User(VehicleWrapperResponse.WrapperUser user) {
        if (user != null) {
            userId = user.getId();
            firstName = user.getFirstName();
            lastName = user.getLastName();
            groupId = user.getGroupId();
        }
    }

    public User(VehiclesListQuery.User1 user) {
        if (user != null) {
            userId = user.getId();
            firstName = user.getFirstName();
            lastName = user.getLastName();
        }
    }

    public User(VehicleSyncResponse.SyncUser user) {
        if (user != null) {
            userId = user.getId();
            firstName = user.getFirstName();
            lastName = user.getLastName();
        }
    }

    public User(UserSearchQuery.SearchMatch user) {
        if (user != null) {
            userId = user.getId();
            firstName = user.getFirstName();
            lastName = user.getLastName();
        }
    }

    public User(VehicleSyncResponse.SyncDriver user) {
        if (user != null) {
            userId = user.getId();
            firstName = user.getFirstName();
            lastName = user.getLastName();
        }
    }

    public User(FleetVehicle.FleetUser user) {
        if (user != null) {
            userId = user.getId();
            firstName = user.getFirstName();
            lastName = user.getLastName();
        }
    }

    public User(VehicleV2Response.V2User user) {
        if (user != null) {
            userId = user.getId();
            firstName = user.getFirstName();
            lastName = user.getLastName();
            groupId = user.getGroupId();
        }
    }

    public User(VehicleSnapshotResponse.SnapshotUser user) {
        if (user != null) {
            userId = user.getId();
            firstName = user.getFirstName();
            lastName = user.getLastName();
            groupId = user.getGroupId();
        }
    }

    /**
     * role holds one of these ints. The constructors fold OWNER into ADMIN, and any role other
     * than ADMIN, OWNER or SUPERVISOR into COMMON. The ints are written into parcels as they are.
     */
    public static final class Roles {
        public static final int ADMIN = 0;
        public static final int COMMON = 1;
        public static final int SUPERVISOR = 2;
    }

}
