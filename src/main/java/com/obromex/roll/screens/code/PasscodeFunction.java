package com.obromex.roll.screens.code;

import io.reactivex.functions.BiFunction;

// Passes the code through after handing it and the flag to the presenter.
public final class PasscodeFunction implements BiFunction<Object, Object, String> {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final PasscodeFunction INSTANCE = new PasscodeFunction();

    private PasscodeFunction() {
    }

    @Override
    public final String apply(Object first, Object second) throws Exception {

        String passcode = (String) first;
        LoginPresenter.onCodeChecked(passcode, (Boolean) second);

        return passcode;
    }

}
