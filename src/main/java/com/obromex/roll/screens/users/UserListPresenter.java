package com.obromex.roll.screens.users;

import b.i.a_2;

import com.obromex.roll.Callback;
import com.obromex.roll.content.User;

/**
 * Presenter for the user list. getScrollListener supplies the paging callbacks for the list's
 * scroll listener.
 */
public interface UserListPresenter extends Callback {
    void onSearchChanged(String search);
    void onUserSelected(User user);
    a_2.a_3 getScrollListener();
    void onInviteClicked();
}
