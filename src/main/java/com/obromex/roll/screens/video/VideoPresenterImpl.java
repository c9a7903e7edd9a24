/*
 * Drives the single-video screen. On each start it shows the video location's accuracy value
 * through showSpeed and its address. On the first start only, it also shows the title and vehicle
 * and picks which camera stream to play. A one-second timer then matches the player's current
 * position against the location track of the chosen camera and updates the speed value and
 * address. The front camera uses the start locations and the internal camera uses the end
 * locations. Address lookups run on the io scheduler and deliver on the main scheduler, and only
 * the most recent lookup stays subscribed.
 */
package com.obromex.roll.screens.video;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Address;
import com.obromex.roll.content.Location;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.content.Video;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public final class VideoPresenterImpl extends BasePresenter<VideoView> implements VideoPresenter {
    /**
     * Set by onPause and onResume; togglePlayback is the only reader.
     */
    private boolean paused;
    /**
     * The pending address lookup; each loadAddress call disposes and replaces it, and stop
     * disposes it.
     */
    private Disposable subscription;
    private final Video video;
    private boolean firstLoad;
    /**
     * Decides which location map start() replays after the first load, so a camera switch made by
     * the user carries over to later starts.
     */
    private CameraType cameraType;

    public VideoPresenterImpl(VideoView view, SchedulerProvider schedulerProvider, Video video) {
        super(view, schedulerProvider);
        this.video = video;
        // Only the first start() call sets the title and vehicle and picks a camera; later calls
        // only restart location playback for the current camera.
        firstLoad = true;
        cameraType = CameraType.FRONT;
    }

    @Override
    public void stop() {
        super.stop();
        // Only the address lookup is disposed here; the location timer was handed to
        // replaceDisposable instead.
        Disposable subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    public void start() {
        // With a null video, start shows nothing.
        if (video != null) {
            Location location = video.getLocation();
            if (location != null) {
                view.showSpeed(location.getAccuracy());
                // A missing address and an empty formatted address are handled the same way: show
                // the unknown state, then look the address up by latitude and longitude.
                if (location.getAddress() != null) {
                    Address address = location.getAddress();
                    if (!TextUtils.isEmpty(address.getFormattedAddress())) {
                        view.showAddress(location.getAddress().getFormattedAddress());
                    } else {
                        view.showAddressUnknown();
                        loadAddress(location.getLatitude(), location.getLongitude());
                    }
                } else {
                    view.showAddressUnknown();
                    loadAddress(location.getLatitude(), location.getLongitude());
                }
            }
            if (firstLoad) {
                view.showTitle(video.getNote());
                Vehicle vehicle = video.getVehicle();
                if (vehicle != null) {
                    view.showVehicle(vehicle);
                }
                // The camera name takes priority, so the front stream and start locations are used
                // whenever it is non-empty, whatever the sensor name holds.
                if (!TextUtils.isEmpty(video.getCameraName())) {
                    view.playFrontVideo(video.getCameraName());
                    cameraType = CameraType.FRONT;
                    startLocationPlayback(video.getStartLocations());
                    if (TextUtils.isEmpty(video.getSensorName())) {
                        view.showFrontCameraUnavailable();
                    }
                } else if (!TextUtils.isEmpty(video.getSensorName())) {
                    // Only a sensor name is present, so the players are reset and the internal
                    // stream plays against the end locations.
                    view.resetPlayers();
                    view.playInternalVideo(video.getSensorName());
                    cameraType = CameraType.INTERNAL;
                    startLocationPlayback(video.getEndLocations());
                } else {
                    // With neither name there is nothing to play, so the screen shows the
                    // internal-error empty state and no timer starts.
                    view.resetPlayers();
                    view.showFrontCameraUnavailable();
                    view.showEmptyState(R.string.error_internal_error);
                }
                firstLoad = false;
            } else if (cameraType == CameraType.FRONT) {
                startLocationPlayback(video.getStartLocations());
            } else {
                startLocationPlayback(video.getEndLocations());
            }
        }
    }

    @Override
    public void onResume() {
        paused = false;
    }

    @Override
    public void onPause() {
        paused = true;
    }

    @Override
    public void showFrontCamera() {
        cameraType = CameraType.FRONT;
        view.playFrontVideo(video.getCameraName());
        startLocationPlayback(video.getStartLocations());
    }

    @Override
    public void showInternalCamera() {
        cameraType = CameraType.INTERNAL;
        view.playInternalVideo(video.getSensorName());
        startLocationPlayback(video.getEndLocations());
    }

    @Override
    public void togglePlayback() {
        // The flag is only read here and is never flipped; while not paused, the play button is
        // shown.
        if (!paused) {
            view.showPlayButton();
        } else {
            view.showPauseButton();
        }
    }

    private void loadAddress(double latitude, double longitude) {
        // Disposing the previous lookup first keeps at most one request alive, so a slower older
        // response cannot overwrite a newer address.
        Disposable subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
        this.subscription = RollApiService.getInstance().getAddress(latitude, longitude)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(address -> {
                    // A null result leaves the address that is already shown unchanged.
                    if (address != null) {
                        view.showAddress(address.getFormattedAddress());
                    }
                }, error -> handleError(error));
    }

    // Every second shows the last location recorded before the current playback position.
    private void startLocationPlayback(TreeMap<Long, Location> timeAndLocationMap) {
        if (timeAndLocationMap != null) {
            // A zero initial delay makes the first update immediate, and replaceDisposable swaps
            // in the new timer each time the camera changes.
            replaceDisposable(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(tick -> {
                        // An empty map makes every tick do nothing.
                        if (timeAndLocationMap != null && !timeAndLocationMap.isEmpty()) {
                            long currentPosition = view.getCurrentPosition();
                            // Starting from the earliest entry means a position before the first
                            // key still shows that first location. For example, with keys 0, 5000
                            // and 10000 and a position of 7000, the loop takes 0, then 5000, and
                            // stops at 10000, so the 5000 entry wins.
                            Location mostSuitableLocation = timeAndLocationMap.values().iterator().next();
                            for (Map.Entry<Long, Location> entry : timeAndLocationMap.entrySet()) {
                                if (entry.getKey() >= currentPosition) {
                                    break;
                                }
                                mostSuitableLocation = entry.getValue();
                            }
                            view.showSpeed(mostSuitableLocation.getAccuracy());
                            // Each tick issues a new lookup, which cancels any lookup still
                            // pending from the previous tick.
                            loadAddress(mostSuitableLocation.getLatitude(), mostSuitableLocation.getLongitude());
                        }
                    }, error -> Logger.logInfo(TAG, error.getMessage())));
        }
    }

    public enum CameraType {
        FRONT,
        INTERNAL
    }
}
