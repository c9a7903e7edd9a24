/*
 * Presenter contract for the code screen; verifyCode takes the entered code.
 */
package com.obromex.roll.screens.account.code;

import com.obromex.roll.Callback;

public interface AccountCodePresenter extends Callback {

    void verifyCode(String text);
}
