/*
 * Declares what the presenter can ask of the editor screen. open methods launch a chooser seeded
 * with the current selection, whose result later returns through the matching presenter callback.
 * show and set methods update the title, counts, type label, vehicle selection, switch and save
 * button, and closeScreen ends the screen. Extending ScreenView over the presenter contract ties
 * this view to its presenter type.
 */
package com.obromex.roll.screens.notificationplan.addedit;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.ExternalChannel;
import com.obromex.roll.content.NotificationPlan;
import com.obromex.roll.type.NotificationRuleType;

import java.util.ArrayList;
import java.util.HashSet;

public interface NotificationPlanView extends ScreenView<NotificationPlanPresenterContract> {

    void openGroupChooser(HashSet<String> stringArrayListExtra);

    void openExternalChannels(ArrayList<ExternalChannel> enabledExternalChannels);

    void openInternalUsers(HashSet<String> chosenUserIds);

    void openChannelChooser(ArrayList<String> chosenChannels);

    void showPlanTitle(String title);

    void closeScreen();

    void showUserCount(int length);

    void showGroupCount(int length);

    void showVehicleCount(int length);

    void showExternalCount(int size);

    /**
     * Takes isAll followed by the chosen and total counts for vehicles and groups, and callers
     * must keep this argument order.
     */
    void showVehicleSelection(boolean isAll, int vehicles, int groups, int vehiclesCount, int groupCount);

    void setSaveEnabled(boolean enabled);

    void setAlertChecked(boolean isAlert);

    void openPlanTypeScreen(NotificationPlan plan);

    void showPlanType(NotificationRuleType notificationRuleType);

    void openTitleEditor(String title);

    void openVehicleChooser(HashSet<String> chosenVehiclesIds);

    void openExternalChannelsForEdit(ArrayList<ExternalChannel> enabledExternalChannels);
}
