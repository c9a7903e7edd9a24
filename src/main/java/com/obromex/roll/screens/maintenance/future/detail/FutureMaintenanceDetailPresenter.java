package com.obromex.roll.screens.maintenance.future.detail;

import com.obromex.roll.Callback;

/**
 * Adds nothing to Callback; start() is what delivers the future to the view.
 */
public interface FutureMaintenanceDetailPresenter extends Callback {

}
