/*
 * Landscape vehicle details view: a map with one vehicle marker, where only the map, camera,
 * tracking, user-location and progress calls do anything. onViewCreated creates the MapView and a
 * MarkerAnimator and requests the map asynchronously. Once setupMap stores googleMap, it calls
 * presenter.onResume; drawing callbacks return early until then. showVehicleMarker and showRoute
 * share marker, lastLatLng and vehicleStatusType: a status change or a new route clears the map
 * and drops the marker, so the next update rebuilds it.
 */
package com.obromex.roll.screens.vehicledetails;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.PolyUtil;
import com.obromex.customviews.TouchableWrapperLayout;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.VehicleDetailsLandBinding;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.type.DataSource;
import com.obromex.roll.type.LocationSource2;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.Interpolator2;
import com.obromex.roll.utils.MarkerAnimator;
import com.obromex.roll.utils.MarkerFactory;

import lib.permissions.runtime.PermissionCallback;
import lib.permissions.runtime.PermissionHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VehicleDetailsFragment2 extends BaseFragment<VehicleDetailsPresenter, VehicleDetailsLandBinding> implements VehicleDetailsView {

    private MapView mapView;
    private TouchableWrapperLayout mapWrapper;
    private GoogleMap googleMap;
    /**
     * Null until placeMarker creates it, and reset to null whenever the map is cleared, which
     * makes the next showVehicleMarker call build a new one.
     */
    private Marker marker;
    /**
     * Starts at 0, so a first vehicle whose status is 0 does not count as a change.
     */
    private int vehicleStatusType;
    /**
     * End of the last route drawn by showRoute. While the status is 3, a new marker is placed here
     * instead of at the reported location.
     */
    private LatLng lastLatLng;
    /**
     * Only the first marker placement uses the fixed zoom of 16; later placements keep whatever
     * zoom the map has.
     */
    private boolean firstCameraMove = true;
    private MarkerAnimator mapController;

    public static VehicleDetailsFragment2 newInstance(String vehicleId) {
        Bundle args = new Bundle();
        args.putString("VEHICLE_ID", vehicleId);

        VehicleDetailsFragment2 fragment = new VehicleDetailsFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public VehicleDetailsLandBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return VehicleDetailsLandBinding.inflate(inflater, container, false);
    }

    /**
     * Does nothing once the host activity is gone or finishing. Glide.with(this) binds the image
     * load to this fragment's lifecycle.
     */
    private void loadMarkerIcon(String plate, String status, int vehicleStatusType, LatLng latLng) {
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            // The plate string is loaded by Glide as an image source. When it is empty, or the
            // load fails or is cleared, the marker is placed without a plate bitmap.
            if (!TextUtils.isEmpty(plate)) {
                Glide.with(this)
                        .asBitmap()
                        .load(plate)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                placeMarker(latLng, status, vehicleStatusType, resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                placeMarker(latLng, status, vehicleStatusType, null);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                placeMarker(latLng, status, vehicleStatusType, null);
                            }
                        });
            } else {
                placeMarker(latLng, status, vehicleStatusType, null);
            }
        }
    }

    /**
     * Reached only through showVehicleMarker, which has already checked that googleMap is set. The
     * camera jumps without animation. Example: a first call with status 1 asks for tilt 90 at zoom
     * 16, and a later call with status 3 at zoom 14 asks for tilt 0 at zoom 14.
     */
    private void placeMarker(LatLng latLng, String status, int vehicleStatusType, Bitmap plate) {
        float tilt = 90;
        if (vehicleStatusType == 3) {
            tilt = 0;
        }
        float zoom = firstCameraMove ? 16 : googleMap.getCameraPosition().zoom;
        firstCameraMove = false;
        CameraPosition myPosition = new CameraPosition.Builder()
                .target(latLng)
                .tilt(tilt)
                .zoom(zoom)
                .build();
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(myPosition));

        Bitmap markerBitmap = MarkerFactory.createVehicleMarker(getResources(), plate, vehicleStatusType);
        // A new marker is registered with the animator; an existing one only gets a new icon and
        // position and keeps its title.
        if (marker == null) {
            marker = googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .zIndex(1)
                    .title(status)
                    .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap)));
            mapController.setMarker(marker);
        } else {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
            marker.setPosition(latLng);
        }
    }

    /**
     * Every event the wrapper reports is forwarded to presenter.onTripStarted, whatever its
     * action.
     */
    private void onMapTouch(MotionEvent event) {
        presenter.onTripStarted();
    }

    /**
     * presenter.onResume is called last, after the map, style and animator are ready, so presenter
     * calls that draw on the map no longer return early.
     */
    private void setupMap(GoogleMap map) {
        googleMap = map;
        MarkerFactory.applyMapStyle(requireContext(), googleMap);
        googleMap.getUiSettings().setCompassEnabled(false);
        mapController.setMap(googleMap);
        presenter.onResume();
    }

    private void onMapLoaded(GoogleMap googleMap) {
        mapView.post(() -> setupMap(googleMap));
    }

    /**
     * Checked selects the hybrid map type (satellite with labels) and unchecked the normal one.
     * Toggles made before the map is ready change nothing.
     */
    private void onMapTypeToggled(CompoundButton button, boolean checked) {
        if (googleMap != null) {
            if (checked) {
                googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            } else {
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        }
    }

    @Override
    public void showVehicleMarker(LatLng latLng, @NonNull Vehicle vehicle) {
        // Updates that arrive before the map is set up, or after the fragment is detached, are
        // dropped.
        if (!isAdded() || googleMap == null) {
            return;
        }

        int newVehicleStatus = vehicle.getStatus();
        // A status change clears everything drawn on the map, route included, so the marker is
        // rebuilt with the new status's icon and camera tilt.
        if (vehicleStatusType != newVehicleStatus) {
            vehicleStatusType = newVehicleStatus;
            googleMap.clear();
            marker = null;
            lastLatLng = null;
        }

        // Status 3: the marker is animated along the vehicle's recent points
        if (vehicleStatusType == 3) {
            // The animator is started once and kept running across status-3 updates. It stops when
            // a later update has another status, or in onPause.
            if (!mapController.isAnimating()) {
                mapController.start();
            }

            if (lastLatLng != null) {
                latLng = lastLatLng;
            }
            mapController.addPoints(vehicle.getRecentPoints());
        } else if (mapController.isAnimating()) {
            mapController.stop();
            googleMap.clear();
            marker = null;
            lastLatLng = null;
        }

        // When a marker already exists nothing more happens here, so outside status 3 this method
        // does not move it.
        if (marker == null) {
            loadMarkerIcon(vehicle.getPlate(), vehicle.displayName(getResources()), vehicleStatusType, latLng);
        }
    }

    /**
     * Shows the map's own location dot but hides its recenter button. The camera jumps to the user
     * at zoom 17 only when requested, when a last location is known and when no vehicle marker
     * exists yet.
     */
    private void enableLocationLayer(boolean centerMap, Location location) {
        googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        if (centerMap && location != null && marker == null) {
            LatLng userPosition = new LatLng(location.getLatitude(), location.getLongitude());
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(userPosition, 17));
        }
    }

    @Override
    public void enableMyLocation(boolean centerMap) {
        if (!isAdded()) {
            return;
        }

        FusedLocationProviderClient locationClient
                = LocationServices.getFusedLocationProviderClient(requireActivity());

        // getLastLocation can succeed with a null location when none is cached;
        // enableLocationLayer then only turns the layer on.
        if (PermissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationClient.getLastLocation()
                    .addOnSuccessListener(location -> enableLocationLayer(centerMap, location));
        } else {
            PermissionHelper.requestPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION, new PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            // Runs the whole method again, which now passes the permission check.
                            enableMyLocation(centerMap);
                        }

                        @Override
                        public void onPermissionDenied() {
                            showEmptyState(R.string.error_permission_location);
                        }
                    });
        }
    }

    @Override
    public void disableMyLocation() {
        // setMyLocationEnabled is declared to need the location permission, so the layer is
        // switched off only while the permission is held.
        if (googleMap != null
                && PermissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            googleMap.setMyLocationEnabled(false);
        }
    }

    /**
     * Empty, like most text and statistics callbacks here; the VehicleDetailsView methods with
     * bodies in this class all deal with the map, camera, marker tracking, user location or
     * progress overlay.
     */
    @Override
    public void showVehicleDetails(String plate, String vin, String make) {

    }

    @Override
    public void showLabel(String value) {

    }

    @Override
    public void showDriverName(String driverName, int score) {

    }

    @Override
    public void showDriverInfo(String safety, String distraction) {

    }

    @Override
    public void showPlate(String plate) {

    }

    @Override
    public void showVehicleSummary(Vehicle vehicle) {

    }

    @Override
    public void showEngineHours(Double engineHours, DataSource source) {

    }

    @Override
    public void showSpeed(Double speed) {

    }

    @Override
    public void showBatteryLevel(Integer batteryLevel) {

    }

    @Override
    public void animateToMarker() {
        if (googleMap != null && marker != null) {
            // Pans to the marker and keeps the current zoom. Only a finished animation reaches the
            // presenter; one cancelled by a gesture or another camera move reports nothing.
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()), new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    presenter.onCameraAnimationFinished();

                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    public void setMapVisible(Boolean visible) {

    }

    @Override
    public void showStatusText(String text) {

    }

    @Override
    public void showLocationAddress(double latitude, double longitude, String text) {

    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showDetails(Vehicle vehicle, Date date) {

    }

    @Override
    public void showAddress(Date lastTime, String lastAddress, int lastSource) {

    }

    @Override
    public void showLastTrip(String startAddress, CharSequence time, CharSequence distance, String source, String lastAddress, double speed, long runningTime, double total, int tripsJustFinished) {

    }

    @Override
    public void hideLastTrip() {

    }

    @Override
    public void showHealthCount(int count) {

    }

    @Override
    public void showMoveCameraOnDetails() {
        // This method, the other showMoveCameraOn calls and hideLoading all set the same wrapper
        // flag to true; nothing in this class sets it to false.
        mapWrapper.setMoveCamera(true);
    }

    @Override
    public void showLastUpdated(Vehicle vehicle, Date lastResult) {

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showNoDriveStats() {

    }

    @Override
    public void showMoveCameraOnStatus() {

        mapWrapper.setMoveCamera(true);
    }

    @Override
    public void showMoveCameraOnTrip() {
        mapWrapper.setMoveCamera(true);
    }

    @Override
    public void showMoveCameraOnHistory() {
        mapWrapper.setMoveCamera(true);
    }

    @Override
    public void showMoveCameraOnRoute() {
        mapWrapper.setMoveCamera(true);
    }

    @Override
    public void showMoveCameraOnRefresh() {
        mapWrapper.setMoveCamera(true);
    }

    @Override
    public void showMoveCameraOnAlert() {
        mapWrapper.setMoveCamera(true);
    }

    @Override
    public void showMoveCameraOnLoad() {
        mapWrapper.setMoveCamera(true);
    }

    @Override
    public void hideLoading() {
        mapWrapper.setMoveCamera(true);
    }

    @Override
    public void setAlertsVisible(Boolean canGetAlerts) {

    }

    @Override
    public void setTrackingState(Boolean canGetLocation) {

    }

    @Override
    public void setTrackingOff() {
        // Tracking on and off only set the animator's camera-follow flag; neither starts nor stops
        // the animator.
        mapController.setCameraFollow(false);
    }

    @Override
    public void setTrackingOn() {
        mapController.setCameraFollow(true);
    }

    @Override
    public void setFollowing(boolean shouldFollow) {

    }

    @Override
    public void hideProgress() {
        // Clears the overlay image to the transparent colour before the base class's
        // dismissDialog.
        binding.transparentImage.setImageResource(R.color.transparent);
        dismissDialog();
    }

    @Override
    public void showVinAndOdometer(String vin, Double odometer) {

    }

    @Override
    public void showFuelType(String fuelType) {

    }

    @Override
    public void showRoute(ArrayList<String> points, Date endTime) {
        if (!isAdded() || googleMap == null) {
            return;
        }

        // The end time goes to the animator before the path is checked, so even a route with no
        // points updates it.
        mapController.setLastPointTime(endTime);

        List<LatLng> path = new ArrayList<>();
        // Each entry is a Google encoded polyline, and the segments are joined in list order. For
        // example, two entries decoding to 3 and 2 points give a 5-point path that ends at the
        // second entry's last point.
        for (String point : points) {
            path.addAll(PolyUtil.decode(point));
        }

        // An empty path leaves the map, marker and lastLatLng as they were.
        if (!path.isEmpty()) {
            // clear() removes the old marker from the map, so marker is reset to make
            // showVehicleMarker build a new one.
            googleMap.clear();
            marker = null;
            mapController.drawPath(path);

            lastLatLng = path.get(path.size() - 1);
            CameraPosition myPosition = new CameraPosition.Builder()
                    .target(lastLatLng)
                    .zoom(googleMap.getCameraPosition().zoom)
                    .build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(myPosition));
        }
    }

    @Override
    public void showSafetyNoDataForMonth(String lastTripStartTime) {

    }

    @Override
    public void showSafetyStats(String safetyMonth, double bestDriveScore, int mode, int mostImproved, double mostWorsening) {

    }

    @Override
    public void showHealthSpeedAlerts(Integer count) {

    }

    @Override
    public void showVehicleInfo(String vin, String make, String model) {

    }

    @Override
    public void showLocationPermission() {

    }

    @Override
    public void showLocation(String plate, LocationSource2 source) {

    }

    @Override
    public void showTripStats(String distance, Double duration, DataSource source, Date lastCollected) {

    }

    @Override
    public void showTripInfo(String tripGuid, int navigation) {

    }

    @Override
    public void showVehicle(Vehicle vehicle) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mapView = binding.mapView;
        mapWrapper = binding.touchContainer;

        PermissionHelper.init(requireContext());
        AnalyticsTracker.logEvent("screen_view", "Open Vehicle Details Landscape");

        // MapView state lives in its own nested bundle under this key, which onSaveInstanceState
        // fills.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY");
        }
        // MapView needs its host's lifecycle forwarded: onCreate comes here, and onResume,
        // onPause, onLowMemory and onDestroyView forward the rest.
        mapView.onCreate(mapViewBundle);
        mapView.onResume();

        mapWrapper.setOnTouchListener(this::onMapTouch);

        // Created before the map is requested because setupMap hands the map to it.
        mapController = new MarkerAnimator(requireContext(), new Interpolator2.LinearInterpolator2());
        mapView.getMapAsync(this::onMapLoaded);
        binding.satelliteCheckBox.setOnCheckedChangeListener(this::onMapTypeToggled);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // An existing nested bundle is reused; otherwise a new one is attached. Either way the
        // MapView writes into the key onViewCreated reads.
        Bundle mapViewBundle = savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            savedInstanceState.putBundle("MAPVIEW_BUNDLE_KEY", mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        // After a pause, status-3 animation resumes only when a later showVehicleMarker call finds
        // the animator idle and starts it.
        if (mapController != null) {
            mapController.stop();
        }
        presenter.stop();
        mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
