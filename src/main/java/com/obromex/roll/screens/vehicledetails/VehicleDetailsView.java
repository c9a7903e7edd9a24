/*
 * The contract a presenter uses to drive a vehicle details screen: marker and route drawing,
 * camera moves, marker tracking, the user's location layer, text and statistics panels, and
 * navigation to related screens. Every view must implement the methods without a body. Default
 * methods are empty, so a view overrides only what it shows. The landscape fragment, for one,
 * fills in the map, camera, tracking and location calls and leaves most others empty.
 */
package com.obromex.roll.screens.vehicledetails;

import com.google.android.gms.maps.model.LatLng;
import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.type.DataSource;
import com.obromex.roll.type.LocationSource2;

import java.util.ArrayList;
import java.util.Date;

public interface VehicleDetailsView extends ScreenView<VehicleDetailsPresenter> {

    default void showDetails(Vehicle vehicle, Date date) { }

    default void showTripInfo(String tripId, int navigation) { }

    void showMoveCameraOnStatus();

    /**
     * The landscape fragment ignores calls made before its map is ready and rebuilds its marker
     * when the vehicle's status changes.
     */
    void showVehicleMarker(LatLng location, Vehicle vehicle);

    default void setMapVisible(Boolean visible) { }

    /**
     * The landscape fragment reports a finished pan through presenter.onCameraAnimationFinished; a
     * cancelled pan is not reported.
     */
    void animateToMarker();

    default void showStatusText(String text) { }

    default void showLocationAddress(double latitude, double longitude, String text) { }

    default void showTripStats(String distance, Double duration, DataSource source, Date date) { }

    void setTrackingOff();

    void hideLastTrip();

    void showAddress(Date time, String text, int source);

    default void showLastUpdated(Vehicle vehicle, Date date) { }

    /**
     * Takes nine positional arguments whose names differ between this declaration and the
     * landscape fragment, so callers and implementers must agree on order, not names.
     */
    void showLastTrip(String addressStart, CharSequence time, CharSequence duration, String distance, String source, double latitudeStart, long startTime, double longitudeStart, int tripIndex);

    void showHealthSpeedAlerts(Integer speedAlert);

    void showHealthCount(int badge);

    void showMoveCameraOnDetails();

    /**
     * As with showLastTrip, the parameter names differ from the landscape fragment's, so only
     * position ties an argument to its meaning.
     */
    void showSafetyStats(String startTime, double mode, int totalMonth, int averageMonth, double bestScore);

    void showEngineHours(Double engineHours, DataSource source);

    void showBatteryLevel(Integer batteryLevel);

    void showSpeed(Double speed);

    /**
     * The landscape fragment decodes each entry as an encoded polyline, joins the results in list
     * order and centres the camera on the last point.
     */
    void showRoute(ArrayList<String> pathList, Date date);

    void showSafetyNoDataForMonth(String dateTime);

    default void hideLoading() { }

    default void showFuelType(String fuelType) { }

    default void showVehicleInfo(String make, String vin, String ecu) { }

    void showDriverName(String fullName, int driverId);

    default void showDriverInfo(String safety, String distraction) { }

    default void showLocation(String plate, LocationSource2 source) { }

    default void showVehicleDetails(String vin, String make, String model) { }

    default void showLabel(String labelName) { }

    void showNoDriveStats();

    void setLoading(boolean loading);

    default void showVehicle(Vehicle vehicle) { }

    default void showNoData() { }

    default void setTrackingState(Boolean messagingAvailable) { }

    void showMoveCameraOnTrip();

    void showVinAndOdometer(String vin, Double odometer);

    void showLocationPermission();

    default void setAlertsVisible(Boolean alertsAvailable) { }

    void setTrackingOn();

    /**
     * centerMap lets the camera jump to the user's last location. The landscape fragment does this
     * only while no vehicle marker is shown, and it asks for the fine location permission when it
     * is missing.
     */
    void enableMyLocation(boolean centerMap);

    void showMoveCameraOnHistory();

    void showMoveCameraOnRoute();

    void showMoveCameraOnRefresh();

    default void showVehicleSummary(Vehicle vehicle) { }

    void showMoveCameraOnAlert();

    default void showPlate(String plateText) { }

    void showMoveCameraOnLoad();

    /**
     * The landscape fragment does nothing here unless its map is ready and the fine location
     * permission is held.
     */
    void disableMyLocation();

    default void setFollowing(boolean shouldFollow) { }

    // Navigation and health tiles of the portrait screen; the landscape fragment ignores them.

    default void showOdometer(String vehicleId, LocationSource2 locationSource) { }

    default void showEngineHoursEdit(String vehicleId, Double engineHours, DataSource source, Date lastModified) { }

    default void showAddPlace(double latitude, double longitude, String address) { }

    default void showEditPlaceDialog(String placeId, String placeName) { }

    default void showBatteryHealth(Boolean isHealthy) { }

    default void showEngineHealth(Boolean isHealthy) { }

    default void showDeviceHealth(Boolean isHealthy) { }

    default void showNoDriveData(boolean showButton) { }

    default void showVideoBlock() { }

    default void hideVideoBlock() { }

    default void showVideoRequestDialog(Vehicle vehicle, Date date) { }

    default void showFilteredVideos(Vehicle vehicle, Date date) { }

    default void showVehicleVideos(Vehicle vehicle) { }

    default void showLiveVideo(Vehicle vehicle) { }

    default void showRecalls(String vehicleId) { }

    default void showTrips(String vehicleId, String startDate, String endDate) { }

    default void showTripDetails(String tripId, String lastPointTime, String lastLocationAddress) { }

    default void showMaintenance(String vehicleId, int pagerPosition) { }

    default void showHealthList(String vehicleId) { }

    default void showSafetyForVehicle(String vehicleId) { }

    default void showDriverSafetyForDriver(String driverId) { }

}
