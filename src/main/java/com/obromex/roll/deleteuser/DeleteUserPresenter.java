/*
 * Presenter actions for the delete-user dialog's lifecycle and buttons.
 */
package com.obromex.roll.deleteuser;

import com.obromex.roll.Callback;

public interface DeleteUserPresenter extends Callback {

    @Override
    void stop();

    @Override
    void start();

    void onCancel();

    void onDelete();
}
