/*
 * Calls the create-group presenter makes on its screen: fill the name, show the palette with a
 * preselected color, toggle the description, open the edit-group step and close.
 */
package com.obromex.roll.screens.group.create;

import com.obromex.roll.ScreenView;

import java.util.List;

public interface CreateGroupView extends ScreenView<CreateGroupPresenter> {
    void close();

    void openEditGroup(String groupId, String groupColor, String parentId);

    void setProgressVisible(boolean visible);

    void showColors(List<String> availableColors, String initColor);

    void showName(String color);
}
