/*
 * Callback the title fragment uses to hand the entered title to its presenter.
 */
package com.obromex.roll.screens.notificationplan.title;

import com.obromex.roll.Callback;

public interface TitlePresenter extends Callback {
    void submitTitle(String title);
}
