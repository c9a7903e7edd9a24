/*
 * Declares the actions the picker screen reports: a toggle for each of SMS, push and email, and
 * save.
 */
package com.obromex.roll.screens.notificationplan.channels;

import com.obromex.roll.Callback;

/**
 * Presenter for choosing notification channels
 */

public interface ChannelPresenter extends Callback {

    void setEmailEnabled(boolean checked);

    void onSaveClicked();

    void setSmsEnabled(boolean checked);

    void setPushEnabled(boolean checked);
}
