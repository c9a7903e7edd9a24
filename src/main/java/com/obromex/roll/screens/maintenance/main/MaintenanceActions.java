/*
 * Tab-switching commands that the maintenance screen forwards to its presenter.
 */
package com.obromex.roll.screens.maintenance.main;

import com.obromex.roll.Callback;

public interface MaintenanceActions extends Callback {

    void showMiddleTab();

    void showLastTab();

    void showFirstTab();

}
