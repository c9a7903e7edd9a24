/*
 * Presenter contract for the firmware screen: the primary button and the update results.
 */
package com.obromex.roll.screens.vehicleedit.firmware;

import com.obromex.roll.Callback;

public interface FirmwarePresenter extends Callback {

    void onPrimaryAction();

    void onUpdateFailed();

    void onUpdateSucceeded();
}
