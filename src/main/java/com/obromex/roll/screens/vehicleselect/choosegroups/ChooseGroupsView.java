/*
 * Calls the group-chooser presenter makes on its screen: finish with the chosen ids, sync the
 * select-all box, and append or replace the shown groups.
 */
package com.obromex.roll.screens.vehicleselect.choosegroups;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Group;

import java.util.HashSet;
import java.util.List;

public interface ChooseGroupsView extends ScreenView<ChooseGroupsPresenter> {

    void returnSelection(HashSet<String> selectedGroupIds);

    void setSelectAllChecked(boolean isChecked);

    void appendGroups(List<Group> groups);

    void replaceGroups(List<Group> groups);

}
