package com.obromex.roll.screens.vehicledetails;

import com.obromex.roll.Callback;

import java.util.Date;

/**
 * Events the view forwards to the presenter. Through Callback, the landscape fragment also calls
 * start in onResume and stop in onPause.
 */
public interface VehicleDetailsPresenter extends Callback {

    void onVehicleLocated();

    void onTripStarted();

    void onRefreshRequested();

    void onHistoryRequested();

    void onStreetViewRequested();

    void onMapReady();

    void onStatusChanged(int vehicleStatus);

    void onDetailsRequested();

    void onTrackingStarted();

    void onTripEnded();

    void onFollowRequested();

    void onResume();

    void onCameraAnimationFinished();

    void onAlertsRequested();

    void onLocationRequested();

    void onShareRequested();

    void onErrorDismissed();

    void onDateSelected(Date date);

    void onRouteRequested();
}
