/*
 * Declares the mileage screen's calls into its presenter: check the typed text, and save it as a
 * limit.
 */
package com.obromex.roll.screens.notificationplan.mileage;

import com.obromex.roll.Callback;

public interface MileageLimitPresenter extends Callback {

    void onLimitTextChanged(String input);

    void saveLimit(String miles);
}
