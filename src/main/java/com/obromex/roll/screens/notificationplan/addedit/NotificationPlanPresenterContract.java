/*
 * Declares what the fragment reports to the presenter: tap and toggle events from the editor rows,
 * and chooser results, each arriving through its own callback such as onVehiclesChosen or
 * onPlanResult. The start and stop calls the fragment makes are not declared here, so they come
 * from the Callback supertype.
 */
package com.obromex.roll.screens.notificationplan.addedit;

import android.content.Intent;

import com.obromex.roll.Callback;
import com.obromex.roll.content.ExternalChannel;

import java.util.ArrayList;
import java.util.HashSet;

public interface NotificationPlanPresenterContract extends Callback {
    void onExternalChannelsChosen(ArrayList<ExternalChannel> data);

    void onChannelsChosen(ArrayList<String> stringExtra);

    void onUsersChosen(HashSet<String> stringArrayListExtra);

    void onNameClick();

    void onExternalsChosen(ArrayList<ExternalChannel> external);

    void onCancelClick();

    void onSubmitClick();

    void onGroupsChosen(HashSet<String> stringArrayListExtra);

    void onVehiclesChosen(HashSet<String> stringArrayListExtra);

    void onVehicleSelectClick();

    void onStatusClick();

    void onPlanTypeClick();

    void onDriveTimeClick();

    void onEnabledToggled(boolean b);

    void onTitleResult(String stringExtra);

    void onRecipientsClick();

    void onExternalChannelsClick();

    void onAlertToggled(boolean isChecked);

    void onPlanResult(Intent data);
}
