/*
 * Actions the user list screen sends to its presenter, plus the Paginate callbacks that drive page
 * loads.
 */
package com.obromex.roll.screens.users;

import com.obromex.roll.Callback;
import com.obromex.roll.content.User;
import com.paginate.Paginate;

public interface UserListPresenter extends Callback {
    void onSearchChanged(String search);
    void onUserSelected(User user);
    Paginate.Callbacks getScrollListener();
    void onInviteClicked();
}
