/*
 * Presenter actions for the logout dialog: cancel it or start signing out.
 */
package com.obromex.roll.logout;

import com.obromex.roll.Callback;

public interface LogoutPresenter extends Callback {

    void cancel();

    void logout();
}
