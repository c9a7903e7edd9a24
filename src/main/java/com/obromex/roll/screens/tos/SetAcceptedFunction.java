package com.obromex.roll.screens.tos;

import b.a.a.h.r;

import c.a.t.b_2;

/**
 * Keeps the user response and ignores the push token check result.
 */
public final class SetAcceptedFunction implements b_2<Object, Boolean, r> {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final SetAcceptedFunction INSTANCE
            = new SetAcceptedFunction();

    private SetAcceptedFunction() {
    }

    @Override
    public final r a(Object responseBody, Boolean isAccepted) throws Exception {
        // Only the first argument passes through; the Boolean is dropped.
        r resp = (r) responseBody;
        return resp;
    }
}
