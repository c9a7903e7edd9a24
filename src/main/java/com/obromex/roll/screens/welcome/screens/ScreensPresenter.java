/*
 * Presenter contract for the welcome slides: setting the page count and advancing.
 */
package com.obromex.roll.screens.welcome.screens;

import com.obromex.roll.Callback;

public interface ScreensPresenter extends Callback{

    void setPageCount(int size);

    void onNextPage();
}
