/*
 * Operations the presenter calls on the account-change screen. They cover the save button, showing
 * one of the email, phone or name forms, field errors, the country picker list, and the three
 * exits: success, verification or plain finish.
 */
package com.obromex.roll.screens.account.change;

import com.obromex.roll.ScreenView;

public interface AccountChangeView extends ScreenView<AccountChangePresenter> {

    void setButtonEnabled(boolean enabled);

    void showPhoneError();

    void showNameField(String value, boolean isFirstName);

    void finishWithResult();

    void openSuccessScreen();

    void openCodeScreen(String phoneNumber, String phoneExt);

    void showNameError();

    void setCountries(String defaultCountry, String... countries);

    void showEmailError();

    void showPhoneField(String s, String phoneExt);

    void showEmailField(String string);

}
