/*
 * View contract for the welcome slides: moving the pager, inserting a vehicle slide and opening
 * either terms screen.
 */
package com.obromex.roll.screens.welcome.screens;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.PrivateDocument;
import com.obromex.roll.content.Vehicle;

import java.util.ArrayList;

public interface ScreensView extends ScreenView<ScreensPresenter> {
    void showDocuments(ArrayList<PrivateDocument> data);

    void setCurrentPage(int currentPage);

    void showUpdatedTos();

    void addVehicleSlide(Vehicle vehicle);
}
