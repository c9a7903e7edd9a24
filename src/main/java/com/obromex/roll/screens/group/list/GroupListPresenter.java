package com.obromex.roll.screens.group.list;

import com.obromex.roll.content.Group;
import com.obromex.roll.content.SystemGroup;
import com.obromex.roll.Callback;
import com.paginate.Paginate;

/**
 * Contract for the group list. getPagination supplies the callback the fragment passes to Paginate.with
 * with the list.
 */
public interface GroupListPresenter extends Callback {

    void onGroupSelected(Group group);

    void onSystemGroupChanged(SystemGroup group);

    void onCreateGroup();

    void dismissHint();

    void search(String query);

    Paginate.Callbacks getPagination();
}
