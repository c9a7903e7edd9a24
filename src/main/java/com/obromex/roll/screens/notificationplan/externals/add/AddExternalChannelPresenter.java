/*
 * Actions the fragment forwards to the presenter: input changes and the save tap.
 */
package com.obromex.roll.screens.notificationplan.externals.add;

import com.obromex.roll.Callback;

public interface AddExternalChannelPresenter extends Callback {
    void onInputChanged(String email, String code, String phoneNumber);
    void onSave();
}
