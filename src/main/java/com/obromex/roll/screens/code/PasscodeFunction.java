package com.obromex.roll.screens.code;

import c.a.t.b_2;

// Passes the code through after handing it and the flag to the presenter.
public final class PasscodeFunction implements b_2 {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final PasscodeFunction INSTANCE = new PasscodeFunction();

    private PasscodeFunction() {
    }

    @Override
    public final Object a(Object first, Object second) throws Exception {

        String passcode = (String) first;
        LoginPresenter.onCodeChecked(passcode, (Boolean) second);

        return passcode;
    }

}
