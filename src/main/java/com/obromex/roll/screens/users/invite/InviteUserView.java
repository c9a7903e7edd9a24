/*
 * Calls the invite fragment makes on its presenter: one for each form edit and one for the save
 * click.
 */
package com.obromex.roll.screens.users.invite;

import com.obromex.roll.Callback;

public interface InviteUserView extends Callback {
    void onFormChanged(String firstName, String lastName, String countryCode, String phone, String email, String title);

    void onSettingsClicked();
}
