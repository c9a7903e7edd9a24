/*
 * Success screen view contract: the presenter calls closeScreen to leave.
 */
package com.obromex.roll.screens.account.success;

import com.obromex.roll.ScreenView;

public interface SuccessView extends ScreenView<SuccessPresenter> {
    void closeScreen();
}
