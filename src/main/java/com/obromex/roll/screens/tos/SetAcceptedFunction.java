package com.obromex.roll.screens.tos;

import com.apollographql.apollo.api.Response;

import io.reactivex.functions.BiFunction;

/**
 * Keeps the user response and ignores the push token check result.
 */
public final class SetAcceptedFunction implements BiFunction<Object, Boolean, Response> {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final SetAcceptedFunction INSTANCE
            = new SetAcceptedFunction();

    private SetAcceptedFunction() {
    }

    @Override
    public final Response apply(Object responseBody, Boolean isAccepted) throws Exception {
        // Only the first argument passes through; the Boolean is dropped.
        Response resp = (Response) responseBody;
        return resp;
    }
}
