/*
 * View contract the code presenter drives: shows contact, reports success, clears input.
 */
package com.obromex.roll.screens.account.code;

import com.obromex.roll.ScreenView;

public interface AccountCodeView extends ScreenView<AccountCodePresenter> {


    void showCodeSentTo(String contact);

    void onCodeVerified();

    void clearCodeInput();

}
