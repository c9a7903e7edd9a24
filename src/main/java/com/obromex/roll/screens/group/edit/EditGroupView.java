/*
 * What the edit-group presenter can do to its screen: fill the header from a Group or from a name
 * and color alone, set or replace the vehicle list, show the empty indicator, open the create
 * screen and finish with a result.
 */
package com.obromex.roll.screens.group.edit;

import com.obromex.roll.content.Group;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.ScreenView;

import java.util.List;

public interface EditGroupView extends ScreenView<EditGroupPresenter> {
    void openCreateGroup(String groupId);
    void showGroupVehicles(Group group, List<Vehicle> vehicles);
    void addVehicles(Group group, List<Vehicle> vehicles);
    void setEmptyVisible(boolean visible);
    void finishWithResult();
    void showGroup(Group group);
    void finishIfAttached();

    void showHeader(String groupName, String groupColor);
}
