/*
 * Calls the alerts presenter makes: deliver rows with a replace flag, show the placeholder, and
 * hideProgress.
 */
package com.obromex.roll.screens.alerts;

import com.obromex.roll.ScreenView;

import java.util.ArrayList;

public interface AlertsView extends ScreenView<AlertsPresenter> {

    void showAlerts(ArrayList<Object> after, boolean b);

    void showLoadingState();

    void hideProgress();
}
