/*
 * Drives the trip details screen: it loads a trip by vehicle trip id, by uuid or through a change
 * request, pushes it to TripDetailsView, and pages through the trip's videos. Each request runs on
 * the io scheduler, delivers on the main scheduler, and is tracked with addDisposable or
 * replaceDisposable from BasePresenter. start loads the trip while none is held. The held trip in
 * the trip field is then read by the location, driver and video actions. driverId, set by the load
 * handlers, feeds onDriverSelected and onRetry, and the paging state lives in loadingVideos,
 * endReached, videoPage and hasMoreVideos.
 */
package com.obromex.roll.screens.tripdetails;

import io.reactivex.disposables.Disposable;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.RollApplication;
import com.obromex.roll.content.Driver;
import com.obromex.roll.content.Location;
import com.obromex.roll.content.Place;
import com.obromex.roll.content.RangeList;
import com.obromex.roll.content.Trip;
import com.obromex.roll.content.TripChangeRequest;
import com.obromex.roll.content.User;
import com.obromex.roll.content.Video;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.MediaFilter;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class TripDetailsPresenterImpl
        extends BasePresenter<TripDetailsView>
        implements TripDetailsPresenter {

    private String tripId;
    private String tripUuid;
    private String fleetId;
    private String changeRequestId;
    private String driverId;
    /**
     * True from the moment a page request starts until it completes or fails, so overlapping
     * loadVideos calls return early.
     */
    private boolean loadingVideos;
    /**
     * Set once a page comes back shorter than pageSize; no page is requested after that.
     */
    private boolean endReached;
    private Trip trip;
    private String driverName;
    /**
     * A page with fewer items than this is taken as the last one.
     */
    private int pageSize = 10;
    private boolean hasNetwork;
    private boolean fromNotification;

    private boolean hasMoreVideos = true;
    /**
     * Page number sent to getVideos, starting at 1; it is advanced only when a page request
     * completes, so a failed page is asked for again.
     */
    private int videoPage = 1;

    TripDetailsPresenterImpl(
            String tripId,
            String tripUuid,
            String fleetId,
            TripDetailsView view,
            SchedulerProvider schedulerProvider,
            boolean fromNotification,
            String changeRequestId) {
        super(view, schedulerProvider);
        this.fleetId = fleetId;
        this.tripId = tripId;
        this.tripUuid = tripUuid;
        this.fromNotification = fromNotification;
        this.changeRequestId = changeRequestId;
        // Read once here; while false, loadVideos returns without requesting anything.
        this.hasNetwork = AppPreferences.isCameraAccessAllowed();
    }

    /**
     * After the driver change request is sent the trip is loaded again with forced set, and the
     * screen is redrawn from that result.
     */
    private void onNoteSaved(String note) throws Exception {

        view.showNoteSaved();

        loadTrip(true);
    }

    /**
     * Loads the trip by uuid; onTripLoaded then names drivers from the trip's own driver fields.
     */
    private Disposable createTripByUuidRequest(boolean forced) {
        return RollApiService.getInstance().getDriverTrip(tripUuid, fleetId, forced)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(trip -> onTripLoaded(trip), this::handleError);
    }

    /**
     * Picks one source by priority: tripId first, then tripUuid, then changeRequestId, and with
     * none of them the screen shows the server error empty state. forced reaches only the two trip
     * fetches; the change request fetch takes no such flag.
     */
    private void loadTrip(boolean forced) {
        if (tripId != null) {

            addDisposable(createTripByIdRequest(forced));
        } else if (tripUuid != null) {

            addDisposable(createTripByUuidRequest(forced));
        } else if (changeRequestId != null) {

            addDisposable(createChangeRequestRequest());
        } else {
            view.showEmptyState(R.string.error_server_error);
        }
    }

    /**
     * Fetches the change request; onChangeRequestLoaded takes the trip out of it.
     */
    private Disposable createChangeRequestRequest() {
        return RollApiService.getInstance().getChangeRequest(changeRequestId)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(request -> onChangeRequestLoaded(request), this::handleError);
    }

    /**
     * Loads the trip by its id; onTripByIdLoaded labels it with the vehicle's display name.
     */
    private Disposable createTripByIdRequest(boolean forced) {
        return RollApiService.getInstance().getVehicleTrip(tripId, fleetId, forced)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(trip -> onTripByIdLoaded(trip), this::handleError);
    }

    @Override
    public void onTripUpdated() {

        // Before the first load there is nothing to redraw, so the call does nothing.
        if (trip != null) {
            view.showTrip(trip);
        }
    }

    @Override
    public void onTripParamsShown() {
        // Identifiers are shown only when the screen was not opened from a change request.
        if (changeRequestId == null)
            view.showTripIdentifiers(tripId, tripUuid, fleetId);
    }

    /**
     * Follows a confirmed driver change: the trip now belongs to the requested driver, so a trip
     * loaded under its driver is loaded again under the requested one.
     */
    @Override
    public void onRetry() {
        view.clearError();
        // The swap happens only on the uuid path and only after a load handler has set driverId;
        // the reload is always forced.
        if (tripUuid != null && driverId != null) tripUuid = driverId;
        loadTrip(true);
    }

    @Override
    public void onReload() {
        loadTrip(true);
    }

    @Override
    public void onVideoSelected(Video video) {
        // Reads the held trip; when it has an assigned driver with a user, that user's full name
        // is written into the video's note before the view opens it.
        Driver driver = trip.getDriver();
        if (driver != null) {
            User user = driver.getUser();
            if (user != null) {
                video.setNote(user.getFullName());
            }
        }
        view.openVideo(video);
    }

    @Override
    public void onDriverSelected() {
        // Before acceptance the view gets the fleet id and tripUuid, or driverId when there is no
        // uuid. After acceptance it gets the requested driver's name, group id and the trip notes,
        // and nothing happens when there is no requested driver.
        if (!trip.isAccepted()) {
            view.showDriverPhone(this.fleetId, tripUuid != null ? tripUuid : driverId);
        } else {
            Driver driver = trip.getRequestedDriver();
            if (driver != null) {

                User user = driver.getUser();
                view.showDriverContact(
                        user.getFullName(),
                        user.getGroupId(),
                        trip.getNotes()
                );
            }
        }
    }

    @Override
    public void addNote(String note) {
        // Clears any shown error first; success goes to onNoteSaved and failure to handleError.
        view.clearError();
        addDisposable(RollApiService.getInstance().sendTripChangeRequest(note, fleetId)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(note1 -> onNoteSaved(note1), this::handleError));
    }

    private void onTripLoaded(Trip trip) throws Exception {

        this.trip = trip;
        view.showTripHeader(this.trip);
        view.showTrip(this.trip);

        Driver assignedDriver = this.trip.getDriver();
        // driverName is only overwritten when an assigned driver exists, so otherwise it keeps its
        // earlier value, which is null on the first load.
        if (assignedDriver != null) {
            driverName = assignedDriver.getUser().getFullName();
        }
        view.showPassengerName(driverName, false);

        // An unaccepted trip shows the assigned driver as not contactable. An accepted one shows
        // the requested driver and records its id in driverId, or shows an empty contactable name
        // when there is none.
        if (!this.trip.isAccepted()) {
            view.showDriver(driverName, false);
        } else {
            Driver driver = this.trip.getRequestedDriver();
            if (driver != null) {
                driverId = driver.getId();
                view.showDriver(driver.getUser().getFullName(), true);
            } else {
                view.showDriver("", true);
            }
        }

        view.dismissDialog();
    }

    private void onChangeRequestLoaded(TripChangeRequest changeRequest) throws Exception {

        // The change request carries its own trip, which becomes the held trip just as a direct
        // load would.
        this.trip = changeRequest.getTrip();
        view.showTripHeader(this.trip);
        view.showTrip(this.trip);
        driverName = changeRequest.getRequesterName();
        // The requester's name fills the passenger slot with the flag true, unlike the false both
        // trip loads pass.
        view.showPassengerName(driverName, true);
        view.showChangeRequestTrip(changeRequest.getTrip());
        view.dismissDialog();
        // Videos are loaded from here because the trip id is only known now: with fleetId null,
        // the call made in start returned early for lack of an id.
        loadVideos();
    }

    private void onTripByIdLoaded(Trip trip) throws Exception {

        this.trip = trip;
        view.showTripHeader(this.trip);
        view.showTrip(this.trip);
        // For a trip loaded by id, the passenger slot shows the vehicle's display name, resolved
        // with the application's resources.
        driverName = this.trip.getVehicle().displayName(RollApplication.getAppContext().getResources());
        view.showPassengerName(driverName, false);

        // Unlike the uuid path, an unaccepted trip here records the assigned driver's id; with no
        // driver in either branch the view gets an empty name marked contactable.
        if (!this.trip.isAccepted()) {

            Driver driver = this.trip.getDriver();
            if (driver != null) {
                driverId = driver.getId();
                view.showDriver(driver.getUser().getFullName(), false);
            } else {
                view.showDriver("", true);
            }

        } else {

            Driver driver = this.trip.getRequestedDriver();
            if (driver != null) {
                driverId = driver.getId();
                view.showDriver(driver.getUser().getFullName(), true);
            } else {
                view.showDriver("", true);
            }
        }

        view.dismissDialog();
    }

    @Override
    public void openStartLocation() {
        if (trip != null) {

            // A known place opens by its place id; otherwise the raw start point coordinates are
            // shown with the start place name, and without a held trip the error empty state
            // appears.
            final Place place = trip.getStartPlace();
            if (place == null) {
                final Location location = this.trip.getStartPoint().getLocation();
                view.showLocation(location.getLatitude(), location.getLongitude(), this.trip.getStartPlaceName());
            } else {
                view.showMapLocation(place.getPlaceId(), place.getName());
            }
        } else {
            view.showEmptyState(R.string.error_server_error);
        }
    }

    /**
     * Needs the trip's id (fleetId, else that of the trip a change request loaded) and hasNetwork.
     * It also returns while a page is loading or after the last page.
     */
    @Override
    public void loadVideos() {

        String id = fleetId != null ? fleetId : trip != null ? trip.getTripId() : null;
        if (id == null) {
            return;
        }

        if (!hasNetwork) {
            return;
        }

        if (loadingVideos || endReached) {
            return;
        }

        view.showLoading();

        // Set before subscribing so that a second call made before the response arrives returns
        // early.
        loadingVideos = true;

        // Requests page videoPage of the videos filtered to this trip id; each emitted list goes
        // to onVideosLoaded and completion goes to onVideosFinished.
        addDisposable(RollApiService.getInstance().getVideos(MediaFilter.builder().tripId(id).build(), videoPage)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(
                        list -> onVideosLoaded(list),
                        e -> {
                            // On failure the spinner is hidden and the flag reset without
                            // advancing videoPage, so the next call asks for the same page.
                            view.hideProgress();
                            loadingVideos = false;
                            handleError(e);
                        },
                        () -> onVideosFinished()));

    }

    private void onVideosLoaded(RangeList rangeList) throws Exception {
        // Cleared after any page arrives, so start() retries videos only until the first page has
        // loaded.
        hasMoreVideos = false;
        // Example: with pageSize 10, a full page of 10 leaves paging open, while 7 items or an
        // empty page mark the end; an empty page also leaves the shown list unchanged.
        int size = rangeList.size();
        if (size < pageSize) {
            endReached = true;
        }

        if (size > 0) {
            view.showVideos(rangeList);
        }
    }

    private void onVideosFinished() throws Exception {

        view.hideProgress();
        // The page number advances only on completion, after the list has been handed to the view.
        videoPage++;
        loadingVideos = false;
    }

    @Override
    public void approveChangeRequest() {
        view.clearError();
        // Approval is followed by a fetch of the change request count. The count is not used, and
        // only success of both calls shows the video requested message, while an error in either
        // goes to handleError.
        replaceDisposable(RollApiService.getInstance().approveChangeRequest(changeRequestId)
                .concatMap(o -> RollApiService.getInstance().getTripChangeRequestsCount())
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(count -> onApproveDone(count), this::handleError));
    }

    private void onApproveDone(Integer count) throws Exception {
        view.showVideoRequested();
    }

    @Override
    public void rejectChangeRequest() {
        view.clearError();
        // Same chain as approval, ending in the rejected message instead.
        replaceDisposable(RollApiService.getInstance().rejectChangeRequest(changeRequestId)
                .concatMap(o -> RollApiService.getInstance().getTripChangeRequestsCount())
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(count -> onRetryDone(count), this::handleError));
    }

    private void onRetryDone(Integer count) throws Exception {
        view.showChangeRejected();
    }

    @Override
    public void start() {
        // The trip is fetched unforced and only while none is held, so returning to a loaded
        // screen does not fetch it again.
        if (trip == null) {
            view.clearError();
            loadTrip(false);
        }

        // Videos are cleared and reloaded until a first page has arrived; videoPage and endReached
        // are not reset, so the reload continues from the page reached.
        if (hasMoreVideos) {
            view.hideVideos();
            loadVideos();
        }
    }

    @Override
    public void openEndLocation() {
        if (trip != null) {

            final Place place = trip.getEndPlace();
            if (place == null) {
                final Location location = this.trip.getEndPoint().getLocation();
                view.showLocation(location.getLatitude(), location.getLongitude(), this.trip.getEndPlaceName());
            } else {
                view.showMapLocation(place.getPlaceId(), place.getName());
            }
        } else {
            view.showEmptyState(R.string.error_server_error);
        }
    }
}
