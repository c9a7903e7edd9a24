/*
 * Holds the user details passed at construction and replays the name, photo URL and logged flag to
 * the view on each start. Cancel and delete go straight back to the view, which does the closing
 * or the parent call.
 */
package com.obromex.roll.deleteuser;

import androidx.annotation.NonNull;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class DeleteUserPresenterImpl extends BasePresenter<DeleteUserView> implements DeleteUserPresenter {

    private final String userId;
    private final String userName;
    private final String userPhotoUrl;
    private final boolean userLogged;

    /**
     * Constructor.
     * @param view - screen view.
     */
    public DeleteUserPresenterImpl(@NonNull DeleteUserView view, String userId, String userName, String userPhotoUrl, boolean userLogged) {
        super(view, AppSchedulers.getInstance());
        this.userId = userId;
        this.userName = userName;
        this.userPhotoUrl = userPhotoUrl;
        this.userLogged = userLogged;
    }

    /**
     * Called from the dialog's onResume, so the user is redrawn after every pause; the dialog's
     * showUser returns early when detached.
     */
    @Override
    public void start() {
        view.showUser(userName, userPhotoUrl, userLogged);
    }

    @Override
    public void onCancel() {
        view.close();
    }

    @Override
    public void onDelete() {
        view.onDeleteConfirmed();
    }

    @Override
    public void stop() {}
}
