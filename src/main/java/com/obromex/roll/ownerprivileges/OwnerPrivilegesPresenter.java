/*
 * Presenter for the owner privileges dialog's lifecycle and button.
 */
package com.obromex.roll.ownerprivileges;

import com.obromex.roll.Callback;

public interface OwnerPrivilegesPresenter extends Callback {

    void onDismissClick();
}
