package com.obromex.roll.utils;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import io.reactivex.ObservableTransformer;

import com.obromex.roll.network.ApiException;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.Map;

public class ApiResponseTransformers {

    /**
     * When r.hasErrors() holds, throws ApiException built from the first element of r.errors(). A code is
     * attached only when the "code" entry is exactly a String, and the "opts" entry is attached
     * only when it is a Map.
     */
    public static <T> ObservableTransformer<Response<T>, Response<T>> apiErrorTransformer() {
        return h -> h.doOnNext(r -> {
            if (r.hasErrors()) {
                Error error = r.errors().get(0);
                // Exact class check, so a numeric "code" yields the message-only exception.
                if (error.customAttributes().containsKey("code") && error.customAttributes().get("code").getClass() == String.class) {
                    ApiException ae = new ApiException(r.errors().get(0).message(), String.valueOf(r.errors().get(0).customAttributes().get("code")));
                    Object extras = error.customAttributes().get("opts");
                    // Unchecked cast: the entries of "opts" are not checked to be strings.
                    if (extras instanceof Map)
                        ae.setExtras((Map<String, String>) error.customAttributes().get("opts"));
                    throw ae;
                } else
                    throw new ApiException(r.errors().get(0).message());
            }
        });
    }

    /**
     * Subscribes and delivers with the provider's schedulers, in the order BasePresenter uses them.
     */
    public static <T> ObservableTransformer<Response<T>, Response<T>> pagedTransformer(final SchedulerProvider schedulerProvider) {
        return h -> h.subscribeOn(schedulerProvider.ioScheduler()).observeOn(schedulerProvider.mainScheduler());
    }


}
