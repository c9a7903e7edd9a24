/*
 * Drives a vehicle details screen by combining periodic REST polling with a realtime socket
 * subscription. start() begins a poll that fetches the vehicle every 30 seconds, and each result
 * is merged into the held vehicle and pushed to the view. Once a vehicle is held, a realtime token
 * is requested, a socket is opened and a tracking channel named after the VIN is joined. After the
 * join, current data (and for status 3 the trip route) is requested before status and location
 * events are subscribed; the socket and channel callbacks, apart from the close log, are re-posted
 * to the main scheduler before they touch shared state. stop() ends the poll, blocks new token
 * requests and tears down the channel and socket, while the other public methods map view actions
 * to view calls using the held vehicle, driver and trip.
 */
package com.obromex.roll.screens.vehicledetails;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import com.google.android.gms.maps.model.LatLng;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Address;
import com.obromex.roll.content.Driver;
import com.obromex.roll.content.Location;
import com.obromex.roll.content.Place;
import com.obromex.roll.content.ReportFilter;
import com.obromex.roll.content.Trip;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.content.VehicleScoring;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.DataSource;
import com.obromex.roll.type.VehicleEventType;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import f.a.a.b_2;
import f.a.a.e_2;
import f.a.a.l;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class VehicleDetailsPresenter2 extends BasePresenter<VehicleDetailsView> implements VehicleDetailsPresenter {

    public static final String TAG = "r1";
    /**
     * The token from getRealtimeToken fills the %s of this pattern in openSocket; the base part
     * can be overridden through the rollapi.realtime.url system property.
     */
    private static final String SOCKET_URL = System.getProperty("rollapi.realtime.url", "wss://endpoint.example/api/v1/realtime/websocket") + "?token=%s&vsn=1.0.0";
    /**
     * Period of the vehicle poll in scheduleVehicleRefresh, independent of the initial delay
     * passed to it.
     */
    private static final int REFRESH_TICK_SECONDS = 30;
    /**
     * Delay in seconds before a new token is requested after a socket error or when no client
     * exists at join time.
     */
    private static final int RETRY_REALTIME_CONNECTION_SECONDS = 5;
    /**
     * Both event names are subscribed in subscribeSocketEvents and passed to socketChannel.m
     * during teardown in handleSocketError and stop, so the lists must stay in step.
     */
    private static final String EVENT_NEW_STATUS_CHANGE = "new_status_change";
    private static final String EVENT_NEW_LOCATION = "new_location";

    private final String driverId;
    private final String driverName;
    /**
     * Set from every polled vehicle, even one with no trip; requestRealtimeToken does nothing
     * while it is empty, and onTokenReceived uses it to name the tracking channel.
     */
    private String vin;
    /**
     * Null until the first poll result that has a trip; after that it is replaced by applyVehicle
     * and mutated in place by the socket handlers.
     */
    private Vehicle vehicle;
    private Driver driver;
    /**
     * Set by showTrip; onRouteRequested does nothing while it is empty.
     */
    private String tripId;

    /**
     * Last coordinate resolved from a vehicle, used as the marker position when a later vehicle
     * has none.
     */
    private LatLng lastLatLng;

    private l socketClient;
    private b_2 socketChannel;

    private io.reactivex.disposables.Disposable pollDisposable;
    private io.reactivex.disposables.Disposable delayDisposable;

    /**
     * True between start and stop; requestRealtimeToken checks it so no token is requested after
     * stop.
     */
    private boolean subscribed;
    /**
     * Status applied by the previous applyVehicle or status event, -1 before any; handleAddress
     * shows this value rather than the vehicle's own status.
     */
    private int lastStatus = -1;
    /**
     * Set while a token request is in flight so requestRealtimeToken and handleSocketError start
     * no second one; cleared in both onTokenReceived and onTokenError.
     */
    private boolean requestingToken = false;
    private final boolean isSelf;

    VehicleDetailsPresenter2(String driverId, String driverName, boolean isSelf, VehicleDetailsView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.driverId = driverId;
        this.driverName = driverName;
        this.isSelf = isSelf;
    }

    /**
     * The success and error paths both dismiss the loading shown by onDateSelected.
     */
    private void onDateLoaded(Date date) throws Exception {
        view.dismissDialog();
        view.showFilteredVideos(vehicle, date);
    }

    private void onDateError(Throwable throwable) throws Exception {
        view.dismissDialog();
        handleError(throwable);
    }

    /**
     * Called from the socket's callback; the join is posted to the main scheduler so it works on
     * the same fields as the poll handlers.
     */
    private void onSocketOpen(String vin) {
        runOnScheduler(() -> joinTrackingChannel(vin));
    }

    private void onSocketError(String response) {
        runOnScheduler(() -> handleSocketError(response));
    }

    /**
     * Tears down the channel and client and asks for a new token after five seconds, which
     * onTokenReceived turns into a fresh socket. While a token request is already pending nothing
     * is torn down, since that request will open its own socket. Clearing socketClient matters
     * because requestRealtimeToken does nothing while a client exists; on IOException both fields
     * are dropped for the same reason.
     */
    private void handleSocketError(String response) {
        Logger.logInfo(TAG, "Socket error: " + response);
        try {
            if (!requestingToken) {
                if (socketChannel != null) {
                    socketChannel.m(EVENT_NEW_STATUS_CHANGE);
                    socketChannel.m(EVENT_NEW_LOCATION);
                    socketChannel.l();
                    socketChannel = null;
                }
                if (socketClient != null) {
                    socketClient.E();
                    socketClient.u();
                    socketClient = null;
                }
                requestRealtimeToken(RETRY_REALTIME_CONNECTION_SECONDS);
            }
        } catch (IOException e) {
            e.printStackTrace();
            socketChannel = null;
            socketClient = null;
            requestRealtimeToken(RETRY_REALTIME_CONNECTION_SECONDS);
        }
    }

    private void onChannelJoined(e_2 socketMessage) {
        runOnScheduler(this::requestCurrentData);
    }

    /**
     * The topic is built from the VIN, e.g. vin ABC gives v1/tracking_object:ABC, and
     * onChannelJoined and onChannelError are registered for the "ok" and "error" replies. If the
     * client was cleared before this posted task ran, no channel is created and a token is
     * requested again after five seconds.
     */
    private void joinTrackingChannel(String vin) {
        Logger.logDebug(TAG, "onOpen");
        if (socketClient != null) {
            socketChannel = socketClient.s(String.format("v1/tracking_object:%s", vin), null);
            try {
                socketChannel.j()
                        .l("ok", this::onChannelJoined)
                        .l("error", this::onChannelError);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            requestRealtimeToken(RETRY_REALTIME_CONNECTION_SECONDS);
        }
    }

    private void onChannelError(e_2 socketMessage) {
        runOnScheduler(() -> Logger.logInfo(TAG, socketMessage.toString()));
    }

    private void scheduleCurrentData(e_2 socketMessage) {
        runOnScheduler(() -> handleCurrentData(socketMessage));
    }

    /**
     * Handles the first data after a join by refreshing status, address and speed from the
     * message, then looking up the street address. For status 3 the route is requested and event
     * subscription waits for handleTripRoute; otherwise the marker is drawn and events are
     * subscribed at once, so both paths end in subscribeSocketEvents.
     */
    private void handleCurrentData(e_2 socketMessage) {
        Log.d("CURRENT_MESSAGE", socketMessage.toString());
        vehicle.updateFromStatusJson(socketMessage);
        applyStatus(vehicle.getStatus());
        view.showAddress(vehicle.getLastUpdated(), vehicle.getPlaceName(), vehicle.getStatus());
        int status = vehicle.getStatus();
        // Speed is shown only for status 3 or 10; every other status passes null, the same rule
        // used in the other handlers.
        view.showSpeed(status == 3 || status == 10 ? vehicle.getSpeed() : null);

        requestAddress();
        if (vehicle.getStatus() == 3) {
            requestTripRoute();
        } else {
            view.showVehicleMarker(vehicle.getLocationLatLng(), vehicle);
            subscribeSocketEvents();
        }
    }

    /**
     * Relies on socketChannel having been set by joinTrackingChannel; the handlers for both event
     * names are registered on that same channel.
     */
    private void subscribeSocketEvents() {
        socketChannel.n(EVENT_NEW_STATUS_CHANGE, this::scheduleStatusChange)
                .n(EVENT_NEW_LOCATION, this::scheduleLocationChange);
    }

    private void scheduleStatusChange(e_2 socketMessage) {
        runOnScheduler(() -> handleStatusChange(socketMessage));
    }

    private void handleStatusChange(e_2 socketMessage) {
        int oldStatus = vehicle.getStatus();
        // The new status comes from the to_status field, upper-cased and mapped through
        // VehicleEventType.safeValueOf and Vehicle.statusCode; a message whose status equals the
        // held one is ignored, so repeated events cause no redraw.
        int newStatus = Vehicle.statusCode(VehicleEventType.safeValueOf(socketMessage.c().get("to_status").asText().toUpperCase()));
        if (oldStatus != newStatus) {
            Log.i("NEW_STATUS", socketMessage.toString());
            vehicle.updateFromChangeJson(socketMessage);
            applyStatus(newStatus);
            view.showAddress(vehicle.getLastUpdated(), vehicle.getPlaceName(), newStatus);
            view.showVehicleMarker(vehicle.getLocationLatLng(), vehicle);
            view.showSpeed(newStatus == 3 || newStatus == 10 ? vehicle.getSpeed() : null);
            // Any status other than 3 restarts the poll with a one-second initial delay and every
            // fetch passing true, replacing the running poll so a full vehicle arrives soon after
            // the change.
            if (newStatus != 3) {
                scheduleVehicleRefresh(true, 1);
            }
            // Set before requestAddress so that the address result, shown by handleAddress,
            // carries the new status.
            lastStatus = newStatus;
            requestAddress();
        }
    }

    private void scheduleLocationChange(e_2 socketMessage) {
        runOnScheduler(() -> handleLocationChange(socketMessage));
    }

    private void handleLocationChange(e_2 socketMessage) {
        Log.i("NEW_LOCATION_MESSAGE", socketMessage.toString());
        // Position is taken from the message only while the held status is 3; for other statuses
        // only the speed is redrawn.
        if (vehicle.getStatus() == 3) {
            vehicle.updateFromLocationJson(socketMessage);
            view.showVehicleMarker(vehicle.getLocationLatLng(), vehicle);
        }
        int status = vehicle.getStatus();
        view.showSpeed(status == 3 || status == 10 ? vehicle.getSpeed() : null);
    }

    private void scheduleTripRoute(e_2 socketMessage) {
        runOnScheduler(() -> handleTripRoute(socketMessage));
    }

    private void handleTripRoute(e_2 socketMessage) {
        Log.i("TRIP_ROUTE", socketMessage.toString());
        // Route chunks are drawn only when the update produced them, but the marker and event
        // subscription always follow, completing the status-3 branch of handleCurrentData.
        vehicle.updateRouteFromJson(socketMessage);
        if (vehicle.getRouteChunks() != null) {
            view.showRoute(vehicle.getRouteChunks(), vehicle.getMaxTimestamp());
        }
        view.showVehicleMarker(vehicle.getLocationLatLng(), vehicle);
        subscribeSocketEvents();
    }

    // Polls the vehicle every REFRESH_TICK_SECONDS after the given initial delay
    private void scheduleVehicleRefresh(boolean isFollowedResume, int timeInterval) {
        // Disposing the earlier poll keeps one interval running, since start, onShareRequested and
        // handleStatusChange all call this.
        if (pollDisposable != null) {
            pollDisposable.dispose();
        }
        // Each tick fetches on the io scheduler and is handled on the main scheduler; an error
        // goes to handleError and, as in any RxJava stream, ends this interval.
        pollDisposable = Observable.interval(timeInterval, REFRESH_TICK_SECONDS, TimeUnit.SECONDS).observeOn(schedulerProvider.ioScheduler())
                .flatMap(tick -> fetchVehicle(isFollowedResume, tick)).observeOn(schedulerProvider.mainScheduler()).subscribe(this::handleVehicle, this::handleError);
        addDisposable(pollDisposable);
    }

    /**
     * The flag is false only on tick 0 of a poll started with isFollowedResume false: start()
     * passes false at tick 0 and true from tick 1, while onShareRequested and handleStatusChange
     * pass true on every tick.
     */
    private ObservableSource<Vehicle> fetchVehicle(boolean isFollowedResume, Long tick) throws Exception {
        return RollApiService.getInstance().getVehicle(driverId, tick != 0 || isFollowedResume);
    }

    private void handleVehicle(Vehicle vehicle) throws Exception {
        vin = vehicle.getVin();
        Trip trip = vehicle.getTrip();
        if (trip == null) {
            // With no trip, this.vehicle keeps its previous value, which is null on first load.
            // vin is still updated, but the realtime connection is set up only once a vehicle is known.
            view.showNoDriveData(isSelf);
        } else {
            // With a trip, the vehicle is merged and shown first. For the driver card, the
            // vehicle's own driver gets colorSecondary and the trip's driver is the fallback with
            // colorInactive; whichever is found is kept for the navigation actions.
            applyVehicle(vehicle);
            showTrip(trip);
            String driverName = "";
            int avatarColor = R.attr.colorSecondary;
            Driver driver = vehicle.getDriver();
            if (driver == null) {
                driver = trip.getDriver();
                avatarColor = R.attr.colorInactive;
            }
            this.driver = driver;
            // Present scoring shows the stats, enabled scoring without data shows the empty-month
            // message, and no scoring or no driver shows the no-stats state.
            if (driver != null) {
                driverName = driver.getUser().getFullName();
                VehicleScoring score = driver.getScoring();
                if (score != null) {
                    view.showSafetyStats(driverName, score.getNightDrivingCount(), score.getSafetyScore() + score.getHarshBrakingCount()
                            + score.getOverspeedCount() + score.getTripCount(), score.getCorneringCount() + score.getEventCount(), score.getAverageSpeed());
                } else if (driver.isScoringEnabled()) {
                    view.showSafetyNoDataForMonth(driverName);
                } else {
                    view.showNoDriveStats();
                }
            } else {
                view.showNoDriveStats();
            }
            view.showDriverName(driverName, avatarColor);
            view.showEngineHealth(vehicle.getEngineState());
            view.showBatteryLevel(vehicle.getFuelLevel());
            view.showBatteryHealth(vehicle.getHealthInfo());
            view.showEngineHours(vehicle.getEngineHours(), vehicle.getInfo() != null ? vehicle.getInfo().getPeriod() : DataSource.CALCULATED);
            view.showHealthSpeedAlerts(vehicle.getDiagnostics());
            view.showHealthCount(resolveRouteState(vehicle));
            view.showDeviceHealth(vehicle.getDeviceInfo());
        }
        if (this.vehicle != null) {
            // Runs on every poll once a vehicle is held, but requestRealtimeToken returns at once
            // while a client exists or a request is pending, so only the first call or one after
            // teardown connects.
            requestRealtimeToken(0);
        }
        view.dismissDialog();
    }

    /**
     * Replaces the held vehicle and redraws the status, address, speed, odometer, engine hours,
     * marker and video block from it.
     */
    private void applyVehicle(Vehicle vehicle) {
        Vehicle oldVehicle = this.vehicle;
        // Keep the newer status when the fetched data is older than the current one
        if (oldVehicle != null) {
            // Example: held lastUpdated t=100 with status 3 and fetched t=90 with status 4, so the
            // fetched object takes status 3 and t=100. A fetched vehicle with no timestamp also
            // takes the held status and time, unless the held one has none either.
            Date oldDate = oldVehicle.getLastUpdated();
            Date newDate = vehicle.getLastUpdated();
            if (newDate != null) {
                if (oldDate != null && oldDate.after(newDate)) {
                    vehicle.setStatus(this.vehicle.getStatus());
                    vehicle.setLastUpdated(oldDate);
                }
            } else if (oldDate != null) {
                vehicle.setStatus(this.vehicle.getStatus());
                vehicle.setLastUpdated(oldDate);
            }
        }
        this.vehicle = vehicle;

        int status = this.vehicle.getStatus();
        applyStatus(status);
        view.showAddress(this.vehicle.getLastUpdated(), this.vehicle.getPlaceName(), status);
        view.showSpeed(status == 3 || status == 10 ? this.vehicle.getSpeed() : null);
        view.showVinAndOdometer(this.vehicle.getSerialNumber(), this.vehicle.getOdometerMiles());
        ReportFilter vehicleEvent = this.vehicle.getInfo();
        if (vehicleEvent != null) {
            view.showEngineHours(vehicleEvent.getAmount(), vehicleEvent.getPeriod());
        } else {
            view.showEngineHours(null, DataSource.CALCULATED);
        }
        // Marker order is current location, then trip location, then the last known coordinate.
        // With none, the user's own location is enabled, moving the camera only when status
        // differs from lastStatus, which is why lastStatus is assigned last.
        LatLng latLng = resolveLatLng(this.vehicle);
        if (latLng != null) {
            view.showVehicleMarker(latLng, this.vehicle);
            view.animateToMarker();
            this.lastLatLng = latLng;
        } else {
            if (lastLatLng != null) {
                view.showVehicleMarker(lastLatLng, this.vehicle);
                view.animateToMarker();
            } else {
                view.enableMyLocation(lastStatus != status);
            }
        }
        // The video block needs a camera on the vehicle and both video and camera access allowed
        // in preferences.
        if (this.vehicle.hasCamera() && AppPreferences.isVideoAccessAllowed() && AppPreferences.isCameraAccessAllowed()) {
            view.showVideoBlock();
        } else {
            view.hideVideoBlock();
        }
        this.lastStatus = status;
    }

    /**
     * Returns null for a null vehicle or when both the current and trip coordinates are null.
     */
    private LatLng resolveLatLng(Vehicle vehicle) {
        LatLng latLng = null;
        if (vehicle != null) {
            latLng = vehicle.getLocationLatLng();
            if (latLng == null) {
                latLng = vehicle.getTripLatLng();
            }
        }
        return latLng;
    }

    /**
     * Does nothing while a socket client exists. Otherwise it needs a started presenter, no
     * request in flight and a non-empty vin, and logs those flags when any check fails. The
     * request waits the given seconds: 0 from the poll, 5 on retries.
     */
    private void requestRealtimeToken(int delay) {
        if (socketClient == null) {
            if (!subscribed || requestingToken || TextUtils.isEmpty(vin)) {
                Logger.logDebug(TAG, "generateRealTimeToken failed: "
                        + "; mSubscribed: " + subscribed + "; mRequestForTokenInProgress: "
                        + requestingToken + "; mTrackingObjectUuid empty: " + TextUtils.isEmpty(vin));
            } else {
                requestingToken = true;
                addDisposable(RollApiService.getInstance().getRealtimeToken().delaySubscription(delay, TimeUnit.SECONDS).subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler()).subscribe(this::onTokenReceived, this::onTokenError));
            }
        }
    }

    private void onTokenError(Throwable throwable) throws Exception {
        requestingToken = false;
        handleError(throwable);
    }

    /**
     * Uses vin as it is when the token arrives, which a poll may have changed since the request
     * was made.
     */
    private void onTokenReceived(String token) throws Exception {
        requestingToken = false;
        openSocket(token, vin);
    }

    /**
     * The URL is SOCKET_URL with the token filled in, and the open callback captures this vin so
     * the channel joined matches this socket. An IOException is printed and no retry is scheduled
     * here.
     */
    private void openSocket(String token, String vin) {
        Logger.logDebug(TAG, "openSocket");
        try {
            socketClient = new l(String.format(SOCKET_URL, token));
            socketClient.C(false);
            socketClient.A(() -> onSocketOpen(vin))
                    .y(() -> Logger.logDebug(TAG, "onClose"))
                    .z(this::onSocketError)
                    .t();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores tripId for onRouteRequested and passes empty strings for missing start or end place
     * names.
     */
    private void showTrip(Trip trip) {
        if (trip == null) {
            view.hideLastTrip();
        } else {
            tripId = trip.getTripId();
            String startPlace = trip.getStartPlaceName();
            String endPlace = trip.getEndPlaceName();
            view.showLastTrip(trip.getEndPoint().getFormattedTime(),
                    FormatUtils.styleNumericWords(trip.getStartAddress()),
                    FormatUtils.styleNumericWords(trip.getEndAddress()),
                    startPlace != null ? startPlace : "",
                    endPlace != null ? endPlace : "",
                    trip.getDistance(),
                    trip.getDurationMinutes(),
                    trip.getMaxDistance(),
                    trip.getTotalTime());
        }
    }

    /**
     * Called after the channel join; the "ok" reply is routed through scheduleCurrentData to the
     * main scheduler.
     */
    private void requestCurrentData() {
        try {
            socketChannel.r("request_current_data", null).l("ok", this::scheduleCurrentData);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the street address for the held vehicle's current coordinates, so getLocationLatLng
     * must not be null here.
     */
    private void requestAddress() {
        addDisposable(RollApiService.getInstance().getAddress(vehicle.getLocationLatLng().latitude, vehicle.getLocationLatLng().longitude)
                .subscribeOn(schedulerProvider.ioScheduler()).observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::handleAddress, this::handleError));
    }

    /**
     * Shows lastStatus rather than the vehicle's status, so the label follows the status last
     * applied.
     */
    private void handleAddress(Address address) throws Exception {
        vehicle.setAddress(address);
        view.showAddress(vehicle.getLastUpdated(), vehicle.getPlaceName(), lastStatus);
    }

    // Negative values mark missing odometer (-3), missing distance (-2) or an exceeded limit (-1)
    private int resolveRouteState(Vehicle vehicle) {
        int state;
        if (vehicle.getOdometerMiles() > 0) {
            if (vehicle.getDistance() > 0) {
                state = vehicle.getRouteCount();
                // Example: odometer 100, distance 150, battery level 20 and route count 0 give 100
                // < 130, so 0; with odometer 140 the result is -1. A positive route count is
                // returned as is.
                if (state <= 0) {
                    state = vehicle.getOdometerMiles() < vehicle.getDistance() - vehicle.getBatteryLevel() ? 0 : -1;
                }
            } else {
                state = -2;
            }
        } else {
            state = -3;
        }
        return state;
    }

    private void requestTripRoute() {
        try {
            socketChannel.r("request_trip_route", null).l("ok", this::scheduleTripRoute);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps status codes to a camera mode; any code without a case, such as 1 or the initial -1,
     * falls to showMoveCameraOnStatus.
     */
    private void applyStatus(int status) {
        switch (status) {
            case 2:
                view.showLocationPermission();
                break;
            case 3:
                view.showMoveCameraOnRefresh();
                break;
            case 4:
                view.showMoveCameraOnHistory();
                break;
            case 5:
                view.showMoveCameraOnAlert();
                break;
            case 6:
                view.showMoveCameraOnLoad();
                break;
            case 7:
                view.showMoveCameraOnDetails();
                break;
            case 10:
                view.showMoveCameraOnTrip();
                break;
            case 11:
                view.showMoveCameraOnRoute();
                break;
            default:
                view.showMoveCameraOnStatus();
                break;
        }
    }

    /**
     * Fired by the five-second timer from onTripStarted, after tracking was switched off: status 3
     * recentres on the marker, and any other status turns tracking back on.
     */
    private void handleRefreshTick(Long tick) throws Exception {
        if (vehicle.getStatus() == 3) {
            view.animateToMarker();
        } else {
            view.setTrackingOn();
        }
    }

    /**
     * Every socket-originated handler goes through here so it runs on the main scheduler; the
     * returned disposable is registered via addDisposable.
     */
    private void runOnScheduler(Runnable runnable) {
        addDisposable(schedulerProvider.mainScheduler().scheduleDirect(runnable));
    }

    @Override
    public void onVehicleLocated() {
        // Before handleVehicle has found a driver the request is ignored.
        if (driver != null) {
            view.showDriverSafetyForDriver(driver.getId());
        }
    }

    @Override
    public void onHistoryRequested() {
        // Uses the trip's start: an unsaved start place opens add-place at the start coordinates,
        // a saved one opens its edit dialog, and no trip shows a server-error empty state.
        Trip trip = vehicle.getTrip();
        if (trip != null) {
            Place place = trip.getStartPlace();
            if (place == null) {
                Location location = trip.getStartPoint().getLocation();
                view.showAddPlace(location.getLatitude(), location.getLongitude(), trip.getStartPlaceName());
            } else {
                view.showEditPlaceDialog(place.getPlaceId(), place.getName());
            }
        } else {
            view.showEmptyState(R.string.error_server_error);
        }
    }

    @Override
    public void onMapReady() {
        view.showVehicleVideos(vehicle);
    }

    @Override
    public void onStatusChanged(int status) {
        if (vehicle != null) {
            // Example: status 2 passes 0, while status 0 or any negative value passes 1.
            view.showMaintenance(vehicle.getVehicleId(), status > 0 ? 0 : 1);
        }
    }

    @Override
    public void onTrackingStarted() {
        // Same action as onFollowRequested: both open the health list for the held vehicle.
        if (vehicle != null) {
            view.showHealthList(vehicle.getVehicleId());
        }
    }

    @Override
    public void onFollowRequested() {
        if (vehicle != null) {
            view.showHealthList(vehicle.getVehicleId());
        }
    }

    @Override
    public void onLocationRequested() {
        if (vehicle != null) {
            view.showRecalls(vehicle.getVehicleId());
        }
    }

    @Override
    public void onStreetViewRequested() {
        // The driver id and title fall back to the held driver only when no driverId was given;
        // with a driverId, null and the constructor's driverName are passed.
        String nvrDriver = null;
        if (TextUtils.isEmpty(driverId) && driver != null) {
            nvrDriver = driver.getId();
        }
        String title = driverName;
        if (TextUtils.isEmpty(driverId) && driver != null) {
            title = driver.getUser().getFullName();
        }
        view.showTrips(driverId, nvrDriver, title);
    }

    @Override
    public void onAlertsRequested() {
        if (vehicle != null) {
            // The engine hours editor opens only when the vehicle carries info, and it gets that
            // info's amount, period and date.
            ReportFilter filter = vehicle.getInfo();
            if (filter != null) {
                view.showEngineHoursEdit(vehicle.getVehicleId(), filter.getAmount(), filter.getPeriod(), filter.getDate());
            }
        }
    }

    @Override
    public void onErrorDismissed() {
        // Dismissing an error opens trip details exactly as onRouteRequested does.
        onRouteRequested();
    }

    @Override
    public void stop() {
        // Order matters: subscribed is cleared first so no new token request starts, then the poll
        // is disposed, the recent points are cleared and the channel and socket are torn down. On
        // IOException the remaining steps are skipped and the fields keep their values.
        super.stop();
        subscribed = false;
        if (pollDisposable != null) {
            pollDisposable.dispose();
        }
        if (vehicle != null) {
            vehicle.setRecentPoints(null);
        }
        if (socketClient != null) {
            try {
                if (socketChannel != null) {
                    socketChannel.m(EVENT_NEW_STATUS_CHANGE);
                    socketChannel.m(EVENT_NEW_LOCATION);
                    socketChannel.l();
                    socketChannel = null;
                }
                socketClient.E();
                socketClient.u();
                socketClient = null;
                Log.d("TAG", "Disconnect from socket");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void start() {
        // Loading shows only before the first vehicle; the poll starts with no initial delay and
        // its first fetch passes false.
        subscribed = true;
        if (vehicle == null) {
            view.showLoading();
        }
        scheduleVehicleRefresh(false, 0);
    }

    @Override
    public void onShareRequested() {
        // Restarts the poll at once, with every fetch passing true.
        scheduleVehicleRefresh(true, 0);
    }

    @Override
    public void onResume() {
        // Same marker fallback as applyVehicle, but with no coordinate it always moves to the
        // user's location; before the first vehicle it does nothing.
        if (vehicle != null) {
            LatLng latLng = resolveLatLng(vehicle);
            if (latLng != null) {
                view.showVehicleMarker(latLng, vehicle);
                view.animateToMarker();
            } else {
                if (lastLatLng != null) {
                    view.showVehicleMarker(lastLatLng, vehicle);
                    view.animateToMarker();
                } else {
                    view.enableMyLocation(true);
                }
            }
        }
    }

    @Override
    public void onRouteRequested() {
        // Does nothing until showTrip has stored a trip id.
        if (!TextUtils.isEmpty(tripId)) {
            String nvrDriver = null;
            if (TextUtils.isEmpty(driverId) && driver != null) {
                nvrDriver = driver.getId();
            }
            view.showTripDetails(driverId, nvrDriver, tripId);
        }
    }

    @Override
    public void onDetailsRequested() {
        view.showLiveVideo(vehicle);
    }

    @Override
    public void onTripStarted() {
        view.setTrackingOff();
        // Disposing the pending timer means repeated calls restart the five-second wait instead of
        // stacking ticks.
        if (delayDisposable != null) {
            delayDisposable.dispose();
        }
        delayDisposable = Single.timer(5, TimeUnit.SECONDS, schedulerProvider.mainScheduler())
                .subscribe(this::handleRefreshTick);
    }

    @Override
    public void onTripEnded() {
        // Mirrors onHistoryRequested using the trip's end place and end coordinates.
        Trip trip = vehicle.getTrip();
        if (trip != null) {
            Place place = trip.getEndPlace();
            if (place == null) {
                Location location = trip.getEndPoint().getLocation();
                view.showAddPlace(location.getLatitude(), location.getLongitude(), trip.getEndPlaceName());
            } else {
                view.showEditPlaceDialog(place.getPlaceId(), place.getName());
            }
        } else {
            view.showEmptyState(R.string.error_server_error);
        }
    }

    @Override
    public void onCameraAnimationFinished() {
        view.setTrackingOn();
    }

    @Override
    public void onDateSelected(Date date) {
        view.showLoading();
        // Submits the date for the held vehicle; the filtered videos open only after the server
        // accepts it.
        addDisposable(RollApiService.getInstance()
                .submitVehicleDate(vehicle.getVehicleId(), date)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(() -> onDateLoaded(date), this::onDateError));
    }

    @Override
    public void onRefreshRequested() {
        // Ignored before the first vehicle arrives.
        if (vehicle != null) {
            view.showOdometer(vehicle.getVehicleId(), vehicle.getOdometerReading());
        }
    }
}
