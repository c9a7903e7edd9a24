/*
 * Actions the user features fragment sends on link clicks; UserPresenter implements them.
 */
package com.obromex.roll.screens.users.user;

import com.obromex.roll.Callback;

public interface UserFeaturesPresenter extends Callback {
    void openTrips();
    void openSettings();
    void openEditUser();
    void openAppStatus();
    void openDriverSafety();
}
