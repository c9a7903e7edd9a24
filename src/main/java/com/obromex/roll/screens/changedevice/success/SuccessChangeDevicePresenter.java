/*
 * Actions the success screen sends to its presenter: continue, or save a vehicle name.
 */
package com.obromex.roll.screens.changedevice.success;

import com.obromex.roll.Callback;

public interface SuccessChangeDevicePresenter extends Callback {
    void onContinue();

    void saveName(String vehicleName);
}
