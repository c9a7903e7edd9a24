/*
 * Operations the reminder screen uses to set the two notification flags and to finish with the
 * limit.
 */
package com.obromex.roll.screens.notificationplan.remindertype;

import com.obromex.roll.Callback;

public interface ReminderTypePresenter extends Callback {

    void setEmailEnabled(boolean enabled);

    void setPushEnabled(boolean enabled);

    void submitLimit();
}
