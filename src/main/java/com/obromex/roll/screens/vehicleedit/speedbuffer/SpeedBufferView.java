/*
 * View contract the speed buffer presenter drives to show the value, toggle save and close.
 */
package com.obromex.roll.screens.vehicleedit.speedbuffer;

import com.obromex.roll.ScreenView;

public interface SpeedBufferView extends ScreenView<SpeedBufferPresenter> {

    void close();

    void showSpeedBuffer(double speedBuffer);

    void setSaveEnabled(boolean b);
}
