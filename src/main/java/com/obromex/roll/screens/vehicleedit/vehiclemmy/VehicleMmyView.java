/*
 * Operations the make/model/year presenter calls on its form: show single chosen values, open
 * choice lists, repaint the whole vehicle and close the screen.
 */
package com.obromex.roll.screens.vehicleedit.vehiclemmy;

import com.obromex.roll.content.Make;
import com.obromex.roll.content.Model;
import com.obromex.roll.ScreenView;

import java.util.ArrayList;

public interface VehicleMmyView extends ScreenView<VehicleMmyPresenter> {

    void showModel(Model model);
    void showYear(Integer year);
    void showMakeChoices(ArrayList<Make> makes);

    void closeScreen();
    void showMake(Make make);
    void showModelChoices(ArrayList<Model> models);
    /**
     * Called by the presenter's start to repaint all three fields at once.
     */
    void showVehicle(String make, String model, int year);
    void showYearChoices(ArrayList<Integer> myears);
}
