/*
 * Contract for the idling screen: show a Limit's flags and return the edited Limit.
 */
package com.obromex.roll.screens.notificationplan.idledetectedtype;

import com.obromex.roll.content.Limit;
import com.obromex.roll.ScreenView;

public interface IdleDetectedTypeView extends ScreenView<IdleDetectedTypePresenter> {
    void setLimit(Limit limit);
    void finishWithLimit(Limit limit);
}
