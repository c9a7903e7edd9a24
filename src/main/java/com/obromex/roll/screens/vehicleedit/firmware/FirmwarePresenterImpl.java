/*
 * Decides which firmware state the screen shows and runs the update through the tracking SDK.
 * start() either resumes an update already running for this device or fetches the latest version.
 * evaluateFirmwareState then compares it with the current version, checks the server's minimum app
 * versions once, and starts device discovery. checkDeviceFirmware then compares against the
 * firmware read from the device. The state field decides what the single button does.
 */
package com.obromex.roll.screens.vehicleedit.firmware;

import androidx.core.util.Pair;

import android.text.TextUtils;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.FirmwareVersion;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.network.TrackerSetupJob;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.obromex.tracking.BTDeviceDiscoveryListener;
import com.obromex.tracking.ModusTracking;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class FirmwarePresenterImpl extends BasePresenter<FirmwareView> implements FirmwarePresenter {

    private String deviceId;
    private FirmwareVersion currentVersion;
    private FirmwareVersion latestVersion;
    private boolean serverChecked;
    /**
     * Selects what onPrimaryAction does: 0 nothing, 1 open the store, 2 start the update, 3
     * re-evaluate after a failure, 4 close the screen.
     */
    private int state;

    FirmwarePresenterImpl(String currentFirmware, String deviceId, FirmwareView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);

        // The SDK's reported firmware wins over the passed string; when both are empty
        // currentVersion stays null and evaluation shows the unknown state.
        String sdkFirmware = ModusTracking.getCurrentDeviceFirmwareVersion();
        if (!TextUtils.isEmpty(sdkFirmware)) {
            currentVersion = new FirmwareVersion(sdkFirmware);
        } else if (!TextUtils.isEmpty(currentFirmware)) {
            currentVersion = new FirmwareVersion(currentFirmware);
        }

        this.deviceId = deviceId;
    }

    private void fetchUpdateStatus() {
        view.clearError();

        // The pair of minimum versions reaches onUpdateStatusLoaded on the main scheduler.
        replaceDisposable(
                RollApiService.getInstance()
                        .getMinimumVersions()
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(this::onUpdateStatusLoaded, this::handleError)
        );
    }

    private void checkDeviceFirmware() {
        // Only reached from discovery, which is registered only after latestVersion was set. The
        // check compares against the firmware the SDK now reports, not currentVersion, and offers
        // an update only when none is already running.
        FirmwareVersion deviceFirmwareVersion = new FirmwareVersion(ModusTracking.getCurrentDeviceFirmwareVersion());
        if (!latestVersion.isNewerThan(deviceFirmwareVersion)) {
            view.showUpToDate();
        } else {
            if (ModusTracking.isFirmwareUpdateInProgress()) {
                view.showUpdateInProgress();
            } else {
                state = 2;
                view.showUpdateAvailable();
            }
        }
    }

    private void evaluateFirmwareState() {
        // Resetting to 0 first means a button tap does nothing until a later step sets a new
        // state.
        state = 0;
        if (currentVersion == null) {
            view.showUnknownFirmware();
        } else {
            // A missing latest version counts as up to date.
            if (latestVersion == null || !latestVersion.isNewerThan(currentVersion)) {
                view.showUpToDate();
            } else {
                // Start Bosch Firmware Management
                if (!serverChecked) {
                    // The first pass only checks minimum versions; onUpdateStatusLoaded sets
                    // serverChecked and calls back here for the second pass.
                    fetchUpdateStatus();
                } else {
                    view.showDeviceNotFound();
                    // Tracking is turned off and management is started only when no update is
                    // running. stop() undoes both on pause.
                    if (!ModusTracking.isFirmwareUpdateInProgress()) {
                        ModusTracking.disableTracking();
                        ModusTracking.startManagement();
                        // The listener accepts only this device id and re-checks firmware each
                        // time that device is discovered.
                        ModusTracking.getBTDeviceDiscoverer().registerDiscoveryListener(
                                new BTDeviceDiscoveryListener() {

                                    @Override
                                    protected Set<String> getAllowedDevicesIds() {
                                        Set<String> deviceIdsMac = new HashSet<>();
                                        deviceIdsMac.add(deviceId);
                                        return deviceIdsMac;
                                    }

                                    @Override
                                    protected void onDiscovered(String deviceMac) {
                                        checkDeviceFirmware();
                                    }
                                });
                        ModusTracking.registerBoschLicenseErrorListener(view::showLicenseError);
                        ModusTracking.registerBoschUnsupportedFirmwareListener(this::onUnsupportedFirmware);
                    }
                }
            }
        }
    }

    private void fetchLatestVersion() {
        view.clearError();
        replaceDisposable(
                RollApiService.getInstance()
                        .getRequiredFirmwareVersion()
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(this::onLatestVersionLoaded, this::handleError)
        );
    }

    private void onUpdateStatusLoaded(Pair<FirmwareVersion, FirmwareVersion> versions) throws Exception {
        // If either version in the pair demands an app update, the flow stops at the store prompt;
        // serverChecked stays false, so the check runs again on the next evaluation.
        if (versions.first != null && versions.first.isAppUpdateRequired()) {
            state = 1;
            view.showAppUpdateRequired();
        } else if (versions.second != null && versions.second.isAppUpdateRequired()) {
            state = 1;
            view.showAppUpdateRequired();
        } else {
            serverChecked = true;
            evaluateFirmwareState();
        }
        view.dismissDialog();
    }

    private void onUnsupportedFirmware(String sdkFirmware) {
        view.showUnsupportedFirmware();
    }

    private void onLatestVersionLoaded(String firmware) throws Exception {
        view.dismissDialog();
        // A new latest version always restarts evaluation from state 0.
        latestVersion = new FirmwareVersion(firmware);
        evaluateFirmwareState();
    }

    @Override
    public void onUpdateFailed() {
        state = 3;
        view.showUpdateFailed();
    }

    @Override
    public void stop() {
        // Runs on every pause: it stops management, removes the three SDK listeners, turns
        // tracking back on and schedules the tracker setup job, even when management was never
        // started.
        super.stop();
        ModusTracking.stopManagement();
        ModusTracking.unregisterBoschUnsupportedFirmwareListener();
        ModusTracking.getBTDeviceDiscoverer().unregisterDiscoveryListener();
        ModusTracking.unregisterBoschLicenseErrorListener();
        ModusTracking.enableTracking();
        TrackerSetupJob.schedule();
    }

    @Override
    public void start() {
        Logger.logBluetoothState();
        // An update already running for this same device resumes the progress display instead of
        // fetching versions again.
        if (ModusTracking.isFirmwareUpdateInProgress() && deviceId.equals(ModusTracking.getUpdatingDeviceId())) {
            view.showUpdateInProgress();
        } else {
            fetchLatestVersion();
        }
    }

    @Override
    public void onPrimaryAction() {
        switch (state) {
            case 1:
                view.openStore();
                break;
            case 2:
                // When an update is already running, the button only shows the progress display
                // again.
                if (!ModusTracking.isFirmwareUpdateInProgress()) {
                    ModusTracking.startService();
                    byte[] app;
                    byte[] metadata;
                    try {
                        // Both flash images are read from assets first; a read failure or a null
                        // image throws a RuntimeException and no update is started.
                        app = ViewUtils.readAssetBytes(view.getContext(),"flashable_Phyd_p0_release.bin");
                        metadata = ViewUtils.readAssetBytes(view.getContext(),"flashable_Phyd_p1_release.bin");
                    } catch (IOException e) {
                        throw new RuntimeException("Cannot find Firmware files.");
                    }
                    if(app != null && metadata != null) {
                        ModusTracking.startBoschFirmwareUpdate(deviceId, latestVersion.toString(), app, metadata);
                    } else {
                        Logger.logInfo("PHYDAPPFWUPDATE", "Cannot start firmware update. Some flash data is null.");
                        throw new RuntimeException("Cannot start firmware update. Some flash data is null.");
                    }
                    ModusTracking.getBTDeviceDiscoverer().unregisterDiscoveryListener();
                }
                view.showUpdateInProgress();
                break;
            case 3:
                evaluateFirmwareState();
                break;
            case 4:
                view.closeScreen();
                break;
        }
    }

    @Override
    public void onUpdateSucceeded() {
        // Undoes the management and tracking changes made for discovery; currentVersion becomes
        // latestVersion, so a later evaluation shows up to date.
        ModusTracking.stopManagement();
        ModusTracking.enableTracking();
        currentVersion = latestVersion;
        state = 4;
        view.showUpdateSuccess();
    }
}
