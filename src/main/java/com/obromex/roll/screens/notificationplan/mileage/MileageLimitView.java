/*
 * Declares what the mileage presenter asks of its screen: show a limit, enable or disable save,
 * and return the finished limit.
 */
package com.obromex.roll.screens.notificationplan.mileage;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Limit;

public interface MileageLimitView extends ScreenView<MileageLimitPresenter> {

    void returnResult(Limit result);

    void setSaveEnabled(boolean enabled);

    void showLimit(Limit limit);
}
