/*
 * Actions the groups filter screen sends to its presenter: paging callbacks, search changes, row
 * toggles and saving the filter.
 */
package com.obromex.roll.screens.filters.groups;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Group;
import com.paginate.Paginate;

public interface GroupsPresenter extends Callback {
    Paginate.Callbacks getPaginator();

    void applyFilter();

    void onSearchChanged(String search);

    void toggleGroup(Group group);
}
