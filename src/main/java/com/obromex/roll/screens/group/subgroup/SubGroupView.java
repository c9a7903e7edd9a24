/*
 * Calls the presenter makes on the subgroup screen: show the whole group or a filtered subgroup
 * list, toggle the add button, and open the create, edit or nested subgroup screens.
 */
package com.obromex.roll.screens.group.subgroup;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Group;

import java.util.ArrayList;

public interface SubGroupView extends ScreenView<SubGroupPresenter> {
    void showGroups(ArrayList<Group> groups);
    void showGroup(Group group);
    void openCreateGroup(String groupId);
    void showAddButton();
    void hideAddButton();
    void openEditGroup(String groupId, String groupName, String groupColor);
    void openSubGroup(String groupId, String groupName, int parentsCount);
}
