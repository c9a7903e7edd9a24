/*
 * Actions the edit fragment reports to its presenter: one for each tappable row, plus device taps
 * keyed by serial number. start and stop come from the inherited Callback.
 */
package com.obromex.roll.screens.vehicleedit;

import com.obromex.roll.Callback;

public interface VehicleEditPresenter extends Callback {

    void onDeviceClicked(String deviceId);

    void onVinClicked();

    void onMmyClicked();

    void onSpeedBufferClicked();

    void onNicknameClicked();

    void onMaintenanceClicked();

    void onOdometerClicked();

    void onPtoClicked();

    void onEngineHoursClicked();

    void onMpgClicked();

    void onIdleThresholdClicked();

    void onIconClicked();

    void onFuelTypeClicked();

    void onStartStopClicked();
}
