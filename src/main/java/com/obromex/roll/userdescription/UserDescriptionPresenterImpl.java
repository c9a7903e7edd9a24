/*
 * Keeps the description given at construction and hands it to the view each time start runs.
 * onCancel just asks the view to close.
 */
package com.obromex.roll.userdescription;

import androidx.annotation.NonNull;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class UserDescriptionPresenterImpl extends BasePresenter<UserDescriptionView> implements UserDescriptionPresenter {

    private final String description;

    public UserDescriptionPresenterImpl(@NonNull UserDescriptionView view, @NonNull SchedulerProvider schedulerProvider, String description) {
        super(view, schedulerProvider);
        this.description = description;
    }

    @Override
    public void onCancel() {
        view.close();
    }

    /**
     * Runs from the dialog's onResume, so the text is rewritten after every pause.
     */
    @Override
    public void start() {
        view.showDescription(description);
    }
}
