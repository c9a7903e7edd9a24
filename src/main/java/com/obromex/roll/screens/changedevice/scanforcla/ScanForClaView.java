/*
 * Button callbacks the fragment forwards to ScanForClaPresenterImpl: next and confirm.
 */
package com.obromex.roll.screens.changedevice.scanforcla;

import com.obromex.roll.Callback;

public interface ScanForClaView extends Callback {
    void onNextClicked();
    void onConfirmClicked();
}
