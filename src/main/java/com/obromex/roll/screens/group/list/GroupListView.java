/*
 * Screen contract the group list presenter drives: showing or replacing rows, add-button
 * visibility, and opening the create and sub-group screens.
 */
package com.obromex.roll.screens.group.list;

import com.obromex.roll.content.Group;
import com.obromex.roll.ScreenView;

import java.util.List;

public interface GroupListView extends ScreenView<GroupListPresenter> {

    void openCreateGroup();

    void appendGroups(List<Object> items, boolean showSystemHeader);

    void openSubGroups(Group group);

    void showGroups(List<Object> items, boolean isSearch);

    void showAddGroupButton();

    void hideAddGroupButton();
}
