/*
 * Wraps one ApolloClient in a lazily created singleton and exposes the app's GraphQL queries and
 * mutations as RxJava Observables, Singles and Completables. init must run first: it builds the
 * client with a normalized cache, a custom record key resolver, custom scalar adapters and
 * CACHE_AND_NETWORK as the default fetcher, and calls made before it dereference a null client.
 * Each public method builds a generated operation, may pick another response fetcher, hands the
 * call to b.a.a.p.a_2.c, applies ApiResponseTransformers.apiErrorTransformer and maps the response
 * data into content objects. Depending on the method, missing data becomes an ApiException, null,
 * or an empty value. Several mappings also write shared AppPreferences counters and flags. The
 * push token, login, version check and connectivity check do blocking work on the thread that
 * subscribes or calls.
 */
package com.obromex.roll.network;

import androidx.core.util.Pair;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.cache.normalized.CacheKey;
import com.apollographql.apollo.cache.normalized.CacheKeyResolver;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.bugfender.sdk.Bugfender;

import io.reactivex.Observable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.obromex.roll.AcceptTripChangeRequestMutation;
import com.obromex.roll.AccountCredentialsQuery;
import com.obromex.roll.AcceptPrivateDocumentMutation;
import com.obromex.roll.AccountQuery;
import com.obromex.roll.ActivateNewPhoneMutation;
import com.obromex.roll.ActivateServiceRecallMutation;
import com.obromex.roll.AddPushIdMutation;
import com.obromex.roll.AddressQuery;
import com.obromex.roll.AllVehiclesListQuery;
import com.obromex.roll.AssignDevicesMutation;
import com.obromex.roll.AssignDriverMutation;
import com.obromex.roll.AssignedDriversListQuery;
import com.obromex.roll.AttachedAgentQuery;
import com.obromex.roll.BoundaryCountQuery;
import com.obromex.roll.BoundaryListQuery;
import com.obromex.roll.BoundaryQuery;
import com.obromex.roll.CameraPolicyQuery;
import com.obromex.roll.CheckTosUpdateQuery;
import com.obromex.roll.ContentPageQuery;
import com.obromex.roll.CreateBoundaryMutation;
import com.obromex.roll.CreateDriveTimeNotificationPlanMutation;
import com.obromex.roll.CreateNotificationPlanBoundaryMutation;
import com.obromex.roll.CreateNotificationPlanIdlingMutation;
import com.obromex.roll.CreateNotificationPlanMileageMutation;
import com.obromex.roll.CreateNotificationPlanMutation;
import com.obromex.roll.CreateNotificationPlanSafetyMutation;
import com.obromex.roll.CreateNotificationPlanVehicleHealthMutation;
import com.obromex.roll.CreatePlaceMutation;
import com.obromex.roll.CreateUserMutation;
import com.obromex.roll.CreateVehicleGroupMutation;
import com.obromex.roll.CurrentMobileTrackingVehicleQuery;
import com.obromex.roll.CurrentUserNameQuery;
import com.obromex.roll.CurrentUserQuery;
import com.obromex.roll.DeactivateServiceRecallMutation;
import com.obromex.roll.DeclineTripChangeRequestMutation;
import com.obromex.roll.DeleteBoundaryMutation;
import com.obromex.roll.DeletePlaceMutation;
import com.obromex.roll.DeleteNotificationAlertMutation;
import com.obromex.roll.DeleteNotificationAlertsMutation;
import com.obromex.roll.DeleteNotificationPlanMutation;
import com.obromex.roll.DeleteUserMutation;
import com.obromex.roll.DeleteVehicleGroupMutation;
import com.obromex.roll.DevicesListQuery;
import com.obromex.roll.DevicesQuery;
import com.obromex.roll.DocumentsQuery;
import com.obromex.roll.DriverScoringQuery;
import com.obromex.roll.DriverCrashesQuery;
import com.obromex.roll.FetchAccountMutation;
import com.obromex.roll.FleetCountQuery;
import com.obromex.roll.GenerateRealtimeTokenQuery;
import com.obromex.roll.GroupCountQuery;
import com.obromex.roll.GroupDetailsQuery;
import com.obromex.roll.GroupsQuery;
import com.obromex.roll.InviteSupervisorMutation;
import com.obromex.roll.InviteUserMutation;
import com.obromex.roll.LogServiceMaintenanceMutation;
import com.obromex.roll.LoginMutation;
import com.obromex.roll.VehicleMaintenancePastQuery;
import com.obromex.roll.MaintenanceScheduleQuery;
import com.obromex.roll.MakesQuery;
import com.obromex.roll.ModelsQuery;
import com.obromex.roll.NotificationAlertsQuery;
import com.obromex.roll.NotificationPlanListQuery;
import com.obromex.roll.NotificationPlanQuery;
import com.obromex.roll.OwlCamTokensQuery;
import com.obromex.roll.PlaceQuery;
import com.obromex.roll.PlacesQuery;
import com.obromex.roll.PrivateDocumentQuery;
import com.obromex.roll.PrivateDocumentVersionQuery;
import com.obromex.roll.PrivateDocumentVersionsQuery;
import com.obromex.roll.ReadAlertsMutation;
import com.obromex.roll.ResendWelcomeSmsMutation;
import com.obromex.roll.SendLoginCodeByMutation;
import com.obromex.roll.SendTripChangeRequestMutation;
import com.obromex.roll.SetupPhoneMutation;
import com.obromex.roll.SetupUserManagementMutation;
import com.obromex.roll.SetupUserTrackingMutation;
import com.obromex.roll.SignOutMutation;
import com.obromex.roll.SwapDevicesMutation;
import com.obromex.roll.SystemSettingQuery;
import com.obromex.roll.TrackAppStatusesMutation;
import com.obromex.roll.TrackingSettingsQuery;
import com.obromex.roll.TrackingStateQuery;
import com.obromex.roll.TrackingTokenQuery;
import com.obromex.roll.TransientVehiclesSelectionQuery;
import com.obromex.roll.TripChangeRequestDetailsQuery;
import com.obromex.roll.TripChangeRequestsCountQuery;
import com.obromex.roll.TripChangeRequestsQuery;
import com.obromex.roll.TripDetailsQuery;
import com.obromex.roll.TripDriverDetailsQuery;
import com.obromex.roll.TripReportMutation;
import com.obromex.roll.TripVehicleDetailsQuery;
import com.obromex.roll.TripsByIdsQuery;
import com.obromex.roll.TripsDriverQuery;
import com.obromex.roll.TripsPagedQuery;
import com.obromex.roll.UnassignedVehiclesCountQuery;
import com.obromex.roll.UpdateBoundaryMutation;
import com.obromex.roll.UpdateDeviceAssignmentMutation;
import com.obromex.roll.UpdateNotificationPlanBoundaryMutation;
import com.obromex.roll.UpdateNotificationPlanDriveTimeMutation;
import com.obromex.roll.UpdateNotificationPlanIdlingMutation;
import com.obromex.roll.UpdateNotificationPlanMileageMutation;
import com.obromex.roll.UpdateNotificationPlanSafetyMutation;
import com.obromex.roll.UpdateNotificationPlanVehicleHealthMutation;
import com.obromex.roll.UpdateProfileMutation;
import com.obromex.roll.UpdateSpeedThresholdNotificationPlanMutation;
import com.obromex.roll.UpdateSystemGroupMutation;
import com.obromex.roll.UpdatePlaceMutation;
import com.obromex.roll.UpdateUserChangeMutation;
import com.obromex.roll.UpdateUserMutation;
import com.obromex.roll.UpdateVehicleGroupMutation;
import com.obromex.roll.UpdateVehicleMutation;
import com.obromex.roll.UserGuidesQuery;
import com.obromex.roll.UserPhoneQuery;
import com.obromex.roll.UserQuery;
import com.obromex.roll.UsersQuery;
import com.obromex.roll.VehicleCountQuery;
import com.obromex.roll.VehicleDescriptionQuery;
import com.obromex.roll.VehicleDetailsQuery;
import com.obromex.roll.VehicleDevicesQuery;
import com.obromex.roll.VehicleCrashesQuery;
import com.obromex.roll.VehicleEditQuery;
import com.obromex.roll.VehicleGroupAssignmentsQuery;
import com.obromex.roll.VehicleGroupsQuery;
import com.obromex.roll.VehicleIssuesQuery;
import com.obromex.roll.VehicleRecallsQuery;
import com.obromex.roll.VehicleScoringQuery;
import com.obromex.roll.VehicleStartStopMutation;
import com.obromex.roll.VehicleStartStopQuery;
import com.obromex.roll.VehicleTypeListQuery;
import com.obromex.roll.VehiclesGroupListQuery;
import com.obromex.roll.VehiclesListQuery;
import com.obromex.roll.VideoRequestMutation;
import com.obromex.roll.VideosQuery;
import com.obromex.roll.content.Address;
import com.obromex.roll.content.Agent;
import com.obromex.roll.content.Alert;
import com.obromex.roll.content.Boundary;
import com.obromex.roll.content.ChartBundle;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Driver;
import com.obromex.roll.content.FirmwareVersion;
import com.obromex.roll.content.DriverVehicleLink;
import com.obromex.roll.content.Group;
import com.obromex.roll.content.GroupSet;
import com.obromex.roll.content.ReportFilter;
import com.obromex.roll.content.Limit;
import com.obromex.roll.content.Location;
import com.obromex.roll.content.MaintenanceFuture;
import com.obromex.roll.content.MaintenanceNext;
import com.obromex.roll.content.MaintenancePast;
import com.obromex.roll.content.Make;
import com.obromex.roll.content.Model;
import com.obromex.roll.content.NotificationPlan;
import com.obromex.roll.content.Odometer;
import com.obromex.roll.content.Place;
import com.obromex.roll.content.Point;
import com.obromex.roll.content.PrivateDocument;
import com.obromex.roll.content.RangeList;
import com.obromex.roll.content.Recall;
import com.obromex.roll.content.SystemGroup;
import com.obromex.roll.content.Trip;
import com.obromex.roll.content.TripChangeRequest;
import com.obromex.roll.content.User;
import com.obromex.roll.content.UserGuide;
import com.obromex.roll.content.UserPermissions;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.content.HealthEvent;
import com.obromex.roll.content.VehicleType;
import com.obromex.roll.content.Video;
import com.obromex.roll.fleet.Pagination;
import com.obromex.roll.network.adapters.IsoDateAdapter;
import com.obromex.roll.network.adapters.JsonMapAdapter;
import com.obromex.roll.network.adapters.StringAdapter;
import com.obromex.roll.network.adapters.TimeAdapter;
import com.obromex.roll.network.adapters.ZuluDateAdapter;
import com.obromex.roll.type.AccessGrant;
import com.obromex.roll.type.AccountPermission;
import com.obromex.roll.type.BoundaryPosition;
import com.obromex.roll.type.ChannelSetting;
import com.obromex.roll.type.CompleteMaintenanceInput;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.ChannelType;
import com.obromex.roll.type.DataSource;
import com.obromex.roll.type.DeviceFilterInput;
import com.obromex.roll.type.DeviceType;
import com.obromex.roll.type.FuelType;
import com.obromex.roll.type.GeoPoint;
import com.obromex.roll.type.IssueType;
import com.obromex.roll.type.LocationSource2;
import com.obromex.roll.type.PhoneEventType;
import com.obromex.roll.type.PushProvider;
import com.obromex.roll.type.TripDateInput;
import com.obromex.roll.type.ResultStatus;
import com.obromex.roll.type.SubjectType;
import com.obromex.roll.type.SystemGroupType;
import com.obromex.roll.type.VehicleFilter;
import com.obromex.roll.type.VehicleMakeModelInput;
import com.obromex.roll.type.VehicleScope;
import com.obromex.roll.type.VehicleSelectionInput;
import com.obromex.roll.type.VehicleSettingsInput;
import com.obromex.roll.type.VehicleEventType;
import com.obromex.roll.type.MediaFilter;
import com.obromex.roll.type.Weekday;
import com.obromex.roll.utils.ApiResponseTransformers;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.utils.Optional;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.Settings;
import com.obromex.tracking.Token;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * Singleton that owns the Apollo client. Each method here that sends a query or mutation reads the
 * apolloClient field that init assigns, and callers reach the one instance through getInstance.
 */
public class RollApiService {

    /**
     * Log tag for the Logger and Log calls in this class; the undeliverable-error handler set in
     * init logs under the literal "TAG" instead.
     */
    private static final String TAG = RollApiService.class.getSimpleName();

    /**
     * Null until init assigns it. getApolloClient returns this same field, so it is also
     * null before initialization.
     */
    private ApolloClient apolloClient;

    /**
     * Private, so the only instance is the one InstanceHolder creates; apolloClient stays null
     * here and is set only by init.
     */
    private RollApiService() {

    }

    /**
     * Gets the Firebase instance-id token, stores it as the push id and registers it with the
     * backend through registerFcmToken. It returns true only when the AddPushId result status is
     * OK. Both steps block: Tasks.await waits for the Firebase task and blockingFirst waits for
     * the mutation, so this has to run off the main thread. checkRegisteredPushToken wraps it in a
     * Single so that it runs on subscription.
     */
    private Boolean registerPushToken() throws Exception {
        String pushTokenId;
        // Tasks.await throws when called on the main thread, when the task fails and when the wait
        // is interrupted. Every such case lands in this catch and gives false, before any
        // preference is touched.
        try {
            pushTokenId = Tasks.await(FirebaseInstanceId.getInstance().getInstanceId()).getToken();
            Logger.logDebug(TAG, "Token obtained");
        } catch (Exception e) {
            Logger.logInfo(TAG, "getInstanceId failed: " + e.getMessage());
            return false;
        }
        // TextUtils.isEmpty treats null and "" alike, so either one ends the flow with false, and
        // nothing is stored or sent.
        if (!TextUtils.isEmpty(pushTokenId)) {
            // The token is saved before the backend call, so the preference holds it even when
            // registration then fails and this method returns false.
            AppPreferences.setPushId(pushTokenId);
            try {
                Logger.logDebug(TAG, "Sending token to backend...");
                // blockingFirst takes only the first response. An error signalled by the
                // Observable is rethrown here and ends in the outer catch as a plain failure with
                // a log line.
                Response<AddPushIdMutation.AddPushIdData> response = registerFcmToken(pushTokenId).blockingFirst();
                AddPushIdMutation.AddPushIdData data = response.data();
                // Each null along data, addPushId and status gets its own log line and then falls
                // through to the error dump below. A response that carries data but a non-OK
                // status therefore still logs its GraphQL errors.
                if (data != null) {
                    AddPushIdMutation.AddPushId addPushId = data.addPushId();
                    if (addPushId != null) {
                        if (addPushId.status() == ResultStatus.OK) {
                            Logger.logDebug(TAG, "Token sent: " + data.toString());
                            return true;
                        } else Logger.logInfo(TAG, "Token dispatching failed: status is not OK");
                    } else Logger.logInfo(TAG, "Token dispatching failed: addPushId is null");
                } else Logger.logInfo(TAG, "Token dispatching failed: data is null");

                // Reached only on failure. Joins the message of each entry in response.errors() with ";
                // ", keeping the trailing separator: entries "A" and "B" give "A; B; ".
                StringBuilder errorsText = new StringBuilder();
                // response.errors() may be null; the ternary puts an empty list in its place, so
                // the loop runs zero times and the log shows an empty error text.
                for (Error error : response.errors() != null ? response.errors() : java.util.Collections.<Error>emptyList()) {
                    errorsText.append(error.message()).append("; ");
                }
                Logger.logInfo(TAG, "AddPushIdMutation has errors: " + errorsText.toString());

                return false;
            } catch (Exception e) {
                Logger.logInfo(TAG, "AddPushIdMutation failed: " + e.getMessage());
                return false;
            }
        } else {
            Logger.logInfo(TAG, "Empty push id received");
            return false;
        }
    }

    // Stores counters, permissions and user identity taken from the current user response
    private static Response<CurrentUserQuery.Data> saveCurrentUserInfo(Response<CurrentUserQuery.Data> response) throws Exception {
        // Returns the same response object it was given, so getCurrentUser can use this as a map
        // step. When data is null, no preference and no crash-report key is touched.
        CurrentUserQuery.Data data = response.data();
        if (data != null) {
            CurrentUserQuery.TripChangeRequests tripChangeRequests = data.getTripChangeRequests();
            CurrentUserQuery.Pagination3 pagination;
            Integer totalCount;
            int count;
            // Each link of tripChangeRequests, pagination and totalEntries may be null, and any
            // null gives 0. With totalEntries 4 the trip change counter becomes 4.
            // getTripChangeRequests and getTripChangeRequestsCount write the same preference.
            if (tripChangeRequests != null && (pagination = tripChangeRequests.getPagination()) != null
                    && (totalCount = pagination.getTotalEntries()) != null) {
                count = totalCount;
            } else {
                count = 0;
            }
            AppPreferences.setTripChanges(count);
            CurrentUserQuery.User user = data.getUser();
            if (user != null) {
                // Stored again on each current-user response that carries a user, from its
                // permissions summary. UserPermissions.fromSummary receives the summary even when
                // it is null, the case the camera flag below guards against.
                AppPreferences.savePermissions(UserPermissions.fromSummary(user.getPermissions()));
                // The camera is enabled by the cameraAccess permission; a null flag counts as no
                // access. CameraConfigured keeps whatever an earlier response stored.
                Boolean cameraAccess = user.getPermissions() != null ? user.getPermissions().getCameraAccess() : null;
                AppPreferences.setCameraEnabled(cameraAccess != null && cameraAccess);
                List<CurrentUserQuery.Bluetooth> bluetoothDevices = user.getBluetoothes();
                // The car Bluetooth set in the tracking settings is replaced only when the list
                // has entries; a null or empty list keeps the set stored before. Null MAC
                // addresses are skipped, and the HashSet drops duplicates, so two entries with one
                // address give one id.
                if (bluetoothDevices != null && !bluetoothDevices.isEmpty()) {
                    Set<String> bluetoothIds = new HashSet<>();
                    for (CurrentUserQuery.Bluetooth bluetoothDevice : bluetoothDevices) {
                        String bluetoothId = bluetoothDevice.getMacAddress();
                        if (bluetoothId != null) {
                            bluetoothIds.add(bluetoothId);
                        }
                    }
                    ModusTracking.getSettings().setCarBluetoothIds(bluetoothIds);
                }
                // The user id is passed on unconditionally, even when null. The role, by contrast,
                // keeps its earlier value when activeRole is null.
                AppPreferences.setUserId(user.getId());
                if (user.getActiveRole() != null) {
                    AppPreferences.setRole(user.getActiveRole());
                }
                // getCredentials is dereferenced without a check, so a user record must carry
                // credentials or this map step throws and the getCurrentUser stream fails.
                CurrentUserQuery.Credentials contact = user.getCredentials();
                String phone = contact.getPhone();
                String email = contact.getEmail();
                String firstName = user.getFirstName();
                String lastName = user.getLastName();
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                // For phone, email and name alike, setDeviceString gets the key and the value when
                // the field is present, and removeDeviceKey gets the key alone when it is not.
                if (phone != null) {
                    // Phone wins as the crash-report user id, and email is used for it only when
                    // phone is null. With phone "555" and email "a@b" the user id is "555", and
                    // both the Phone and Email custom keys are set.
                    crashlytics.setCustomKey("Phone", phone);
                    crashlytics.setUserId(phone);
                    Bugfender.setDeviceString("user.phone", phone);
                } else {
                    Bugfender.removeDeviceKey("user.phone");
                    if (email != null) {
                        crashlytics.setUserId(email);
                    }
                }
                if (email != null) {
                    crashlytics.setCustomKey("Email", email);
                    Bugfender.setDeviceString("user.email", email);
                } else {
                    Bugfender.removeDeviceKey("user.email");
                }
                // The name key needs both parts. With only a first name, the Bugfender key is
                // removed while the Crashlytics Username key keeps whatever value it had before.
                if (firstName != null && lastName != null) {
                    crashlytics.setCustomKey("Username", firstName + " " + lastName);
                    Bugfender.setDeviceString("user.name", firstName + " " + lastName);
                } else {
                    Bugfender.removeDeviceKey("user.name");
                }
            }
            List<CurrentUserQuery.TrackingDevice> devices = data.getTrackingDevices();
            // Stores whether the response lists any tracking device; a null list counts as none.
            // getAllVehicles and getDevicesList write the same preference from enabled devices.
            AppPreferences.setDriverIdEnabled(devices != null && !devices.isEmpty());
            // The firmware-update counter is set to the number of tracking devices listed, 0 for
            // null. getDevices writes the same preference from its count of active devices.
            AppPreferences.setFirmwareUpdateRequiredCount(devices != null ? devices.size() : 0);
        }
        return response;
    }

    /**
     * Initialization-on-demand holder: INSTANCE is created on the first call, and JVM class
     * initialization makes that creation happen once, even across threads.
     */
    public static RollApiService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Loaded only when getInstance first touches it, which keeps construction lazy without
     * locking.
     */
    private static class InstanceHolder {
        private static final RollApiService INSTANCE = new RollApiService();
    }

