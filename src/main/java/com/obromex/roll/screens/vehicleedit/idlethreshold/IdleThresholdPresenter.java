/*
 * Actions the idle threshold screen sends: save, and each edit.
 */
package com.obromex.roll.screens.vehicleedit.idlethreshold;

import com.obromex.roll.Callback;

public interface IdleThresholdPresenter extends Callback {
    void onSave();
    void onValueChanged(String value);
}
