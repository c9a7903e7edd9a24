/*
 * Presenter contract for the PTO threshold screen; saveValue takes the typed minutes as text.
 */
package com.obromex.roll.screens.vehicleedit.ptothreshold;

import com.obromex.roll.Callback;

public interface PtoThresholdPresenter extends Callback {

    void saveValue(String value);

}
