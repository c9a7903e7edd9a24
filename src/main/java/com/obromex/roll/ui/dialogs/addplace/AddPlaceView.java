package com.obromex.roll.ui.dialogs.addplace;

import com.obromex.roll.Callback;

/**
 * Calls the dialog makes to its presenter: submit the typed name, and stop.
 */
public interface AddPlaceView extends Callback {
    void submitName(String s);

    @Override
    void stop();
}
