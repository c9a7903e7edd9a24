/*
 * View contract the maintenance presenter drives: close ends the screen and showThreshold fills
 * the input.
 */
package com.obromex.roll.screens.vehicleedit.maintenance;

import com.obromex.roll.ScreenView;

public interface MaintenanceThresholdView extends ScreenView<MaintenanceThresholdPresenter> {

    void close();

    void showThreshold(double threshold);

}
