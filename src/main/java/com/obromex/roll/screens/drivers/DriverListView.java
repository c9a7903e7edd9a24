/*
 * Screen calls the driver list presenter makes: header states, the empty state, appending or
 * replacing driver pages, and the confirm dialog.
 */
package com.obromex.roll.screens.drivers;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Driver;

import java.util.ArrayList;

/**
 * View выбора водителя
 */
public interface DriverListView extends ScreenView<DriverListPresenter> {

    void showContent();

    void showChooseDriver();

    void showChooseCurrentDriver();

    void showNoDrivers();

    void showConfirmDialog(String driverId, String driverName, String driverPhotoUrl, String tripId);

    void showDrivers(ArrayList<Driver> drivers);

    void replaceDrivers(ArrayList<Driver> drivers);
}
