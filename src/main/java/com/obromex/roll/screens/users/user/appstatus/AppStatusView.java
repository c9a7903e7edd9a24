/*
 * Calls the status fragment exposes so the presenter can show a user, switch loading and report
 * device connection.
 */
package com.obromex.roll.screens.users.user.appstatus;

import com.obromex.roll.content.User;
import com.obromex.roll.ScreenView;

public interface AppStatusView extends ScreenView<AppStatusPresenter> {
    void showUser(User user);

    void setLoading(boolean b);

    void setDeviceConnected(boolean b);
}
