/*
 * Actions the fragment reports to its presenter: field edits and save taps.
 */
package com.obromex.roll.screens.account.change;

import com.obromex.roll.Callback;

public interface AccountChangePresenter extends Callback {
    void onFieldsChanged(String name, String email, String phone);

    void onSaveClicked();
}
