/*
 * Holds the place being added or edited and drives the screen through the interface it is given.
 * On start, an existing place is loaded by ID. For a new place, once the map is ready, the device
 * location picks the spot, or a default location when permission is denied. Every chosen point
 * goes through onPlaceSelected, which draws a 201 m circle and reverse-geocodes the address.
 * Saving checks the name, address and location, clamps the radius to 200–500 m, and calls
 * createPlace, or createUser with the place ID. It then closes the screen or opens the boundary
 * editor.
 */
package com.obromex.roll.screens.places.addedit;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observable;

import com.apollographql.apollo.api.Response;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Address;
import com.obromex.roll.content.Place;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.screens.boundary.addedit.BoundaryAddEditPresenter;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class PlaceAddEditPresenterImpl extends BasePresenter<PlaceAddEditPresenter> implements PlaceAddEditView{

    private String address;
    private LatLng location;
    /**
     * Radius of the loaded place, used when onMapReady shows it. Saves pass their own measured
     * radius instead.
     */
    private double rating;

    /**
     * Set once the fragment's map is set up. applyPlaceDetails moves the camera only after this;
     * before it, onMapReady shows the loaded place later.
     */
    private boolean mapReady;
    private String placeId;

    PlaceAddEditPresenterImpl(PlaceAddEditPresenter view, AppSchedulers schedulerProvider, String placeId) {
        super(view, schedulerProvider);

        this.placeId = placeId;

    }

    private void applyPlaceDetails(Place place) throws Exception {
        this.location = place.getLocation();
        this.address = place.getAddress();
        this.rating = place.getRating();
        view.setSearchText(place.getAddress());
        view.setNameText(place.getName());
        if (mapReady) {
            view.showLocation(place.getLocation(), place.getRating(), true);
        }
        view.dismissDialog();
    }

    private void applyAddress(Address address) throws Exception {
        this.address = address.getAddressLine();
        view.setSearchText(this.address);
        view.hideProgress();
    }

    /**
     * Reads this.location, which savePlace checked for null before sending.
     */
    private void onSaveResponse(boolean openBoundaryEditor, double rating, Response responce) throws Exception {
        if (openBoundaryEditor) {
            view.openBoundaryEditor(this.location.latitude, this.location.longitude, rating);
        } else {
            view.closeScreen();
        }
    }

    private void savePlace(String name, double rating, boolean openBoundaryEditor) {
        // Any empty name or address, or a missing location, shows an error and sends nothing.
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(name) || this.location == null) {
            view.showEmptyState(R.string.error_emptyFields);
        } else {
            view.showLoading();
            Observable<? extends Response> request;
            // An empty or null placeId selects createPlace.
            if (TextUtils.isEmpty(placeId)) {
                request = RollApiService.getInstance()
                        .createPlace(address, name, (float) location.latitude,
                                (float) location.longitude, clampRadius(rating));
            } else {
                request = RollApiService.getInstance()
                        .createUser(placeId, address, name, location != null ?
                                location.latitude : null, location != null ?
                                location.longitude : null, clampRadius(rating));

            }
            // The clamped radius is also passed on to the boundary editor. For example, a measured
            // 742 m saves and opens the editor with 500.
            replaceDisposable(request.subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(response -> onSaveResponse(openBoundaryEditor, clampRadius(rating), response),
                            this::handleError,
                            view::hideProgress));
        }
    }

    /**
     * Keeps the radius within 200–500 m: 150 gives 200, 742 gives 500, and 300 stays 300.
     */
    private double clampRadius(double rating) {
        if (rating < 200) {
            return 200;
        } else if (rating > 500) {
            return 500;
        }
        return rating;
    }

    @Override
    public void onLocationPermissionRequired() {
        view.requestLocationPermission();
    }

    @Override
    public void setCurrentLocation(LatLng latLng) {
        // A location already loaded or picked is never replaced by a later current-location fix.
        if (this.location == null) {
            if (latLng != null) {
                onPlaceSelected(latLng);
            } else {
                view.showEmptyState(R.string.boundary_noCurrentLocation);
            }
        }
    }

    @Override
    public void onLocationPermissionGranted() {
        view.requestCurrentLocation();
    }

    @Override
    public void onLocationPermissionDenied() {
        Log.w("TAG", "locationPermissionDenied");
        view.showEmptyState(R.string.boundary_noCurrentLocation);
        // Denial shows a message and still selects the default location, so a circle and address
        // appear.
        onPlaceSelected(BoundaryAddEditPresenter.DEFAULT_LOCATION);

    }

    @Override
    public void saveAndCreateBoundary(String name, double rating) {
        savePlace(name, rating, true);
    }

    @Override
    public void start() {
        // Runs on every resume, but only loads while no location is set. Resuming after the place
        // has loaded, or after a spot was picked, does not reload it.
        if (this.placeId != null && this.location == null) {
            loadPlace(this.placeId);
        }
        view.setEditMode(!TextUtils.isEmpty(this.placeId));
    }

    @Override
    public void onMapReady() {
        this.mapReady = true;
        // A new place without a location asks for the current one. An edited place is shown here
        // if it finished loading before the map was ready.
        if (this.placeId == null) {
            if (this.location == null)
                view.requestCurrentLocation();
        } else {
            if (this.location != null)
                view.showLocation(this.location, this.rating, true);
        }
    }

    /**
     * Handles the place specific API error codes, everything else goes to the default handling.
     *
     * @param throwable Exception from server
     */
    @Override
    public void handleError(Throwable throwable) {
        // Matches the exact class only, so subclasses of ApiException take the default path. Codes
        // not listed also fall through to BasePresenter's handling.
        if (throwable.getClass() == ApiException.class) {
            switch (((ApiException) throwable).getCode()) {
                case "owner_mismatch":
                case "not_found": {
                    view.showEmptyState(R.string.error_server_error);
                    return;
                }
                case "validation_number": {
                    view.showEmptyState(R.string.error_places_validation_number);
                    return;
                }
            }
        }
        super.handleError(throwable);
    }

    @Override
    public void savePlace(String name, double rating) {
        savePlace(name, rating, false);
    }

    public void loadPlace(String placeId) {

        view.clearError();
        replaceDisposable(RollApiService.getInstance().getPlace(placeId)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::applyPlaceDetails, this::handleError));
    }

    @Override
    public void onPlaceSelected(LatLng latLng) {
        this.location = latLng;
        // 201 m is the starting radius for a newly chosen point, inside the 200–500 m save range.
        view.showLocation(this.location, 201, true);
        view.showLoading();
        // The address arrives asynchronously. Until applyAddress runs, the previous address stays
        // in the field that savePlace checks.
        addDisposable(RollApiService.getInstance().getAddress(this.location.latitude, this.location.longitude)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::applyAddress, this::handleError));
    }

    @Override
    public void onInputChanged(String name, String address) {
        // Called from the fragment's text watcher to decide whether both save buttons are enabled.
        view.setButtonsEnabled(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(address));
    }

    @Override
    public void onAutocompleteError(CharSequence statusMessage) {
        // The status message is attached as a Crashlytics key on a message-less exception and also
        // logged. The user then sees the generic server error.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("Message", statusMessage.toString());
        crashlytics.recordException(new Exception());
        Logger.logInfo(PlaceAddEditPresenterImpl.class.getSimpleName(), statusMessage.toString());
        view.showEmptyState(R.string.error_server_error);
    }
}
