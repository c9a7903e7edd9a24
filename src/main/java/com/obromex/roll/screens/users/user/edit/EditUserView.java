package com.obromex.roll.screens.users.user.edit;

import com.obromex.roll.content.User;
import com.obromex.roll.ScreenView;

/**
 * Editor openers take the current value and the user id. showRemoveUserButton and hideRemoveUserButton toggle the
 * remove-user button.
 */
public interface EditUserView extends ScreenView<EditUserPresenter> {
    void openEmailEditor(String value, String userId);
    void showAvatarPicker(String groupId, String userId);
    void closeScreen();
    void closeWithResult();
    void showRemoveConfirm(String groupId, String displayName, String userId, boolean isActive);
    void openLastNameEditor(String value, String userId);
    void showRemoveUserButton();
    void hideRemoveUserButton();
    void openFirstNameEditor(String value, String userId);
    void openPhoneEditor(String value, String userId);
    void showUser(User user);
    void openTitleEditor(String value, String userId);
}
