/*
 * Keeps the driver details given by the dialog and drives the confirmation flow. start pushes them
 * to the view, with the in-trip flag true when the trip id is null or empty. confirm and cancel
 * each notify the listener, if one is set, and then close the view. A missing listener only skips
 * the notification; the view still closes.
 */
package com.obromex.roll.driverconfirm;

import android.text.TextUtils;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class DriverConfirmPresenterImpl extends BasePresenter<DriverConfirmView> implements DriverConfirmPresenter {

    /**
     * Package-visible and null until setListener is called.
     */
    DriverConfirmListener listener;
    private String driverId;
    private String driverName;
    private String driverPhotoUrl;
    private String tripId;

    DriverConfirmPresenterImpl(DriverConfirmView view,
                               SchedulerProvider schedulerProvider,
                               String driverId,
                               String driverName,
                               String driverPhotoUrl,
                               String tripId
    ) {
        super(view, schedulerProvider);
        this.driverId = driverId;
        this.driverName = driverName;
        this.driverPhotoUrl = driverPhotoUrl;
        this.tripId = tripId;
    }

    @Override
    public void start() {
        view.showDriver(driverId, driverName, driverPhotoUrl, TextUtils.isEmpty(tripId));
    }

    @Override
    public void confirm() {
        if (listener != null) {
            listener.onConfirmed();
        }
        view.close();
    }

    @Override
    public void cancel() {
        if (listener != null) {
            listener.onCancelled();
        }
        view.close();
    }

    @Override
    public void setListener(DriverConfirmListener listener) {
        this.listener = listener;
    }

    public interface DriverConfirmListener {
        void onConfirmed();
        void onCancelled();
    }
}
