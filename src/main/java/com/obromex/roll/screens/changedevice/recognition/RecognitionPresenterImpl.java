/*
 * Validates scanned text as an IMEI and tells the scanner screen to return it or to show an error.
 */
package com.obromex.roll.screens.changedevice.recognition;

import android.os.Handler;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class RecognitionPresenterImpl extends BasePresenter<RecognitionView> implements RecognitionPresenter {
    RecognitionPresenterImpl(RecognitionView recognitionView, SchedulerProvider schedulerProvider) {
        super(recognitionView, schedulerProvider);
    }

    @Override
    public void start() {
    }

    @Override
    public void submitImei(String imei) {
        // Accepts exactly 15 digits and nothing else. "356938035643809" is returned, while a
        // 14-digit string or one containing a letter pauses the scan and shows the error after
        // 3000 ms, when hideProgress resumes the camera.
        if(imei != null && imei.matches("[0-9]+") && imei.length() == 15) {
            view.returnImei(imei);
        } else {
            view.showLoading();
            final Handler hander = new Handler();
            Runnable runnable = this::showImeiError;
            hander.postDelayed(runnable, 3000);
        }
    }

    private void showImeiError() {
        view.hideProgress();
        view.showEmptyState(R.string.error_imei_validation_recognition);
    }

    @Override
    public void requestCancel() {
        view.cancel();
    }
}
