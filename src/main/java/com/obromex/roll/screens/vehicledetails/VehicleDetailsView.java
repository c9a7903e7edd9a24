package com.obromex.roll.screens.vehicledetails;

import com.google.android.gms.maps.model.LatLng;
import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.type.DataSource;
import com.obromex.roll.type.LocationSource2;

import java.util.ArrayList;
import java.util.Date;

/**
 * Implemented by both the portrait and landscape fragments. The landscape fragment leaves most of
 * these methods empty, so a call here may have no visible effect.
 */
public interface VehicleDetailsView extends ScreenView<VehicleDetailsPresenter> {

    void showDetails(Vehicle vehicle, Date date);

    void showTripInfo(String tripId, int navigation);

    void showMoveCameraOnStatus();

    /**
     * The landscape fragment ignores this until its map is ready, and builds the icon only when no
     * marker exists.
     */
    void showVehicleMarker(LatLng location, Vehicle vehicle);

    void setMapVisible(Boolean visible);

    void animateToMarker();

    void showStatusText(String text);

    void showLocationAddress(double latitude, double longitude, String text);

    void showTripStats(String distance, Double duration, DataSource source, Date date);

    void setTrackingOff();

    void hideLastTrip();

    void showAddress(Date time, String text, int source);

    void showLastUpdated(Vehicle vehicle, Date date);

    void showLastTrip(String addressStart, CharSequence time, CharSequence duration, String distance, String source, double latitudeStart, long startTime, double longitudeStart, int tripIndex);

    void showHealthSpeedAlerts(Integer speedAlert);

    void showHealthCount(int badge);

    void showMoveCameraOnDetails();

    void showSafetyStats(String startTime, double mode, int totalMonth, int averageMonth, double bestScore);

    void showEngineHours(Double engineHours, DataSource source);

    void showBatteryLevel(Integer batteryLevel);

    void showSpeed(Double speed);

    /**
     * Each string is an encoded polyline. They are decoded and joined in list order, and the date
     * marks the time of the last point.
     */
    void showRoute(ArrayList<String> pathList, Date date);

    void showSafetyNoDataForMonth(String dateTime);

    void hideLoading();

    void showFuelType(String fuelType);

    void showVehicleInfo(String make, String vin, String ecu);

    void showDriverName(String fullName, int driverId);

    void showDriverInfo(String safety, String distraction);

    void showLocation(String plate, LocationSource2 source);

    void showVehicleDetails(String vin, String make, String model);

    void showLabel(String labelName);

    void showNoDriveStats();

    void setLoading(boolean loading);

    void showVehicle(Vehicle vehicle);

    void showNoData();

    void setTrackingState(Boolean messagingAvailable);

    void showMoveCameraOnTrip();

    void showVinAndOdometer(String vin, Double odometer);

    void showLocationPermission();

    void setAlertsVisible(Boolean alertsAvailable);

    void setTrackingOn();

    /**
     * The landscape fragment treats this flag as whether to centre the camera on the user, and
     * does so only before any vehicle marker exists.
     */
    void enableMyLocation(boolean animate);

    void showMoveCameraOnHistory();

    void showMoveCameraOnRoute();

    void showMoveCameraOnRefresh();

    void showVehicleSummary(Vehicle vehicle);

    void showMoveCameraOnAlert();

    void showPlate(String plateText);

    void showMoveCameraOnLoad();

    void disableMyLocation();

    /**
     * setTrackingOn and setTrackingOff switch camera following in the landscape fragment; this
     * method does nothing there.
     */
    void setFollowing(boolean shouldFollow);

}