    /**
     * Sends DeleteNotificationPlanMutation for id and emits the status enum name from its result,
     * or null when the result is absent. response.data() is read without a null check, so a
     * response without data makes the map step throw.
     */
    public Observable<String> getUserStatus(String id) {
        return b.a.a.p.a_2.c(apolloClient.mutate(new DeleteNotificationPlanMutation(id)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getDeleteNotificationPlan() != null) {
                        return response.data().getDeleteNotificationPlan().getStatus().name();
                    } else return null;
                });
    }

    /**
     * Uses NETWORK_FIRST, which asks the server before the cache. Besides the page of requests,
     * the map step stores pagination totalCount as the trip change counter, so loading this list
     * also refreshes the value that saveCurrentUserInfo and getTripChangeRequestsCount write.
     */
    public Observable<ArrayList<TripChangeRequest>> getTripChangeRequests(int page, int perPage) {
        return b.a.a.p.a_2.c(apolloClient.query(new TripChangeRequestsQuery(page, perPage)).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    TripChangeRequestsQuery.Data data = response.data();
                    if (data != null) {
                        // tripChangeRequests() and pagination() are dereferenced unchecked here,
                        // unlike in the count query, so both must be present whenever data is.
                        // Null data becomes ApiException.
                        AppPreferences.setTripChanges(data.tripChangeRequests().pagination().totalCount());
                        return TripChangeRequest.fromList(data.tripChangeRequests());
                    } else throw new ApiException("Error parsing TripChangeRequestsQuery response");
                });
    }

    /**
     * Sends UpdateNotificationPlanVehicleHealthMutation and uses entity.getName() as the id of an
     * existing plan; it emits the id from the result, or null. getNotificationPlans stores each
     * plan id through setName, which is where this id comes from.
     */
    public Observable<String> createNotificationPlan(NotificationPlan entity) {
        UpdateNotificationPlanVehicleHealthMutation.Builder mutationBuilder = UpdateNotificationPlanVehicleHealthMutation.builder();
        mutationBuilder.id(entity.getName());
        mutationBuilder.active(entity.isActive());
        mutationBuilder.title(entity.getDescription());
        mutationBuilder.vehiclesSelection(entity.buildVehicleSelectionDto());
        // getUserIds decides whether users are sent, but buildUserDtos supplies them, so an empty
        // non-null list is still sent. Channels and external channels are sent only when
        // non-empty, and buildExternalChannels must not return null because isEmpty is called on
        // it.
        if (entity.getUserIds() != null) mutationBuilder.internalUsersToNotify(entity.buildUserDtos());
        if (entity.getChannels() != null && !entity.getChannels().isEmpty()) mutationBuilder.channels(entity.getChannels());
        List<ChannelSetting> externalChannels = entity.buildExternalChannels();
        if (!externalChannels.isEmpty()) mutationBuilder.externalChannels(externalChannels);
        // The six health values are passed by position, not by name: battery health goes to
        // maintenance, engine health to batteryVoltage, tire health to engineTemp, brake health to
        // dtc, fuel health to recalls and sensor health to unplug.
        // createVehicleHealthNotificationPlan uses the same order.
        mutationBuilder.maintenance(entity.getVehicleHealthPlan().getBatteryHealth());
        mutationBuilder.batteryVoltage(entity.getVehicleHealthPlan().getEngineHealth());
        mutationBuilder.engineTemp(entity.getVehicleHealthPlan().getTireHealth());
        mutationBuilder.dtc(entity.getVehicleHealthPlan().getBrakeHealth());
        mutationBuilder.recalls(entity.getVehicleHealthPlan().getFuelHealth());
        mutationBuilder.unplug(entity.getVehicleHealthPlan().getSensorHealth());

        return b.a.a.p.a_2.c(apolloClient.mutate(mutationBuilder.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getUpdateVehicleHealthNotificationPlan() != null) {
                        return response.data().getUpdateVehicleHealthNotificationPlan().getId();
                    } else return null;
                });
    }

    /**
     * Returns the raw response after the error transformer; pushId is the only argument the
     * mutation gets, and callers read the account data themselves.
     */
    public Observable<Response<FetchAccountMutation.Data>> fetchAccount(String pushId) {
        return b.a.a.p.a_2.c(apolloClient.mutate(new FetchAccountMutation(pushId)))
                .compose(ApiResponseTransformers.apiErrorTransformer());
    }

    /**
     * Emits the raw DeletePlaceMutation response after the error transformer, and the caller reads
     * the result.
     */
    public Observable<Response<DeletePlaceMutation.Data>> deletePlace(String id) {
        return b.a.a.p.a_2.c(apolloClient.mutate(new DeletePlaceMutation(id)))
                .compose(ApiResponseTransformers.apiErrorTransformer());
    }

    public Observable<Integer> getTripChangeRequestsCount() {
        // NETWORK_FIRST keeps the count from being answered by the cache while the server is
        // reachable, and falls back to it only when the network fails. Every link down to
        // totalEntries is checked; a null anywhere becomes ApiException and leaves the stored
        // counter unchanged. With 3 pending requests, 3 is stored and emitted.
        return b.a.a.p.a_2.c(apolloClient.query(new TripChangeRequestsCountQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    TripChangeRequestsCountQuery.Data data = response.data();
                    if (data != null && data.tripChangeRequests() != null
                            && data.tripChangeRequests().pagination() != null
                            && data.tripChangeRequests().pagination().totalEntries() != null) {
                        Integer count = data.tripChangeRequests().pagination().totalEntries();
                        AppPreferences.setTripChanges(count);
                        return count;
                    } else {
                        throw new ApiException("Error parsing TripChangeRequestsCountQuery response");
                    }
                });
    }

    /**
     * Input goes through MeasureUtils.milesToKilometers first when MeasureUtils.alwaysTrue() is
     * false, the decision the odometer display uses; otherwise it is sent as given. Only id and
     * name are copied into the returned Vehicle, and null updateVehicle gives null.
     */
    public Observable<Vehicle> updateOdometer(String vehicleId, LocationSource2 logic, double odometerValue) {
        if (!MeasureUtils.alwaysTrue()) odometerValue = MeasureUtils.milesToKilometers(odometerValue);
        UpdateVehicleMutation.Builder mutation = UpdateVehicleMutation.builder()
                .setId(vehicleId)
                .setOdometerCalcLogic(logic);
        // Only CALCULATED sends a value. Any other logic changes only the mode, and the converted
        // number is dropped, just as updateEngineHours handles engine hours.
        if (logic == LocationSource2.CALCULATED) {
            mutation.setOdometerValue(odometerValue);
        }
        return b.a.a.p.a_2.c(apolloClient.mutate(mutation.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                   if (response.data().updateVehicle() != null) {
                        return new Vehicle(response.data().updateVehicle().id(),
                                response.data().updateVehicle().nickname());
                    } else return null;
                });
    }

    /**
     * Null data becomes ApiException, while deleteUser() itself is dereferenced unchecked, so a
     * present data object must carry the result before getStatus().name() is emitted.
     */
    public Observable<String> deleteUser(String id) {
        return b.a.a.p.a_2.c(apolloClient.mutate(new DeleteUserMutation(id)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    DeleteUserMutation.Data data = response.data();
                    if (data == null) throw new ApiException("Delete user error");
                    return data.deleteUser().getStatus().name();
                });
    }

    public Observable<Trip> getTripById(String driverId, String tripId) {
        // Uses the client default fetcher from init. A null trip gives an empty Trip rather than
        // an error; response.data().driver() must not be null, because it is dereferenced first.
        return b.a.a.p.a_2.c(apolloClient.query(new TripDetailsQuery(driverId, tripId)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                   if (response.data().driver().trip() != null) {
                        return Trip.fromTripFragment(response.data().driver().trip().fragments().tripDetails());
                    } else return new Trip();
                });
    }

    /**
     * Updates a place: firstName is its id and always sent. lastName (address) and phone (name)
     * are sent only when non-empty, and the coordinates and accuracy (radius) only when non-null.
     */
    public Observable<Response<UpdatePlaceMutation.UpdatePlaceData>> createUser(String firstName, String lastName,
                                                             String phone, Double latitude,
                                                             Double longitude, Double accuracy) {
        // The callers pass a place: its id, address, name, position and radius.
        Observable<Response<UpdatePlaceMutation.UpdatePlaceData>> call;
        UpdatePlaceMutation.UpdatePlaceBuilder mutation = UpdatePlaceMutation.builder()
                .id(firstName);
        // TextUtils.isEmpty skips both null and "", so this method cannot send an empty address or
        // name. Latitude, longitude and radius are boxed, so each one can be left out by passing
        // null.
        if (!TextUtils.isEmpty(lastName)) mutation.address(lastName);
        if (!TextUtils.isEmpty(phone)) mutation.name(phone);
        if (latitude != null) mutation.latitude(latitude);
        if (longitude != null) mutation.longitude(longitude);
        if (accuracy != null) mutation.radius(accuracy);

        call = b.a.a.p.a_2.c(apolloClient.mutate(mutation.build()));
        return call
                .compose(ApiResponseTransformers.apiErrorTransformer());
    }

    public Observable<String> getUserPhone(String id) {
        UserPhoneQuery userPhoneQuery = new UserPhoneQuery(id);

        // Uses the default fetcher. A null user gives null, and response.data() itself is read
        // unchecked.
        return b.a.a.p.a_2.c(apolloClient.query(userPhoneQuery))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().user() != null) {
                        return response.data().user().phone();
                    } else return null;
                });
    }

    public Observable<Trip> getDriverTrip(String driverId, String tripId, boolean noBatchMode) {
        // noBatchMode true forces NETWORK_FIRST; false leaves the default fetcher from init.
        // Unlike getTripById, missing data, a missing driver or a missing trip fails the stream
        // with ApiException instead of giving an empty Trip.
        ApolloQueryCall<TripDriverDetailsQuery.Data> call =
                noBatchMode
                        ? apolloClient.query(new TripDriverDetailsQuery(driverId, tripId)).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
                        : apolloClient.query(new TripDriverDetailsQuery(driverId, tripId));

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    TripDriverDetailsQuery.Data data = response.data();
                    if (data != null && data.driver() != null && data.driver().trip() != null) {
                        return Trip.fromTripFragment(data.driver().trip().fragments().tripDetails());
                    } else throw new ApiException("Error parsing TripDriverDetailsQuery response");
                });
    }

    public Observable<Response<UpdateProfileMutation.Data>> updateProfile(String firstName, String lastName,
                                                                      String phone, String email) {
        // Each field is sent only when non-null, so an empty string is still sent here, unlike
        // createUser, which skips empty strings.
        UpdateProfileMutation.Builder mutation = UpdateProfileMutation.builder();
        if (firstName != null)
            mutation.setFirstName(firstName);
        if (lastName != null)
            mutation.setLastName(lastName);
        // The regex removes hyphens, parentheses, whitespace and plus signs, so "(555) 010-0000"
        // is sent as "5550100000". sendLoginCodeByPhone strips numbers with the same pattern.
        if (phone != null)
            mutation.setPhone(phone.replaceAll("[\\-()\\s+]", ""));
        if (email != null)
            mutation.setEmail(email);

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer());
    }

    /**
     * NETWORK_ONLY means a cached token is never emitted, and each subscription asks the server.
     * Null data becomes ApiException, while getRealtimeToken() inside the data is read unchecked.
     */
    public Observable<String> getRealtimeToken() {
        return b.a.a.p.a_2.c(apolloClient.query(new GenerateRealtimeTokenQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    GenerateRealtimeTokenQuery.Data data = response.data();
                    if (data == null) throw new ApiException("Error parsing GenerateRealtimeTokenQuery response");
                    return data.getRealtimeToken().getToken();
                });
    }

    public Observable<Trip> getTripsByIds(String driverId, String tripIdList) {
        // tripIdList is passed as one string, and only the first entity of the answer is mapped;
        // any further trips are not read. No trips or an empty list gives an empty Trip, and
        // driver() is read unchecked.
        return b.a.a.p.a_2.c(apolloClient.query(new TripsByIdsQuery(driverId, tripIdList)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                     TripsByIdsQuery.Trips trips = response.data().driver().trips();
                     if (trips != null && trips.entities() != null && !trips.entities().isEmpty()) {
                        return Trip.fromTripFragment(trips.entities().get(0).fragments().tripDetails());
                    } else return new Trip();
                });
    }

    public Observable<Vehicle> updateIdleThreshold(String vehicleId, int threshold) {
        // Only id and idleThreshold are set, so no other vehicle field goes into the mutation. The
        // Vehicle returned holds just id and nickname from the result, or is null.
        UpdateVehicleMutation.Builder mutation = UpdateVehicleMutation.builder()
                .setId(vehicleId)
                .setIdleThreshold(threshold);

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().updateVehicle() != null) {
                        return new Vehicle(response.data().updateVehicle().id(),
                                response.data().updateVehicle().nickname());
                    } else return null;
                });
    }

    public Observable<User> getAccount() {
        // NETWORK_FIRST. The vehicle count comes from the vehicles pagination totalEntries and is
        // 0 when any link is missing, so 12 entries give a User built with 12. Null data or a null
        // user becomes ApiException.
        return b.a.a.p.a_2.c(apolloClient.query(new AccountQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    AccountQuery.Data data = response.data();
                    if (data != null && data.getUser() != null) {
                        AccountQuery.Vehicles vehicles = data.getVehicles();
                        Integer vehicleCount = vehicles != null && vehicles.getPagination() != null ? vehicles.getPagination().getTotalEntries() : null;
                        return new User(data.getUser(), vehicleCount != null ? vehicleCount : 0);
                    } else throw new ApiException("Error parsing Account response");
                });
    }

    /**
     * page and limit are sent as page and perPage. A missing driver, trips or entities gives an
     * empty list.
     */
    public Observable<ArrayList<Trip>> getTripsByDate(String driverId, int startDateMillis, int endDateMillis) {
        TripsDriverQuery tripsDriverQuery = TripsDriverQuery.builder()
                .id(driverId)
                .page(startDateMillis)
                .perPage(endDateMillis)
                .build();

        return b.a.a.p.a_2.c(apolloClient.query(tripsDriverQuery).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    TripsDriverQuery.Data data = response.data();

                    if (data != null && data.driver() != null && data.driver().getTrips() != null) {
                        List<TripsDriverQuery.Entity> trips = data.driver().getTrips().getEntities();
                        if (trips != null) {
                            final ArrayList<Trip> result = new ArrayList<>();
                            // Each Trip carries the page count as its schedule index.
                            Integer totalPages = data.driver().getTrips().getPagination() != null
                                    ? data.driver().getTrips().getPagination().getTotalPages() : null;
                            for (TripsDriverQuery.Entity tripsEntity : trips) {
                                // totalPages is read once before the loop and a null becomes 0.
                                // Ten entries on a response with 3 pages give ten Trips that each
                                // carry 3.
                                result.add(Trip.fromTripSummary(tripsEntity.fragments().getTripsItem(), totalPages != null ? totalPages : 0));
                            }
                            return result;
                        }
                    }
                    return new ArrayList<>();
                });
    }

    public Observable<Vehicle> updateMaintenanceThreshold(String vehicleId, double threshold) {
        // Only id and maintenanceThreshold are set, and the double goes out as given, without the
        // distance conversion that updateOdometer may apply.
        UpdateVehicleMutation.Builder mutation = UpdateVehicleMutation.builder()
                .setId(vehicleId)
                .setMaintenanceThreshold(threshold);

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().updateVehicle() != null) {
                        return new Vehicle(response.data().updateVehicle().id(),
                                response.data().updateVehicle().nickname());
                    } else return null;
                });
    }

    public Observable<String> getUserName() {
        CurrentUserNameQuery currentUserNameQuery = new CurrentUserNameQuery();

        // CACHE_FIRST answers from the normalized cache when this query has a cached result, so a
        // name changed on the server is not seen until clearApolloCache, called by login and
        // issueTrackingToken, empties the cache.
        return b.a.a.p.a_2.c(apolloClient.query(currentUserNameQuery).responseFetcher(ApolloResponseFetchers.CACHE_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    String result = "";
                    CurrentUserNameQuery.Data data = response.data();
                    if (data != null) {
                        CurrentUserNameQuery.CurrentUser currentUser = data.currentUser();
                        if (currentUser != null) {
                            // account() is dereferenced unchecked once currentUser exists. The
                            // first name wins; an empty first name falls back to the last name,
                            // and with both empty the result stays "". First "" and last "Doe"
                            // emit "Doe".
                            CurrentUserNameQuery.Account account = currentUser.account();

                            String firstName = account.firstName();
                            if (!TextUtils.isEmpty(firstName)) {
                                result = firstName;
                            } else {
                                String lastName = account.lastName();
                                if (!TextUtils.isEmpty(lastName)) {
                                    result = lastName;
                                }
                            }
                        }
                    }
                    return result;
                });
    }

    public Observable<Trip> getVehicleTrip(String vehicleId, String tripId, boolean noBatchMode) {
        // Same fetcher choice and the same failure rule as getDriverTrip, but the trip is looked
        // up under a vehicle instead of under a driver.
        ApolloQueryCall<TripVehicleDetailsQuery.Data> call =
                noBatchMode
                        ? apolloClient.query(new TripVehicleDetailsQuery(vehicleId, tripId)).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
                        : apolloClient.query(new TripVehicleDetailsQuery(vehicleId, tripId));

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    TripVehicleDetailsQuery.Data data = response.data();
                    if (data != null && data.vehicle() != null && data.vehicle().trip() != null) {
                        return Trip.fromTripFragment(data.vehicle().trip().fragments().tripDetails());
                    } else throw new ApiException("Error parsing TripVehicleDetailsQuery response");
                });
    }

    public Observable<Boolean> updateStartStop(String vehicleId, boolean start) {
        // Emits the startStopLogicEnabled value that the server returns in the result, not the
        // flag that was requested. Missing data or a missing result becomes ApiException.
        return b.a.a.p.a_2.c(apolloClient.mutate(VehicleStartStopMutation.builder()
                .id(vehicleId)
                .startStopLogicEnabled(start)
                .build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    VehicleStartStopMutation.Data data = response.data();
                    if (data != null && data.updateVehicle() != null)
                        return data.updateVehicle().startStopLogicEnabled();
                    else throw new ApiException("Error parsing VehicleStartStopMutation response");
                });
    }

    public Observable<Address> getAddress(double latitude, double longitude) {
        // CACHE_FIRST serves a stored answer for the same query and coordinates without a network
        // call; the resolver in init keys Address records by type, latitude and longitude. A null
        // address gives null.
        return b.a.a.p.a_2.c(apolloClient.query(new AddressQuery(latitude, longitude)).responseFetcher(ApolloResponseFetchers.CACHE_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                     if (response.data().address() != null) {
                        return Address.fromResponse(response.data().address());
                    } else return null;
                });
    }

    /**
     * page and limit are sent as page and perPage. Each Trip carries the page count. A null entity
     * list gives an empty list.
     */
    public Observable<ArrayList<Trip>> getTripsByVehicle(String vehicleId, int startDateMillis, int endDateMillis) {
        TripsPagedQuery tripsDriverQuery = TripsPagedQuery.builder()
                .vehicleId(vehicleId)
                .page(startDateMillis)
                .perPage(endDateMillis)
                .build();

        return b.a.a.p.a_2.c(apolloClient.query(tripsDriverQuery).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    // vehicle() and trips() are dereferenced unchecked, and pagination() is read
                    // again for each entity, so all three must be present whenever the entity list
                    // is.
                    if (response.data().vehicle().trips().entities() != null) {
                        final ArrayList<Trip> result = new ArrayList<>();
                        for (TripsPagedQuery.Entity tripsEntity : response.data().vehicle().trips().entities()) {
                            result.add(Trip.fromTripsEntry(tripsEntity.fragments().tripDetails(),
                                    response.data().vehicle().trips().pagination().totalPages()));
                        }
                        return result;
                    } else return new ArrayList<>();
                });
    }

    public Observable<String> updateSystemGroup(SystemGroup entity) {
        // SystemGroupType.safeValueOf turns the group id string into the enum the mutation
        // expects, and the mutation carries only that and the enabled flag. It emits the id from
        // the result, or null.
        return b.a.a.p.a_2.c(apolloClient.mutate(new UpdateSystemGroupMutation(entity.isEnabled(), SystemGroupType.safeValueOf(entity.getId()))))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                   if (response.data().getUpdateSystemGroup() != null) {
                        return response.data().getUpdateSystemGroup().getId();
                    } else return null;
                });
    }

    public Observable<Agent> getAgent(boolean noBatchMode) {
        // noBatchMode true uses NETWORK_ONLY and false the default fetcher. A missing attached
        // agency gives an empty Agent rather than null or an error.
        ApolloQueryCall<AttachedAgentQuery.Data> call =
                noBatchMode
                        ? apolloClient.query(new AttachedAgentQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                        : apolloClient.query(new AttachedAgentQuery());

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    Agent agent = new Agent();
                    if (response.data().getAttachedAgency() != null) {
                        agent = Agent.fromResponse(response.data().getAttachedAgency());
                    }
                    return agent;
                });
    }

    public Observable<RangeList<Video>> getVideos(MediaFilter filter, int page) {
        VideosQuery.Builder query = VideosQuery.builder();
        // Pages hold 10 items. page is passed through, and the filter variable is set only when
        // filter is non-null.
        query.page(page);
        query.perPage(10);

        if (filter != null) {
            query.filter(filter);
        }

        return b.a.a.p.a_2.c(apolloClient.query(query.build()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    VideosQuery.Data data = response.data();
                    if (data != null) {
                        VideosQuery.MediaLogs mediaLogs = data.mediaLogs();
                        if (mediaLogs != null) {
                            List<VideosQuery.Entity> entities = mediaLogs.entities();
                            RangeList<Video> videoList = new RangeList<>();
                            VideosQuery.Pagination paging = mediaLogs.pagination();
                            // When pagination is present, start is the current page and end the
                            // total pages, so page 2 of 5 gives a RangeList spanning 2 to 5;
                            // without pagination neither is set.
                            if (paging != null) {
                                Pagination pagination = paging.getFragments().getPagination();
                                videoList.setEndValue(pagination.getTotalPages());
                                videoList.setStartValue(pagination.getPage());
                            }
                            // An empty entity list still returns a RangeList with no items; only
                            // null data, a null mediaLogs or a null entity list falls through to
                            // ApiException.
                            if (entities != null) {
                                for (VideosQuery.Entity entity : entities) {
                                    videoList.add(new Video(entity));
                                }
                                return videoList;
                            }
                        }
                    }
                    throw new ApiException("Error parsing VideosQuery response");
                });
    }

    public Observable<String> updateEmail(String id, String newEmail) {
        // Only id and email are set. It emits the user id from the result, or null.
        UpdateUserChangeMutation mutation = UpdateUserChangeMutation.builder()
                .setId(id)
                .setEmail(newEmail)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                   if (response.data().getUpdateUser() != null) {
                        return response.data().getUpdateUser().getId();
                    } else return null;
                });
    }

    public Observable<ArrayList<Alert>> getAllNotificationPlans(int page, int perPage) {
        // Reads a page of the user's notification alerts with NETWORK_ONLY, so the cache is never
        // consulted; a missing user or alert block gives null.
        NotificationAlertsQuery query = NotificationAlertsQuery.builder()
                .page(page)
                .perPage(perPage)
                .build();

        return b.a.a.p.a_2.c(apolloClient.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                   if (response.data().getUser() != null && response.data().getUser().getNotificationAlerts() != null) {
                        NotificationAlertsQuery.NotificationAlerts alerts = response.data().getUser().getNotificationAlerts();
                        // totalPages is read once and given to each Alert, 0 when absent.
                        // getEntities() is iterated without a null check, so a present alerts
                        // object must carry a list. The type crosses from the GraphQL enum through
                        // its name into Alert.typeFromString.
                        Integer totalPages = alerts.getPagination() != null ? alerts.getPagination().getTotalPages() : null;
                        ArrayList<Alert> result = new ArrayList<>();
                        for (NotificationAlertsQuery.Entity entity : alerts.getEntities()) {
                            result.add(new Alert(entity.id(), Alert.typeFromString(entity.type().name()), entity.getStartTimestamp(), entity.getEndTimestamp(),
                                    totalPages != null ? totalPages : 0,
                                    Vehicle.fromRecord(entity.vehicle()),
                                    Point.fromNotificationAlertPoint(entity.point()), NotificationPlan.fromLimit(entity.getNotificationPlan())));
                        }
                        return result;
                    } else return null;
                });
    }

    public Observable<ArrayList<Vehicle>> getVehicles(boolean fromCache, int page) {
        VehiclesListQuery vehiclesListQuery = VehiclesListQuery.builder()
                .page(page)
                .perPage(100)
                .build();

        // fromCache true selects NETWORK_ONLY and false NETWORK_FIRST, so both choices ask the
        // server first and neither reads only the cache.
        ApolloQueryCall<VehiclesListQuery.Data> call = fromCache?
                apolloClient.query(vehiclesListQuery).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                : apolloClient.query(vehiclesListQuery).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST);

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    // getVehicles(), getEntities() and getPagination() are read unchecked. An
                    // empty page returns an empty list; each vehicle carries the total page count,
                    // and a null year becomes 0.
                    ArrayList<Vehicle> vehicleList = new ArrayList<>();
                    VehiclesListQuery.Vehicles vehicles = response.data().getVehicles();
                    if (vehicles.getEntities().size() > 0) {
                        for (VehiclesListQuery.Vehicle row : vehicles.getEntities()) {
                            Vehicle vehicle = new Vehicle();
                            vehicle.setVehicleId(row.getId());
                            vehicle.setName(row.getNickname());
                            vehicle.setModelYear(row.getYear() != null ? row.getYear() : 0);
                            vehicle.setModel(row.getModel());
                            vehicle.setMake(row.getMake());
                            vehicle.setTotal(vehicles.getPagination().getTotalPages());
                            vehicleList.add(vehicle);
                        }
                    }
                    return vehicleList;
                });
    }

    /**
     * Sends only the phone and returns the user id.
     */
    public Observable<String> updatePhone(String id, String newPhone) {
        UpdateUserChangeMutation mutation = UpdateUserChangeMutation.builder()
                .setId(id)
                .setPhone(newPhone)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getUpdateUser() != null) {
                        return response.data().getUpdateUser().getId();
                    } else return null;
                });
    }

    public Observable<RangeList<Vehicle>> getVehiclesPaged(boolean fromCache, String search, int page, int pageSize) {
        // Delegates with a null VehicleFilter, so no filter variable is sent and search and paging
        // alone shape the request.
        return getVehicles(fromCache, search, null, page, pageSize);
    }

    public Observable<Integer> getUnassignedVehiclesCount() {
        // Uses the default fetcher. It emits the unassigned-vehicle total whatever the permission
        // says; the permission only decides whether that total joins the stored issue count.
        return b.a.a.p.a_2.c(apolloClient.query(new UnassignedVehiclesCountQuery()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    UnassignedVehiclesCountQuery.Data data = response.data();
                    if (data == null)
                        throw new ApiException("Error parsing UnassignedVehiclesCount response");

                    UnassignedVehiclesCountQuery.User user = data.user();
                    // A missing user counts as no deviceAssignment permission; a present user must
                    // have permissions, because they are read unchecked.
                    boolean allowedToViewDriverReporting = user != null
                            ? user.permissions().deviceAssignment()
                            : false;

                    UnassignedVehiclesCountQuery.UnassignedVehicles unassignedVehicles = data.unassignedVehicles();
                    if (unassignedVehicles == null)
                        throw new ApiException("Error parsing UnassignedVehiclesCount response");

                    UnassignedVehiclesCountQuery.UnassignedPagination pagination = unassignedVehicles.pagination();
                    if (pagination == null)
                        throw new ApiException("Error parsing UnassignedVehiclesCount response");

                    // This is a sum of three counts: unassigned vehicles (only when the user may
                    // assign devices), unconfigured vehicles and vehicles needing a firmware
                    // update. With 3 unassigned, 5 unconfigured and 2 updates the stored value is
                    // 10. Without the permission it is 7.
                    int seconds = (allowedToViewDriverReporting
                            ? response.data().unassignedVehicles().pagination().totalEntries()
                            : 0) +
                            response.data().unconfiguredVehicles().pagination().totalEntries() +
                            response.data().firmwareUpdatesVehicles().pagination().totalEntries();

                    // The sum re-reads unassignedVehicles, unconfiguredVehicles and
                    // firmwareUpdatesVehicles through response.data(). Only the first was
                    // null-checked above, so the other two and their pagination must be present.
                    AppPreferences.setVehiclesIssueCount(seconds);

                    // The emitted value is the unassigned total alone, while the stored preference
                    // holds the three-part sum.
                    return pagination.totalEntries();
                });
    }

    public Observable<String> verifyAccountCode(String token, String id) {
        // token is sent as the code and id as the id of ActivateNewPhoneMutation. It emits the
        // status enum name, or null without a result.
        ActivateNewPhoneMutation activateNewPhoneMutation = ActivateNewPhoneMutation.builder()
                .id(id)
                .code(token)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(activateNewPhoneMutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().activateCredential() != null) {
                        return response.data().activateCredential().status().name();
                    } else return null;
                });
    }

    public Observable<RangeList<Vehicle>> getVehicles(boolean fromCache, String search, VehicleFilter vehicleFilter, int page, int pageSize) {
        AllVehiclesListQuery.Builder vehiclesListQuery = AllVehiclesListQuery.builder();
        // pageSize goes through as perPage. search is sent only when non-empty and vehicleFilter
        // only when non-null.
        vehiclesListQuery.page(page).perPage(pageSize);

        if (vehicleFilter != null) {
            vehiclesListQuery.filter(vehicleFilter);
        }
        if (!TextUtils.isEmpty(search)) {
            vehiclesListQuery.searchValue(search);
        }

        // Same fetcher rule as the other fromCache overload: true gives NETWORK_ONLY and false
        // NETWORK_FIRST.
        ApolloQueryCall<AllVehiclesListQuery.Data> call = fromCache?
                apolloClient.query(vehiclesListQuery.build()).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                : apolloClient.query(vehiclesListQuery.build()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST);

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    RangeList<Vehicle> result = new RangeList<>();
                    // vehicles() and its pagination are read unchecked. The VIN fills both vin and
                    // serial number, and the photo URL goes into plate; each vehicle also carries
                    // the total page count.
                    AllVehiclesListQuery.Vehicles vehicles = response.data().vehicles();
                    if (vehicles.getEntities().size() > 0) {
                        for (AllVehiclesListQuery.Entity row : vehicles.getEntities()) {
                            Vehicle vehicle = new Vehicle();
                            vehicle.setVehicleId(row.getId());
                            vehicle.setName(row.getNickname());
                            vehicle.setModelYear(row.getYear() != null ? row.getYear() : 0);
                            vehicle.setModel(row.getModel());
                            vehicle.setMake(row.getMake());
                            vehicle.setVin(row.getVin());
                            vehicle.setSerialNumber(row.getVin());
                            vehicle.setPlate(row.getPhotoUrl());
                            // A driver is attached only when currentDriver exists; its user is
                            // wrapped in a User and then in a Driver.
                            if (row.getCurrentDriver() != null) {
                                vehicle.setDriver(new Driver(new User(row.getCurrentDriver().getUser())));
                            }
                            vehicle.setOdometer(new Odometer(row.getFragments().getOdometerOnVehicle()));

                            List<AllVehiclesListQuery.Device> deviceList = row.getDevices();
                            // Devices are set only when the row lists them; a null list leaves the
                            // Vehicle's device list as it was constructed.
                            if (deviceList != null) {
                                List<Device> list = new ArrayList<>();
                                for (AllVehiclesListQuery.Device deviceFrag : deviceList) {
                                    list.add(Device.fromSummary(deviceFrag));
                                }
                                vehicle.setDevices(list);
                            }

                            vehicle.setTotal(vehicles.getPagination().getTotalPages());
                            result.add(vehicle);
                        }
                    }
                    // The range is set even for an empty page: start from the server's page number
                    // and end from the total pages, so page 1 of 4 gives 1 to 4.
                    result.setStartValue(vehicles.getPagination().getPage());
                    result.setEndValue(vehicles.getPagination().getTotalPages());
                    return result;
                });
    }

    public Observable<User> getUser(String id, boolean fromCache) {
        // fromCache true forces NETWORK_FIRST; false keeps the CACHE_AND_NETWORK default. The User
        // is built from the whole data object, with no null check on it.
        ApolloQueryCall<UserQuery.Data> call = fromCache?
                apolloClient.query(new UserQuery(id)).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
                : apolloClient.query(new UserQuery(id));

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> new User(response.data()));
    }

    /**
     * Sends only the role and returns the user id.
     */
    public Observable<String> updateUserRole(String id, String newRole) {
        UpdateUserChangeMutation mutation = UpdateUserChangeMutation.builder()
                .setId(id)
                .setRole(newRole)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getUpdateUser() != null) {
                        return response.data().getUpdateUser().getId();
                    } else return null;
                });
    }

    /**
     * The lambda means registerPushToken is not called here; it runs only when Single.fromCallable invokes it.
     * That blocking work therefore happens on whatever thread runs that call.
     */
    public io.reactivex.Single<Boolean> checkRegisteredPushToken() {
        // Failures in getting the token or in the mutation are caught inside registerPushToken and
        // reach subscribers as false rather than as an error.
        return io.reactivex.Single.fromCallable(() -> registerPushToken());
    }

    public Observable<List<UserGuide>> getUserGuides(int page, int size, boolean noBatchMode, String lang) {
        // lang is sent as languageId, and page and size as page and perPage.
        UserGuidesQuery userGuidesQuery = UserGuidesQuery.newBuilder()
                .page(page)
                .perPage(size)
                .languageId(lang)
                .build();

        // noBatchMode true forces NETWORK_FIRST; false keeps the default fetcher.
        ApolloQueryCall<UserGuidesQuery.Data> call =
                noBatchMode
                        ? apolloClient.query(userGuidesQuery).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
                        : apolloClient.query(userGuidesQuery);

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    // getUserGuides() is read unchecked. With entities present, the whole data
                    // object goes to UserGuide.parseGuides; otherwise an empty list is emitted.
                    if (response.data().getUserGuides().getEntities() != null) {
                        return UserGuide.parseGuides(response.data());
                    } else return new ArrayList<>();
                });
    }

    public Observable<String> updateUserPermissions(String pushId, VehicleSelectionInput vehicles,
                                                  List<AccountPermission> permissions, boolean userManagement) {
        SetupUserManagementMutation.Builder setupUserManagementMutation = SetupUserManagementMutation.builder();
        // pushId is sent as the id of the user being set up. permissions and vehicles are sent
        // only when non-null, userManagement always; the result id, or null, is emitted.
        setupUserManagementMutation.id(pushId);
        if (permissions != null)
            setupUserManagementMutation.permissions(permissions);
        setupUserManagementMutation.userManagement(userManagement);
        if (vehicles != null)
            setupUserManagementMutation.vehicles(vehicles);

        return b.a.a.p.a_2.c(apolloClient.mutate(setupUserManagementMutation.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().result() != null) {
                        return response.data().result().id();
                    } else return null;
                });
    }

    /**
     * Returns the pair (minimal, recommended). A failed HTTP call is passed to Observable.error with its
     * exception. A missing body or unreadable JSON is only logged and recorded, and the defaults
     * are returned instead.
     */
    public Observable<Pair<FirmwareVersion, FirmwareVersion>> getMinimumVersions() {
        // defer runs the body anew for each subscription, so every subscriber makes its own HTTP
        // call, and execute() blocks whichever thread subscribes.
        return Observable.defer(() -> {

                    okhttp3.Response response;
                    JSONObject json;

                    // These defaults survive whenever the body is missing or cannot be parsed, so
                    // a bad answer still yields two FirmwareVersion objects.
                    String minimalStr = "0.0.0";
                    String recommendedStr = "0.0.0";

                    try {

                        // The address comes from the rollapi.versions.url system property, with a
                        // built-in fallback when it is unset.
                        Request request = new Request.Builder()
                                .url(System.getProperty("rollapi.versions.url", "https://console.versions.example/api/versions-manager/v1/projects/sample-project/environments/prod/clients/android/versions/status"))
                                .build();

                        // The request goes through the OkHttpProvider client, which init also
                        // hands to Apollo. A network failure here is the only case that reaches
                        // the subscriber as an error.
                        response = OkHttpProvider.getInstance().getClient().newCall(request).execute();

                    } catch (Exception exception) {
                        return Observable.error(exception);
                    }

                    try {
                        if (response.body() != null) {
                            json = new JSONObject(response.body().string());
                            // getString throws when a key is missing. Because minimalStr is
                            // assigned first, a body with only "minimal" keeps that value and
                            // leaves recommended at the default. The exception is recorded to
                            // Crashlytics and logged, but it does not fail the stream.
                            minimalStr = json.getString("minimal");
                            recommendedStr = json.getString("recommended");
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(exception);
                        Logger.logInfo(TAG, exception.getMessage());
                    }

                    FirmwareVersion minimal = new FirmwareVersion(minimalStr);
                    FirmwareVersion recommended = new FirmwareVersion(recommendedStr);

                    return Observable.just(new Pair<>(minimal, recommended));
                }
        );
    }

    public Observable<Vehicle> getVehicle(String vehicleId, boolean noBatchMode) {
        VehicleDetailsQuery vehicleDetails = new VehicleDetailsQuery(vehicleId);

        // noBatchMode true uses NETWORK_ONLY and false the default fetcher.
        ApolloQueryCall<VehicleDetailsQuery.Data> call =
                noBatchMode
                        ? apolloClient.query(vehicleDetails).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                        : apolloClient.query(vehicleDetails);

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    VehicleDetailsQuery.Data data = response.data();
                    Vehicle result = new Vehicle();
                    if (data != null) {
                        // The badge count is stored even when the vehicle itself is
                        // missing.
                        if (data.getUser() != null)
                            AppPreferences.setAlertsCount(data.getUser().getBadgeCount());
                        if (data.vehicle() != null) {
                            return Vehicle.fromDetails(data.vehicle());
                        }
                    }
                    // Missing data or a missing vehicle logs a trace and emits an empty Vehicle,
                    // not an error.
                    Logger.logTrace(TAG, "Error parsing VehicleDetailsQuery response");
                    return result;
                });
    }

    public Observable<String> updateFirstName(String id, String newFirstName) {
        // Only id and firstName are set. It emits the user id from the result, or null.
        UpdateUserChangeMutation mutation = UpdateUserChangeMutation.builder()
                .setId(id)
                .setFirstName(newFirstName)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getUpdateUser() != null) {
                        return response.data().getUpdateUser().getId();
                    } else return null;
                });
    }

    public Observable<ArrayList<Driver>> fetchDrivers(String groupId, boolean vehicles,
                                                            String excludeId, int offset, boolean noBatchMode) {
        // Offset-based paging with 20 per page. vehicles true asks for SubjectType.TRIP and false
        // for SubjectType.DEVICE.
        AssignedDriversListQuery assignedDriversListQuery = AssignedDriversListQuery.builder()
                .offset(offset)
                .perPage(20)
                .subjectType(vehicles ? SubjectType.TRIP : SubjectType.DEVICE)
                .groupId(groupId)
                .build();

        // noBatchMode true uses NETWORK_ONLY and false the default fetcher.
        ApolloQueryCall<AssignedDriversListQuery.Data> call =
                noBatchMode
                        ? apolloClient.query(assignedDriversListQuery).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                        : apolloClient.query(assignedDriversListQuery);

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    ArrayList<Driver> drivers = new ArrayList<>();

                    AssignedDriversListQuery.Data data = response.data();

                    if (data != null) {
                        AssignedDriversListQuery.AssignedDrivers assignedDrivers = data.assignedDrivers();
                        if (assignedDrivers != null) {
                            List<AssignedDriversListQuery.Entity> driverList = assignedDrivers.entities();
                            if (driverList != null) {
                                // pagination() is read unchecked, and its totalCount goes to each
                                // Driver, including when a row is skipped, so the total still
                                // counts the excluded driver.
                                int totalCount = assignedDrivers.pagination().totalCount();

                                for (AssignedDriversListQuery.Entity row : driverList) {
                                    // row.id() must be non-null, since equals is called on it; a
                                    // null excludeId excludes nothing. With three rows and
                                    // excludeId equal to the second row's id, two drivers are
                                    // emitted.
                                    if (!row.id().equals(excludeId)) {
                                        Driver driver = new Driver();
                                        driver.setId(row.id());
                                        driver.setTotal(totalCount);

                                        // A row without a user still gets an empty User, so each
                                        // Driver built here has a User set.
                                        AssignedDriversListQuery.User2 rowUser = row.user();
                                        if (rowUser != null) {
                                            User user = new User();
                                            user.setUserId(rowUser.id());
                                            user.setFirstName(rowUser.firstName());
                                            user.setLastName(rowUser.lastName());
                                            // The photo URL goes to groupId, as in the other User sources.
                                            user.setGroupId(rowUser.photoUrl());
                                            driver.setUser(user);
                                        } else driver.setUser(new User());

                                        drivers.add(driver);
                                    }
                                }
                                return drivers;
                            }
                        }
                    }
                    // A null data, assignedDrivers or entity list becomes ApiException; an empty
                    // list emits an empty result.
                    throw new ApiException("Error parsing AssignedDriversListQuery response");
                });
    }

    /**
     * start is sent as countMonths and size as page, and perPage is fixed at 20. Null data gives
     * an empty list.
     */
    public Observable<List<DriverVehicleLink>> getDriverAlerts(String driverId, int start, int size) {
        DriverCrashesQuery query = DriverCrashesQuery.builder()
                .setId(driverId)
                .setCountMonths(start)
                .setPage(size)
                .setPerPage(20)
                .build();

        return b.a.a.p.a_2.c(apolloClient.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    // NETWORK_FIRST. DriverVehicleLink.fromDriverResponse receives the whole data
                    // object.
                    DriverCrashesQuery.Data data = response.data();
                    if (data != null) {
                        return DriverVehicleLink.fromDriverResponse(data);
                    }
                    return new ArrayList<>();
                });
    }

    public Observable<String> updateDeviceAssignment(String deviceId, PhoneEventType eventType) {
        // Sends the device id and the phone event type. It emits the result id, or null.
        UpdateDeviceAssignmentMutation updateDeviceAssignmentMutation = UpdateDeviceAssignmentMutation.builder()
                .deviceId(deviceId)
                .eventType(eventType)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(updateDeviceAssignmentMutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().result() != null) {
                        return response.data().result().id();
                    } else return null;
                });
    }

    public Observable<ArrayList<Boundary>> getBoundaries(int page, boolean noBatchMode) {
        // 100 boundaries per page.
        BoundaryListQuery boundaryListQuery = BoundaryListQuery.builder()
                .page(page)
                .perPage(100)
                .build();

        // noBatchMode true forces NETWORK_FIRST; false keeps the default.
        ApolloQueryCall<BoundaryListQuery.Data> call =
                noBatchMode
                        ? apolloClient.query(boundaryListQuery).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
                        : apolloClient.query(boundaryListQuery);

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    ArrayList<Boundary> result = new ArrayList<>();

                    // getBoundaries() and getEntities() are read unchecked. Fields land in
                    // Boundary as follows: id as subtitle, name as notes, parked vehicle ids as
                    // excluded days and total pages as radius, so code reading these objects must
                    // use the matching getters.
                    for (BoundaryListQuery.BoundaryEntity row : response.data().getBoundaries().getEntities()) {
                        Boundary boundary = new Boundary();
                        boundary.setSubtitle(row.id());
                        boundary.setNotes(row.name());
                        boundary.setWeekdays(row.getWeekdays());
                        boundary.setExcludedDays(row.getParkedVehicleIds());
                        // Pagination is re-read for each row and must be present; a null
                        // totalPages becomes 0.
                        Integer totalPages = response.data().getBoundaries().getPagination().getTotalPages();
                        boundary.setRadius(totalPages != null ? totalPages : 0);

                        result.add(boundary);
                    }

                    return result;
                });
    }

    public Observable<List<Device>> getVehicleDevices(String id) {
        VehicleDevicesQuery query = new VehicleDevicesQuery(id);

        // NETWORK_FIRST. Missing data or a missing vehicle becomes ApiException, while a vehicle
        // without devices gives an empty list.
        return b.a.a.p.a_2.c(apolloClient.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    VehicleDevicesQuery.Data data = response.data();
                    if (data != null) {
                        VehicleDevicesQuery.Vehicle2 vehicle = data.vehicle();
                        if (vehicle != null) {
                            List<Device> deviceList = new ArrayList<>();
                            List<VehicleDevicesQuery.Device2> deviceFrags = vehicle.devices();
                            if (deviceFrags != null) {
                                for (VehicleDevicesQuery.Device2 deviceFrag : deviceFrags) {
                                    deviceList.add(Device.fromLinkedDevice(deviceFrag));
                                }
                            }
                            return deviceList;
                        }
                    }
                    throw new ApiException("Error parsing VehicleDevicesQuery response");
                });
    }

    /**
     * Sends the mobile as the phone and returns the user id.
     */
    public Observable<String> updateUserMobile(String id, String newMobile) {
        UpdateUserChangeMutation mutation = UpdateUserChangeMutation.builder()
                .setId(id)
                .setPhone(newMobile)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getUpdateUser() != null) {
                        return response.data().getUpdateUser().getId();
                    } else return null;
                });
    }

    public Observable<Boundary> getBoundary(String boundaryId) {
        // Uses the default fetcher. id and name follow the same subtitle and notes mapping as
        // getBoundaries, and the address becomes the title, the trigger the boundary type and the
        // time window the start and end dates.
        return b.a.a.p.a_2.c(apolloClient.query(new BoundaryQuery(boundaryId)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    BoundaryQuery.Data data = response.data();
                    if (data != null) {
                        BoundaryQuery.Boundary2 boundaryRow = data.boundary();
                        if (boundaryRow != null) {
                            Boundary boundary = new Boundary();
                            boundary.setSubtitle(boundaryRow.id());
                            boundary.setNotes(boundaryRow.name());
                            boundary.setTitle(boundaryRow.getAddress());
                            boundary.setBoundaryType(boundaryRow.getTriggerWhen());
                            boundary.setWeekdays(boundaryRow.getWeekdays());
                            boundary.setStartDate(boundaryRow.getTimeFrom());
                            boundary.setEndDate(boundaryRow.getTimeTo());

                            List<LatLng> latlngs = new ArrayList<>();
                            BoundaryQuery.Zone zone = boundaryRow.zone();
                            // zone() must be non-null. The exact class is compared, so only a zone
                            // of class AsPolygonZone gets points; any other zone kind leaves the
                            // Boundary without points and it is still emitted.
                            if (zone.getClass() == BoundaryQuery.AsPolygonZone.class) {
                                BoundaryQuery.AsPolygonZone polygon = (BoundaryQuery.AsPolygonZone) zone;
                                for (BoundaryQuery.Point2 fragmentPoint : polygon.points()) {
                                    latlngs.add(new LatLng(fragmentPoint.latitude(), fragmentPoint.longitude()));
                                }
                                boundary.setPoints(latlngs);
                            }

                            return boundary;
                        }
                    }
                    // Null data or a null boundary becomes ApiException.
                    throw new ApiException("Error parsing BoundaryQuery response");
                });
    }

    public Observable<Optional<Vehicle>> getVehicle(String vehicleId) {
        // Uses the default fetcher. Missing data or a missing vehicle gives Optional.empty instead
        // of an error.
        return b.a.a.p.a_2.c(apolloClient.query(new VehicleEditQuery(vehicleId)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    VehicleEditQuery.Data data = response.data();
                    if (data != null) {

                        VehicleEditQuery.User2 user = data.user();
                        // As in getUnassignedVehiclesCount, deviceAssignment decides whether
                        // unassigned vehicles join the stored issue count; a missing user counts
                        // as no permission, and a present user's permissions are read unchecked.
                        boolean allowedToViewDriverReporting = user != null
                                ? user.permissions().deviceAssignment()
                                : false;

                        VehicleEditQuery.Vehicle2 vehicleRow = data.vehicle();
                        if (vehicleRow != null) {

                            Vehicle vehicle = new Vehicle();

                            vehicle.setVehicleId(vehicleRow.id());
                            vehicle.setName(vehicleRow.nickname());
                            vehicle.setModelYear(vehicleRow.year() != null ? vehicleRow.year() : 0);
                            // The VIN is stored only as the serial number here, while the paged
                            // getVehicles sets it as vin too.
                            vehicle.setSerialNumber(vehicleRow.vin());
                            vehicle.setFuelType(vehicleRow.fuelType());

                            // The odometer and the engine hours come from fragments; the engine
                            // hours are kept in a ReportFilter set as the vehicle's info.
                            vehicle.setOdometer(new Odometer(vehicleRow.fragments().odometerOnExtendedVehicle()));
                            vehicle.setInfo(new ReportFilter(vehicleRow.fragments().engineHoursOnExtendedVehicle()));

                            vehicle.setModel(vehicleRow.model());
                            vehicle.setMake(vehicleRow.make());

                            // The editor hub reads the editable settings from these fields; absent
                            // values become 0 or 0.0.
                            vehicle.setSpeedMph(vehicleRow.fuelConsumption() != null ? vehicleRow.fuelConsumption() : 0.0);
                            vehicle.setPlate(vehicleRow.photoUrl());
                            vehicle.setFuelRemaining(vehicleRow.postedSpeedLimitBuffer() != null ? vehicleRow.postedSpeedLimitBuffer() : 0.0);
                            // maintenanceThreshold is passed on as it is, with no default, unlike
                            // the neighbouring fields.
                            vehicle.setBatteryLevel(vehicleRow.maintenanceThreshold());
                            vehicle.setYear(vehicleRow.idleThreshold() != null ? vehicleRow.idleThreshold() : 0);
                            vehicle.setSeatCount(vehicleRow.ptoThreshold() != null ? vehicleRow.ptoThreshold() : 0);

                            List<VehicleEditQuery.Device2> deviceList = vehicleRow.devices();
                            if (deviceList != null) {

                                List<Device> list = new ArrayList<>();
                                for (VehicleEditQuery.Device2 deviceFrag : deviceList) {
                                    list.add(Device.fromDeviceRecord(deviceFrag));
                                }

                                vehicle.setDevices(list);
                            }

                            // The issue count is written only when the vehicle row exists; the
                            // unconfigured and firmware-update totals are read unchecked. With the
                            // permission, 1 + 2 + 0 stores 3; without it, 2.
                            AppPreferences.setVehiclesIssueCount((allowedToViewDriverReporting
                                        ? response.data().unassignedVehicles().pagination().totalEntries()
                                        : 0) +
                                    response.data().unconfiguredVehicles().pagination().totalEntries() +
                                    response.data().firmwareUpdatesVehicles().pagination().totalEntries());

                            return Optional.of(vehicle);
                        }
                    }
                    return Optional.empty();
                });
    }

    public Observable<String> setUserTracking(String pushId, VehicleSelectionInput vehicles,
                                              String definedVehicleId, String vehicleName, boolean userTracking) {
        SetupUserTrackingMutation.Builder setupUserTrackingMutation = SetupUserTrackingMutation.builder();

        // pushId is sent as the id, definedVehicleId as it is and vehicleName as
        // mobileTrackingVehicleId; the vehicle selection only when non-null. It emits the result
        // id, or null.
        setupUserTrackingMutation
                .id(pushId)
                .definedVehicleId(definedVehicleId)
                .mobileTrackingVehicleId(vehicleName)
                .enabled(userTracking);

        if (vehicles != null) setupUserTrackingMutation.vehiclesSelection(vehicles);

        return b.a.a.p.a_2.c(apolloClient.mutate(setupUserTrackingMutation.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().setupUserTracking() != null) {
                        return response.data().setupUserTracking().id();
                    } else return null;
                });
    }

    public Observable<Integer> getBoundaryCount() {
        // NETWORK_FIRST. boundaries() and pagination() are read unchecked, and getPlanCount reuses
        // this method.
        return b.a.a.p.a_2.c(apolloClient.query(new BoundaryCountQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> response.data().boundaries().pagination().totalEntries());
    }

    public Observable<GroupSet> getGroupPage(boolean noBatchMode, String search, int page, boolean hideEmpty, boolean hideVehicles) {
        VehicleGroupsQuery.Builder query = VehicleGroupsQuery.builder();
        // 100 groups per page. search is sent only when non-empty and hideEmpty only when true,
        // while hideVehicles is always sent.
        query.page(page).perPage(100);

        if (!TextUtils.isEmpty(search))
            query.search(search);

        if (hideEmpty)
            query.hideEmpty(hideEmpty);

        query.hideVehicles(hideVehicles);

        // noBatchMode true uses NETWORK_ONLY and false the default fetcher.
        ApolloQueryCall<VehicleGroupsQuery.Data> call =
                noBatchMode
                        ? apolloClient.query(query.build()).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                        : apolloClient.query(query.build());

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    ArrayList<Group> groups = new ArrayList<>();
                    // vehicleGroups() and entities() are read unchecked. Each group gets the total
                    // count and its system groups from the fragment, and its children are appended
                    // to its existing sub-group list.
                    if (response.data().vehicleGroups().entities().size() > 0) {
                        for (VehicleGroupsQuery.Entity row : response.data().vehicleGroups().entities()) {
                            Group group = new Group();
                            group.setId(row.id());
                            group.setName(row.name());
                            group.setVehicleCount(row.vehicleCount());
                            group.setColor(row.color());
                            group.setTotal(response.data().vehicleGroups().pagination().totalCount());
                            group.setSystemGroups(Group.systemGroupsFromFragment(row.systemGroups().fragments().systemGroupList()));
                            group.getSubGroups().addAll(Group.subGroupsFromList(row.children()));
                            groups.add(group);
                        }
                    }
                    ArrayList<SystemGroup> systemGroups = new ArrayList<>();
                    // A null active flag counts as disabled. A null system group list gives an
                    // empty list, while a null systemGroups() object would throw.
                    if (response.data().systemGroups().entities() != null) {
                        for (VehicleGroupsQuery.SystemGroup2 row : response.data().systemGroups().entities()) {
                            SystemGroup systemGroup = new SystemGroup(row.id(), row.name(), row.color());
                            systemGroup.setEnabled(row.active() != null && row.active());
                            systemGroups.add(systemGroup);
                        }
                    }
                    return new GroupSet(groups, systemGroups);
                });
    }

    public Observable<String> updateGroup(String groupId, String color, String name, List<String> vehicleIds) {
        // Sends name, color and the vehicle id list together. It emits the result id, or null.
        UpdateVehicleGroupMutation mutation = UpdateVehicleGroupMutation.builder()
                .id(groupId)
                .name(name)
                .color(color)
                .vehicles(vehicleIds)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().updateVehicleGroup() != null) {
                        return response.data().updateVehicleGroup().id();
                    } else return null;
                });
    }

    public Observable<String> deleteGroup(String groupId) {
        // deleteVehicleGroup() is read unchecked, so an absent result makes the map step throw
        // rather than emit null.
        return b.a.a.p.a_2.c(apolloClient.mutate(new DeleteVehicleGroupMutation(groupId)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> response.data().deleteVehicleGroup().id());
    }

    public ApolloClient getApolloClient() {
        return apolloClient;
    }

    public Observable<ArrayList<MaintenanceFuture>> getFutureMaintenance(String vehicleId) {
        // Uses the same MaintenanceScheduleQuery as getNextMaintenance; here the whole entity list
        // goes to MaintenanceFuture.fromList, and maintenance() must be present when the vehicle
        // is.
        return b.a.a.p.a_2.c(apolloClient.query(new MaintenanceScheduleQuery(vehicleId)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().vehicle() != null) {
                        return MaintenanceFuture.fromList(response.data().vehicle().maintenance().entities());
                    } else return new ArrayList<>();
                });
    }

    public Observable<Vehicle> updateVehicleNickname(String vehicleId, String licensePlate) {
        // licensePlate is sent as the nickname. It emits id and nickname from the result, or null.
        UpdateVehicleMutation mutation = UpdateVehicleMutation.builder()
                .setId(vehicleId)
                .setNickname(licensePlate)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().updateVehicle() != null) {
                        return new Vehicle(response.data().updateVehicle().id(),
                                response.data().updateVehicle().nickname());
                    } else return null;
                });
    }

    public Observable<Response<AccountCredentialsQuery.Data>> getAccountCredentials(String login, String code) {
        // Emits the raw AccountCredentialsQuery response after the error transformer, with the
        // default fetcher.
        return b.a.a.p.a_2.c(apolloClient.query(new AccountCredentialsQuery()))
                .compose(ApiResponseTransformers.apiErrorTransformer());
    }

    public Observable<MaintenanceNext> getNextMaintenance(String vehicleId) {
        // Uses the default fetcher.
        return b.a.a.p.a_2.c(apolloClient.query(new MaintenanceScheduleQuery(vehicleId)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    MaintenanceScheduleQuery.Data data = response.data();
                    MaintenanceScheduleQuery.Vehicle2 vehicle;
                    Odometer odometer;
                    // vehicle.odometer() is read unchecked once a vehicle exists. The first
                    // schedule entry is taken as the next one due and is built with the current
                    // odometer; with no entries, an empty MaintenanceNext still carries the
                    // odometer, and without a vehicle its odometer is null.
                    if (data != null && (vehicle = data.vehicle()) != null) {
                        odometer = new Odometer(vehicle.odometer().value());
                        MaintenanceScheduleQuery.Maintenance maintenance = vehicle.maintenance();
                        if (maintenance != null) {
                            List<MaintenanceScheduleQuery.Entity> entries = maintenance.entities();
                            if (entries != null && !entries.isEmpty()) {
                                return MaintenanceNext.fromDueItem(entries.get(0), odometer);
                            }
                        }
                    } else {
                        odometer = null;
                    }
                    MaintenanceNext next = new MaintenanceNext();
                    next.setOdometer(odometer);
                    return next;
                });
    }

    public Observable<String> signOut() {
        // Emits the status enum name, or null. The Apollo caches are not cleared by this method;
        // login and issueTrackingToken clear them.
        return b.a.a.p.a_2.c(apolloClient.mutate(new SignOutMutation()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getSignOut() != null) {
                        return response.data().getSignOut().getStatus().name();
                    } else return null;
                });
    }

    public Observable<String[]> getCountries() {
        // Uses the default fetcher; the resolver in init keys the SystemSetting record for this
        // key as SystemSetting.countries.all.
        return b.a.a.p.a_2.c(apolloClient.query(new SystemSettingQuery("countries.all")))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    SystemSettingQuery.Data data = response.data();
                    if (data != null) {
                        SystemSettingQuery.SystemSetting setting = data.systemSetting();
                        // A missing setting falls back to {"us"}; a present setting with a null
                        // value, or null data, becomes ApiException.
                        if (setting == null) {
                            return new String[]{"us"};
                        }
                        String countries = setting.value();
                        if (countries != null) {
                            // A plain comma split with no trimming: "us,ca" gives two codes, "us,
                            // ca" keeps the space before "ca", and String.split drops trailing
                            // empty parts.
                            return countries.split(",");
                        }
                    }
                    throw new ApiException("Error parsing SystemSettingQuery(countries.all) response");
                });
    }

    public Observable<List<MaintenancePast>> getPastMaintenances(String vehicleId) {
        // Uses the default fetcher. getServiceMaintenances() is read unchecked when the vehicle
        // exists, and a missing vehicle gives an empty list.
        return b.a.a.p.a_2.c(apolloClient.query(new VehicleMaintenancePastQuery(vehicleId)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getVehicle() != null) {
                        return MaintenancePast.fromResponse(response.data().getVehicle().getServiceMaintenances().getPast());
                    } else return new ArrayList<>();
                });
    }

    public Observable<Response<LogServiceMaintenanceMutation.Data>> logServiceMaintenance(Date date, double mileage,
                                                                           List<CompleteMaintenanceInput> items,
                                                                           double cost, String vehicleId, String notes) {
        // Passes every argument straight into the mutation and emits the raw response.
        return b.a.a.p.a_2.c(apolloClient.mutate(new LogServiceMaintenanceMutation(date, mileage, items, cost, vehicleId, notes)))
                .compose(ApiResponseTransformers.apiErrorTransformer());
    }

    public Observable<Vehicle> fetchVehicle(boolean noBatchMode) {
        // noBatchMode true forces NETWORK_FIRST; false keeps the default.
        ApolloQueryCall<CurrentMobileTrackingVehicleQuery.Data> call =
                noBatchMode
                        ? apolloClient.query(new CurrentMobileTrackingVehicleQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
                        : apolloClient.query(new CurrentMobileTrackingVehicleQuery());

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    CurrentMobileTrackingVehicleQuery.Data data = response.data();
                    // Walks currentUser, mobileTracking and vehicle, and a null anywhere becomes
                    // ApiException. The year and the tracker count default to 0 when null.
                    if (data != null) {
                        CurrentMobileTrackingVehicleQuery.CurrentUser currentUser = data.currentUser();
                        if (currentUser != null) {
                            CurrentMobileTrackingVehicleQuery.MobileTracking mobileTracking = currentUser.mobileTracking();
                            if (mobileTracking != null) {
                                CurrentMobileTrackingVehicleQuery.Vehicle2 vehicleRow = mobileTracking.vehicle();
                                if (vehicleRow != null) {
                                    Vehicle vehicle = new Vehicle(vehicleRow.id(), vehicleRow.name());
                                    vehicle.setModelYear(vehicleRow.year() != null ? vehicleRow.year() : 0);
                                    vehicle.setGroupId(vehicleRow.groupId());
                                    Integer gsmTrackerCount = vehicleRow.gsmTrackerCount();
                                    vehicle.setGsmTrackerCount(gsmTrackerCount != null ? gsmTrackerCount : 0);
                                    vehicle.setModel(vehicleRow.model());
                                    return vehicle;
                                }
                            }
                        }
                    }
                    throw new ApiException("Error parsing CurrentMobileTrackingVehicleQuery response");
                });
    }

    public Observable<ArrayList<Recall>> getVehicleRecalls(String vehicleId) {
        // NETWORK_FIRST. A missing vehicle gives an empty list.
        return b.a.a.p.a_2.c(apolloClient.query(new VehicleRecallsQuery(vehicleId)).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getVehicle() != null) {
                        return Recall.fromResponse(response.data().getVehicle().getServiceRecalls());
                    } else return new ArrayList<>();
                });
    }

    public Observable<Response<ContentPageQuery.Data>> getContentPage(String name, String languageId) {
        // toBuilder().responseFetcher(...).build() sets the same NETWORK_FIRST policy that other
        // methods set by calling responseFetcher directly.
        return b.a.a.p.a_2.c(apolloClient.query(new ContentPageQuery(name, languageId)).toBuilder().responseFetcher(ApolloResponseFetchers.NETWORK_FIRST).build())
                .compose(ApiResponseTransformers.apiErrorTransformer());
    }

    public Observable<Response<CurrentUserQuery.Data>> getCurrentUser() {
        // NETWORK_FIRST. saveCurrentUserInfo then writes counters, permissions, tracking settings
        // and crash-report identity from each emitted response before passing it on.
        return b.a.a.p.a_2.c(apolloClient.query(new CurrentUserQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(RollApiService::saveCurrentUserInfo);
    }

    public Observable<ChartBundle> getDriverSafetySummaryByKey(String vehicleId, int page) {
        // page is sent as countMonths. vehicle() is read unchecked, and a null scoring list gives
        // an empty ChartBundle.
        VehicleScoringQuery query = VehicleScoringQuery.builder()
                .setId(vehicleId)
                .setCountMonths(page)
                .build();
        return b.a.a.p.a_2.c(apolloClient.query(query))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().vehicle().vehicleScorings() != null) {
                        return ChartBundle.fromSummary(response.data());
                    }
                    return new ChartBundle();
                });
    }

    /**
     * The body and date are always "" and the version 0: only the current version's id is read,
     * and with null data it is "" as well.
     */
    public Observable<PrivateDocument> getPrivateDocument(String code, String countryCode) {
        return b.a.a.p.a_2.c(apolloClient.query(new PrivateDocumentQuery(code, countryCode)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    PrivateDocumentQuery.Data data = response.data();
                    String documentId;
                    String signedVersionDate;
                    String content = "";
                    if (data != null) {
                        PrivateDocumentQuery.PrivateDocument document = data.privateDocument();
                        // privateDocument and its current version must be present once data
                        // exists. The body is the language translation when there is one, else the
                        // default translation.
                        documentId = document.getCurrentPrivateDocumentVersion().getId();
                        PrivateDocumentQuery.CurrentPrivateDocumentVersion version = document.getCurrentPrivateDocumentVersion();
                        content = version.getTranslationLanguage() != null ? version.getTranslationLanguage().getBody() : version.getTranslation().getBody();
                        signedVersionDate = "";
                    } else {
                        signedVersionDate = "";
                        documentId = "";
                    }
                    return new PrivateDocument(documentId, content, signedVersionDate, 0);
                });
    }

    public Observable<String> getVehicleDescription() {
        // CACHE_ONLY: the server is never asked, so this emits "" unless the normalized cache
        // already holds the data for this query.
        return b.a.a.p.a_2.c(apolloClient.query(new VehicleDescriptionQuery()).responseFetcher(ApolloResponseFetchers.CACHE_ONLY))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    VehicleDescriptionQuery.Data data = response.data();
                    if (data != null) {
                        VehicleDescriptionQuery.Vehicle2 vehicle = data.vehicle();
                        if (vehicle != null) {
                            VehicleDescriptionQuery.Device2 device = vehicle.device();
                            String make = vehicle.make();
                            String model = vehicle.model();
                            // device() is read unchecked. An empty label falls back to the serial
                            // number, and an empty phone number to the ICCID.
                            String label = device.label();
                            String phoneNumber = device.phoneNumber();
                            if (TextUtils.isEmpty(label)) {
                                label = device.serialNumber();
                            }
                            if (TextUtils.isEmpty(phoneNumber)) {
                                phoneNumber = device.iccid();
                            }
                            // Builds text such as "Make Model (2020, SN1, 555)": make and model
                            // each add a trailing space when present, the year always goes inside
                            // the brackets, and label and phone are added after ", " only when
                            // non-empty. With no make or model it starts with "(2020".
                            StringBuilder builder = new StringBuilder();
                            if (!TextUtils.isEmpty(make)) {
                                builder.append(make);
                                builder.append(" ");
                            }
                            if (!TextUtils.isEmpty(model)) {
                                builder.append(model);
                                builder.append(" ");
                            }
                            builder.append("(");
                            builder.append(vehicle.year());
                            if (!TextUtils.isEmpty(label)) {
                                builder.append(", ");
                                builder.append(label);
                            }
                            if (!TextUtils.isEmpty(phoneNumber)) {
                                builder.append(", ");
                                builder.append(phoneNumber);
                            }
                            return builder.append(")").toString();
                        }
                    }
                    return "";
                });
    }

    public Observable<ArrayList<VehicleType>> getVehicleTypes() {
        // Uses the default fetcher. A null type list gives an empty list.
        return b.a.a.p.a_2.c(apolloClient.query(new VehicleTypeListQuery()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getVehicleTypes() != null) {
                        return VehicleType.fromRecords(response.data().getVehicleTypes());
                    } else return new ArrayList<>();
                });
    }

    /**
     * Stores the unread count as the alerts badge count and returns it. A missing readAlerts
     * returns 0 and leaves the preference as it was.
     */
    public Observable<Integer> getNewAlertCount(Date date) {
        // This is a mutation, so Apollo sends it to the server each time rather than answering
        // from the cache.
        return b.a.a.p.a_2.c(apolloClient.mutate(new ReadAlertsMutation(date)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getReadAlerts() != null && response.data().getReadAlerts() != null) {
                        AppPreferences.setAlertsCount(response.data().getReadAlerts().getBadgeCount());
                        return response.data().getReadAlerts().getBadgeCount();
                    }
                    return 0;
                });
    }

    public Observable<String> getDeviceCountry() {
        // No network: emits the default locale's country code once, which is "" when the locale
        // has no country.
        return Observable.just(Locale.getDefault().getCountry());
    }

    /**
     * Besides the list, this writes driverIdEnabled from enabled devices.
     */
    public Observable<ArrayList<Vehicle>> getVehicles(boolean noBatchMode, String search, int page, String excludeId) {
        AllVehiclesListQuery.Builder query = AllVehiclesListQuery.builder();
        // 100 per page. search is sent only when non-empty.
        query.page(page).perPage(100);
        if (!TextUtils.isEmpty(search)) {
            query.searchValue(search);
        }

        // noBatchMode true uses NETWORK_ONLY and false the default fetcher.
        ApolloQueryCall<AllVehiclesListQuery.Data> call =
                noBatchMode
                        ? apolloClient.query(query.build()).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                        : apolloClient.query(query.build());

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    AllVehiclesListQuery.Data data = response.data();
                    ArrayList<Vehicle> result = new ArrayList<>();
                    if (data != null) {
                        // enabled counts active devices over every vehicle on the page, including
                        // an excluded one. With one excluded vehicle holding one active device and
                        // no others active, the result leaves that vehicle out, yet
                        // driverIdEnabled is still set true.
                        int enabled = 0;
                        if (data.vehicles().getEntities().size() > 0) {
                            for (AllVehiclesListQuery.Entity row : data.vehicles().getEntities()) {
                                Vehicle vehicle = new Vehicle();
                                vehicle.setVehicleId(row.getId());
                                vehicle.setName(row.getNickname());
                                vehicle.setModelYear(row.getYear() != null ? row.getYear() : 0);
                                vehicle.setModel(row.getModel());
                                vehicle.setMake(row.getMake());
                                vehicle.setVin(row.getVin());
                                vehicle.setPlate(row.getPhotoUrl());
                                // Location and status come from the row's driving status, which
                                // the other paged getVehicles overload does not map.
                                vehicle.setLocation(Location.fromRouteStart(row.getDrivingStatusLocation()));
                                vehicle.setStatus(Vehicle.statusCode(row.getDrivingStatus()));
                                if (row.getCurrentDriver() != null) {
                                    vehicle.setDriver(new Driver(new User(row.getCurrentDriver().getUser())));
                                }
                                vehicle.setTotal(data.vehicles().getPagination().getTotalPages());
                                vehicle.setOdometer(new Odometer(row.getFragments().getOdometerOnVehicle()));
                                List<AllVehiclesListQuery.Device> deviceRows = row.getDevices();
                                if (deviceRows != null) {
                                    List<Device> devices = new ArrayList<>();
                                    for (AllVehiclesListQuery.Device deviceRow : deviceRows) {
                                        Device device = Device.fromSummary(deviceRow);
                                        devices.add(device);
                                        if (device.isActive()) {
                                            enabled++;
                                        }
                                    }
                                    vehicle.setDevices(devices);
                                }
                                // getVehicleId() must be non-null, since equals is called on it; a
                                // null excludeId keeps every vehicle.
                                if (!vehicle.getVehicleId().equals(excludeId)) {
                                    result.add(vehicle);
                                }
                            }
                        }
                        // Written only when data is present, and from this page alone; getDevices
                        // and saveCurrentUserInfo write the same flag.
                        AppPreferences.setDriverIdEnabled(enabled > 0);
                    }
                    return result;
                });
    }

    public io.reactivex.Completable submitVehicleDate(String deviceId, Date date) {
        // deviceId is sent as the vehicle id, together with the requested date. ignoreElements
        // discards the status read from the result, so the Completable only completes or fails; a
        // missing result fails it with ApiException.
        VideoRequestMutation.Builder mutation = VideoRequestMutation.builder()
                .setVehicleId(deviceId)
                .setDatetime(date);
        return b.a.a.p.a_2.c(apolloClient.mutate(mutation.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    VideoRequestMutation.Data data = response.data();
                    if (data != null) {
                        VideoRequestMutation.RequestMedia requestVideo = data.getRequestMedia();
                        if (requestVideo != null) {
                            return requestVideo.getStatus();
                        }
                    }
                    throw new ApiException("Error parsing VideoRequestMutation response");
                })
                .ignoreElements();
    }

    public Observable<ArrayList<Device>> getDevices(boolean fromCache, String search, int page, int pageSize) {
        DevicesListQuery.Builder devicesListQuery = DevicesListQuery.builder();
        // pageSize is also the divisor for the page count below, so it must be positive.
        devicesListQuery.page(page).perPage(pageSize);

        if (!TextUtils.isEmpty(search)) {
            devicesListQuery.search(search);
        }

        return b.a.a.p.a_2.c(
                fromCache
                        ? apolloClient.query(devicesListQuery.build()).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                        : apolloClient.query(devicesListQuery.build()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
        )
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    ArrayList<Device> result = new ArrayList<>();
                    if (response.data().devices().entities().size() > 0) {
                        for (DevicesListQuery.Device2 row : response.data().devices().entities()) {
                            Integer totalCount = response.data().devices().pagination().totalCount();
                            // Pages are the ceiling of total over pageSize: 45 devices at 20 per
                            // page give (45 + 19) / 20 = 3, and exactly 40 give 2. A null total
                            // gives 0.
                            result.add(Device.fromFleetEntry(row, totalCount != null ? (totalCount + pageSize - 1) / pageSize : 0));
                        }
                    }
                    return result;
                });
    }

    /**
     * Only the first criterion that applies becomes the filter, in this order: states, vehicleIds
     * (boundary ids the vehicles are in), type, then search (a vehicle group id). With none of them
     * no filter is sent. The selection covers all vehicles. states and vehicleIds must not be
     * null, because isEmpty is called on them.
     */
    public Observable<ArrayList<Vehicle>> getVehicles(ArrayList<VehicleEventType> states, ArrayList<String> vehicleIds,
                                                        VehicleType type, String search) {
        TransientVehiclesSelectionQuery.Builder query = TransientVehiclesSelectionQuery.builder();
        query.vehiclesSelection(VehicleSelectionInput.builder().type(VehicleScope.ALL).build());
        if (!states.isEmpty()) {
            query.vehiclesFilter(VehicleFilter.builder().statuses(states).build());
        } else if (!vehicleIds.isEmpty()) {
            query.vehiclesFilter(VehicleFilter.builder().inBoundary(vehicleIds).build());
        } else if (type != null) {
            List<VehicleMakeModelInput> makeModels = new ArrayList<>();
            makeModels.add(VehicleMakeModelInput.builder().make(type.getMake()).model(type.getModel()).build());
            query.vehiclesFilter(VehicleFilter.builder().makeModel(makeModels).build());
        } else if (!TextUtils.isEmpty(search)) {
            List<String> groupIds = new ArrayList<>();
            groupIds.add(search);
            query.vehiclesFilter(VehicleFilter.builder().vehicleGroupIds(groupIds).build());
        }
        // Uses NETWORK_FIRST whichever filter was chosen above.
        return b.a.a.p.a_2.c(apolloClient.query(query.build()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().transientVehiclesSelection() != null) {
                        // Copies the vehicles into a new ArrayList. A null selection gives null,
                        // not an empty list.
                        return new ArrayList<>(Vehicle.fromTransientList(response.data().transientVehiclesSelection().vehicles()));
                    } else return null;
                });
    }

    public Observable<String> sendInvite(String id) {
        // Null data becomes ApiException; resendWelcomeSms() is read unchecked and its id is
        // emitted.
        return b.a.a.p.a_2.c(apolloClient.mutate(new ResendWelcomeSmsMutation(id)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    ResendWelcomeSmsMutation.Data data = response.data();
                    if (data == null) throw new ApiException("Resend welcome sms error");
                    return data.resendWelcomeSms().id();
                });
    }

    public Observable<Response<LoginMutation.Data>> loginWithCode(String code) {
        // Emits the raw LoginMutation response for a single code. login instead exchanges a
        // session id and a code through ApiClient and clears the caches first.
        return b.a.a.p.a_2.c(apolloClient.mutate(new LoginMutation(code)))
                .compose(ApiResponseTransformers.apiErrorTransformer());
    }

    public Observable<List<Device>> getDevices(boolean noBatchMode) {
        // noBatchMode true uses NETWORK_ONLY and false the default fetcher.
        DevicesQuery devicesQuery = new DevicesQuery();

        ApolloQueryCall<DevicesQuery.Data> call =
                noBatchMode
                        ? apolloClient.query(devicesQuery).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                        : apolloClient.query(devicesQuery);

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    DevicesQuery.Data data = response.data();
                    List<Device> result = new ArrayList<>();
                    int enabled = 0;

                    if (data != null) {
                        List<DevicesQuery.Device2> deviceList = data.devices();
                        if (deviceList != null) {
                            for (DevicesQuery.Device2 row : deviceList) {
                                // Device.fromListItem may give null, and such rows are dropped
                                // from both the result and the count.
                                Device device = Device.fromListItem(row);
                                if (device != null) {
                                    result.add(device);

                                    if (device.isActive()) {
                                        enabled++;
                                    }
                                }
                            }

                            // Both preferences are written only when the device list is present.
                            // The same active count feeds driverIdEnabled and the firmware-update
                            // counter, so 2 active of 5 stores true and 2.
                            AppPreferences.setDriverIdEnabled(enabled > 0);
                            AppPreferences.setFirmwareUpdateRequiredCount(enabled);
                        }
                    }

                    return result;
                });
    }

    /**
     * Must run before any other method that uses apolloClient. TokenManager is initialized first,
     * then the cache, the resolver, the global RxJava error handler and the client; a second call
     * builds a new client and replaces both the earlier client and the handler.
     */
    public void init(Context context) {
        TokenManager.init(context);
        // Built from the context and the database file name, and handed to normalizedCache
        // together with the resolver below.
        b.a.a.i.b.l.f_2 sqlNormalizedCacheFactory = new b.a.a.i.b.l.f_2(context
                , "sample_app_cache_db"
        );

        CacheKeyResolver cacheKeyResolver = new CacheKeyResolver() {
            @Override
            public CacheKey fromFieldArguments(ResponseField field, Operation.Variables variables) {
                return CacheKey.NO_KEY;
            }

            // Builds the key string for a record from the record's own fields. Records that give
            // the same string share one key, so each rule below decides which responses overwrite
            // each other. Every path that builds no string ends at the shared CacheKey.NO_KEY
            // result.
            @Override
            public CacheKey fromFieldRecordSet(ResponseField field, Map<String, Object> variables) {

                String id;
                // type is null when the record carries no __typename.
                String type = (String) variables.get("__typename");
                CacheKey result = CacheKey.NO_KEY;

                // if object has an explicit id field we need to process it
                if (variables.containsKey("id")) {
                    // Records with an id must also carry __typename, because a switch on a null
                    // String throws NullPointerException. ExtendedBoundary and ExtendedVehicle are
                    // folded into Boundary and Vehicle so both shapes of one object share a
                    // record: {__typename: ExtendedVehicle, id: 7} is keyed Vehicle.7.
                    switch (type) {
                        case "ExtendedBoundary":
                            type = "Boundary";
                            break;
                        case "ExtendedVehicle":
                            type = "Vehicle";
                    }

                    return CacheKey.from(type + "." + variables.get("id"));

                } else {

                    if (type != null) {
                        switch (type) {
                            case "Address":
                            case "Location":
                                // Keyed by type and coordinates joined with underscores, such as
                                // Address_12.5_-3.0. Address and Location at one point stay apart
                                // because of the type prefix, and a missing coordinate appears as
                                // null in the key.
                                return CacheKey.from(type + "_" + variables.get("latitude") + "_" + variables.get("longitude"));

                            case "Tracking":

                                id = null;
                                // Needs both the displayUser id and the vehicle id, giving keys
                                // like Tracking.u1-v2; with either missing, the break leads to
                                // NO_KEY. A key present with a null map would throw on the get
                                // call after the cast.
                                if (variables.containsKey("displayUser") && variables.containsKey("vehicle")) {
                                    String displayUserId = (String) ((Map) variables.get("displayUser")).get("id");
                                    String vehicleId = (String) ((Map) variables.get("vehicle")).get("id");
                                    if ((displayUserId != null) && (vehicleId != null)) {
                                        id = type + "." + displayUserId + "-" + vehicleId;
                                    }
                                }

                                if (id != null) {
                                    return CacheKey.from(id);
                                }

                                break;

                            case "TrackingUser":

                                id = null;
                                // Keyed by the display user id alone, as in TrackingUser.u1;
                                // without it, the break leads to NO_KEY.
                                if (variables.containsKey("displayUser")) {
                                    String displayUserId = (String) ((Map) variables.get("displayUser")).get("id");
                                    if (displayUserId != null) {
                                        id = type + "." + displayUserId;
                                    }
                                }

                                if (id != null) {
                                    return CacheKey.from(id);
                                }

                                break;

                            case "Device":
                                // Reached only for Device records without an id, since those with
                                // one were keyed above; mobileId then keys them as
                                // Device.<mobileId>.
                                if (variables.containsKey("mobileId")) {
                                    return CacheKey.from(type + "." +
                                            variables.get("mobileId"));
                                }
                                break;

                            case "NotificationSettings":
                                // No presence check: a record without vehicleId is keyed
                                // NotificationSettings.null.
                                return CacheKey.from(type + "." +
                                        variables.get("vehicleId"));

                            case "SystemSetting":
                                // Keyed by the setting key, so getCountries and
                                // getRequiredFirmwareVersion land on separate records, such as
                                // SystemSetting.countries.all.
                                if (variables.containsKey("key")) {
                                    return CacheKey.from(
                                            type + "." +
                                                    variables.get("key")
                                    );
                                }
                                break;
                        }
                    }

                }

                // Any other type gets NO_KEY, so that object is not merged with the same object
                // seen in other responses.
                return result;
            }
        };

        // rxjava error handler:
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(throwable -> {
            // Process-wide: RxJava calls this for errors it cannot deliver to a subscriber, for
            // example after disposal. Each one gets class and message keys and an undeliverable
            // flag, is recorded to Crashlytics and is logged, instead of going to the default
            // handling, which would crash the app.
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.setCustomKey("Class", throwable.getClass().toString());
            firebaseCrashlytics.setCustomKey("Message", throwable.getMessage());
            firebaseCrashlytics.setCustomKey("Undeliverable exception", true);
            firebaseCrashlytics.recordException(throwable);
            Log.w("TAG", "Undeliverable exception received, not sure what to do"
                    , throwable);
        });

        // CACHE_AND_NETWORK applies to every call that does not set its own fetcher. The five
        // custom scalars get their adapters here; generated operations that use DATE, DATETIME,
        // TIME, ARBITRARYOBJECT or BASE64UPLOAD depend on them for conversion.
        apolloClient = ApolloClient.builder()
                .serverUrl(ApiClient.getApiUrl())
                .okHttpClient(OkHttpProvider.getInstance().getClient())
                .normalizedCache(sqlNormalizedCacheFactory, cacheKeyResolver)
                .defaultResponseFetcher(ApolloResponseFetchers.CACHE_AND_NETWORK)
                .addCustomTypeAdapter(CustomScalar.DATE, new IsoDateAdapter())
                .addCustomTypeAdapter(CustomScalar.DATETIME, new ZuluDateAdapter())
                .addCustomTypeAdapter(CustomScalar.TIME, new TimeAdapter())
                .addCustomTypeAdapter(CustomScalar.ARBITRARYOBJECT, new JsonMapAdapter())
                .addCustomTypeAdapter(CustomScalar.BASE64UPLOAD, new StringAdapter())
                .build();
    }

    public Observable<Response<SendLoginCodeByMutation.Data>> sendLoginCodeByEmail(String email) {
        // gets the login code for an email address
        SendLoginCodeByMutation sendLoginCodeMutation = new SendLoginCodeByMutation(email.replaceAll("\\s", ""),
                ChannelType.EMAIL);

        return b.a.a.p.a_2.c(apolloClient.mutate(sendLoginCodeMutation))
                .compose(ApiResponseTransformers.apiErrorTransformer());
    }

    public Observable<String> approveChangeRequest(String id) {
        // Emits the status enum name. Null data becomes ApiException, while
        // acceptTripChangeRequest() is read unchecked; rejectChangeRequest emits an id instead.
        return b.a.a.p.a_2.c(apolloClient.mutate(new AcceptTripChangeRequestMutation(id)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    AcceptTripChangeRequestMutation.Data data = response.data();
                    if (data != null) {
                        return data.acceptTripChangeRequest().status().name();
                    } else throw new ApiException("Error parsing AcceptTripChangeRequestMutation response");
                });
    }

    public Observable<ArrayList<Device>> fetchDevices(boolean noBatchMode, String search, int page,
                                                       int pageSize, List<DeviceType> deviceTypes) {
        DevicesListQuery.Builder devicesListQuery = DevicesListQuery.builder();
        devicesListQuery.page(page).perPage(pageSize);

        if (!TextUtils.isEmpty(search)) {
            devicesListQuery.search(search);
        }

        DeviceFilterInput.Builder deviceFilterInput = DeviceFilterInput.builder();
        // vehicleAssigned false is always set, so only devices not assigned to a vehicle are asked
        // for; types narrow the list only when non-empty.
        deviceFilterInput.setVehicleAssigned(false);
        if (deviceTypes != null && !deviceTypes.isEmpty()) {
            deviceFilterInput.setTypes(deviceTypes);
        }
        devicesListQuery.filter(deviceFilterInput.build());

        // noBatchMode true uses NETWORK_ONLY and false NETWORK_FIRST.
        return b.a.a.p.a_2.c(
                noBatchMode
                        ? apolloClient.query(devicesListQuery.build()).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                        : apolloClient.query(devicesListQuery.build()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
        )
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    ArrayList<Device> result = new ArrayList<>();
                    if (response.data().devices().entities().size() > 0) {
                        for (DevicesListQuery.Device2 devicesListQueryDevice2 : response.data().devices().entities()) {
                            Integer totalCount = response.data().devices().pagination().totalCount();
                            // Same ceiling as getDevices: 41 devices at 20 per page give 3 pages.
                            // pageSize must be positive.
                            result.add(Device.fromFleetEntry(devicesListQueryDevice2, totalCount != null ? (totalCount + pageSize - 1) / pageSize : 0));
                        }
                    }
                    return result;
                });
    }

    public Observable<User> inviteUser(String firstName, String lastName, String email, String phone, String position,
                                               VehicleSettingsInput settings, AccessGrant permissions) {
        // First and last names are always sent; phone, email and position only when non-empty,
        // position as title; tracking settings and the management grant only when non-null. It
        // emits a User built from the result, or null.
        InviteUserMutation.Builder mutation = InviteUserMutation.builder()
                .firstName(firstName)
                .lastName(lastName);

        if (!TextUtils.isEmpty(phone)) mutation.phone(phone);
        if (!TextUtils.isEmpty(email)) mutation.email(email);
        if (!TextUtils.isEmpty(position)) mutation.title(position);
        if (settings != null) mutation.tracking(settings);
        if (permissions != null) mutation.management(permissions);

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getInviteUser() != null) {
                        return new User(response.data().getInviteUser());
                    } else return null;
                });
    }

    /**
     * Strips the number the same way as updateUserProfile, so "+1 (555) 010-0000" is sent as
     * "15550100000" with ChannelType.SMS. phone must not be null.
     */
    public Observable<Response<SendLoginCodeByMutation.Data>> sendLoginCodeByPhone(String phone) {
        // gets the login code for a phone number
        SendLoginCodeByMutation loginCodeMutation = new SendLoginCodeByMutation(phone.replaceAll("[\\-()\\s+]", ""),
                ChannelType.SMS);

        return b.a.a.p.a_2.c(apolloClient.mutate(loginCodeMutation))
                .compose(ApiResponseTransformers.apiErrorTransformer());
    }

    public Observable<String> assignTripDriver(String driverId, String tripId) {
        // Sends tripId and driverId. It emits the status enum name of the result, or null.
        AssignDriverMutation mutation = AssignDriverMutation.builder()
                .tripId(tripId)
                .driverId(driverId)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().result() != null) {
                        return response.data().result().status().name();
                    } else return null;
                });
    }

    /**
     * Same mapping as getDriverAlerts: start as countMonths, size as page, perPage 20. Null data
     * gives an empty list.
     */
    public Observable<List<DriverVehicleLink>> getDriverAlertsByKey(String vehicleId, int start, int size) {
        VehicleCrashesQuery query = VehicleCrashesQuery.builder()
                .id(vehicleId)
                .countMonths(start)
                .page(size)
                .perPage(20)
                .build();

        return b.a.a.p.a_2.c(apolloClient.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    VehicleCrashesQuery.Data data = response.data();
                    if (data != null) {
                        return DriverVehicleLink.fromVehicleResponse(data);
                    }
                    return new ArrayList<>();
                });
    }

    /**
     * Same optional-field rule as inviteUser, without the management grant.
     */
    public Observable<User> inviteSupervisor(String firstName, String lastName, String email, String phone, String position,
                                      VehicleSettingsInput settings) {
        InviteSupervisorMutation.Builder mutation = InviteSupervisorMutation.builder()
                .firstName(firstName)
                .lastName(lastName);

        if (!TextUtils.isEmpty(phone)) mutation.phone(phone);
        if (!TextUtils.isEmpty(email)) mutation.email(email);
        if (!TextUtils.isEmpty(position)) mutation.title(position);
        if (settings != null) mutation.tracking(settings);

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().inviteSupervisor() != null) {
                        return new User(response.data().inviteSupervisor());
                    } else return null;
                });
    }

    public Observable<String> sendTripChangeRequest(String id, String tripId) {
        // Emits the id of the created request; missing data or a missing result becomes
        // ApiException.
        return b.a.a.p.a_2.c(apolloClient.mutate(new SendTripChangeRequestMutation(id, tripId)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    SendTripChangeRequestMutation.Data data = response.data();
                    if (data != null) {
                        SendTripChangeRequestMutation.SendTripChangeRequest sendTripChangeRequest = data.sendTripChangeRequest();
                        if (sendTripChangeRequest != null)
                            return sendTripChangeRequest.id();
                    }
                    throw new ApiException("Error parsing SendTripChangeRequestMutation response");
                });
    }

    public Observable<Recall> activateServiceRecall(String id) {
        // Only the presence of the result is read: a present result gives a new empty Recall,
        // which holds none of the response fields.
        return b.a.a.p.a_2.c(apolloClient.mutate(new ActivateServiceRecallMutation(id)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getActivateServiceRecall() != null) {
                        return new Recall();
                    } else return null;
                });
    }

    public Observable<ChartBundle> getDriverSafetySummary(String id, int page) {
        // Sends driverId and page. Null data gives an empty ChartBundle.
        DriverScoringQuery query = DriverScoringQuery.builder()
                .driverId(id)
                .page(page)
                .build();
        return b.a.a.p.a_2.c(apolloClient.query(query))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    DriverScoringQuery.Data data = response.data();
                    if (data != null) {
                        return ChartBundle.fromDriverScoring(data);
                    }
                    return new ChartBundle();
                });
    }

    public Observable<Boolean> getTosAcceptance() {
        // Uses the default fetcher and reads cameraPolicyEnabled from the user's account. Missing
        // data, a missing user or a missing account gives FALSE.
        return b.a.a.p.a_2.c(apolloClient.query(new CameraPolicyQuery()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    CameraPolicyQuery.Data data = response.data();
                    if (data != null) {
                        CameraPolicyQuery.User2 currentUser = data.getUser();
                        if (currentUser != null) {
                            CameraPolicyQuery.Account cameraPolicy = currentUser.getAccount();
                            if (cameraPolicy != null) {
                                return cameraPolicy.getCameraPolicyEnabled();
                            }
                        }
                    }
                    return Boolean.FALSE;
                });
    }

    public Observable<String> requestReport(TripDateInput reportType, String email, final VehicleSelectionInput vehicles) {

        // reportType becomes the filter and email the recipient. It emits the export id; missing
        // data or a missing run result becomes ApiException.
        TripReportMutation tripReport = TripReportMutation.builder()
                .filter(reportType)
                .sendToEmail(email)
                .vehiclesSelection(vehicles)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(tripReport))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    TripReportMutation.Data data = response.data();
                    if (data != null) {
                        TripReportMutation.RunTripReport tripReportRun = data.runTripReport();
                        if (tripReportRun != null)
                            return tripReportRun.getExportId();
                    }
                    throw new ApiException("Trip report parse error");
                });
    }

    public Observable<Response<AddPushIdMutation.AddPushIdData>> registerFcmToken(String pushId) {
        // Called by registerPushToken; the token is registered with PushProvider.FCM.
        AddPushIdMutation mutation = new AddPushIdMutation(pushId, PushProvider.FCM);
        Log.d(TAG, "Request data: " + Arrays.toString(mutation.f().c().keySet().toArray()));
        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer());
    }


    public Observable<Group> getGroup(String id) {
        // NETWORK_FIRST. Copies name, color, vehicle count and description, then system groups,
        // vehicles and child groups; a null group gives null.
        return b.a.a.p.a_2.c(apolloClient.query(new GroupDetailsQuery(id)).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                   if (response.data().vehicleGroup() != null) {
                        Group group = new Group();
                        group.setId(response.data().vehicleGroup().id());
                        group.setName(response.data().vehicleGroup().name());
                        group.setColor(response.data().vehicleGroup().color());
                        group.setVehicleCount(response.data().vehicleGroup().vehicleCount());
                        group.setDescription(response.data().vehicleGroup().description());
                        group.setSystemGroups(Group.systemGroupsFromDetails(response.data().vehicleGroup().systemGroups()));
                        group.setVehicles(Group.vehiclesFromDetails(response.data().vehicleGroup().vehicles()));
                        group.getSubGroups().addAll(Group.subGroupsFromDetails(response.data().vehicleGroup().children()));
                        return group;
                    } else return null;
                });
    }

    /**
     * A blocking DNS lookup of the host named by the rollapi.connectivity.host property. A failed
     * lookup throws UnknownHostException, an IOException, and gives false; on the Android main
     * thread the lookup throws NetworkOnMainThreadException, which is not caught here.
     */
    public boolean isInternetAvailable() {
        try {
            // The host looked up is a setting (the stand-in backend points it at this machine)
            String ipAddr = InetAddress.getByName(System.getProperty("rollapi.connectivity.host", "google.com")).getHostAddress();
            return !ipAddr.equals("");
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public Observable<ResultStatus> setTrackAppStatuses(boolean enableMobileInternet, boolean enableDriverOnlySafety,
                                                        boolean enableWarnings, boolean enableNotifications,
                                                        boolean enableDriverInbox, boolean enableAlerts) {
        // The six flags go to the mutation by position, in the order of the parameters.
        return b.a.a.p.a_2.c(apolloClient.mutate(new TrackAppStatusesMutation(enableMobileInternet, enableDriverOnlySafety,
                enableWarnings, enableNotifications, enableDriverInbox, enableAlerts)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    // Only a null along response.data().getTrackAppStatuses() is turned into ApiException. A null
                    // status is returned as null.
                    try {
                        return response.data().getTrackAppStatuses().getStatus();
                    } catch (NullPointerException e) {
                        throw new ApiException("SetTrackAppStatuses parse error");
                    }
                });
    }

    public Observable<String> assignDevices(String groupId, List<String> vehicleIds) {
        // groupId is sent as the id and vehicleIds as deviceIds. The emitted value is the id from
        // the result's updateVehicle; without it, ApiException.
        AssignDevicesMutation assignDevicesMutation = AssignDevicesMutation.builder()
                .id(groupId)
                .deviceIds(vehicleIds)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(assignDevicesMutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    AssignDevicesMutation.Data data = response.data();
                    if (data != null) {
                        AssignDevicesMutation.UpdateVehicle updateVehicle = data.updateVehicle();
                        if (updateVehicle != null) {
                            return updateVehicle.id();
                        }
                    }

                    throw new ApiException("Error parsing AssignDevicesMutation response");
                });
    }

    public Observable<RangeList<Group>> getGroups(boolean noBatchMode, String search, int page, boolean hideEmpty, boolean hideVehicles) {
        VehicleGroupsQuery.Builder query = VehicleGroupsQuery.builder();
        // 20 groups per page here, against 100 in getGroupPage. hideEmpty is sent only when true,
        // and hideVehicles always.
        query.page(page);
        query.perPage(20);

        if (!TextUtils.isEmpty(search))
            query.search(search);

        if (hideEmpty)
            query.hideEmpty(hideEmpty);

        query.hideVehicles(hideVehicles);

        // noBatchMode true uses NETWORK_ONLY and false the default fetcher.
        ApolloQueryCall<VehicleGroupsQuery.Data> call =
                noBatchMode
                        ? apolloClient.query(query.build()).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                        : apolloClient.query(query.build());

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    VehicleGroupsQuery.Data data = response.data();
                    if (data != null) {
                        VehicleGroupsQuery.VehicleGroups vehicleGroups = data.vehicleGroups();
                        if (vehicleGroups != null) {
                            RangeList<Group> groups = new RangeList<>();
                            List<VehicleGroupsQuery.Entity> groupList = vehicleGroups.entities();
                            if (groupList != null && groupList.size() > 0) {
                                for (VehicleGroupsQuery.Entity row : groupList) {
                                    Group group = new Group();
                                    group.setId(row.id());
                                    group.setName(row.name());
                                    group.setVehicleCount(row.vehicleCount());
                                    group.setColor(row.color());
                                    // Unlike getGroupPage, groups here get no total count and no
                                    // sub-groups.
                                    group.setSystemGroups(Group.systemGroupsFromFragment(row.systemGroups().fragments().systemGroupList()));
                                    groups.add(group);
                                }
                            }
                            VehicleGroupsQuery.Pagination pagination = vehicleGroups.pagination();
                            if (pagination != null) {
                                // start is the requested page and end the total count of groups,
                                // not the total pages, so page 2 with 45 groups gives 2 to 45.
                                groups.setStartValue(page);
                                groups.setEndValue(pagination.totalCount());
                            }
                            return groups;
                        }
                    }
                    // Null data or a null vehicleGroups becomes ApiException.
                    throw new ApiException("Error parsing VehicleGroupsQuery response");
                });
    }

    public Observable<String> setPhoneInfo(String id, Boolean tracking) {
        SetupPhoneMutation.Builder setupPhoneMutation = SetupPhoneMutation.builder();
        // systemVersion is "Android " plus the release, for example "Android 14". deviceModel is the
        // manufacturer and model joined by a space. appVersion is a fixed literal, not read from
        // the build.
        setupPhoneMutation
                .deviceId(id)
                .systemVersion("Android " + Build.VERSION.RELEASE)
                .appVersion("2.6.3 (132)")
                .deviceModel(Build.MANUFACTURER + " " + Build.MODEL)
                .tracker(tracking);

        // Emits the tracker UUID from setupPhone; missing data or a missing result becomes
        // ApiException. A null tracking flag is passed to the builder unchanged.
        return b.a.a.p.a_2.c(apolloClient.mutate(setupPhoneMutation.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    SetupPhoneMutation.Data data = response.data();
                    if (data != null) {
                        SetupPhoneMutation.SetupPhone setupPhone = data.setupPhone();
                        if (setupPhone != null) {
                            return setupPhone.getTrackerUuid();
                        }
                    }
                    throw new ApiException("Error parsing SetPhoneInfoMutation response");
                });
    }

    public Observable<Optional<Boolean>> checkTosUpdate() {
        // NETWORK_ONLY, so no cached answer is used. Null data or a null tosUpdate becomes
        // ApiException.
        return b.a.a.p.a_2.c(apolloClient.query(new CheckTosUpdateQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    CheckTosUpdateQuery.Data data = response.data();
                    if (data != null) {
                        CheckTosUpdateQuery.TosUpdate tos = data.tosUpdate();
                        if (tos != null) {
                            return Optional.of(tos.required());
                        }
                    }
                    throw new ApiException("Error parsing CheckTosUpdateQuery response");
                });
    }

    /**
     * Always asks for the same three issue types at 100 per page, of the one vehicle.
     */
    public Observable<ArrayList<HealthEvent>> getHealthEvents(int page, boolean noBatchMode, String vehicleId) {
        List<IssueType> issueTypes = new ArrayList<>();
        issueTypes.add(IssueType.BATTERY_ISSUE);
        issueTypes.add(IssueType.DTC_ISSUE);
        issueTypes.add(IssueType.ENGINE_ISSUE);
        VehicleIssuesQuery query = VehicleIssuesQuery.builder()
                .vehicleId(vehicleId)
                .page(page)
                .issueTypes(issueTypes)
                .perPage(100)
                .build();

        // noBatchMode true forces NETWORK_FIRST; false keeps the default.
        return b.a.a.p.a_2.c(noBatchMode
                ? apolloClient.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
                : apolloClient.query(query))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    // The screen pages by the page count: total entries over 100 per page.
                    Integer totalCount = response.data().vehicleIssues().issues().pagination().totalCount();
                    // A null totalCount passes null as the page count. With 250 issues, (250 + 99)
                    // / 100 gives 3; with exactly 200, 2. vehicleIssues() and issues() are read
                    // unchecked.
                    return HealthEvent.fromList(response.data().vehicleIssues().issues().entities(),
                            totalCount != null ? (totalCount + 99) / 100 : null);
                });
    }

    public io.reactivex.Single<String> issueTrackingToken(String deviceId, String phoneId) {
        // The caches are cleared at call time, before any subscription, so they are emptied even
        // if the returned Single is never subscribed.
        clearApolloCache();
        return TrackingTokenIssuer.getInstance().issueToken(deviceId, phoneId);
    }


    /**
     * Package-private; calls clearHttpCache and then clearNormalizedCache on the client.
     */
    void clearApolloCache() {
        apolloClient.clearHttpCache();
        apolloClient.clearNormalizedCache();
    }

    public Observable<ResultStatus> swapDevice(String newDeviceId, String oldDeviceId) {
        // newDeviceId is sent as the first device and oldDeviceId as the second. It emits the
        // status; missing data, a missing result or a missing status becomes ApiException.
        return b.a.a.p.a_2.c(apolloClient.mutate(
                SwapDevicesMutation.builder()
                        .firstDeviceId(newDeviceId)
                        .secondDeviceId(oldDeviceId)
                        .build()
        ))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    SwapDevicesMutation.Data data = response.data();
                    if (data != null) {
                        SwapDevicesMutation.SwapDevices swap = data.swapDevices();
                        if (swap != null) {
                            ResultStatus result = swap.status();
                            if (result != null) {
                                return result;
                            }
                        }
                    }
                    throw new ApiException("SwapDevicesMutation parse error");
                });
    }

    public Observable<String> createBoundary(String description, Date startTime, Date endTime, List<Weekday> weekdays,
                                             List<LatLng> geoPoints, String accuracy,
                                             BoundaryPosition position) {
        // Each LatLng becomes a GeoPoint, in the same order; geoPoints must not be null.
        List<GeoPoint> points = new ArrayList<>();
        for (LatLng ll : geoPoints) {
            points.add(GeoPoint.builder().latitude(ll.latitude).longitude(ll.longitude).build());
        }
        // accuracy is sent as the address and position as the trigger. It emits the id of the
        // created polygon boundary, or ApiException.
        CreateBoundaryMutation mutation = CreateBoundaryMutation.builder()
                .setName(description)
                .setTimeFrom(startTime)
                .setTimeTo(endTime)
                .setWeekdays(weekdays)
                .setPoints(points)
                .setAddress(accuracy)
                .setTriggerWhen(position)
                .build();
        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    CreateBoundaryMutation.Data data = response.data();
                    if (data != null) {
                        CreateBoundaryMutation.CreatePolygonBoundary createPolygonBoundary = data.createPolygonBoundary();
                        if (createPolygonBoundary != null) {
                            return createPolygonBoundary.id();
                        }
                    }
                    throw new ApiException("Error parsing CreateBoundaryMutation response");
                });
    }

    public Observable<ArrayList<User>> getUsers(String search, int page, boolean readFromCache) {
        // 100 users per page; search is sent only when non-empty.
        UsersQuery.Builder users = UsersQuery.builder();
        users.page(page);
        users.perPage(100);

        if (!TextUtils.isEmpty(search))
            users.search(search);

        // readFromCache true forces NETWORK_FIRST; false keeps the CACHE_AND_NETWORK default.
        ApolloQueryCall<UsersQuery.Data> call = readFromCache?
                apolloClient.query(users.build()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
                : apolloClient.query(users.build());

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().users().entities() != null) {
                        ArrayList<User> data = new ArrayList<>();

                        for (UsersQuery.User2 userRow : response.data().users().entities()) {
                            // Each User carries the total count. users() is read unchecked, and
                            // pagination() for each row.
                            data.add(new User(userRow, response.data().users().pagination().totalCount()));
                        }

                        return data;
                    } else return new ArrayList<>();
                });
    }

    public Observable<String> updateBoundary(String id, String description, Date startTime, Date endTime,
                                             List<Weekday> weekdays, List<LatLng> geoPoints,
                                             BoundaryPosition processingMode) {
        // Same point conversion as in createBoundary. No address is sent here, and processingMode
        // becomes the trigger.
        List<GeoPoint> points = new ArrayList<>();
        for (LatLng ll : geoPoints) {
            points.add(GeoPoint.builder().latitude(ll.latitude).longitude(ll.longitude).build());
        }

        UpdateBoundaryMutation m = UpdateBoundaryMutation.builder()
                .setId(id)
                .setName(description)
                .setTimeFrom(startTime)
                .setTimeTo(endTime)
                .setWeekdays(weekdays)
                .setPoints(points)
                .setTriggerWhen(processingMode)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(m))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    UpdateBoundaryMutation.Data data = response.data();
                    if (data != null) {
                        UpdateBoundaryMutation.UpdatePolygonBoundary updatePolygonBoundary = data.updatePolygonBoundary();
                        if (updatePolygonBoundary != null) {
                            return updatePolygonBoundary.id();
                        }
                    }
                    throw new ApiException("Error parsing UpdateBoundaryMutation response");
                });
    }

    /**
     * getExcludedIds must not be null, because it is copied into a new list. Boundary ids are
     * always sent, even when empty; users, channels and external channels only when present.
     */
    public Observable<String> createNotificationPlanBoundary(NotificationPlan entity) {
        CreateNotificationPlanBoundaryMutation.Builder mutationBuilder = CreateNotificationPlanBoundaryMutation.builder();
        mutationBuilder.setActive(entity.isActive());
        mutationBuilder.setTitle(entity.getDescription());
        mutationBuilder.setVehiclesSelection(entity.buildVehicleSelectionDto());
        if (entity.getUserIds() != null) mutationBuilder.setInternalUsersToNotify(entity.buildUserDtos());
        if (entity.getChannels() != null && !entity.getChannels().isEmpty()) mutationBuilder.setChannels(entity.getChannels());
        List<ChannelSetting> externalChannels = entity.buildExternalChannels();
        if (!externalChannels.isEmpty()) mutationBuilder.setExternalChannels(externalChannels);
        mutationBuilder.setBoundaryIds(new ArrayList<>(entity.getExcludedIds()));

        return b.a.a.p.a_2.c(apolloClient.mutate(mutationBuilder.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getCreateBoundaryNotificationPlan() != null) {
                        return response.data().getCreateBoundaryNotificationPlan().getId();
                    } else return null;
                });
    }

    public Observable<ArrayList<Make>> getMakes() {
        // NETWORK_FIRST. A null make list gives an empty list.
        return b.a.a.p.a_2.c(apolloClient.query(new MakesQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().makes() != null) {
                        ArrayList<Make> makes = new ArrayList<>();
                        for (MakesQuery.Make2 row : response.data().makes()) {
                            makes.add(new Make(row.id(), row.name()));
                        }
                        return makes;
                    } else return new ArrayList<>();
                });
    }

    public Observable<Vehicle> updateEngineHours(String vehicleId, DataSource calculated, double threshold) {
        UpdateVehicleMutation.Builder mutation = UpdateVehicleMutation.builder()
                .setId(vehicleId)
                .setEngineHoursLogic(calculated);

        // engineHours is sent only for CALCULATED. For other modes threshold is ignored and
        // only the mode changes.
        if (calculated == DataSource.CALCULATED) {
            mutation.setEngineHours(threshold);
        }

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().updateVehicle() != null) {
                        return new Vehicle(response.data().updateVehicle().id(),
                                response.data().updateVehicle().nickname());
                    } else return null;
                });
    }

    /**
     * Users, channels and external channels are sent only when present; the drive time window
     * comes from getLimit(), which must not be null.
     */
    public Observable<String> createDriveTimeNotificationPlan(NotificationPlan entity) {
        CreateDriveTimeNotificationPlanMutation.Builder mutationBuilder = CreateDriveTimeNotificationPlanMutation.builder();
        mutationBuilder.setActive(entity.isActive());
        mutationBuilder.setTitle(entity.getDescription());
        mutationBuilder.setVehiclesSelection(entity.buildVehicleSelectionDto());
        if (entity.getUserIds() != null) mutationBuilder.setInternalUsersToNotify(entity.buildUserDtos());
        if (entity.getChannels() != null && !entity.getChannels().isEmpty()) mutationBuilder.setChannels(entity.getChannels());
        List<ChannelSetting> externalChannels = entity.buildExternalChannels();
        if (!externalChannels.isEmpty()) mutationBuilder.setExternalChannels(externalChannels);
        mutationBuilder.setTimeFrom(entity.getLimit().getStartDate());
        mutationBuilder.setTimeTo(entity.getLimit().getEndDate());

        return b.a.a.p.a_2.c(apolloClient.mutate(mutationBuilder.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getCreateDriveTimeNotificationPlan() != null) {
                        return response.data().getCreateDriveTimeNotificationPlan().getId();
                    } else return null;
                });
    }

    public Observable<ArrayList<Model>> getModels(String make) {
        // NETWORK_FIRST. Only the first make in the answer is used and its models are copied;
        // models() and each years() list are iterated unchecked.
        ModelsQuery query = ModelsQuery.builder()
                .make(make)
                .build();
        return b.a.a.p.a_2.c(apolloClient.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().makes() != null && !response.data().makes().isEmpty()) {
                        ArrayList<Model> result = new ArrayList<>();
                        ModelsQuery.Make3 make1 = response.data().makes().get(0);

                        for (ModelsQuery.Model3 row : make1.models()) {
                            ArrayList<Integer> years = new ArrayList<>();
                            for (Integer year : row.years()) {
                                years.add(year);
                            }
                            result.add(new Model(row.id(), row.name(), years));
                        }
                        return result;
                    } else return new ArrayList<>();
                });
    }

    public Observable<Vehicle> updateFuelType(String vehicleId, FuelType type) {
        // Unlike most vehicle updates here, a missing result becomes ApiException rather than
        // null.
        UpdateVehicleMutation mutation = UpdateVehicleMutation.builder()
                .setId(vehicleId)
                .setFuelType(type)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    UpdateVehicleMutation.Data data = response.data();
                    if (data != null) {
                        UpdateVehicleMutation.UpdateVehicle updateVehicle = data.updateVehicle();
                        if (updateVehicle != null) {
                            return new Vehicle(updateVehicle.id(),
                                    updateVehicle.nickname());
                        }
                    }
                    throw new ApiException("Error parsing UpdateVehicleMutation fuel type update response");
                });
    }

    /**
     * Same optional field rules as the other plan builders. Both idling flags come from
     * getLimit(), which must not be null.
     */
    public Observable<String> createIdlingNotificationPlan(NotificationPlan entity) {
        CreateNotificationPlanIdlingMutation.Builder mutationBuilder = CreateNotificationPlanIdlingMutation.builder();
        mutationBuilder.setActive(entity.isActive());
        mutationBuilder.setTitle(entity.getDescription());
        mutationBuilder.setVehiclesSelection(entity.buildVehicleSelectionDto());
        if (entity.getUserIds() != null) mutationBuilder.setInternalUsersToNotify(entity.buildUserDtos());
        if (entity.getChannels() != null && !entity.getChannels().isEmpty()) mutationBuilder.setChannels(entity.getChannels());
        List<ChannelSetting> externalChannels = entity.buildExternalChannels();
        if (!externalChannels.isEmpty()) mutationBuilder.setExternalChannels(externalChannels);
        // isAlertEnabled is sent as the idling flag and isReminderEnabled as the PTO flag;
        // updateIdlingNotificationPlan uses the same mapping.
        mutationBuilder.setIdling(entity.getLimit().isAlertEnabled());
        mutationBuilder.setPto(entity.getLimit().isReminderEnabled());

        return b.a.a.p.a_2.c(apolloClient.mutate(mutationBuilder.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getCreatedPlan() != null) {
                        return response.data().getCreatedPlan().getId();
                    } else return null;
                });
    }

    public Observable<NotificationPlan> getNotificationPlan(String id) {
        // NETWORK_FIRST. NotificationPlan is built from the whole data object.
        return b.a.a.p.a_2.c(apolloClient.query(new NotificationPlanQuery(id)).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data() != null) {
                        return new NotificationPlan(response.data());
                    } else throw new ApiException("Error parsing notificationPlan response");
                });
    }

    public Observable<Vehicle> uploadVehicleIcon(String vehicleId, String newId) {
        // newId is sent as the photo URL. It emits id and nickname from the result, or null.
        UpdateVehicleMutation mutation = UpdateVehicleMutation.builder()
                .setId(vehicleId)
                .setPhotoUrl(newId)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().updateVehicle() != null) {
                        return new Vehicle(response.data().updateVehicle().id(),
                                response.data().updateVehicle().nickname());
                    } else return null;
                });
    }

    /**
     * Same optional field rules; only the mileage limit is plan-specific.
     */
    public Observable<String> createMileageNotificationPlan(NotificationPlan entity) {
        CreateNotificationPlanMileageMutation.Builder mutationBuilder = CreateNotificationPlanMileageMutation.builder();
        mutationBuilder.active(entity.isActive());
        mutationBuilder.title(entity.getDescription());
        mutationBuilder.vehiclesSelection(entity.buildVehicleSelectionDto());
        if (entity.getUserIds() != null) mutationBuilder.internalUsersToNotify(entity.buildUserDtos());
        if (entity.getChannels() != null && !entity.getChannels().isEmpty()) mutationBuilder.channels(entity.getChannels());
        List<ChannelSetting> externalChannels = entity.buildExternalChannels();
        if (!externalChannels.isEmpty()) mutationBuilder.externalChannels(externalChannels);
        // getDriveTime() is sent as the mileage threshold; updateMileageNotificationPlan reads the
        // same getter.
        mutationBuilder.threshold(entity.getLimit().getDriveTime());

        return b.a.a.p.a_2.c(apolloClient.mutate(mutationBuilder.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().createMileageLimitNotificationPlan() != null) {
                        return response.data().createMileageLimitNotificationPlan().id();
                    } else return null;
                });
    }

    public Observable<ArrayList<NotificationPlan>> getNotificationPlans(int page, boolean noBatchMode) {
        // 100 plans per page.
        NotificationPlanListQuery query = NotificationPlanListQuery.builder()
                .setPage(page)
                .setPerPage(100)
                .build();
        // noBatchMode true forces NETWORK_FIRST; false keeps the default.
        ApolloQueryCall<NotificationPlanListQuery.Data> call =
                noBatchMode
                        ? apolloClient.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
                        : apolloClient.query(query);

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    ArrayList<NotificationPlan> result = new ArrayList<>();
                    for (NotificationPlanListQuery.Entity row : response.data().notificationPlans().getEntities()) {
                        NotificationPlan plan = new NotificationPlan();
                        // The plan id is stored with setName and the title with setDescription,
                        // the fields from which the update methods read their id and title; the
                        // total page count goes into setPosition for each plan.
                        plan.setName(row.id());
                        plan.setDescription(row.title());
                        plan.setType(row.type());
                        plan.setPosition(response.data().notificationPlans().getPagination().getTotalPages());
                        plan.setActive(row.isActive());
                        result.add(plan);
                    }
                    return result;
                });
    }

    /**
     * Sends the PTO threshold as an int; updateVehicleEstimatedMpg sends a double as fuelConsumption
     * instead.
     */
    public Observable<Vehicle> updatePtoThreshold(String vehicleId, int value) {
        UpdateVehicleMutation mutation = UpdateVehicleMutation.builder()
                .setId(vehicleId)
                .setPtoThreshold(value)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().updateVehicle() != null) {
                        return new Vehicle(response.data().updateVehicle().id(),
                                response.data().updateVehicle().nickname());
                    } else return null;
                });
    }

    public Observable<String> createPlaceNotificationPlan(NotificationPlan entity) {
        // The mutation is built by buildCreatePlaceRequest; a missing result becomes ApiException.
        return b.a.a.p.a_2.c(apolloClient.mutate(entity.buildCreatePlaceRequest()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getPlan() == null)
                        throw new ApiException("Error parsing createPlaceNotificationPlan response");
                    return response.data().getPlan().getId();
                });
    }

    public Observable<List<OwlCamTokensQuery.OwlCamToken>> getCameraTokens(String id) {
        OwlCamTokensQuery.Builder query = OwlCamTokensQuery.builder()
                .setVehicleId(id);

        // NETWORK_ONLY. A null token list gives an empty list, and null data ApiException.
        return b.a.a.p.a_2.c(apolloClient.query(query.build()).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    OwlCamTokensQuery.Data data = response.data();
                    if (data != null) {
                        List<OwlCamTokensQuery.OwlCamToken> tokens = data.owlcamTokens();
                        if (tokens != null) {
                            return tokens;
                        } else return new ArrayList<>();
                    } else throw new ApiException("Error parsing OwlCamTokensQuery response");
                });
    }

    public Observable<Vehicle> updateVehicleMmy(String id, String make, String model, Integer year) {
        // make, model and year are sent together, and a null year is passed to the builder.
        UpdateVehicleMutation mutation = UpdateVehicleMutation.builder()
                .setId(id)
                .setMake(make)
                .setModel(model)
                .setYear(year)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().updateVehicle() != null) {
                        return new Vehicle(response.data().updateVehicle().id(),
                                response.data().updateVehicle().nickname());
                    } else return null;
                });
    }

    public Observable<String> createSafetyNotificationPlan(NotificationPlan entity) {
        // The mutation comes from buildCreateReminderRequest; a missing result becomes
        // ApiException.
        return b.a.a.p.a_2.c(apolloClient.mutate(entity.buildCreateReminderRequest()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().createReminderNotificationPlan() == null)
                        throw new ApiException("Error parsing createReminderNotificationPlan response");
                    return response.data().createReminderNotificationPlan().id();
                });
    }

    public Observable<Place> getPlace(String id) {
        // Uses the default fetcher. The last Place argument, which getPlaces fills with the total
        // count, is 0 here.
        return b.a.a.p.a_2.c(apolloClient.query(new PlaceQuery(id)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    PlaceQuery.Data data = response.data();
                    if (data != null) {
                        PlaceQuery.Place2 place = data.place();
                        if (place != null) {
                            return new Place(place.id(), place.name(), place.description(), place.radius(), place.latitude(),
                                    place.longitude(), 0);
                        }
                    }
                    throw new ApiException("Error parsing Place response");
                });
    }

    public Observable<Vehicle> updateVehicleEstimatedMpg(String vehicleId, double value) {
        // value is sent as fuelConsumption, which getVehicle(String) reads back into speedMph.
        UpdateVehicleMutation mutation = UpdateVehicleMutation.builder()
                .setId(vehicleId)
                .setFuelConsumption(value)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().updateVehicle() != null) {
                        return new Vehicle(response.data().updateVehicle().id(),
                                response.data().updateVehicle().nickname());
                    } else return null;
                });
    }

    /**
     * Same optional field rules. All seven safety flags are always sent, read from
     * getDriverSafetyPlan().
     */
    public Observable<String> createSafetyNotificationPlanPlace(NotificationPlan entity) {
        CreateNotificationPlanSafetyMutation.Builder mutationBuilder = CreateNotificationPlanSafetyMutation.builder();
        mutationBuilder.active(entity.isActive());
        mutationBuilder.title(entity.getDescription());
        mutationBuilder.vehiclesSelection(entity.buildVehicleSelectionDto());
        if (entity.getUserIds() != null) mutationBuilder.internalUsersToNotify(entity.buildUserDtos());
        if (entity.getChannels() != null && !entity.getChannels().isEmpty()) mutationBuilder.channels(entity.getChannels());
        List<ChannelSetting> externalChannels = entity.buildExternalChannels();
        if (!externalChannels.isEmpty()) mutationBuilder.externalChannels(externalChannels);
        mutationBuilder.harshBraking(entity.getDriverSafetyPlan().isHarshBraking());
        mutationBuilder.harshAcceleration(entity.getDriverSafetyPlan().isHarshAcceleration());
        mutationBuilder.speeding(entity.getDriverSafetyPlan().isSpeeding());
        mutationBuilder.harshTurn(entity.getDriverSafetyPlan().isHarshTurn());
        mutationBuilder.crash(entity.getDriverSafetyPlan().isCrash());
        mutationBuilder.phoneCall(entity.getDriverSafetyPlan().isPhoneCall());
        mutationBuilder.phoneUsage(entity.getDriverSafetyPlan().isPhoneUsage());

        return b.a.a.p.a_2.c(apolloClient.mutate(mutationBuilder.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().createSafetyNotificationPlan() != null) {
                        return response.data().createSafetyNotificationPlan().id();
                    } else return null;
                });
    }

    public Observable<ArrayList<Place>> getPlaces(boolean noBatchMode, int page) {
        // 100 places per page.
        PlacesQuery query = PlacesQuery.builder()
                .page(page)
                .perPage(100)
                .build();

        // noBatchMode true forces NETWORK_FIRST; false keeps the default.
        ApolloQueryCall<PlacesQuery.Data> call =
                noBatchMode
                        ? apolloClient.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
                        : apolloClient.query(query);

        return b.a.a.p.a_2.c(call)
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    ArrayList<Place> result = new ArrayList<>();

                    PlacesQuery.Data data = response.data();
                    if (data != null) {
                        PlacesQuery.Places places = data.places();
                        if (places != null) {
                            List<PlacesQuery.Entity> placeRows = places.entities();
                            if (placeRows != null) {
                                for (PlacesQuery.Entity place : placeRows) {
                                    // Each Place gets the total count, and pagination() is read
                                    // unchecked for each row. Null data, a null places block or a
                                    // null list gives an empty list.
                                    result.add(new Place(place.id(), place.name(), place.description(),
                                            place.radius(), place.latitude(), place.longitude(),
                                            places.pagination().totalCount()));
                                }
                            }
                        }
                    }

                    return result;
                });
    }

    public Observable<Vehicle> updateSpeedBuffer(String vehicleId, double speed) {
        // speed is sent as postedSpeedLimitBuffer, which getVehicle(String) reads back into
        // fuelRemaining.
        UpdateVehicleMutation mutation = UpdateVehicleMutation.builder()
                .setId(vehicleId)
                .setPostedSpeedLimitBuffer(speed)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().updateVehicle() != null) {
                        return new Vehicle(response.data().updateVehicle().id(),
                                response.data().updateVehicle().nickname());
                    } else return null;
                });
    }

    /**
     * Same optional field rules; the speed limit is always sent.
     */
    public Observable<String> createSpeedNotificationPlan(NotificationPlan entity) {
        CreateNotificationPlanMutation.Builder mutationBuilder = CreateNotificationPlanMutation.builder();
        mutationBuilder.setActive(entity.isActive());
        mutationBuilder.setTitle(entity.getDescription());
        mutationBuilder.setVehiclesSelection(entity.buildVehicleSelectionDto());
        if (entity.getUserIds() != null) mutationBuilder.setInternalUsersToNotify(entity.buildUserDtos());
        if (entity.getChannels() != null && !entity.getChannels().isEmpty()) mutationBuilder.setChannels(entity.getChannels());
        List<ChannelSetting> externalChannels = entity.buildExternalChannels();
        if (!externalChannels.isEmpty()) mutationBuilder.setExternalChannels(externalChannels);
        // getMileageLimit() is sent as the speed threshold; updateSpeedThresholdNotificationPlan
        // reads the same getter.
        mutationBuilder.setThreshold(entity.getLimit().getMileageLimit());

        return b.a.a.p.a_2.c(apolloClient.mutate(mutationBuilder.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getCreateSpeedThresholdNotificationPlan() != null) {
                        return response.data().getCreateSpeedThresholdNotificationPlan().getId();
                    } else return null;
                });
    }

    public Observable<PrivateDocument> getPrivateDocumentVersion(String code, String countryCode) {
        // NETWORK_FIRST, set through toBuilder.
        return b.a.a.p.a_2.c(apolloClient.query(new PrivateDocumentVersionQuery(code, countryCode))
                .toBuilder().responseFetcher(ApolloResponseFetchers.NETWORK_FIRST).build())
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    String signedVersionDate = "";
                    String body = "";
                    int version = 0;
                    PrivateDocumentVersionQuery.Data data = response.data();
                    if (data != null) {
                        // privateDocumentVersion must be present whenever data is, because the
                        // translation is read from it unchecked.
                        PrivateDocumentVersionQuery.PrivateDocumentVersion documentVersion = data.privateDocumentVersion();
                        // The body is the translation in the asked language, else the default one.
                        // Null data returns the given code with an empty body and date and
                        // version 0.
                        
                        body = documentVersion.getTranslationLanguage() != null
                                ? documentVersion.getTranslationLanguage().getBody()
                                : documentVersion.getTranslation().getBody();
                                            }
                    return new PrivateDocument(code, body, signedVersionDate, version);
                });
    }

    public Observable<Vehicle> updateVehicleVin(String vehicleId, String vinNumber) {
        // vinNumber is sent as the VIN, which the paged getVehicles reads back into both vin and
        // serial number.
        UpdateVehicleMutation mutation = UpdateVehicleMutation.builder()
                .setId(vehicleId)
                .setVin(vinNumber)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().updateVehicle() != null) {
                        return new Vehicle(response.data().updateVehicle().id(),
                                response.data().updateVehicle().nickname());
                    } else return null;
                });
    }

    public Observable<String> createStartStopNotificationPlan(NotificationPlan entity) {
        // Built by buildCreateStartStopRequest; a missing result becomes ApiException.
        return b.a.a.p.a_2.c(apolloClient.mutate(entity.buildCreateStartStopRequest()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().createStartStopNotificationPlan() == null)
                        throw new ApiException("Error parsing createStartStopNotificationPlan response");
                    return response.data().createStartStopNotificationPlan().id();
                });
    }

    public Observable<String> getRequiredFirmwareVersion() {
        // NETWORK_FIRST. Unlike getCountries, null data fails while a missing setting gives
        // "0.0.0", and a present setting's value is emitted without a null check.
        return b.a.a.p.a_2.c(apolloClient.query(new SystemSettingQuery("devices.bosch.firmware.versions.required"))
                .responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    SystemSettingQuery.Data data = response.data();
                    if (data != null) {
                        SystemSettingQuery.SystemSetting setting = data.systemSetting();
                        if (setting != null) {
                            return setting.value();
                        }
                    } else throw new ApiException("Error parsing SystemSettingQuery(firmware.versions) response");
                    return "0.0.0";
                });
    }

    public Observable<String> updateNotificationPlanBoundary(NotificationPlan entity) {
        UpdateNotificationPlanBoundaryMutation.Builder mutationBuilder = UpdateNotificationPlanBoundaryMutation.builder();
        // getName() is the plan id, and getExcludedIds supplies the boundary ids, copied into a
        // new list, so it must not be null.
        mutationBuilder.id(entity.getName());
        mutationBuilder.active(entity.isActive());
        mutationBuilder.title(entity.getDescription());
        mutationBuilder.vehiclesSelection(entity.buildVehicleSelectionDto());
        if (entity.getUserIds() != null) mutationBuilder.internalUsersToNotify(entity.buildUserDtos());
        if (entity.getChannels() != null && !entity.getChannels().isEmpty()) mutationBuilder.channels(entity.getChannels());
        List<ChannelSetting> externalChannels = entity.buildExternalChannels();
        if (!externalChannels.isEmpty()) mutationBuilder.externalChannels(externalChannels);
        mutationBuilder.boundaryIds(new ArrayList<>(entity.getExcludedIds()));

        return b.a.a.p.a_2.c(apolloClient.mutate(mutationBuilder.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getUpdateBoundaryNotificationPlan() != null) {
                        return response.data().getUpdateBoundaryNotificationPlan().getId();
                    } else return null;
                });
    }

    /**
     * Same optional field rules. All six health flags are always sent, read from
     * getVehicleHealthPlan().
     */
    public Observable<String> createVehicleHealthNotificationPlan(NotificationPlan entity) {
        CreateNotificationPlanVehicleHealthMutation.Builder mutationBuilder = CreateNotificationPlanVehicleHealthMutation.builder();
        mutationBuilder.active(entity.isActive());
        mutationBuilder.title(entity.getDescription());
        mutationBuilder.vehiclesSelection(entity.buildVehicleSelectionDto());
        if (entity.getUserIds() != null) mutationBuilder.internalUsersToNotify(entity.buildUserDtos());
        if (entity.getChannels() != null && !entity.getChannels().isEmpty()) mutationBuilder.channels(entity.getChannels());
        List<ChannelSetting> externalChannels = entity.buildExternalChannels();
        if (!externalChannels.isEmpty()) mutationBuilder.externalChannels(externalChannels);
        // Same positional mapping of health values as in createNotificationPlan.
        mutationBuilder.maintenance(entity.getVehicleHealthPlan().getBatteryHealth());
        mutationBuilder.batteryVoltage(entity.getVehicleHealthPlan().getEngineHealth());
        mutationBuilder.engineTemp(entity.getVehicleHealthPlan().getTireHealth());
        mutationBuilder.dtc(entity.getVehicleHealthPlan().getBrakeHealth());
        mutationBuilder.recalls(entity.getVehicleHealthPlan().getFuelHealth());
        mutationBuilder.unplug(entity.getVehicleHealthPlan().getSensorHealth());

        return b.a.a.p.a_2.c(apolloClient.mutate(mutationBuilder.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().createVehicleHealthNotificationPlan() != null) {
                        return response.data().createVehicleHealthNotificationPlan().id();
                    } else return null;
                });
    }

    public Observable<Boolean> getStartStop(String id) {
        // Uses the default fetcher. Missing data or a missing vehicle becomes ApiException.
        return b.a.a.p.a_2.c(apolloClient.query(new VehicleStartStopQuery(id)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    VehicleStartStopQuery.Data data = response.data();
                    if (data != null) {
                        VehicleStartStopQuery.VehicleStartStopVehicle vehicle = data.vehicle();
                        if (vehicle != null) {
                            return vehicle.getStartStopLogicEnabled();
                        }
                    }
                    throw new ApiException("Error parsing VehicleStartStopQuery response");
                });
    }

    public Observable<String> updateDriveTimeNotificationPlan(NotificationPlan entity) {
        UpdateNotificationPlanDriveTimeMutation.Builder mutationBuilder = UpdateNotificationPlanDriveTimeMutation.builder();
        // getName() is the plan id, and the time window comes from the getLimit() start and end
        // dates, so getLimit() must not be null.
        mutationBuilder.id(entity.getName());
        mutationBuilder.active(entity.isActive());
        mutationBuilder.title(entity.getDescription());
        mutationBuilder.vehiclesSelection(entity.buildVehicleSelectionDto());
        if (entity.getUserIds() != null) mutationBuilder.internalUsersToNotify(entity.buildUserDtos());
        if (entity.getChannels() != null && !entity.getChannels().isEmpty()) mutationBuilder.channels(entity.getChannels());
        List<ChannelSetting> externalChannels = entity.buildExternalChannels();
        if (!externalChannels.isEmpty()) mutationBuilder.externalChannels(externalChannels);
        mutationBuilder.timeFrom(entity.getLimit().getStartDate());
        mutationBuilder.timeTo(entity.getLimit().getEndDate());

        return b.a.a.p.a_2.c(apolloClient.mutate(mutationBuilder.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getUpdateDriveTimeNotificationPlan() != null) {
                        return response.data().getUpdateDriveTimeNotificationPlan().getId();
                    } else return null;
                });
    }

    public Observable<Response<CreatePlaceMutation.Data>> createPlace(String name, String description,
                                                               float longitude, float latitude,
                                                               double radius) {
        // Coordinates arrive as floats, longitude before latitude, and go to the mutation in that
        // order.
        return b.a.a.p.a_2.c(apolloClient.mutate(new CreatePlaceMutation(name, description, longitude, latitude, radius)))
                .compose(ApiResponseTransformers.apiErrorTransformer());
    }

    public Observable<Integer> getGroupCount() {
        // Uses FleetCountQuery totalCount, or 0 without pagination; fleet() is read unchecked.
        return b.a.a.p.a_2.c(apolloClient.query(new FleetCountQuery()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().fleet().pagination() != null) {
                        return response.data().fleet().pagination().totalCount();
                    }
                    else return 0;
                });
    }

    public Observable<String> updateIdlingNotificationPlan(NotificationPlan entity) {
        UpdateNotificationPlanIdlingMutation.Builder mutationBuilder = UpdateNotificationPlanIdlingMutation.builder();
        // Same idling and PTO mapping as createIdlingNotificationPlan, with getName() as the id.
        mutationBuilder.id(entity.getName());
        mutationBuilder.active(entity.isActive());
        mutationBuilder.title(entity.getDescription());
        mutationBuilder.vehiclesSelection(entity.buildVehicleSelectionDto());
        if (entity.getUserIds() != null) mutationBuilder.internalUsersToNotify(entity.buildUserDtos());
        if (entity.getChannels() != null && !entity.getChannels().isEmpty()) mutationBuilder.channels(entity.getChannels());
        List<ChannelSetting> externalChannels = entity.buildExternalChannels();
        if (!externalChannels.isEmpty()) mutationBuilder.externalChannels(externalChannels);
        mutationBuilder.idling(entity.getLimit().isAlertEnabled());
        mutationBuilder.pto(entity.getLimit().isReminderEnabled());

        return b.a.a.p.a_2.c(apolloClient.mutate(mutationBuilder.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getUpdateIdlingLimitNotificationPlan() != null) {
                        return response.data().getUpdateIdlingLimitNotificationPlan().getId();
                    } else return null;
                });
    }

    /**
     * vehicleIds are sent as the group's vehicles. parentId is sent only when non-empty.
     */
    public Observable<String> createGroup(String color, String name, List<String> vehicleIds, String parentId) {
        CreateVehicleGroupMutation.Builder mutationBuilder = CreateVehicleGroupMutation.builder();

        mutationBuilder
                .name(name)
                .color(color)
                .vehicles(vehicleIds);
        if (!TextUtils.isEmpty(parentId)) mutationBuilder.parentId(parentId);

        return b.a.a.p.a_2.c(apolloClient.mutate(mutationBuilder.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getCreateVehicleGroup() != null) {
                        return response.data().getCreateVehicleGroup().getId();
                    } else return null;
                });
    }

    public Observable<Integer> getVehicleCount() {
        // totalEntries of the vehicles, or 0 without pagination; vehicles() is read unchecked.
        return b.a.a.p.a_2.c(apolloClient.query(new VehicleCountQuery()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().vehicles().pagination() != null) {
                        return response.data().vehicles().pagination().totalEntries();
                    }
                    else return 0;
                });
    }

    public Observable<Integer> getVehicleGroupCount() {
        // totalEntries of the vehicle groups, or 0 without pagination; vehicleGroups() is read
        // unchecked.
        return b.a.a.p.a_2.c(apolloClient.query(new GroupCountQuery()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().vehicleGroups().pagination() != null) {
                        return response.data().vehicleGroups().pagination().totalEntries();
                    }
                    else return 0;
                });
    }

    public Observable<String> updateMileageNotificationPlan(NotificationPlan entity) {
        UpdateNotificationPlanMileageMutation.Builder mutationBuilder = UpdateNotificationPlanMileageMutation.builder();
        // getName() is the id. It emits result().id(), or null.
        mutationBuilder.id(entity.getName());
        mutationBuilder.active(entity.isActive());
        mutationBuilder.title(entity.getDescription());
        mutationBuilder.vehiclesSelection(entity.buildVehicleSelectionDto());
        if (entity.getUserIds() != null) mutationBuilder.internalUsersToNotify(entity.buildUserDtos());
        if (entity.getChannels() != null && !entity.getChannels().isEmpty()) mutationBuilder.channels(entity.getChannels());
        List<ChannelSetting> externalChannels = entity.buildExternalChannels();
        if (!externalChannels.isEmpty()) mutationBuilder.externalChannels(externalChannels);
        mutationBuilder.threshold(entity.getLimit().getDriveTime());

        return b.a.a.p.a_2.c(apolloClient.mutate(mutationBuilder.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().result() != null) {
                        return response.data().result().id();
                    } else return null;
                });
    }

    public Observable<Recall> deactivateServiceRecall(String lastSeen, Date date) {
        // lastSeen goes into the constructor after date. As with activation, the emitted Recall is
        // empty.
        return b.a.a.p.a_2.c(apolloClient.mutate(new DeactivateServiceRecallMutation(date, lastSeen)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getDeactivateServiceRecall() != null) {
                        return new Recall();
                    } else return null;
                });
    }

    public Observable<List<Settings.DeviceSettings>> getTrackingSettings() {
        // NETWORK_FIRST. Each setting becomes a Settings.DeviceSettings for the tracking module:
        // type and location as raw strings, trackers as id pairs, phone event types as raw
        // strings, and the disconnect timeout.
        return b.a.a.p.a_2.c(apolloClient.query(new TrackingSettingsQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    TrackingSettingsQuery.Data data = response.data();
                    List<Settings.DeviceSettings> deviceSettings = new ArrayList<>();
                    if (data != null) {
                        List<TrackingSettingsQuery.TrackingSetting> deviceSettingList = data.getTrackingSettings();
                        if (deviceSettingList != null) {
                            for (TrackingSettingsQuery.TrackingSetting deviceSetting : deviceSettingList) {
                                List<Settings.Tracker> trackerList = new ArrayList<>();
                                List<TrackingSettingsQuery.Tracker> tr = deviceSetting.getTrackers();
                                if (tr != null) {
                                    for (TrackingSettingsQuery.Tracker tracker : tr) {
                                        trackerList.add(new Settings.Tracker(tracker.getTrackerId(), tracker.getConnectionId()));
                                    }
                                }
                                // empty but not null:
                                List<String> events = new ArrayList<>();
                                List<PhoneEventType> tracking = deviceSetting.getPhones();
                                if (tracking != null) {
                                    for (PhoneEventType event : tracking) {
                                        events.add(event.rawValue());
                                    }
                                }
                                // A null disconnect timeout becomes 0.
                                int count = 0;
                                Integer counter = deviceSetting.getDisconnectTimeout();
                                if (counter != null) {
                                    count = counter;
                                }
                                // getType() and getLocation() are read unchecked, so each setting
                                // needs both.
                                Settings.DeviceSettings ds = new Settings.DeviceSettings(
                                        deviceSetting.getType().rawValue(),
                                        trackerList,
                                        count,
                                        deviceSetting.getLocation().rawValue(),
                                        events
                                );
                                deviceSettings.add(ds);
                            }
                            return deviceSettings;
                        }
                    }
                    // Null data or a null list logs a trace and emits an empty list rather than
                    // failing.
                    Logger.logTrace(TAG, "Error parsing TrackingSettingsQuery response");
                    return deviceSettings;
                });
    }

    public Observable<String> updatePlaceNotificationPlan(NotificationPlan entity) {
        // Built by buildUpdatePlaceRequest; a missing result becomes ApiException.
        return b.a.a.p.a_2.c(apolloClient.mutate(entity.buildUpdatePlaceRequest()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getUpdatePlaceNotificationPlan() == null)
                        throw new ApiException("Error parsing updatePlaceNotificationPlan response");
                    return response.data().getUpdatePlaceNotificationPlan().getId();
                });
    }

    public Observable<String> rejectChangeRequest(String id) {
        // Emits the id of the declined request, not a status as approveChangeRequest does.
        return b.a.a.p.a_2.c(apolloClient.mutate(new DeclineTripChangeRequestMutation(id)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    DeclineTripChangeRequestMutation.Data data = response.data();
                    if (data != null) {
                        DeclineTripChangeRequestMutation.DeclineTripChangeRequest mut = data.declineTripChangeRequest();
                        if (mut != null) {
                            return mut.id();
                        }
                    }
                    throw new ApiException("Error parsing DeclineTripChangeRequestMutation response");
                });
    }

    public Observable<Boolean> getTrackingState() {
        // NETWORK_FIRST. Any missing link logs a trace and emits false instead of failing.
        return b.a.a.p.a_2.c(apolloClient.query(new TrackingStateQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    TrackingStateQuery.Data data = response.data();
                    if (data != null) {
                        TrackingStateQuery.Vehicle2 vehicle = data.vehicle();
                        if (vehicle != null) {
                            TrackingStateQuery.Tracking tracking = vehicle.tracking();
                            if (tracking != null) return tracking.enabled();
                        }
                    }
                    Logger.logTrace(TAG, "Error parsing TrackingStateQuery response");
                    return false;
                });
    }

    public Observable<String> updateReminderNotificationPlan(NotificationPlan entity) {
        // Built by buildUpdateReminderRequest; a missing result becomes ApiException.
        return b.a.a.p.a_2.c(apolloClient.mutate(entity.buildUpdateReminderRequest()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getReminderPlan() == null)
                        throw new ApiException("Error parsing updateReminderNotificationPlan response");
                    return response.data().getReminderPlan().getId();
                });
    }

    public Observable<String> deleteAlertByKey(String alertId) {
        // Emits the raw value of the status enum, where the other delete methods emit name().
        return b.a.a.p.a_2.c(apolloClient.mutate(new DeleteNotificationAlertMutation(alertId)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().deleteNotificationAlert() != null) {
                        return response.data().deleteNotificationAlert().status().rawValue();
                    } else return null;
                });
    }

    public Observable<Token> getTrackingToken() {
        // NETWORK_FIRST. The token and expiresAt().getTime() form the tracking Token; missing data
        // or a missing token becomes ApiException.
        return b.a.a.p.a_2.c(apolloClient.query(new TrackingTokenQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    TrackingTokenQuery.Data data = response.data();
                    if (data != null) {
                        TrackingTokenQuery.GenerateTrackingToken token = data.generateTrackingToken();
                        if (token != null) {
                            return new Token(token.token(), token.expiresAt().getTime());
                        }
                    }
                    throw new ApiException("Error parsing TrackingToken response");
                });
    }

    public Observable<String> updateSafetyNotificationPlan(NotificationPlan entity) {
        // Same field rules as createSafetyNotificationPlanPlace, plus getName() as the id.
        UpdateNotificationPlanSafetyMutation.Builder mutationBuilder = UpdateNotificationPlanSafetyMutation.builder();
        mutationBuilder.setId(entity.getName());
        mutationBuilder.setActive(entity.isActive());
        mutationBuilder.setTitle(entity.getDescription());
        mutationBuilder.setVehiclesSelection(entity.buildVehicleSelectionDto());
        if (entity.getUserIds() != null) mutationBuilder.setInternalUsersToNotify(entity.buildUserDtos());
        if (entity.getChannels() != null && !entity.getChannels().isEmpty()) mutationBuilder.setChannels(entity.getChannels());
        List<ChannelSetting> externalChannels = entity.buildExternalChannels();
        if (!externalChannels.isEmpty()) mutationBuilder.setExternalChannels(externalChannels);
        mutationBuilder.setHarshBraking(entity.getDriverSafetyPlan().isHarshBraking());
        mutationBuilder.setHarshAcceleration(entity.getDriverSafetyPlan().isHarshAcceleration());
        mutationBuilder.setSpeeding(entity.getDriverSafetyPlan().isSpeeding());
        mutationBuilder.setHarshTurn(entity.getDriverSafetyPlan().isHarshTurn());
        mutationBuilder.setCrash(entity.getDriverSafetyPlan().isCrash());
        mutationBuilder.setPhoneCall(entity.getDriverSafetyPlan().isPhoneCall());
        mutationBuilder.setPhoneUsage(entity.getDriverSafetyPlan().isPhoneUsage());

        return b.a.a.p.a_2.c(apolloClient.mutate(mutationBuilder.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().updateSafetyNotificationPlan() != null) {
                        return response.data().updateSafetyNotificationPlan().getId();
                    } else return null;
                });
    }

    public Observable<String> deleteAllNotificationAlerts() {
        // Emits the status enum name, or null.
        return b.a.a.p.a_2.c(apolloClient.mutate(new DeleteNotificationAlertsMutation()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getDeleteNotificationAlerts() != null) {
                        return response.data().getDeleteNotificationAlerts().getStatus().name();
                    } else return null;
                });
    }

    public Observable<List<Pair<Vehicle, List<Group>>>> getVehiclesWithGroups(VehicleSelectionInput vehicles, VehicleFilter filter) {
        // vehicles and filter are passed to the builder even when null.
        VehicleGroupAssignmentsQuery.Builder query = VehicleGroupAssignmentsQuery.builder();
        query.vehicles(vehicles);
        query.filter(filter);
        // NETWORK_FIRST.
        return b.a.a.p.a_2.c(apolloClient.query(query.build()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    List<Pair<Vehicle, List<Group>>> result = new ArrayList<>();
                    VehicleGroupAssignmentsQuery.Data data = response.data();
                    if (data != null) {
                        VehicleGroupAssignmentsQuery.Vehicles vehicleRows = data.vehicles();
                        if (vehicleRows != null) {
                            List<VehicleGroupAssignmentsQuery.Entity> entities = vehicleRows.entities();
                            if (entities != null) {
                                for (VehicleGroupAssignmentsQuery.Entity row : entities) {
                                    Vehicle vehicle = new Vehicle();
                                    vehicle.setVehicleId(row.id());
                                    vehicle.setGroupId(row.groupId());
                                    vehicle.setModelYear(row.year() != null ? row.year() : 0);
                                    Integer gsmTrackerCount = row.gsmTrackerCount();
                                    vehicle.setGsmTrackerCount(gsmTrackerCount != null ? gsmTrackerCount : 0);
                                    vehicle.setName(row.name());
                                    VehicleGroupAssignmentsQuery.Driver2 driver = row.driver();
                                    // A driver's user and a mobile driver's user are read
                                    // unchecked once their parents exist. When both exist, the
                                    // mobile driver is set last and replaces the driver: a vehicle
                                    // with driver A and mobile driver B ends with B.
                                    if (driver != null) {
                                        VehicleGroupAssignmentsQuery.DriverUser driverUser = driver.user();
                                        User user = new User();
                                        user.setLogin(driverUser.login());
                                        user.setUserId(driverUser.id());
                                        user.setFirstName(driverUser.firstName());
                                        vehicle.setDriver(new Driver(user));
                                    }
                                    VehicleGroupAssignmentsQuery.MobileDriver mobileDriver = row.mobileDriver();
                                    if (mobileDriver != null) {
                                        VehicleGroupAssignmentsQuery.MobileDriverUser mobileUser = mobileDriver.user();
                                        User user = new User();
                                        user.setLogin(mobileUser.login());
                                        user.setUserId(mobileUser.id());
                                        user.setFirstName(mobileUser.firstName());
                                        vehicle.setDriver(new Driver(user));
                                    }
                                    // Groups keep only id and name, and a null group list gives an
                                    // empty list in the pair.
                                    List<Group> groups = new ArrayList<>();
                                    List<VehicleGroupAssignmentsQuery.Group2> groupRows = row.groups();
                                    if (groupRows != null) {
                                        for (VehicleGroupAssignmentsQuery.Group2 groupRow : groupRows) {
                                            groups.add(new Group(groupRow.id(), groupRow.name()));
                                        }
                                    }
                                    result.add(new Pair<>(vehicle, groups));
                                }
                            }
                        }
                    }
                    return result;
                });
    }

    public Observable<String> updateSpeedThresholdNotificationPlan(NotificationPlan entity) {
        // getName() is the id and getMileageLimit() the threshold, as in
        // createSpeedNotificationPlan.
        UpdateSpeedThresholdNotificationPlanMutation.Builder mutationBuilder = UpdateSpeedThresholdNotificationPlanMutation.builder();
        mutationBuilder.id(entity.getName());
        mutationBuilder.active(entity.isActive());
        mutationBuilder.title(entity.getDescription());
        mutationBuilder.vehiclesSelection(entity.buildVehicleSelectionDto());
        if (entity.getUserIds() != null) mutationBuilder.internalUsersToNotify(entity.buildUserDtos());
        if (entity.getChannels() != null && !entity.getChannels().isEmpty()) mutationBuilder.channels(entity.getChannels());
        List<ChannelSetting> externalChannels = entity.buildExternalChannels();
        if (!externalChannels.isEmpty()) mutationBuilder.externalChannels(externalChannels);
        mutationBuilder.threshold(entity.getLimit().getMileageLimit());

        return b.a.a.p.a_2.c(apolloClient.mutate(mutationBuilder.build()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getUpdateSpeedThresholdNotificationPlan() != null) {
                        return response.data().getUpdateSpeedThresholdNotificationPlan().getId();
                    } else return null;
                });
    }

    public Observable<String> deleteBoundary(String id) {
        // Emits the status enum name, or null.
        return b.a.a.p.a_2.c(apolloClient.mutate(new DeleteBoundaryMutation(id)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().deleteBoundary() != null) {
                        return response.data().deleteBoundary().status().name();
                    } else return null;
                });
    }

    public Observable<TripChangeRequest> getChangeRequest(String id) {
        // Null data becomes ApiException; tripChangeRequest() is handed to fromDetails unchecked.
        return b.a.a.p.a_2.c(apolloClient.query(new TripChangeRequestDetailsQuery(id)))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    TripChangeRequestDetailsQuery.Data data = response.data();
                    if (data == null)
                        throw new ApiException("Error parsing TripChangeRequestDetailsQuery response");
                    return TripChangeRequest.fromDetails(data.tripChangeRequest());
                });
    }

    public Observable<String> updateStartStopNotificationPlan(NotificationPlan entity) {
        // Built by buildUpdateStartStopRequest; a missing result becomes ApiException.
        return b.a.a.p.a_2.c(apolloClient.mutate(entity.buildUpdateStartStopRequest()))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getUpdateStartStopNotificationPlan() == null)
                        throw new ApiException("Error parsing updateStartStopNotificationPlan response");
                    return response.data().getUpdateStartStopNotificationPlan().getId();
                });
    }

    /**
     * Exchanges the session id from SendLoginCodeBy and the code the user entered for OAuth
     * tokens, which ApiClient stores. Emits the access token; a refused code fails with
     * OAuthException. Runs when subscribed, blocking that thread.
     */
    public io.reactivex.Single<String> login(String sessionId, String code) {
        return io.reactivex.Single.fromCallable(() -> {
            // The caches are emptied before the login call, so records from the earlier session
            // are not read after it.
            clearApolloCache();
            return ApiClient.getInstance().login(sessionId, code);
        });
    }

    /**
     * Number of the account's boundaries, which the plan type list needs before it offers the
     * boundary type.
     */
    public Observable<Integer> getPlanCount() {
        return getBoundaryCount();
    }

    /**
     * Sends only the photo and returns the photo url the server stored.
     */
    public Observable<String> updateAvatar(String id, String photoUrl) {
        UpdateUserMutation mutation = UpdateUserMutation.builder()
                .setId(id)
                .setPhotoUrl(photoUrl)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().updateUser() != null) {
                        return response.data().updateUser().photoUrl();
                    } else return null;
                });
    }

    /**
     * Sends only the last name and returns the user id.
     */
    public Observable<String> updateLastName(String id, String newLastName) {
        UpdateUserChangeMutation mutation = UpdateUserChangeMutation.builder()
                .setId(id)
                .setLastName(newLastName)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getUpdateUser() != null) {
                        return response.data().getUpdateUser().getId();
                    } else return null;
                });
    }

    /**
     * Sends only the job title and returns the user id.
     */
    public Observable<String> updateTitle(String id, String newTitle) {
        UpdateUserChangeMutation mutation = UpdateUserChangeMutation.builder()
                .setId(id)
                .setTitle(newTitle)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().getUpdateUser() != null) {
                        return response.data().getUpdateUser().getId();
                    } else return null;
                });
    }

    /**
     * Replaces the vehicle's device list as a whole and returns the vehicle name.
     */
    public Observable<String> updateVehicleDevices(String vehicleId, List<String> deviceIds) {
        UpdateVehicleMutation mutation = UpdateVehicleMutation.builder()
                .setId(vehicleId)
                .setDeviceId(deviceIds)
                .build();

        return b.a.a.p.a_2.c(apolloClient.mutate(mutation))
                .compose(ApiResponseTransformers.apiErrorTransformer())
                .map(response -> {
                    if (response.data().updateVehicle() != null) {
                        return response.data().updateVehicle().nickname();
                    } else throw new ApiException("Error parsing UpdateVehicleMutation response");
                });
    }

    public Observable<Response<DocumentsQuery.Data>> getPrivateDocuments() {
        // NETWORK_FIRST; emits the raw response after the error transformer.
        return b.a.a.p.a_2.c(apolloClient.query(new DocumentsQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer());
    }

    public Observable<Response<PrivateDocumentVersionsQuery.Data>> getPrivateDocumentVersions() {
        // NETWORK_FIRST; emits the raw response after the error transformer.
        return b.a.a.p.a_2.c(apolloClient.query(new PrivateDocumentVersionsQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST))
                .compose(ApiResponseTransformers.apiErrorTransformer());
    }

    /**
     * Records that the user accepted the private document with this uuid.
     */
    public Observable<Response<AcceptPrivateDocumentMutation.Data>> acceptPrivateDocument(String uuid) {
        return b.a.a.p.a_2.c(apolloClient.mutate(new AcceptPrivateDocumentMutation(uuid)))
                .compose(ApiResponseTransformers.apiErrorTransformer());
    }
}
