package com.obromex.roll.screens.yourfleet.subgroups;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Group;

/**
 * View actions for the presenter; start() and stop() come from Callback.
 */
public interface SubGroupPresenterContract extends Callback {

    void onGroupSelected(Group group);

    void onVehiclesClicked();

}
