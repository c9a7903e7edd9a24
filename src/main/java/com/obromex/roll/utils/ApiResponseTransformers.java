package com.obromex.roll.utils;

import b.a.a.h.i;
import b.a.a.h.r;
import io.reactivex.ObservableTransformer;

import com.obromex.roll.network.ApiException;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.Map;

public class ApiResponseTransformers {

    /**
     * When r.g() holds, throws ApiException built from the first element of r.c(). A code is
     * attached only when the "code" entry is exactly a String, and the "opts" entry is attached
     * only when it is a Map.
     */
    public static <T> ObservableTransformer<r<T>, r<T>> apiErrorTransformer() {
        return h -> h.doOnNext(r -> {
            if (r.g()) {
                i error = r.c().get(0);
                // Exact class check, so a numeric "code" yields the message-only exception.
                if (error.a().containsKey("code") && error.a().get("code").getClass() == String.class) {
                    ApiException ae = new ApiException(r.c().get(0).c(), String.valueOf(r.c().get(0).a().get("code")));
                    Object extras = error.a().get("opts");
                    // Unchecked cast: the entries of "opts" are not checked to be strings.
                    if (extras instanceof Map)
                        ae.setExtras((Map<String, String>) error.a().get("opts"));
                    throw ae;
                } else
                    throw new ApiException(r.c().get(0).c());
            }
        });
    }

    /**
     * Subscribes and delivers with the provider's schedulers, in the order BasePresenter uses them.
     */
    public static <T> ObservableTransformer<r<T>, r<T>> pagedTransformer(final SchedulerProvider schedulerProvider) {
        return h -> h.subscribeOn(schedulerProvider.ioScheduler()).observeOn(schedulerProvider.mainScheduler());
    }


}
