/*
 * Actions the edit-user fragment forwards to its presenter. The edit methods and confirmRemove ask
 * the view to open an editor or dialog. The update methods take an editor's returned value.
 * resendInvite and deleteUser start requests.
 */
package com.obromex.roll.screens.users.user.edit;

import com.obromex.roll.Callback;

public interface EditUserPresenter extends Callback {
    void editLastName();
    void updatePhone(String phone);
    void editAvatar();
    void editEmail();
    void updateFirstName(String firstName);
    void resendInvite();

    void updateEmail(String email);
    void deleteUser();
    void editTitle();
    void editFirstName();
    void confirmRemove();
    void editPhone();
    void updateLastName(String lastName);
    void updateTitle(String title);
}
