/*
 * Runs the add/edit boundary screen. It keeps a polygon of map points, a name, an address, a
 * schedule and a boundary type, and it pushes each change to the view. Edit mode fetches the
 * boundary by id in start(). Add mode seeds eight points in a circle. Map markers are tracked by
 * id through indexByPoint, and nextPointIndex hands out new ids. Save stays enabled only while the
 * name is longer than two characters and there are at least three points. Network calls subscribe
 * on the io scheduler and deliver on the main scheduler, and saving goes through createBoundary or
 * updateBoundary.
 */
package com.obromex.roll.screens.boundary.addedit;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Address;
import com.obromex.roll.content.Boundary;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.BoundaryPosition;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoundaryAddEditPresenter extends BasePresenter<AddEditBoundaryView> implements AddEditBoundaryPresenter {

    public static final LatLng DEFAULT_LOCATION = new LatLng(33.680524, -118.000471);

    /**
     * Ordered polygon vertices, drawn in list order. generateCirclePoints and loadBoundary replace
     * the list wholesale; taps, drags and removals change it in place.
     */
    private List<LatLng> points;

    // marker id -> index in points
    private HashMap<Integer, Integer> indexByPoint;

    private String name;

    private String address;

    private ArrayList<String> days;

    private Date startDate;

    private Date endDate;

    private BoundaryPosition boundaryType = BoundaryPosition.INSIDE;

    /**
     * Cached result of updateValidity, which onDoneClicked reads instead of re-checking.
     */
    private boolean valid;

    /**
     * Set by any tap, drag or removal of a point. The points are never compared with the loaded
     * boundary, so this flag alone tells onDoneClicked that the shape changed.
     */
    private boolean edited;

    /**
     * Next marker id to hand out. It only ever increases, so the id of a removed marker is never
     * reused.
     */
    private int nextPointIndex;

    private String boundaryId;

    /**
     * Server copy of the boundary. It stays null until fetchBoundary delivers, and onDoneClicked
     * compares the edited fields against it.
     */
    private Boundary boundary;

    /**
     * Edit mode. Points start empty, and start() fetches the boundary for this id while boundary is
     * still null.
     */
    BoundaryAddEditPresenter(String boundaryId, AddEditBoundaryView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        points = new ArrayList<>();
        indexByPoint = new HashMap<>();
        nextPointIndex = 0;
        this.boundaryId = boundaryId;
    }

    /**
     * Add mode: with no boundaryId, start() draws the map instead of fetching. The eight generated
     * points get marker ids 0–7, leaving nextPointIndex at 8.
     */
    BoundaryAddEditPresenter(double lat, double lng, double radius, AddEditBoundaryView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        points = new ArrayList<>();
        indexByPoint = new HashMap<>();
        nextPointIndex = 0;
        generateCirclePoints(8, new LatLng(lat, lng), radius);
    }

    private void updateValidity() {
        // Example: the name "abc" with 3 points is valid; "ab" is not, and neither is any name
        // with only 2 points.
        valid = name != null && name.length() > 2 && points.size() > 2;
        view.setSaveEnabled(valid);
    }

    private void generateCirclePoints(int numPoints, LatLng center, double radius) {
        List<LatLng> lPoints = new ArrayList<>();
        for (int i = 1; i <= numPoints; i++) {
            // Bearing is in radians, measured so that 0 points north (it feeds cos(bearing) into
            // latitude). For 8 points the step is π/4: i=2 gives π/2 (east) and i=8 gives 2π, the
            // same heading as 0.
            double bearing = (2 * Math.PI / numPoints * i);
            LatLng point = destinationPoint(bearing, radius, center);
            lPoints.add(point);
        }
        points = lPoints;
        // Registers identity ids 0..n-1 and advances nextPointIndex once per point, so later taps
        // get ids after these.
        indexByPoint.clear();
        for (int i = 0, size = points.size(); i < size; i++) {
            indexByPoint.put(i, i);
            nextPointIndex++;
        }
    }

    private void loadBoundary(Boundary boundary) throws Exception {
        this.boundary = boundary;
        // Notes are shown as the name and the title is kept as the address; onDoneClicked compares
        // getNotes() with the edited name.
        name = this.boundary.getNotes();
        address = this.boundary.getTitle();
        days = this.boundary.getScheduleDays();
        startDate = this.boundary.getStartDate();
        endDate = this.boundary.getEndDate();
        boundaryType = this.boundary.getBoundaryType();
        view.setName(name);
        view.setScheduleText(days.size());
        List<LatLng> loadedPoints = this.boundary.getPoints();
        // With no server points the current list is kept, which in edit mode is empty, so
        // refreshMap asks for the current location.
        if (loadedPoints != null) {
            points = loadedPoints;
            indexByPoint.clear();
            for (int i = 0, size = points.size(); i<size; i++) {
                indexByPoint.put(i, i);
                nextPointIndex++;
            }
        }
        // Markers and polygon are redrawn for the new points before validity is re-checked against
        // the new name and point count.
        refreshMap();
        updateValidity();
    }

    /**
     * Place-search result: stores the address line, moves the camera and hides the progress that
     * onPlaceSelected showed.
     */
    private void onLocationAddressLoaded(LatLng location, Address address) throws Exception {
        this.address = address.getAddressLine();
        view.setAddressText(this.address);
        view.moveToLocation(location);
        view.hideProgress();
    }

    private void onBoundaryUpdated(String ignored) throws Exception {
        view.closeScreen();
    }

    private void onBoundaryCreated(String ignored) throws Exception {
        view.closeScreen();
    }

    private void onAddressLoaded(Address address) throws Exception {
        this.address = address.getAddressLine();
        view.setAddressText(this.address);
    }

    private void fetchBoundary() {
        view.clearError();
        // onComplete dismisses the dialog; errors go to handleError, which maps known API codes to
        // messages.
        replaceDisposable(
                RollApiService.getInstance().getBoundary(boundaryId)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(this::loadBoundary, this::handleError, view::dismissDialog)
        );
    }

    // point at the given bearing (radians) and distance (meters) from center
    private LatLng destinationPoint(double bearing, double distance, LatLng center) {
        // Earth radius in meters. Dividing by it turns the distance into an angle in radians for
        // the great-circle destination formula. Example: 100 m gives about 1.569e-5 rad, so
        // bearing 0 moves the latitude about 0.0009° north and leaves the longitude unchanged,
        // because sin(0) = 0.
        double rEarth = 6372797.6;
        distance = distance / rEarth;
        double lat1 = center.latitude * Math.PI / 180;
        double lon1 = center.longitude * Math.PI / 180;
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(distance) +
                Math.cos(lat1) * Math.sin(distance) * Math.cos(bearing) );
        double lon2 = lon1 + Math.atan2(Math.sin(bearing) * Math.sin(distance) *
                        Math.cos(lat1),
                Math.cos(distance) - Math.sin(lat1) * Math.sin(lat2));

        return new LatLng(lat2 * 180 / Math.PI, lon2 * 180 / Math.PI);
    }

    /**
     * Rebuilds every marker from indexByPoint, keyed by marker id, so the ids match later drag and
     * remove callbacks. Two or more points draw a polygon and fit the camera; one point just
     * centers on it. With no address yet, the first point is reverse-geocoded; with no points, the
     * view is asked for the current location.
     */
    private void refreshMap() {
        view.clearMap();
        if ((points != null) && (!points.isEmpty())) {
            for (Map.Entry<Integer, Integer> entry : indexByPoint.entrySet()) {
                view.addMarker(entry.getKey(), points.get(entry.getValue()));
            }
            if (points.size() > 1) {
                view.drawPolygon(points);
                view.fitBounds(points);
            } else {
                view.moveToLocation(points.get(0));
            }
            if (address == null) {
                onInitialLocation(points.get(0));
            } else {
                view.setAddressText(address);
            }
        } else {
            view.requestCurrentLocation();
        }
        view.setBoundaryType(boundaryType);
    }

    @Override
    public void onLocationPermissionGranted() {
        refreshMap();
    }

    @Override
    public void onScheduleClicked() {
        // When all three schedule fields are set, a fresh Boundary carries them to the schedule
        // screen. Otherwise the loaded boundary is passed, and in add mode that is still null.
        if (days != null && endDate != null && startDate != null) {
            Boundary boundary = new Boundary();
            boundary.setScheduleDays(days);
            boundary.setStartDate(startDate == null ? new Date() : startDate);
            boundary.setEndDate(endDate == null ? new Date() : endDate);
            view.openSchedule(boundary);
        } else {
            view.openSchedule(boundary);
        }
    }

    @Override
    public void onTypeSelected(BoundaryPosition type) {
        boundaryType = type;
        view.setBoundaryType(boundaryType);
    }

    /**
     * Updates the point like a drag does, then reverse-geocodes the drop location so the address
     * follows the moved marker.
     */
    @Override
    public void onMarkerDragEnded(int id, LatLng location) {
        onMarkerDragged(id, location);
        onInitialLocation(location);

    }

    /**
     * An id unknown to indexByPoint changes nothing but the edited flag. Only the polygon is
     * redrawn here, not the markers.
     */
    @Override
    public void onMarkerDragged(int id, LatLng location) {
        edited = true;
        Integer index = indexByPoint.get(id);
        if (index != null) {
            points.set(index, location);
            if (points.size() > 1) {
                view.drawPolygon(points);
            }
        }
    }


    @Override
    public void start() {
        // The fetch runs only while boundary is null, so repeated start() calls after a load don't
        // refetch. updateValidity runs in both modes so the save button reflects the current
        // fields.
        if (!TextUtils.isEmpty(boundaryId)) {
            if (boundary == null) {
                fetchBoundary();
            }
        } else {
            refreshMap();
        }
        updateValidity();
    }

    @Override
    public void onMapLoaded() {
        refreshMap();
    }

    @Override
    public void handleError(Throwable throwable) {
        // This is an exact class match, so a subclass of ApiException skips the code switch and
        // goes to super.handleError.
        if (throwable.getClass() == ApiException.class) {
            ApiException apiException = (ApiException) throwable;
            switch (apiException.getCode()) {
                case "validation_length":
                    view.showEmptyState(R.string.error_boundary_validation_length);
                    return;
                case "validation_number":
                    view.showEmptyState(R.string.error_boundary_validation_number);
                    return;
                case "not_found":
                    view.showEmptyState(R.string.error_boundary_notFound);
                    return;
                default:
                    // handle rest of error below
                    break;
            }
        }
        super.handleError(throwable);
    }

    @Override
    public void onNameChanged(String name) {
        this.name = name;
        updateValidity();
    }

    @Override
    public void onInitialLocation(LatLng location) {
        // Each lookup stores the returned address line as the boundary address and shows it.
        addDisposable(RollApiService.getInstance()
                .getAddress(location.latitude, location.longitude)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onAddressLoaded, this::handleError));
    }

    @Override
    public void onDoneClicked() {
        if (valid) {
            view.showLoading();
            if (!TextUtils.isEmpty(boundaryId)) {
                // Edit mode with nothing changed closes without a request. Points are judged by
                // the edited flag; the other fields are compared with equals or ==.
                if (boundary.getNotes().equals(name) && !edited &&
                        boundary.getScheduleDays().equals(days) &&
                        boundary.getStartDate().equals(startDate) &&
                        boundary.getEndDate().equals(endDate) &&
                        boundary.getBoundaryType() == boundaryType) {
                    view.closeScreen();
                } else {
                    replaceDisposable(RollApiService.getInstance().updateBoundary(String.valueOf(boundaryId), name,
                            startDate, endDate, Boundary.parseScheduleDays(days), points, boundaryType)
                            .subscribeOn(schedulerProvider.ioScheduler())
                            .observeOn(schedulerProvider.mainScheduler())
                            .subscribe(this::onBoundaryUpdated, this::handleError, view::closeScreen)
                    );
                }
            } else {
                // Only create sends the address; update sends name, dates, days, points and type.
                replaceDisposable(RollApiService.getInstance().createBoundary(name, startDate, endDate,
                        Boundary.parseScheduleDays(days), points, address, boundaryType)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(this::onBoundaryCreated, this::handleError, view::closeScreen)
                );
            }
        } else {
            view.showEmptyState(R.string.error_emptyFields);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap appends a vertex and gives it a new marker id. Example: after the eight seeded
        // points (ids 0–7), a tap gets id 8 at index 8. The first point triggers an address
        // lookup, and from the second point on the polygon is drawn.
        edited = true;
        points.add(latLng);
        indexByPoint.put(nextPointIndex, points.size() - 1);
        view.addMarker(nextPointIndex, latLng);
        nextPointIndex++;
        if (points.size() == 1) {
            onInitialLocation(latLng);
        }
        if (points.size() > 1) {
            view.drawPolygon(points);
        }
        updateValidity();
    }

    @Override
    public void onMarkerRemoved(int id) {
        edited = true;
        Integer index = indexByPoint.get(id);
        if (index != null) {
            // intValue() selects List.remove(int index); passing the Integer would call
            // remove(Object) and look for a LatLng equal to it.
            points.remove(index.intValue());
            indexByPoint.remove(id);
            // shift the indices of the points after the removed one
            for (Map.Entry<Integer, Integer> entry : indexByPoint.entrySet()) {
                int value = entry.getValue();
                // Example: points [A,B,C,D] with ids 0–3; removing id 1 (index 1) moves ids 2 and
                // 3 to indices 1 and 2, while id 0 stays at 0.
                if (value > index) {
                    value--;
                    entry.setValue(value);
                }
            }
            // Redraws the polygon and re-geocodes from the new first point. The presenter does not
            // remove the marker from the map itself.
            if (!points.isEmpty()) {
                view.drawPolygon(points);
                onInitialLocation(points.get(0));
            }
        }
        updateValidity();
    }

    @Override
    public void onScheduleSelected(ArrayList<String> days, Date endDate, Date startDate, boolean isScheduleActive) {
        // An inactive schedule nulls days, start and end, and the schedule text then shows 0. Note
        // the parameter order is endDate before startDate.
        if (!isScheduleActive) {
            days = null;
        }
        this.days = days;
        this.startDate = isScheduleActive ? startDate : null;
        this.endDate = isScheduleActive ? endDate : null;
        view.setScheduleText(days != null ? days.size() : 0);
    }

    @Override
    public void onPlaceSelected(LatLng location) {
        // Progress is hidden in onLocationAddressLoaded once the address arrives.
        view.showLoading();
        addDisposable(RollApiService.getInstance()
                .getAddress(location.latitude, location.longitude)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(address -> onLocationAddressLoaded(location, address), this::handleError));
    }

    @Override
    public void onPlaceError(CharSequence errorMessage) {
        // Attaches the place error text as a custom key, then records a generic exception so the
        // report carries that message.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("Message", errorMessage.toString());
        crashlytics.recordException(new Exception());

        view.showEmptyState(R.string.error_server_error);
    }
}
