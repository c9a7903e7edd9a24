/*
 * Calls the presenter makes on the subgroup screen: draw a loaded group, or open a vehicle list or
 * a nested subgroup screen.
 */
package com.obromex.roll.screens.yourfleet.subgroups;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Group;

public interface SubGroupView extends ScreenView<SubGroupPresenterContract> {

    void showGroup(Group group);

    void openGroupVehicles(String groupId, String groupName);

    void openSubGroups(String groupId, String groupName);

}
