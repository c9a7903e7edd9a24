package com.obromex.roll.screens.alerts;

import b.i.a_2;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Alert;

/**
 * Paging, refresh, live-update and delete operations for the alerts list.
 */
public interface AlertsPresenter extends Callback {

    void refreshAlerts();

    a_2.a_3 getPaginationListener();

    @Override
    void complete();

    void onAlertsUpdated();

    @Override
    void fail();

    void deleteAlert(Alert alert);
}
