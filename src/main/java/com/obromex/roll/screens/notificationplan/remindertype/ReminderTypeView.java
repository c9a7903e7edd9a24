/*
 * Screen operations the reminder presenter calls to show a limit and to close with it.
 */
package com.obromex.roll.screens.notificationplan.remindertype;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Limit;

public interface ReminderTypeView extends ScreenView<ReminderTypePresenter> {

    void showLimit(Limit limit);

    void finishWithLimit(Limit limit);

}
