/*
 * Declares the calls the plan list fragment makes into its presenter: the add, edit and delete
 * actions, plus the Paginate callbacks that drive page loading on scroll.
 */
package com.obromex.roll.screens.notificationplan.list;

import com.obromex.roll.Callback;
import com.obromex.roll.content.NotificationPlan;
import com.paginate.Paginate;

public interface NotificationPlanListPresenter extends Callback {

    void onAddClicked();

    Paginate.Callbacks getScrollListener();

    void deleteNotificationPlan(NotificationPlan plan);

    void onEditNotificationPlan(NotificationPlan plan);
}
