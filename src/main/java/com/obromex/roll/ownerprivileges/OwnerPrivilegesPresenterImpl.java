package com.obromex.roll.ownerprivileges;

import androidx.annotation.NonNull;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class OwnerPrivilegesPresenterImpl extends BasePresenter<OwnerPrivilegesView> implements OwnerPrivilegesPresenter {

    /**
     * Fixed at construction; every start call shows this same flag again.
     */
    private final boolean ownerPrivileges;

    public OwnerPrivilegesPresenterImpl(@NonNull OwnerPrivilegesView view, @NonNull SchedulerProvider schedulerProvider, boolean ownerPrivileges) {
        super(view, schedulerProvider);
        this.ownerPrivileges = ownerPrivileges;
    }

    @Override
    public void start() {
        // The dialog calls start from onResume, so this renders the texts.
        view.showOwnerPrivileges(ownerPrivileges);
    }

    @Override
    public void onDismissClick() {
        view.confirm();
    }
}
