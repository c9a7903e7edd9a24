/*
 * Calls the user list presenter makes on its screen: replacing or extending rows, toggling the
 * empty state, and opening the detail or invite screens.
 */
package com.obromex.roll.screens.users;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.User;

import java.util.List;

public interface UserListView extends ScreenView<UserListPresenter> {
    void setUsers(List<User> users);
    void appendUsers(List<User> users);
    void showEmptyState(boolean empty);
    void showUserDetails(String userId, String userName, String userImage);
    void openInviteScreen();
}
