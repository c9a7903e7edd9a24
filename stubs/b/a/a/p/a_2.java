/*
 * Replacement for the Rx bridge of Apollo calls (apollo-rx2-support is not served on Maven
 * Central), written on the served Apollo runtime and RxJava 2. c(call) is the bridge itself
 * (Rx2Apollo.from): the Observable of the call's responses. Each subscription runs a
 * clone of the call, emits every response, completes when the call does and cancels it on
 * dispose.
 */
package b.a.a.p;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

public final class a_2 {
    private a_2() {
    }

    /** from: the call as an Observable of its responses. */
    public static <T> Observable<Response<T>> c(ApolloCall<T> call) {
        return Observable.<Response<T>>create(emitter -> {
            ApolloCall<T> running = call.clone();
            emitter.setCancellable(running::cancel);
            running.enqueue(new ApolloCall.Callback<T>() {
                @Override
                public void onResponse(Response<T> response) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(response);
                    }
                }

                @Override
                public void onFailure(ApolloException e) {
                    Exceptions.throwIfFatal(e);
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }

                @Override
                public void onStatusEvent(ApolloCall.StatusEvent event) {
                    if (event == ApolloCall.StatusEvent.COMPLETED && !emitter.isDisposed()) {
                        emitter.onComplete();
                    }
                }
            });
        });
    }
}
