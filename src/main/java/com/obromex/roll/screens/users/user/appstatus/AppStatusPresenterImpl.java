/*
 * Loads one user for the status screen and pushes device-connection state to the view. If an id is
 * present, start fetches the user on the io scheduler and delivers it to onUserLoaded on the main
 * scheduler; if not, it puts the view into loading. start then reports the current tracking state
 * and registers a listener, which stop removes.
 */
package com.obromex.roll.screens.users.user.appstatus;

import android.text.TextUtils;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.User;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.obromex.tracking.ModusTracking;

public class AppStatusPresenterImpl extends BasePresenter<AppStatusView> implements AppStatusPresenter {

    private final String userId;

    AppStatusPresenterImpl(AppStatusView view, SchedulerProvider schedulerProvider, String userId) {
        super(view, schedulerProvider);

        this.userId = userId;
    }

    private void onTrackingStateChanged(int state) {
        // The state argument is ignored. Connection depends only on whether a connected Bluetooth
        // device id is non-empty, so null or an empty string reads as disconnected.
        boolean connected = !TextUtils.isEmpty(ModusTracking.getConnectedBTDeviceId());
        view.setDeviceConnected(connected);
    }

    private void onUserLoaded(User user) throws Exception {
        view.setLoading(false);
        view.showUser(user);

        view.dismissDialog();
    }

    private void loadUser() {
        view.clearError();

        // Failures go to the inherited handleError, so onUserLoaded runs only with a loaded user.
        replaceDisposable(RollApiService.getInstance()
                .getUser(userId, false)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onUserLoaded, this::handleError)
        );
    }

    @Override
    public void stop() {
        super.stop();

        // Pairs with the registration in start; both run on every pause and resume.
        ModusTracking.unregisterTrackingStateChangeListener();
    }

    @Override
    public void start() {
        if (userId != null) {
            loadUser();
        } else {
            view.setLoading(true);
        }

        int trackingState = ModusTracking.getCurrentTrackingState();
        onTrackingStateChanged(trackingState);
        ModusTracking.registerTrackingStateChangeListener(state -> onTrackingStateChanged(state));
    }
}
