/*
 * Keeps the initial title, shows it when the screen starts, and checks a submitted title before
 * returning it.
 */
package com.obromex.roll.screens.notificationplan.title;

import android.text.TextUtils;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class TitlePresenterImpl extends BasePresenter<
        TitleView
        > implements
        TitlePresenter {
    private String title;

    public TitlePresenterImpl(String title,TitleView view, SchedulerProvider schedulers) {
        super(view, schedulers);
        this.title = title;
    }

    @Override
    public void start() {
        // A null or empty initial title skips showTitle and leaves the field untouched.
        if (!TextUtils.isEmpty(title)) {
            view.showTitle(title);
        }
    }

    @Override
    public void submitTitle(String title) {
        // TextUtils.isEmpty rejects only null and zero-length text; for example, " " passes and is
        // returned as the title.
        if (!TextUtils.isEmpty(title)) {
            view.finishWithTitle(title);
        } else {
            view.showEmptyState(R.string.notificationPlan_titleError);
        }
    }
}
