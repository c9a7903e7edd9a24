/*
 * Replacement for the Rx bridge of Apollo calls (apollo-rx2-support is not served on Maven
 * Central), written on the served Apollo runtime and RxJava 2. An instance is an Apollo call that
 * is also the Observable of its responses as R (b.a.a.h.r): each subscription runs a
 * clone of the call, emits every response, completes when the call does and cancels it on
 * dispose. c(call) is the bridge itself (Rx2Apollo.from).
 */
package b.a.a.p;

import b.a.a.h.r;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.fetcher.ResponseFetcher;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;

public final class a_2<R> extends Observable<R> {
    public final ApolloCall<?> real;
    private final ObservableSource<R> source;

    public a_2(ApolloCall<?> real) {
        this.source = a_2.<R>responses(real);
        this.real = real;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        source.subscribe(observer);
    }

    /** toBuilder and build: the call itself, as the builder changes nothing else. */
    public a_2<R> a() {
        return this;
    }

    /** responseFetcher (query calls) */
    public a_2<R> b(ResponseFetcher fetcher) {
        return new a_2<>(((ApolloQueryCall<?>) real).responseFetcher(fetcher));
    }

    /** from: the call as an Observable of its responses. */
    public static <R> a_2<R> c(a_2<R> call) {
        return call;
    }

    @SuppressWarnings("unchecked")
    private static <R> ObservableSource<R> responses(ApolloCall<?> call) {
        return Observable.<R>create(emitter -> {
            ApolloCall<Object> running = (ApolloCall<Object>) call.clone();
            emitter.setCancellable(running::cancel);
            running.enqueue(new ApolloCall.Callback<Object>() {
                @Override
                public void onResponse(Response<Object> response) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext((R) new r<>(response));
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
