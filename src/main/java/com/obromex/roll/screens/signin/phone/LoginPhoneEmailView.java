/*
 * Calls the sign-in presenter makes on its screen: navigation, enabling each input and the
 * continue button, and showing a region's dial code.
 */
package com.obromex.roll.screens.signin.phone;

import com.obromex.roll.ScreenView;

public interface LoginPhoneEmailView extends ScreenView<LoginPhoneEmailPresenter> {
    void openHelp();

    void openLoginCode(String phone, String email, String tempToken);

    void setPhoneEnabled(boolean locked);

    void setEmailEnabled(boolean b);

    void setContinueEnabled(boolean b);

    void showDefaultRegion(String regionCode);
}
