/*
 * What the user chooser presenter asks of its screen: replace or extend the shown users, and
 * return the chosen ids as the result.
 */
package com.obromex.roll.screens.notificationplan.users;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.User;

import java.util.HashSet;
import java.util.List;

public interface InternalUsersView extends ScreenView<UsersPresenter> {

    void finishWithResult(HashSet<String> chosenUserIds);

    void showFirstPage(List<User> chosenUserIds);

    void appendPage(List<User> from);
}
