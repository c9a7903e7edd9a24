/*
 * Adds loading and error display calls to the base Callback interface.
 */
package com.obromex.roll.screens.driversafety;

import com.obromex.roll.Callback;

public interface DriverSafetyPresenter extends Callback {
    void showLoading();

    void showError();
}
