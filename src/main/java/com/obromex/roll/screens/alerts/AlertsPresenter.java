/*
 * Operations the alerts list fragment calls, including the paging callbacks it hands to Paginate;
 * start and stop come from Callback.
 */
package com.obromex.roll.screens.alerts;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Alert;
import com.paginate.Paginate;

public interface AlertsPresenter extends Callback {

    void refreshAlerts();

    Paginate.Callbacks getPaginationListener();

    @Override
    void stop();

    void onAlertsUpdated();

    @Override
    void start();

    void deleteAlert(Alert alert);
}
