/*
 * Actions the code screen forwards: a six-character code, resend requests, and returning to
 * text-message delivery.
 */
package com.obromex.roll.screens.code;

import com.obromex.roll.Callback;

public interface CreateAccountCodePresenter extends Callback {
    void onResendSmsRequested();

    void onCodeEntered(String code);

    void onResendEmailRequested();

    void onCodeReturnRequested();
}
