/*
 * Operations the user list and its adapter call: read and set a user's chosen state, get the
 * paging callbacks, search, and finish with the choices.
 */
package com.obromex.roll.screens.notificationplan.users;

import com.obromex.roll.Callback;
import com.paginate.Paginate;

public interface UsersPresenter extends Callback {

    void setUserChosen(String userId, boolean isChecked);

    boolean isUserChosen(String userId);

    Paginate.Callbacks getLoadMoreListener();

    void onDone();

    void search(String s);
}
