/*
 * Callbacks the speed-threshold presenter uses to load a Limit into the screen, toggle saving and
 * return the finished Limit.
 */
package com.obromex.roll.screens.notificationplan.speedthreshold;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Limit;

public interface SpeedThresholdView extends ScreenView<SpeedThresholdPresenter> {

    void setSaveEnabled(boolean enabled);

    void finishWithLimit(Limit l);

    void showLimit(Limit limit);
}
