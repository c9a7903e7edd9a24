/*
 * Actions the installed-hardware screen sends: a button press with its simulate-or-confirm flag,
 * and the dialog's confirmation.
 */
package com.obromex.roll.screens.changedevice.installedhardware;

import com.obromex.roll.Callback;

public interface InstalledHardwarePresenter extends Callback {
    void confirmAssignment();

    void onScanAction(boolean simulation);
}
