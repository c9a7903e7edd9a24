/*
 * Calls the presenter makes into the owner privileges dialog.
 */
package com.obromex.roll.ownerprivileges;

import com.obromex.roll.ScreenView;

public interface OwnerPrivilegesView extends ScreenView<OwnerPrivilegesPresenter> {

    void confirm();

    void showOwnerPrivileges(boolean active);
}
