/*
 * Actions the fragment forwards: the two switch toggles and the save tap.
 */
package com.obromex.roll.screens.notificationplan.idledetectedtype;

import com.obromex.roll.Callback;

public interface IdleDetectedTypePresenter extends Callback {
    void onIdlingToggled(boolean enabled);
    void onDetectionToggled(boolean enabled);
    void onSave();
}
