package com.obromex.roll.screens.filters.groups;

import b.i.a_2;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Group;

/**
 * Presenter for the group filter screen; toggleGroup flips one group's selection.
 */
public interface GroupsPresenter extends Callback {
    a_2.a_3 getPaginator();

    void applyFilter();

    void onSearchChanged(String search);

    void toggleGroup(Group group);
}
