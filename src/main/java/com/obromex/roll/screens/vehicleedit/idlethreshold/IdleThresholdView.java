/*
 * Calls the presenter makes on the idle threshold screen: show a value, toggle save, close.
 */
package com.obromex.roll.screens.vehicleedit.idlethreshold;

import com.obromex.roll.ScreenView;

public interface IdleThresholdView extends ScreenView<IdleThresholdPresenter> {
    void showThreshold(int threshold);
    void disableSave();
    void close();

    void enableSave();

}
