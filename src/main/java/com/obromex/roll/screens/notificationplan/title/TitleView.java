/*
 * Callbacks the title presenter uses to fill the field and to return the accepted title.
 */
package com.obromex.roll.screens.notificationplan.title;

import com.obromex.roll.ScreenView;

public interface TitleView extends ScreenView<TitlePresenter> {
    void showTitle(String title);
    void finishWithTitle(String title);
}
