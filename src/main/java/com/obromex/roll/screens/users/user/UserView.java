/*
 * Calls UserPresenter makes on the features fragment to show the loaded user or to start each
 * linked screen.
 */
package com.obromex.roll.screens.users.user;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.User;

public interface UserView extends ScreenView<UserFeaturesPresenter> {
    void showUser(User user);
    void showTrips(String title, String name);
    void showSettings(User user);
    void showEditUser(User user);
    void showAppStatus(String userId);
    void showDriverSafety(String userId);
}
