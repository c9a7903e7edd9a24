/*
 * Relays firmware update events from ModusTracking to the progress view. start shows the preparing
 * state or the last stored percentage and registers the listener. stop unregisters it, so events
 * reach the view only between start and stop. The last percentage survives a pause, letting the
 * view catch up on resume. On failure or success the view is told, then closed, and
 * TrackerSetupJob is scheduled.
 */
package com.obromex.roll.firmwareprogress;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.network.TrackerSetupJob;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.scheduling.AppSchedulers;
import com.obromex.tracking.BoschFirmwareUpdateListener;
import com.obromex.tracking.ModusTracking;

public class FirmwareUpdatePresenter extends BasePresenter<FirmwareProgressView> implements FirmwareProgressPresenter {

    /**
     * -1 means no progress has been reported yet; start checks for a negative value.
     */
    private int progress = -1;

    private BoschFirmwareUpdateListener firmwareListener = new BoschFirmwareUpdateListener() {
        @Override
        public void onProgress(int progress) {
            // Stored before showing, so a later start redraws the same value.
            FirmwareUpdatePresenter.this.progress = progress;
            view.showProgress(FirmwareUpdatePresenter.this.progress);
        }

        @Override
        public void onUpdateFailed(String error) {
            Logger.logTrace("FW_UPD", "Firmware update failed: " + error);
            view.showFailure();
            view.close();
            TrackerSetupJob.schedule();
        }

        @Override
        public void onUpdateSuccess() {
            view.showSuccess();
            view.close();
            TrackerSetupJob.schedule();
        }
    };

    FirmwareUpdatePresenter(FirmwareProgressView view) {
        super(view, AppSchedulers.getInstance());
    }

    @Override
    public void stop() {
        super.stop();
        ModusTracking.unregisterBoschFirmwareUpdateListener();
    }

    @Override
    public void start() {
        // No progress reported yet: show the indeterminate preparing state
        if (progress < 0) view.showPreparing();
        else {
            view.showProgress(progress);
        }

        ModusTracking.registerBoschFirmwareUpdateListener(firmwareListener);
    }
}
