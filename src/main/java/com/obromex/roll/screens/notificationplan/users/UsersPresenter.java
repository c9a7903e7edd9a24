package com.obromex.roll.screens.notificationplan.users;

import b.i.a_2;

import com.obromex.roll.Callback;

/**
 * Chooses users by id and drives paging and search of the user list.
 */
public interface UsersPresenter extends Callback {

    void setUserChosen(String userId, boolean isChecked);

    boolean isUserChosen(String userId);

    a_2.a_3 getLoadMoreListener();

    void onDone();

    void search(String s);
}
