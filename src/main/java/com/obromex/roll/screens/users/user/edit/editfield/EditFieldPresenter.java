/*
 * Actions the edit view sends to its presenter, on top of Callback.
 */
package com.obromex.roll.screens.users.user.edit.editfield;

import com.obromex.roll.Callback;

public interface EditFieldPresenter extends Callback {
    void onInputChanged(String value);
    void onSaveClicked();
}
