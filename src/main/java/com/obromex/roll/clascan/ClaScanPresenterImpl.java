package com.obromex.roll.clascan;

import androidx.annotation.NonNull;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.utils.scheduling.AppSchedulers;

/**
 * Holds no state; start and stop are empty, so resume and pause change nothing.
 */
public class ClaScanPresenterImpl extends BasePresenter<ClaScanView> implements ClaScanPresenter {

    /**
     * Constructor.
     * @param view - screen view.
     */
    ClaScanPresenterImpl(@NonNull ClaScanView view) {
        super(view, AppSchedulers.getInstance());
    }

    @Override
    public void onCancel() {
        view.cancelScan();
    }

    @Override
    public void onConfirm() {
        view.confirmScan();
    }

    @Override
    public void stop() {}

    @Override
    public void start() {}
}
