/*
 * Presenter contract for the maintenance threshold screen, adding saveValue for the raw typed
 * text.
 */
package com.obromex.roll.screens.vehicleedit.maintenance;

import com.obromex.roll.Callback;

public interface MaintenanceThresholdPresenter extends Callback {

    void saveValue(String value);

}
