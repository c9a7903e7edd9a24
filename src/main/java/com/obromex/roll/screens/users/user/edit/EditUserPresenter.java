package com.obromex.roll.screens.users.user.edit;

import com.obromex.roll.Callback;

/**
 * edit methods open an editor with a current value. update methods store the editor's result and
 * redraw.
 */
public interface EditUserPresenter extends Callback {
    void editFirstName();
    void updatePhone(String phone);
    void editAvatar();
    void editEmail();
    void updateLastName(String lastName);
    void resendInvite();

    void updateEmail(String email);
    void deleteUser();
    void editTitle();
    void editLastName();
    void confirmRemove();
    void editPhone();
    void updateFirstName(String firstName);
    void updateTitle(String title);
}
