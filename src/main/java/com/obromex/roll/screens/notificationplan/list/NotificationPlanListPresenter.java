package com.obromex.roll.screens.notificationplan.list;

import b.i.a_2;

import com.obromex.roll.Callback;
import com.obromex.roll.content.NotificationPlan;

/**
 * Actions the plan list screen forwards, plus the listener whose callbacks drive page loading.
 */
public interface NotificationPlanListPresenter extends Callback {

    void onAddClicked();

    a_2.a_3 getScrollListener();

    void deleteNotificationPlan(NotificationPlan plan);

    void onEditNotificationPlan(NotificationPlan plan);
}
