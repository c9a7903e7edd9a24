/*
 * Loads one user by id and turns link clicks into navigation. start() fetches the user and stores
 * it before calling showUser. Every open action except openAppStatus returns early while that
 * field is null, so clicks made before the first load do nothing. An error with the forbidden API
 * code becomes an empty state instead of the default handling.
 */
package com.obromex.roll.screens.users.user;

import android.text.TextUtils;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.User;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class UserPresenter extends BasePresenter<UserView> implements UserFeaturesPresenter {

    private String userId;
    private User user;

    UserPresenter(UserView view, SchedulerProvider schedulerProvider, String userId) {
        super(view, schedulerProvider);
        this.userId = userId;
    }

    private void onUserLoaded(User user) throws Exception {
        this.user = user;
        view.showUser(user);
        view.dismissDialog();
    }

    private void loadUser() {
        view.clearError();
        replaceDisposable(RollApiService.getInstance()
                .getUser(userId, false)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe((user) -> onUserLoaded(user), this::handleError));
    }

    @Override
    public void openAppStatus() {
        view.showAppStatus(userId);
    }

    @Override
    public void openSettings() {
        if (user == null) return;
        view.showSettings(user);
    }

    @Override
    public void openTrips() {
        if (user == null) return;
        // Trips need the user's title; when it is empty, the screen shows the server error empty
        // state instead.
        if (!TextUtils.isEmpty(user.getTitle())) {
            view.showTrips(user.getTitle(), user.getFullName());
        } else {
            view.showEmptyState(R.string.error_server_error);
        }
    }

    @Override
    public void openEditUser() {
        if (user == null) return;
        view.showEditUser(user);
    }

    @Override
    public void start() {
        loadUser();
    }

    @Override
    public void openDriverSafety() {
        if (user == null) return;
        // An empty title does nothing and shows no message.
        if (!TextUtils.isEmpty(user.getTitle())) {
            view.showDriverSafety(user.getTitle());
        }
    }

    @Override
    public void handleError(Throwable error) {
        // Compares the exact class, so only ApiException itself, not a subclass, gets the code
        // check; every other code falls through to the default handler.
        if (error.getClass() == ApiException.class) {
            ApiException apiError = (ApiException) error;
            switch (apiError.getCode()) {
                case "forbidden":
                    view.showEmptyState(R.string.error_user_delete_forbidden);
                    view.dismissDialog();
                    return;
            }
        }
        super.handleError(error);
    }
}
