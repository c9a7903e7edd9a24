/*
 * Calls the presenter makes on the groups filter screen: show a page or the empty state, redraw
 * one row's check mark, and return the filter.
 */
package com.obromex.roll.screens.filters.groups;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Group;
import com.obromex.roll.screens.filters.Filter;

import java.util.List;

import kotlin.Pair;

public interface GroupsView extends ScreenView<GroupsPresenter> {
    void finishWithResult(Filter filter, List<? extends Group> selectedGroups);

    void setGroupChecked(Group group, boolean checked);

    void showEmpty();

    void showGroups(List<? extends Pair<? extends Group, Boolean>> groups);
}
