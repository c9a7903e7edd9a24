/*
 * Actions the device-type screen sends to its presenter: one per selectable row, plus clearing the
 * choice. The lifecycle calls start and stop come from Callback.
 */
package com.obromex.roll.screens.changedevice.devicetype;

import com.obromex.roll.Callback;

public interface DeviceTypePresenter extends Callback {

    void selectHardware();

    void clearSelection();

    void selectCla();

    void selectTtu();

    void selectObd();
}
