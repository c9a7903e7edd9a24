/*
 * Actions the speed-threshold fragment forwards to its presenter; both take the field's raw text.
 */
package com.obromex.roll.screens.notificationplan.speedthreshold;

import com.obromex.roll.Callback;

public interface SpeedThresholdPresenter extends Callback {

    void validateInput(String text);
    void saveLimit(String text);
}
