/*
 * Runs one vehicle's detail screen: a Google map with the vehicle's marker, route and drive-status
 * line, plus last-trip, vehicle-health, safety-stats and video sections, all driven by a
 * VehicleDetailsPresenter through the VehicleDetailsView callbacks. onViewCreated binds every
 * view, resolves the three status colours, starts the MapView and wires click handlers that mostly
 * forward to presenter methods. The map arrives asynchronously, and setupMap hands it to the
 * shared MarkerAnimator before calling presenter.onResume. googleMap, vehicleMarker and
 * markerAnimator are shared state: most map methods return early while googleMap is null, and
 * every googleMap.clear() is followed by nulling vehicleMarker so the next showVehicleMarker
 * rebuilds it. MapView lifecycle calls are forwarded by hand from the fragment's own lifecycle,
 * and presenter.start/stop follow onResume/onPause.
 */
package com.obromex.roll.screens.vehicledetails;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obromex.customviews.CircleInfoView;
import com.obromex.customviews.TouchableWrapperLayout;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.driversafety.DriverSafetyActivity;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.screens.filters.FilterType;
import com.obromex.roll.screens.health.HealthListActivity;
import com.obromex.roll.screens.maintenance.main.MaintenanceActivity;
import com.obromex.roll.screens.odometer.OdometerActivity;
import com.obromex.roll.screens.recalls.list.RecallsListActivity;
import com.obromex.roll.screens.tripdetails.TripDetailsActivity;
import com.obromex.roll.screens.trips.TripsActivity;
import com.obromex.roll.screens.vehicleedit.enginehours.EngineHoursActivity;
import com.obromex.roll.screens.videos.VideosActivity;
import com.obromex.roll.screens.videos.live.LiveVideoActivity;
import com.obromex.roll.type.DataSource;
import com.obromex.roll.type.LocationSource2;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.dialogs.VideoRequestDialog;
import com.obromex.roll.dialogs.VideoRequestDialogFragment;
import com.obromex.roll.ui.dialogs.addplace.AddPlaceDialogFragment;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.DateFormats;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.Interpolator2;
import com.obromex.roll.utils.MarkerAnimator;
import com.obromex.roll.utils.MarkerFactory;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.roll.binding.TripStatsBinding;
import com.obromex.roll.binding.VehicleDetailsBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VehicleDetailsFragment extends BaseFragment<VehicleDetailsPresenter, VehicleDetailsBinding> implements VehicleDetailsView, VideoRequestDialog.VideoRequestDialogListener {

    /**
     * Key under which the MapView's own saved state is nested inside the fragment's outState;
     * onSaveInstanceState writes it and onViewCreated reads it back before mapView.onCreate.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MAPVIEW_BUNDLE_KEY";
    /**
     * Zoom used only for the first camera move in moveMarkerToLocation; later moves keep whatever
     * zoom the map currently has. moveToCurrentLocation uses its own fixed 17 instead.
     */
    private static final float INITIAL_CAMERA_ZOOM = 16.0f;

    private MapView mapView;
    private GoogleMap googleMap;
    private ImageView mapPlaceholderImage;

    private TextView driveStatusText;
    private TextView dateText;
    private TextView addressText;
    private TextView driverNameText;
    private TextView speedText;
    private TextView vinText;
    private TextView odometerText;
    private TextView lastTripText;
    private ConstraintLayout tripCard;
    private ImageView tripIcon;
    private TextView tripDateText;
    private TextView tripTimeText;
    private TextView tripStartAddressText;
    private TextView tripEndAddressText;
    private CircleInfoView distanceInfo;
    private CircleInfoView durationInfo;
    private CircleInfoView fuelInfo;
    private CircleInfoView drivingEventsInfo;

    private CircleInfoView batteryLevelInfo;
    private CircleInfoView recallsInfo;
    private CircleInfoView maintenanceInfo;
    private CircleInfoView batteryHealthInfo;
    private CircleInfoView engineHealthInfo;
    private CircleInfoView deviceHealthInfo;

    private TextView safetyStatsTitleText;
    private TextView safetyStatsSubtitleText;
    private CircleInfoView hardBrakingInfo;
    private CircleInfoView hardAccelerationInfo;
    private CircleInfoView sharpTurnInfo;
    private CircleInfoView speedingInfo;
    private TextView noSafetyStatsText;
    private TextView noTripText;
    private TextView tripDetailsButton;

    private LinearLayout tripContentLayout;
    private ConstraintLayout noTripDataLayout;
    private TextView noDataMessageText;
    private Button noDataButton;

    /**
     * Stays true until moveMarkerToLocation runs once, so only that first move uses
     * INITIAL_CAMERA_ZOOM rather than the current zoom.
     */
    private boolean firstCameraMove = true;
    /**
     * Null before the first marker is added and after each googleMap.clear(); showVehicleMarker
     * adds a new marker only in that state, and onCenterMapClick falls back to the device location
     * while it is null.
     */
    private Marker vehicleMarker;
    /**
     * Created in onViewCreated just before getMapAsync so setupMap can give it the map; its
     * camera-follow flag, switched by setTrackingOn/setTrackingOff, decides whether showRoute and
     * moveMarkerToLocation recentre on the vehicle.
     */
    private MarkerAnimator markerAnimator;
    private TouchableWrapperLayout touchWrapper;
    /**
     * Resolved once in onViewCreated from the theme attributes colorSecondary, colorError and
     * colorInactive; the health circles use them for the good, attention and not-available states.
     */
    private int normalColor;
    private int errorColor;
    private int inactiveColor;
    /**
     * Starts at -1 so the first showVehicleMarker sees a change for any real status and clears the
     * map before drawing; afterwards the map is cleared only when the status value changes.
     */
    private int lastVehicleStatus = -1;
    private View healthHeaderView;
    private View loadingView;

    /**
     * Builds the fragment with the vehicle id stored in its arguments under "VEHICLE_ID".
     */
    public static VehicleDetailsFragment newInstance(String vehicleId) {
        Bundle bundle = new Bundle();
        bundle.putString("VEHICLE_ID", vehicleId);
        VehicleDetailsFragment fragment = new VehicleDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The small handlers from here on either forward a click unchanged to one presenter method or
     * show a short toast; which view reaches which handler is set in onViewCreated and in the show
     * methods that attach listeners. This one is attached to the last-trip header.
     */
    private void onOdometerClick(View view) {
        presenter.onErrorDismissed();
    }

    /**
     * Both place dialogs end up in presenter.onShareRequested: this one from showAddPlace, and
     * onEditPlaceDismissed from showEditPlaceDialog.
     */
    private void onAddPlaceDismissed(DialogInterface dialogInterface) {
        presenter.onShareRequested();
    }

    private void onEngineHoursPendingClick(View view) {
        Toast.makeText(requireContext(), R.string.vehicleDetails_vehicleHealth_pendingDescription, Toast.LENGTH_SHORT).show();
    }

    private void onEngineHoursClick(View view) {
        presenter.onHistoryRequested();
    }

    private void onLiveVideoClick(View view) {
        presenter.onMapReady();
    }

    private void onTripEndClick(View view) {
        presenter.onTripEnded();
    }

    /**
     * onHealthCountClick, onHealthItemClick and onHealthGoodItemClick all pass the maintenance
     * count they were bound with to presenter.onStatusChanged. The presenter therefore receives
     * the state that was showing when tapped, for example -1 or 0, or the positive count.
     */
    private void onHealthCountClick(int key, View view) {
        presenter.onStatusChanged(key);
    }

    private void onMaintenanceNoDataClick(View view) {
        Toast.makeText(requireContext(), R.string.vehicleDetails_vehicleHealth_noMaintenance, Toast.LENGTH_SHORT).show();
    }

    private void onEngineHoursSetClick(View view) {
        presenter.onAlertsRequested();
    }

    private void onMaintenanceSetClick(View view) {
        presenter.onRefreshRequested();
    }

    private void onFuelLevelClick(View view) {
        presenter.onFollowRequested();
    }

    private void onHealthItemClick(int key, View view) {
        presenter.onStatusChanged(key);
    }

    private void onVehicleHealthNotSupportedClick(View view) {
        Toast.makeText(requireContext(), R.string.vehicleDetails_vehicleHealth_notSupported, Toast.LENGTH_SHORT).show();
    }

    /**
     * getActivity() is null when the fragment is not attached, so the back press is skipped in
     * that case.
     */
    private void onBackClick(View view) {
        if (isAdded()) {
            getActivity().onBackPressed();
        }
    }

    private void onHealthGoodClick(View view) {
        presenter.onTrackingStarted();
    }

    private void onHealthGoodItemClick(int key, View view) {
        presenter.onStatusChanged(key);
    }

    private void onFuelNoDataClick(View view) {
        Toast.makeText(requireContext(), R.string.vehicleDetails_fuelLevel_noData, Toast.LENGTH_SHORT).show();
    }

    private void onSafetyClick(View view) {
        presenter.onVehicleLocated();
    }

    private void onSafetyStatsClick(View view) {
        presenter.onVehicleLocated();
    }

    private void onRecordingClick(View view) {
        presenter.onDetailsRequested();
    }

    @Override
    public void setTrackingOn() {
        markerAnimator.setCameraFollow(true);
    }

    /**
     * Upper-cases the part before the first ": " and colours the rest with the theme's
     * textColorSecondary through a ForegroundColorSpan. Input without ": " is simply upper-cased.
     * It returns null once the activity is gone, and callers pass that straight to setText.
     */
    private SpannableString toBoldLabel(String str) {
        if (isActivityGone()) {
            return null;
        }
        // Only split[0] and split[1] are kept, so text after a second ": " is dropped: "A: B: C"
        // becomes "A: B".
        String[] split = str.split(": ");
        if (split.length < 2) {
            return new SpannableString(str.toUpperCase());
        }
        StringBuilder sb = new StringBuilder();
        sb.append(split[0].toUpperCase());
        sb.append(": ");
        sb.append(split[1]);
        SpannableString spannableString = new SpannableString(sb);
        // The span runs from split[0].length() + 1 to the end. For "Last trip: 2h ago" the prefix
        // has length 9, so the colour starts at index 10, the space after the colon, and covers "
        // 2h ago".
        spannableString.setSpan(new ForegroundColorSpan(
                ViewUtils.resolveThemeColor(getActivity(), android.R.attr.textColorSecondary)),
                split[0].length() + 1, spannableString.length(), 0);
        return spannableString;
    }

    /**
     * A toggle made before the map is ready does nothing, and setupMap does not read the switch,
     * so the map starts with its default type until the switch changes again.
     */
    private void onMapTypeToggled(CompoundButton compound_button, boolean isChecked) {
        if (googleMap != null) {
            if (isChecked) {
                googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            } else {
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        }
    }

    /**
     * Posting to the MapView's queue runs setupMap on the UI thread after the current message,
     * once getMapAsync's callback has returned.
     */
    private void onMapReady(GoogleMap googleMap) {
        this.mapView.post(() -> setupMap(googleMap));
    }

    /**
     * The order matters: googleMap must be assigned before presenter.onResume, because showRoute,
     * showVehicleMarker and enableMyLocation ignore calls while it is null. The animator also
     * needs the map before any marker work starts.
     */
    private void setupMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
        MarkerFactory.applyMapStyle(requireContext(), this.googleMap);
        this.googleMap.getUiSettings().setCompassEnabled(false);

        markerAnimator.setMap(this.googleMap);
        presenter.onResume();
    }

    /**
     * Centres on the vehicle marker when one exists. Otherwise it goes through
     * enableMyLocation(true), which may ask for the location permission first.
     */
    private void onCenterMapClick(View view) {
        if (googleMap != null) {
            if (vehicleMarker != null) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(vehicleMarker.getPosition()));
            } else {
                enableMyLocation(true);
            }
        }
    }

    private void onVinClick(View view) {
        presenter.onStreetViewRequested();
    }

    private void onRecallsClick(View view) {
        presenter.onLocationRequested();
    }

    private void onVideoClick(View view) {
        presenter.onTrackingStarted();
    }

    /**
     * The date picked in this dialog comes back through onDateSelected, the
     * VideoRequestDialogListener callback.
     */
    private void onVideoRequestClick(View view) {
        VideoRequestDialog.newInstance().show(getChildFragmentManager(), "video_request_dialog");
    }


    private void onRecallsNoDataClick(View view) {
        Toast.makeText(requireContext(), R.string.vehicleDetails_vehicleHealth_noRecalls, Toast.LENGTH_SHORT).show();
    }

    /**
     * Three-way mapping: null shows N/A in the inactive colour with a not-supported toast; true
     * shows the check text in the error colour and routes taps to onHealthCheckClick; false shows
     * the good text in the normal colour with onHealthGoodClick. Both clickable cases end in
     * presenter.onTrackingStarted.
     */
    private void setHealthStatus(CircleInfoView view, Boolean isHealthy) {
        if (isHealthy == null) {
            view.setColor(this.inactiveColor);
            view.setText(getString(R.string.general_NA));
            view.setOnClickListener(v -> onVehicleHealthNotSupportedClick(v));
            return;
        }
        if (isHealthy) {
            view.setColor(this.errorColor);
            view.setText(getString(R.string.vehicleDetails_vehicleHealth_check));
            view.setOnClickListener(v -> onHealthCheckClick(v));
            return;
        }
        view.setColor(this.normalColor);
        view.setText(getString(R.string.vehicleDetails_vehicleHealth_good));
        view.setOnClickListener(v -> onHealthGoodClick(v));
    }

    /**
     * A value above zero enables the circle in colorError, exactly zero enables it in
     * colorSecondary, and any other value, negative or NaN, only disables it. For example, 2 hard
     * brakings give red and 0 gives the secondary colour. The colour is left untouched in the last
     * case.
     */
    private void setPositiveMetric(CircleInfoView view, double value) {
        if (!isActivityGone()) {
            if (value > 0.0d) {
                view.setEnabled(true);
                view.setColor(ViewUtils.resolveThemeAttr(getActivity(), R.attr.colorError));
                return;
            }
            if (value == 0.0d) {
                view.setEnabled(true);
                view.setColor(ViewUtils.resolveThemeAttr(getActivity(), R.attr.colorSecondary));
            } else {
                view.setEnabled(false);
            }
        }
    }

    /**
     * Unlike setPositiveMetric, zero counts as no data here: only a value above zero enables the
     * circle in colorSecondary, and 0, negatives and NaN disable it.
     */
    private void setSecondaryMetric(CircleInfoView circleInfoView, double value) {
        if (!isActivityGone()) {
            if (value > 0.0d) {
                circleInfoView.setEnabled(true);
                circleInfoView.setColor(ViewUtils.resolveThemeAttr(getActivity(), R.attr.colorSecondary));
            } else {
                circleInfoView.setEnabled(false);
            }
        }
    }

    private void onHealthCheckClick(View view) {
        presenter.onTrackingStarted();
    }

    @Override
    public void showAddress(Date date, String address, int addressSource) {
        if (isAdded()) {
            if (date != null) {
                dateText.setText(TextUtils.concat(FormatUtils.styleNumericWords(DateFormats.timeFormat.format(date)),
                        String.format(", %s", DateFormats.dateFormatCopy.format(date))));
            } else {
                dateText.setText("");
            }
            addressText.setText(TextUtils.isEmpty(address) ? getString(R.string.address_unavailable) : address);
        }
    }

    @Override
    public void enableMyLocation(boolean centerMap) {
        FragmentActivity activity = getActivity();
        if (!(activity == null || this.googleMap == null)) {
            if (lib.permissions.runtime.PermissionHelper.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                LocationServices.getFusedLocationProviderClient(activity).getLastLocation().addOnSuccessListener(location -> {
                    moveToCurrentLocation(centerMap, location);
                });
            } else {
                // A grant calls enableMyLocation again with the same centerMap, so the permitted
                // branch runs. A denial shows the location-permission empty state instead.
                lib.permissions.runtime.PermissionHelper.requestPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION", new lib.permissions.runtime.PermissionCallback() {
                    @Override
                    public void onPermissionDenied() {
                        showEmptyState(R.string.error_permission_location);
                    }

                    @Override
                    public void onPermissionGranted() {
                        enableMyLocation(centerMap);
                    }
                });
            }
        }
    }

    /**
     * Turns on the blue-dot layer but hides the SDK's own my-location button, since the screen has
     * its own centre button.
     */
    private void moveToCurrentLocation(boolean centerMap, Location location) {
        googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Centres at zoom 17 only when asked to, when the last location is known (getLastLocation
        // can deliver null), and when there is no vehicle marker to centre on instead.
        if (centerMap && location != null && vehicleMarker == null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(location.getLatitude(), location.getLongitude()), 17.0f));
        }
    }

    @Override
    public void disableMyLocation() {
        GoogleMap googleMap2 = this.googleMap;
        // setMyLocationEnabled is only touched while the permission is held, because the Maps SDK
        // throws a SecurityException when the layer is changed without it.
        if (googleMap2 != null && lib.permissions.runtime.PermissionHelper.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
            googleMap2.setMyLocationEnabled(false);
        }
    }

    @Override
    public void dismissDialog() {
        // The placeholder image overlays the map: a transparent image lets the map show, while
        // clearError puts the tinted placeholder back. The host's badges are refreshed only when
        // it is a NavigationActivity, before the base class handles the dialog.
        mapPlaceholderImage.setImageResource(R.color.transparent);
        FragmentActivity activity = getActivity();
        if (activity instanceof NavigationActivity) {
            ((NavigationActivity) activity).refreshBadges();
        }
        super.dismissDialog();
    }

    @Override
    public void clearError() {
        mapPlaceholderImage.setImageResource(R.drawable.map_placeholder_tinted);
        super.clearError();
    }

    @Override
    public void showOdometer(String vehicleId, LocationSource2 locationSource) {
        // Opens the odometer screen for this vehicle and location source, passing a zero value and
        // two empty strings as the remaining arguments.
        OdometerActivity.start(requireContext(), vehicleId, 0.0d, locationSource, "", "");
    }

    @Override
    public void showLocationPermission() {
        // Like the showMoveCameraOn methods, this only rewrites the drive-status text and colour,
        // here to the installed state, and only while attached.
        if (isAdded()) {
            driveStatusText.setText(getString(R.string.vehicleDetails_driveStatus_installed));
            driveStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_installed));
        }
    }

    @Override
    public void setTrackingOff() {
        markerAnimator.setCameraFollow(false);
    }

    @Override
    public void showVinAndOdometer(String vin, Double odometer) {
        // Each line is hidden with GONE when its value is missing, an empty VIN or a null
        // odometer, so the layout closes the gap. The odometer is formatted with half-even
        // rounding.
        if (isAdded()) {
            if (!TextUtils.isEmpty(vin)) {
                vinText.setVisibility(View.VISIBLE);
                vinText.setText(getString(R.string.vehicleDetails_vin, vin));
            } else {
                vinText.setVisibility(View.GONE);
            }
            if (odometer != null) {
                odometerText.setVisibility(View.VISIBLE);
                odometerText.setText(getString(R.string.vehicleDetails_odometer,
                        FormatUtils.formatDecimalHalfEven(odometer)));
            } else {
                odometerText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showRoute(ArrayList<String> encodedPaths, Date lastPointTime) {
        if (isAdded() && googleMap != null) {
            markerAnimator.setLastPointTime(lastPointTime);

            List<LatLng> points = new ArrayList<>();
            // Each encoded polyline is decoded with PolyUtil and appended, so several segments
            // become one point list drawn as a single path.
            for (String path : encodedPaths) {
                points.addAll(com.google.maps.android.PolyUtil.decode(path));
            }

            if (!points.isEmpty()) {
                // Clearing removes the old marker along with the old path, so vehicleMarker is
                // nulled and the next showVehicleMarker creates a new one.
                googleMap.clear();
                vehicleMarker = null;
                markerAnimator.drawPath(points);
                LatLng latLng = points.get(points.size() - 1);
                // In follow mode the camera jumps to the last decoded point and keeps the current
                // zoom; otherwise the camera stays where the user left it.
                if (markerAnimator.isCameraFollow()) {
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(latLng)
                            .zoom(googleMap.getCameraPosition().zoom)
                            .build();
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            }
        }
    }

    @Override
    public void showEngineHours(Double engineHours, DataSource source) {
        TextView engineHoursText = binding.mapBinding.engineHours;
        if (engineHours != null) {
            engineHoursText.setText(getString(R.string.vehicleDetails_engineHours, FormatUtils.formatDecimalHalfEven(engineHours)));
            // setClickable(false) also stops any listener attached by an earlier null call from
            // firing, because the listener itself is not removed.
            engineHoursText.setClickable(false);
            engineHoursText.setBackground(null);
            return;
        }
        // CALCULATED lets the user set the hours (onEngineHoursSetClick →
        // presenter.onAlertsRequested); any other source, including null, only shows the pending
        // toast.
        if (source == DataSource.CALCULATED) {
            engineHoursText.setText(
                    FormatUtils.buildUnderlinedValue(requireContext(),
                            getString(R.string.vehicleDetails_engineHours, ""),
                            getString(R.string.vehicleDetails_vehicleHealth_set)));
            engineHoursText.setOnClickListener(v -> onEngineHoursSetClick(v));
        } else {
            engineHoursText.setText(
                    FormatUtils.buildUnderlinedValue(requireContext(),
                            getString(R.string.vehicleDetails_engineHours, ""),
                            getString(R.string.vehicleDetails_vehicleHealth_pending)));
            engineHoursText.setOnClickListener(v -> onEngineHoursPendingClick(v));
        }
        // The theme's selectableItemBackground is resolved to a resource id so the tappable label
        // shows the standard touch feedback.
        TypedValue itemValue = new TypedValue();
        requireContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, itemValue, true);
        engineHoursText.setBackgroundResource(itemValue.resourceId);
    }

    @Override
    public void showEngineHoursEdit(String vehicleId, Double engineHours, DataSource fuelLevelSource, Date lastModified) {
        EngineHoursActivity.launch(getActivity(), vehicleId, engineHours, fuelLevelSource, lastModified);
    }

    @Override
    public void showHealthSpeedAlerts(Integer eventNum) {
        if (eventNum != null) {
            if (eventNum > 0) {
                recallsInfo.setColor(this.errorColor);
                recallsInfo.setText(String.valueOf(eventNum));
            } else {
                recallsInfo.setColor(this.normalColor);
                recallsInfo.setText(getString(R.string.vehicleDetails_vehicleHealth_good));
            }
            recallsInfo.setOnClickListener(view -> onRecallsClick(view));
            return;
        }
        recallsInfo.setColor(this.inactiveColor);
        recallsInfo.setText(getString(R.string.general_NA));
        recallsInfo.setOnClickListener(view -> onRecallsNoDataClick(view));
    }

    @Override
    public void showSpeed(Double speed) {
        if (isAdded()) {
            if (speed != null) {
                speedText.setVisibility(View.VISIBLE);
                speedText.setText(getString(R.string.vehicleDetails_speed,
                        FormatUtils.formatRoundedInteger(speed) + " " + getString(MeasureUtils.alwaysTrue() ? R.string.kmh : R.string.mph)));
            } else {
                speedText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showAddPlace(double latitude, double longitude, String address) {
        AddPlaceDialogFragment newInstanceAtLocation = AddPlaceDialogFragment.newInstanceAtLocation(latitude, longitude, address);
        newInstanceAtLocation.show(getChildFragmentManager(), "addPlace");
        newInstanceAtLocation.setOnDismissListener(dialogInterface -> onAddPlaceDismissed(dialogInterface));
    }

    private void onEditPlaceDismissed(DialogInterface dialogInterface) {
        this.presenter.onShareRequested();
    }

    @Override
    public void showEditPlaceDialog(String placeId, String placeName) {
        AddPlaceDialogFragment newInstanceForPlace = AddPlaceDialogFragment.newInstanceForPlace(placeId, placeName);
        newInstanceForPlace.show(getChildFragmentManager(), "editPlace");
        newInstanceForPlace.setOnDismissListener(view -> onEditPlaceDismissed(view));
    }

    @Override
    public void showBatteryHealth(Boolean isHealthy) {
        setHealthStatus(batteryHealthInfo, isHealthy);
    }

    @Override
    public void showEngineHealth(Boolean isHealthy) {
        setHealthStatus(engineHealthInfo, isHealthy);
    }

    @Override
    public void showDeviceHealth(Boolean isHealthy) {
        setHealthStatus(deviceHealthInfo, isHealthy);
    }

    @Override
    public void showHealthCount(int count) {
        if (count != -3) {
            if (count != -2) {
                if (count != -1) {
                    if (count != 0) {
                        maintenanceInfo.setColor(this.errorColor);
                        maintenanceInfo.setText(String.valueOf(count));
                        maintenanceInfo.setOnClickListener(view -> onHealthCountClick(count, view));
                        return;
                    }
                    maintenanceInfo.setColor(this.normalColor);
                    maintenanceInfo.setText(getString(R.string.vehicleDetails_vehicleHealth_good));
                    maintenanceInfo.setOnClickListener(view -> onHealthGoodItemClick(count, view));
                    return;
                }
                maintenanceInfo.setColor(this.errorColor);
                maintenanceInfo.setText(getString(R.string.vehicleDetails_vehicleHealth_check));
                maintenanceInfo.setOnClickListener(view -> onHealthItemClick(count, view));
                return;
            }
            maintenanceInfo.setColor(this.inactiveColor);
            maintenanceInfo.setText(getString(R.string.general_NA));
            maintenanceInfo.setOnClickListener(view -> onMaintenanceNoDataClick(view));
            return;
        }
        maintenanceInfo.setColor(this.inactiveColor);
        maintenanceInfo.setText(getString(R.string.vehicleDetails_vehicleHealth_set));
        maintenanceInfo.setOnClickListener(view -> onMaintenanceSetClick(view));
    }

    @Override
    public void showBatteryLevel(Integer batteryLevel) {
        if (batteryLevel != null) {
            batteryLevelInfo.setColor(this.normalColor);
            batteryLevelInfo.setText(FormatUtils.formatDecimalFloor(batteryLevel) + "%");
            batteryLevelInfo.setOnClickListener(view -> onFuelLevelClick(view));
            return;
        }
        batteryLevelInfo.setColor(this.inactiveColor);
        batteryLevelInfo.setText(getString(R.string.general_NA));
        batteryLevelInfo.setOnClickListener(view -> onFuelNoDataClick(view));
    }

    @Override
    public void showRecalls(String carId) {
        RecallsListActivity.start(requireContext(), carId);
    }

    @Override
    public void showLastTrip(String relativeStartTime, CharSequence startDate, CharSequence startTime, String startAddress, String endAddress, double distance, long duration, double fuel, int drivingEvents) {
        if (!isActivityGone()) {
            tripContentLayout.setVisibility(View.VISIBLE);
            noTripDataLayout.setVisibility(View.GONE);

            lastTripText.setText(toBoldLabel(getString(R.string.vehicleDetails_lastTrip, relativeStartTime)));
            lastTripText.setEnabled(true);
            noTripText.setVisibility(View.GONE);

            tripIcon.setVisibility(View.VISIBLE);
            tripDateText.setVisibility(View.VISIBLE);
            tripTimeText.setVisibility(View.VISIBLE);
            tripStartAddressText.setVisibility(View.VISIBLE);
            tripEndAddressText.setVisibility(View.VISIBLE);
            tripDetailsButton.setVisibility(View.VISIBLE);

            tripDateText.setText(startDate);
            tripTimeText.setText(startTime);

            tripStartAddressText.setText(!TextUtils.isEmpty(startAddress) ? startAddress : getString(R.string.address_unavailable));
            tripEndAddressText.setText(!TextUtils.isEmpty(endAddress) ? endAddress : getString(R.string.address_unavailable));

            distanceInfo.setEnabled(true);
            durationInfo.setEnabled(true);
            drivingEventsInfo.setEnabled(true);
            // Distance is labelled with the miles string and fuel with the short gallon string; no
            // unit conversion happens here.
            distanceInfo.setText(FormatUtils.boldText(FormatUtils.formatDecimalHalfEven(distance), getString(R.string.miles)));
            durationInfo.setText(FormatUtils.styleNumericWords(FormatUtils.formatTripDuration(getResources(), duration)));

            // Fuel of zero or less disables the fuel circle but leaves its previous text in place.
            if (fuel > 0) {
                fuelInfo.setEnabled(true);
                fuelInfo.setText(FormatUtils.boldTextAlt(FormatUtils.formatDecimalHalfEven(fuel), getString(R.string.gallon_short)));
            } else {
                fuelInfo.setEnabled(false);
            }

            drivingEventsInfo.setText(String.valueOf(drivingEvents));
            if (drivingEvents > 0) {
                drivingEventsInfo.setColor(ViewUtils.resolveThemeAttr(getActivity(), R.attr.colorError));
            } else {
                drivingEventsInfo.setColor(ViewUtils.resolveThemeAttr(getActivity(), R.attr.colorSecondary));
            }

            // The trip card becomes tappable only here; hideLastTrip turns that off again.
            tripCard.setClickable(true);
            // size the address views to exactly fit their text
            tripStartAddressText.setWidth((int) Math.floor(((tripStartAddressText.getPaint().measureText(tripStartAddressText.getText().toString()))))
                    + tripStartAddressText.getCompoundPaddingEnd() + tripStartAddressText.getCompoundPaddingStart());
            // Like the start address, the width is the floored text width plus both compound
            // paddings. It is measured after setText, so the fallback string is measured when the
            // address is empty: for example 123.7 px of text with 8 px start and end padding gives
            // a width of 139.
            tripEndAddressText.setWidth((int) Math.floor(((tripEndAddressText.getPaint().measureText(tripEndAddressText.getText().toString()))))
                    + tripEndAddressText.getCompoundPaddingEnd() + tripEndAddressText.getCompoundPaddingStart());
        }
    }

    @Override
    public void hideLastTrip() {
        noTripText.setVisibility(View.VISIBLE);

        lastTripText.setText(toBoldLabel(getString(R.string.vehicleDetails_lastTrip, "")));
        lastTripText.setEnabled(false);

        tripIcon.setVisibility(View.INVISIBLE);
        tripDateText.setVisibility(View.INVISIBLE);
        tripTimeText.setVisibility(View.INVISIBLE);
        tripStartAddressText.setVisibility(View.INVISIBLE);
        tripEndAddressText.setVisibility(View.INVISIBLE);
        tripDetailsButton.setVisibility(View.GONE);

        distanceInfo.setEnabled(false);
        durationInfo.setEnabled(false);
        fuelInfo.setEnabled(false);
        drivingEventsInfo.setEnabled(false);

        tripCard.setClickable(false);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTrips(String vehicleId, String startDate, String endDate) {
        if (!isActivityGone()) {
            TripsActivity.startForVehicle(getActivity(), vehicleId, startDate, endDate);
        }
    }

    @Override
    public void showSafetyStats(String statsMonth, double hardBraking, int hardAcceleration, int sharpTurn, double speeding) {
        safetyStatsTitleText.setText(toBoldLabel(getString(R.string.vehicleDetails_safetyStats, statsMonth)));
        safetyStatsSubtitleText.setVisibility(View.VISIBLE);
        noSafetyStatsText.setVisibility(View.INVISIBLE);
        hardBrakingInfo.setEnabled(true);
        hardAccelerationInfo.setEnabled(true);
        sharpTurnInfo.setEnabled(true);
        speedingInfo.setEnabled(true);
        if (isAdded()) {
            safetyStatsTitleText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
        }
        setPositiveMetric(hardBrakingInfo, hardBraking);
        hardBrakingInfo.setText(FormatUtils.formatDecimalHalfEven(hardBraking));
        setPositiveMetric(hardAccelerationInfo, hardAcceleration);
        hardAccelerationInfo.setText(String.valueOf(hardAcceleration));
        setPositiveMetric(sharpTurnInfo, sharpTurn);
        sharpTurnInfo.setText(String.valueOf(sharpTurn));
        setSecondaryMetric(speedingInfo, speeding);
        // speeding appears to be a fraction: 0.25 becomes 25.0 before rounding, so the circle
        // shows a whole number.
        speedingInfo.setText(FormatUtils.formatRoundedInteger(speeding * 100.0));
    }

    @Override
    public void showNoDriveData(boolean showButton) {
        showNoDataState(showButton, R.string.vehicleDetails_noDataStartDriving);
    }

    @Override
    public void showNoDriveStats() {
        // The title is plain upper-cased text here rather than toBoldLabel, and it gets the
        // colorPrimaryVariant background, which the two other safety states reset to transparent.
        safetyStatsTitleText.setText(getString(R.string.editUserList_safetyStats).toUpperCase());
        noSafetyStatsText.setVisibility(View.VISIBLE);
        noSafetyStatsText.setText(R.string.driverSafety_noDrive);
        hardBrakingInfo.setEnabled(false);
        hardAccelerationInfo.setEnabled(false);
        sharpTurnInfo.setEnabled(false);
        speedingInfo.setEnabled(false);
        safetyStatsSubtitleText.setVisibility(View.GONE);
        if (isAdded()) {
            safetyStatsTitleText.setBackgroundColor(
                    ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorPrimaryVariant));
        }
    }

    @Override
    public void showSafetyNoDataForMonth(String month) {
        safetyStatsTitleText.setText(toBoldLabel(getString(R.string.vehicleDetails_safetyStats, month)));
        safetyStatsSubtitleText.setVisibility(View.VISIBLE);
        noSafetyStatsText.setVisibility(View.VISIBLE);
        noSafetyStatsText.setText(R.string.driverSafety_noDataForCurrentMonth);
        hardBrakingInfo.setEnabled(false);
        hardAccelerationInfo.setEnabled(false);
        sharpTurnInfo.setEnabled(false);
        speedingInfo.setEnabled(false);
        if (isAdded()) {
            safetyStatsTitleText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
        }
    }

    /**
     * Hides the whole vehicle-info container behind the empty layout; only showLastTrip brings the
     * container back. The button, wired to onBackClick, is shown only when showButton is true.
     */
    public void showNoDataState(boolean showButton, int messageId) {
        tripContentLayout.setVisibility(View.GONE);
        noTripDataLayout.setVisibility(View.VISIBLE);

        noDataMessageText.setText(messageId);
        noDataButton.setVisibility(showButton ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDriverName(String driverName, int driverColor) {
        if (!TextUtils.isEmpty(driverName)) {
            driverNameText.setText(driverName);
        } else {
            driverNameText.setText(getString(R.string.general_DriverNameNA));
        }
        if (isAdded()) {
            driverNameText.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), driverColor));
        }
    }

    @Override
    public void showVideoRequestDialog(Vehicle vehicle, Date date) {
        VideoRequestDialogFragment.newInstance(vehicle, date).show(getChildFragmentManager(), "video_request_dialog");
    }

    @Override
    public void showVideoBlock() {
        binding.videoBlock.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFilteredVideos(Vehicle vehicle, Date date) {
        if (isAdded()) {
            ArrayList<Filter> filters = new ArrayList<>();
            if (vehicle != null) {
                Filter vehiclesFilter = new Filter(FilterType.VEHICLES);
                ArrayList<String> values = new ArrayList<>();
                values.add(vehicle.getVehicleId());
                vehiclesFilter.setStringList(values);
                vehiclesFilter.setSummary(vehicle.displayName(getResources()));
                filters.add(vehiclesFilter);
            }
            if (date != null) {
                Filter dateFilter = new Filter(FilterType.DATE_RANGE);
                // Start and end are the same Date, and the summary repeats the formatted day, for
                // example "Mar 3 - Mar 3" for a single picked day.
                dateFilter.setDateRange(new kotlin.Pair<Date, Date>(date, date));
                String pickedDate = DateFormats.dateFormatCopy.format(date);
                dateFilter.setSummary(String.format("%s - %s", pickedDate, pickedDate));
                filters.add(dateFilter);
            }
            Filter eventsFilter = new Filter(FilterType.EVENTS);
            ArrayList<String> events = new ArrayList<>();
            events.add("manual");
            eventsFilter.setStringList(events);
            eventsFilter.setSummary(getString(R.string.tripsEvents_manual));
            filters.add(eventsFilter);
            VideosActivity.launch(requireContext(), filters);
        }
    }

    @Override
    public void showVehicleVideos(Vehicle vehicle) {
        if (isAdded()) {
            ArrayList<Filter> filters = new ArrayList<>();
            Filter vehiclesFilter = new Filter(FilterType.VEHICLES);
            ArrayList<String> values = new ArrayList<>();
            values.add(vehicle.getVehicleId());
            vehiclesFilter.setStringList(values);
            vehiclesFilter.setSummary(vehicle.displayName(getResources()));
            filters.add(vehiclesFilter);
            VideosActivity.launch(requireContext(), filters);
        }
    }

    @Override
    public void showLiveVideo(Vehicle vehicle) {
        if (isAdded()) {
            LiveVideoActivity.start(requireContext(), vehicle.getVehicleId());
        }
    }

    @Override
    public void hideVideoBlock() {
        binding.videoBlock.setVisibility(View.GONE);
    }

    @Override
    public void showMaintenance(String vehicleId, int pagerPosition) {
        MaintenanceActivity.startWithTab(requireContext(), vehicleId, pagerPosition);
    }

    @Override
    public void showTripDetails(String token, String lastPointTime, String lastLocationAddress) {
        // The trip-details screen is opened with false for its last argument, and only while the
        // activity is alive.
        if (!isActivityGone()) {
            TripDetailsActivity.launch(getActivity(), token, lastPointTime, lastLocationAddress, false);
        }
    }

    @Override
    public void showHealthList(String carId) {
        if (!isActivityGone()) {
            HealthListActivity.launch(requireContext(), carId);
        }
    }

    @Override
    public void showSafetyForVehicle(String carId) {
        DriverSafetyActivity.startWithVehicle(requireContext(), carId);
    }

    @Override
    public void showDriverSafetyForDriver(String driverId) {
        DriverSafetyActivity.startWithDriver(requireContext(), driverId);
    }

    @Override
    public void showVehicleMarker(LatLng markerLatLng, Vehicle vehicle) {
        if (isAdded() && googleMap != null) {

            final int vehicleStatus = vehicle.getStatus();
            if (lastVehicleStatus != vehicleStatus) {
                lastVehicleStatus = vehicleStatus;
                googleMap.clear();
                vehicleMarker = null;
            }

            LatLng markerPosition = null;
            // For status 3 the animator is started once and fed the vehicle's recent points, and
            // the marker position is taken from the animator rather than from markerLatLng.
            if (vehicleStatus == 3) {
                if (!markerAnimator.isAnimating()) {
                    markerAnimator.start();
                }
                markerAnimator.addPoints(vehicle.getRecentPoints());
                markerPosition = markerAnimator.getCurrentPosition();
            } else {
                // Leaving status 3 while animating stops the animator and clears the map, dropping
                // the animated path and marker so a fresh static marker is added below.
                if (markerAnimator.isAnimating()) {
                    markerAnimator.stop();
                    googleMap.clear();
                    vehicleMarker = null;
                }
            }

            // The animator's position wins when it exists. Otherwise markerLatLng is used, which
            // covers every non-3 status and a status-3 animator that has no position yet.
            if (vehicleMarker == null) {
                loadVehicleMarker(vehicle.getPlate(), vehicle.displayName(getResources()), vehicleStatus, markerPosition != null ? markerPosition : markerLatLng);
            }
        }
    }

    /**
     * Nothing happens once the activity is finishing or gone. Every outcome ends in
     * moveMarkerToLocation: with the plate image when it loads, or with a null bitmap when the
     * plate is empty, the load fails or the target is cleared.
     */
    private void loadVehicleMarker(String plate, String name, int status, LatLng position) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (!TextUtils.isEmpty(plate)) {
                // The plate string is used directly as Glide's load model, and the request is tied
                // to the activity's lifecycle through Glide.with(activity).
                Glide.with(activity)
                        .asBitmap()
                        .load(plate)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(Drawable drawable) {
                                moveMarkerToLocation(position, name, status, null);
                            }

                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                moveMarkerToLocation(position, name, status, bitmap);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                moveMarkerToLocation(position, name, status, null);
                            }
                        });
            } else {
                moveMarkerToLocation(position, name, status, null);
            }
        }
    }


    /**
     * Moves the camera, then adds or refreshes the marker icon. A marker is only ever positioned
     * when it is first added, and the existing marker's position is never changed here.
     */
    private void moveMarkerToLocation(LatLng latLng, String name, int status, Bitmap bitmap) {
        float cameraZoom;

        // In follow mode the camera jumps straight to the vehicle. The tilt is 0 for status 3 and
        // 90 for any other status, and the zoom is 16 on the first move or the current zoom
        // afterwards.
        if (markerAnimator.isCameraFollow()) {
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)
                    .tilt(status == 3 ? 0 : 90)
                    .zoom(firstCameraMove ? INITIAL_CAMERA_ZOOM : googleMap.getCameraPosition().zoom)
                    .build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } else {
            // Without follow mode the target stays where the camera already is, so only tilt and
            // zoom change, and the change is animated rather than instant.
            cameraZoom = firstCameraMove ? INITIAL_CAMERA_ZOOM : googleMap.getCameraPosition().zoom;
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(googleMap.getCameraPosition().target)
                    .tilt(status == 3 ? 0 : 90)
                    .zoom(cameraZoom)
                    .build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
        // Cleared after either branch, so every later move keeps the user's zoom.
        firstCameraMove = false;

        // MarkerFactory composes the icon from the status and the optional plate bitmap; null is
        // passed when no plate image is available.
        Bitmap markerBitmap = MarkerFactory.createVehicleMarker(getResources(), bitmap, status);
        // A new marker sits above other map content with zIndex 1 and is handed to the animator.
        // An existing marker only gets its icon replaced.
        if (vehicleMarker == null) {
            vehicleMarker = googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .zIndex(1.0f)
                    .title(name)
                    .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap)));
            markerAnimator.setMarker(vehicleMarker);
        } else {
            vehicleMarker.setIcon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
        }
    }

    private void onMapTouch(MotionEvent ev) {
        // Touches on the map wrapper are forwarded to presenter.onTripStarted; the MotionEvent
        // itself is not inspected.
        presenter.onTripStarted();
    }

    @Override
    public void animateToMarker() {
        // The presenter hears onCameraAnimationFinished only when the animation completes. A
        // cancelled animation, for example one interrupted by another camera move, reports
        // nothing.
        if (googleMap != null && vehicleMarker != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(vehicleMarker.getPosition()), new GoogleMap.CancelableCallback() {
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
    public VehicleDetailsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return VehicleDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView = binding.mapBinding.mapView;
        mapPlaceholderImage = binding.mapBinding.mapPlaceholder;
        touchWrapper = binding.mapBinding.touchableWrapper;
        driveStatusText = binding.mapBinding.driveStatus;
        dateText = binding.mapBinding.date;
        loadingView = binding.mapBinding.loading;
        addressText = binding.mapBinding.address;
        driverNameText = binding.mapBinding.driverName;
        speedText = binding.mapBinding.speed;
        vinText = binding.mapBinding.vin;
        odometerText = binding.mapBinding.odometer;
        lastTripText = binding.tripBinding.tvHeaderLastTrip;
        tripDetailsButton = binding.tripBinding.tvHeaderRightAllTrips;
        noTripText = binding.tripBinding.tvNoTripsText;
        tripCard = binding.tripBinding.lastTripContainer;
        tripIcon = binding.tripBinding.ivTripFromTo;
        tripDateText = binding.tripBinding.tvTripStartTime;
        tripStartAddressText = binding.tripBinding.tvTripStartAddress;
        tripTimeText = binding.tripBinding.tvTripStopTime;
        tripEndAddressText = binding.tripBinding.tvTripStopAddress;

        // The four trip-stat circles are bound from the trip section's root view, so they must
        // live inside that layout.
        TripStatsBinding tripStatsBinding = TripStatsBinding.bind(binding.tripBinding.getRoot());
        distanceInfo = tripStatsBinding.distanceInfo;
        durationInfo = tripStatsBinding.durationInfo;
        fuelInfo = tripStatsBinding.fuelInfo;
        drivingEventsInfo = tripStatsBinding.drivingEventsInfo;

        healthHeaderView = binding.vehicleHealthBinding.tvHeaderVehicleHealth;
        batteryLevelInfo = binding.vehicleHealthBinding.circleInfoVHFuel;
        recallsInfo = binding.vehicleHealthBinding.circleInfoRecall;
        maintenanceInfo = binding.vehicleHealthBinding.circleInfoMaintenance;
        batteryHealthInfo = binding.vehicleHealthBinding.circleInfoBattery;
        engineHealthInfo = binding.vehicleHealthBinding.circleInfoEngineTemp;
        deviceHealthInfo = binding.vehicleHealthBinding.circleInfoDtc;

        safetyStatsTitleText = binding.safetyStatsBinding.tvHeaderSafetyStats;
        safetyStatsSubtitleText = binding.safetyStatsBinding.tvHeaderRightSafetyDetails;
        hardBrakingInfo = binding.safetyStatsBinding.circleCurrentScore;
        hardAccelerationInfo = binding.safetyStatsBinding.circleStatInfoDrivingEvents;
        sharpTurnInfo = binding.safetyStatsBinding.circleInfoPhoneUsage;
        speedingInfo = binding.safetyStatsBinding.circleInfoSpeedingDistance;
        noSafetyStatsText = binding.noSafetyStatsText;

        tripContentLayout = binding.vehicleInfoContainer;
        noTripDataLayout = binding.emptyBinding.layout;
        noDataMessageText = binding.emptyBinding.tvNoData;
        noDataButton = binding.emptyBinding.buttonBack;

        // PermissionHelper is initialised here, before enableMyLocation or disableMyLocation can
        // query it.
        lib.permissions.runtime.PermissionHelper.init(view.getContext());
        AnalyticsTracker.logEvent("screen_view", "Open Vehicle Details");
        normalColor = ViewUtils.resolveThemeAttr(view.getContext(), R.attr.colorSecondary);
        errorColor = ViewUtils.resolveThemeAttr(view.getContext(), R.attr.colorError);
        inactiveColor = ViewUtils.resolveThemeAttr(view.getContext(), R.attr.colorInactive);
        // On a fresh start there is no saved bundle and the MapView is created with null; after
        // recreation it gets back the bundle nested under MAPVIEW_BUNDLE_KEY.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        // The MapView is resumed right after creation, and onResume resumes it again each time the
        // fragment resumes.
        mapView.onCreate(mapViewBundle);
        mapView.onResume();
        ScrollView scrollView = view.findViewById(R.id.scrollView);
        // keep the scroll view from stealing touches while the map is dragged
        mapPlaceholderImage.setOnTouchListener((arg0, event) -> {
            // DOWN and MOVE forbid the scroll view from intercepting and return false, so the
            // events are not consumed. UP allows interception again and consumes the event. Any
            // other action, such as CANCEL, is consumed without changing the flag.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                scrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            } else if (action == MotionEvent.ACTION_UP) {
                scrollView.requestDisallowInterceptTouchEvent(false);
                return true;
            } else if (action != MotionEvent.ACTION_MOVE) {
                return true;
            } else {
                scrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // A failure to initialise Maps is only printed; setup continues with getMapAsync
        // regardless.
        try {
            MapsInitializer.initialize(requireContext().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        touchWrapper.setOnTouchListener(event -> onMapTouch(event));

        markerAnimator = new MarkerAnimator(requireContext(), new Interpolator2.LinearInterpolator2());
        mapView.getMapAsync(googleMap -> onMapReady(googleMap));
        binding.mapBinding.mapTypeSwitch.setOnCheckedChangeListener(
                (compoundButton, isChecked) -> onMapTypeToggled(compoundButton, isChecked));
        binding.mapBinding.centerMapButton.setOnClickListener(v -> onCenterMapClick(v));
        // Click routing goes by the handler bodies, not their names. For example,
        // tripDetailsButton reaches presenter.onStreetViewRequested, the start address reaches
        // onHistoryRequested, the card reaches onRouteRequested, and the health header link
        // reaches onTrackingStarted.
        tripDetailsButton.setOnClickListener(v -> onVinClick(v));
        lastTripText.setOnClickListener(v -> onOdometerClick(v));
        tripStartAddressText.setOnClickListener(v -> onEngineHoursClick(v));
        tripEndAddressText.setOnClickListener(v -> onTripEndClick(v));
        safetyStatsTitleText.setOnClickListener(v -> onSafetyClick(v));
        safetyStatsSubtitleText.setOnClickListener(v -> onSafetyStatsClick(v));
        binding.vehicleHealthBinding.tvHeaderRightHealthDetails.setOnClickListener(v -> onVideoClick(v));
        tripCard.setOnClickListener(v -> onTripsClick(v));
        noDataButton.setOnClickListener(v -> onBackClick(v));
        // The video section's three links reach, in order, the VideoRequestDialog,
        // presenter.onDetailsRequested and presenter.onMapReady.
        binding.manualText.setOnClickListener(v -> onVideoRequestClick(v));
        binding.goLiveText.setOnClickListener(v -> onRecordingClick(v));
        binding.allVideosText.setOnClickListener(v -> onLiveVideoClick(v));
    }

    @Override
    public void onDateSelected(Date date) {
        presenter.onDateSelected(date);
    }

    private void onTripsClick(View view) {
        presenter.onRouteRequested();
    }

    @Override
    public void onResume() {
        // presenter.start runs on every resume, before the MapView resumes; onPause mirrors this
        // with presenter.stop.
        super.onResume();
        presenter.start();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guarded because markerAnimator is assigned only in onViewCreated. Pausing stops any marker
        // animation.
        if (markerAnimator != null) {
            markerAnimator.stop();
        }
        presenter.stop();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed with each view, since every new view creates its own MapView.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void showMoveCameraOnRefresh() {
        if (isAdded()) {
            driveStatusText.setText(getString(R.string.vehicleDetails_driveStatus_driving));
            driveStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_driving));
            touchWrapper.setMoveCamera(true);
        }
    }

    @Override
    public void showMoveCameraOnAlert() {
        if (isAdded()) {
            // Parked state in the parked colour; it also calls setMoveCamera(true).
            driveStatusText.setText(getString(R.string.vehicleDetails_driveStatus_parked));
            driveStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_parked));
            touchWrapper.setMoveCamera(true);
        }
    }

    @Override
    public void showMoveCameraOnLoad() {
        if (isAdded()) {
            if (isActivityGone()) {
                return;
            }

            // Parked-with-alerts shares the parked colour. The extra isActivityGone check makes
            // this the only variant that also returns when the activity is gone while the fragment
            // is still attached.
            driveStatusText.setText(getString(R.string.vehicleDetails_driveStatus_parkedWithAlerts));
            driveStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_parked));
            touchWrapper.setMoveCamera(true);
        }
    }

    @Override
    public void showMoveCameraOnTrip() {
        // Idling state; unlike most variants it does not call setMoveCamera, and nothing in this
        // class ever sets it back to false.
        if (isAdded()) {
            driveStatusText.setText(getString(R.string.vehicleDetails_driveStatus_idling));
            driveStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_idling));
        }
    }

    @Override
    public void showMoveCameraOnRoute() {
        if (isAdded()) {
            // Ping state; like the idling variant it leaves touchWrapper unchanged.
            driveStatusText.setText(getString(R.string.vehicleDetails_driveStatus_ping));
            driveStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_ping));
        }
    }

    @Override
    public void showMoveCameraOnHistory() {
        if (isAdded()) {
            driveStatusText.setText(getString(R.string.vehicleDetails_driveStatus_unplugged));
            driveStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_unplugged));
            touchWrapper.setMoveCamera(true);
        }
    }

    @Override
    public void showMoveCameraOnStatus() {
        if (isAdded()) {
            // Uses the vehicle address-installed string with the status_none colour, unlike
            // showLocationPermission, which uses the drive-status installed string and colour.
            driveStatusText.setText(getString(R.string.vehicle_address_installed));
            driveStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_none));
            touchWrapper.setMoveCamera(true);
        }
    }

    @Override
    public void showMoveCameraOnDetails() {
        if (isAdded()) {
            // Waiting-for-data text in the lost-connection colour, and it also calls
            // setMoveCamera(true).
            driveStatusText.setText(getString(R.string.vehicleDetails_driveStatus_waitingForData));
            driveStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_lost_connection));
            touchWrapper.setMoveCamera(true);
        }
    }

}
