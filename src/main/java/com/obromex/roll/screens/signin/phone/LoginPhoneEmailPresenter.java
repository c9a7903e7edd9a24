/*
 * Actions the sign-in form sends to its presenter, beyond the Callback lifecycle.
 */
package com.obromex.roll.screens.signin.phone;

import com.obromex.roll.Callback;

public interface LoginPhoneEmailPresenter extends Callback{

    void onHelp();

    void onContinue();

    void onEmailChanged(String newValue);

    void onPhoneChanged(String newValue);
}
