package c.a;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Library adapter: the short name under which the app's code uses RxJava 2's
 * io.reactivex.Observable. It is an Observable itself and hands every call on to RxJava; only the
 * members that the app calls are mapped (short name = RxJava name in the comment).
 */
public class h_2<T> extends Observable<T> {

    private final ObservableSource<T> source;

    protected h_2(ObservableSource<T> source) {
        this.source = source;
    }

    /** Wraps any RxJava source under the short name (Observable.wrap). */
    @SuppressWarnings("unchecked")
    public static <T> h_2<T> wrap(ObservableSource<T> source) {
        return source instanceof h_2 ? (h_2<T>) source : new h_2<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** defer */
    public static <T> h_2<T> m(Callable<? extends ObservableSource<? extends T>> supplier) {
        return wrap(Observable.defer(supplier));
    }

    /** error */
    public static <T> h_2<T> t(Throwable error) {
        return wrap(Observable.<T>error(error));
    }

    /** interval */
    public static h_2<Long> C(long initialDelay, long period, TimeUnit unit) {
        return wrap(Observable.interval(initialDelay, period, unit));
    }

    /** just */
    public static <T> h_2<T> E(T item) {
        return wrap(Observable.just(item));
    }

    /** zip */
    public static <T1, T2, R> h_2<R> U(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
                                       BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return wrap(Observable.zip(source1, source2, zipper));
    }

    /** blockingFirst */
    public final T e() {
        return blockingFirst();
    }

    /** compose */
    public final <R> h_2<R> i(ObservableTransformer<? super T, ? extends R> composer) {
        return wrap(compose(composer));
    }

    /** concatMap */
    public final <R> h_2<R> j(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(concatMap(mapper));
    }

    /** delaySubscription: callers chain it after observeOn and still expect results there */
    public final h_2<T> n(long delay, TimeUnit unit) {
        return wrap(delaySubscription(delay, unit));
    }

    /** flatMap */
    public final <R> h_2<R> v(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(flatMap(mapper));
    }

    /** flatMap with a result selector */
    public final <U, R> h_2<R> w(Function<? super T, ? extends ObservableSource<? extends U>> mapper,
                                 BiFunction<? super T, ? super U, ? extends R> resultSelector) {
        return wrap(flatMap(mapper, resultSelector));
    }

    /** ignoreElements */
    public final Completable B() {
        return ignoreElements();
    }

    /** map */
    public final <R> h_2<R> F(Function<? super T, ? extends R> mapper) {
        return wrap(map(mapper));
    }

    /** observeOn */
    public final h_2<T> G(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    /** subscribe(onNext) */
    public final Disposable K(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /** subscribe(onNext, onError) */
    public final Disposable L(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    /** subscribe(onNext, onError, onComplete) */
    public final Disposable M(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return subscribe(onNext, onError, onComplete);
    }

    /** subscribeOn */
    public final h_2<T> P(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    /** switchMap */
    public final <R> h_2<R> Q(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(switchMap(mapper));
    }
}
