/*
 * Calls the presenter makes on the edit screen: which input to draw with its prefill, validation
 * errors, Save state, the country list and the final result.
 */
package com.obromex.roll.screens.users.user.edit.editfield;

import com.obromex.roll.ScreenView;

public interface EditFieldView extends ScreenView<EditFieldPresenter> {
    void showTitleInput(String currentValue);
    void showEmailInput(String currentValue);
    void showPhoneInput(String currentValue, String countryCode);
    void finishWithResult(int type, String newValue);

    void setCountries(String deviceCountry, String... countries);

    void setSaveEnabled(boolean enabled);
    void showFirstNameInput(String currentValue);
    void showNameError();

    void showLastNameInput(String currentValue);

    void showEmailError();

    void showPhoneError();
}
