/*
 * Calls the invite presenter makes on its fragment: opening settings with the built user, turning
 * save on or off, and filling the country picker.
 */
package com.obromex.roll.screens.users.invite;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.User;

public interface InviteUserScreen extends ScreenView<InviteUserView> {
    void openUserSettings(User user);
    void setSubmitEnabled(boolean enabled);
    void setCountries(String defaultCountry, String... countries);
}
