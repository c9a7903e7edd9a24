/*
 * Calls the create-group fragment makes: setGroupName on a color tap and saveGroup with the typed
 * name.
 */
package com.obromex.roll.screens.group.create;

import com.obromex.roll.Callback;

public interface CreateGroupPresenter extends Callback {
    void setGroupName(String groupName);

    void saveGroup(String groupName);
}
