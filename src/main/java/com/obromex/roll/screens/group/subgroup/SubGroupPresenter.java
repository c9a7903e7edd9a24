/*
 * Actions the subgroup screen sends to its presenter: header edit, row tap, add, and changes to
 * the search text.
 */
package com.obromex.roll.screens.group.subgroup;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Group;

public interface SubGroupPresenter extends Callback {
    void onEditGroup();
    void onSubGroupClick(Group group);
    void onAddClick();
    void onSearchChanged(String charSequence);
}
