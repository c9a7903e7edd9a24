/*
 * Presenter for the description dialog's lifecycle and close action.
 */
package com.obromex.roll.userdescription;

import com.obromex.roll.Callback;

public interface UserDescriptionPresenter extends Callback {

    void onCancel();
}
