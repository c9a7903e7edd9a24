/*
 * Declares what the plan list presenter can ask of its screen: append a page, replace all rows
 * with a page, and open the add or the edit screen; the edit screen takes the plan's name as its
 * id.
 */
package com.obromex.roll.screens.notificationplan.list;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.NotificationPlan;

import java.util.ArrayList;

public interface NotificationPlanListView extends ScreenView<NotificationPlanListPresenter> {

    void showNotificationPlans(ArrayList<NotificationPlan> page);

    void replaceNotificationPlans(ArrayList<NotificationPlan> page);

    void openAddScreen();

    void openEditScreen(String id);
}
