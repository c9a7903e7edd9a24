/*
 * View calls for the logout dialog: close it and report the finished logout.
 */
package com.obromex.roll.logout;

import com.obromex.roll.ScreenView;

public interface LogoutView extends ScreenView<LogoutPresenter> {
    void close();

    void onLogoutComplete();
}
