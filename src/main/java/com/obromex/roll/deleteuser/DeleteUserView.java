/*
 * Calls the delete presenter makes into the dialog: show the user, close, or confirm deletion.
 */
package com.obromex.roll.deleteuser;

import com.obromex.roll.ScreenView;

public interface DeleteUserView extends ScreenView<DeleteUserPresenter> {

    void close();

    void onDeleteConfirmed();

    void showUser(String userName, String userPhotoUrl, boolean userLogged);
}
