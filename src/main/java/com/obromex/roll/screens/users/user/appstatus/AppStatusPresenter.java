package com.obromex.roll.screens.users.user.appstatus;

import com.obromex.roll.Callback;

/**
 * Adds no methods. The screen drives it through inherited Callback calls such as stop and
 * start.
 */
public interface AppStatusPresenter extends Callback {
}
