package c.a.y;

import c.a.h_2;

import io.reactivex.subjects.PublishSubject;

/**
 * Library adapter: the short name under which the app's code uses RxJava 2's
 * io.reactivex.subjects.PublishSubject. Like the real subject it is an Observable (the app hands
 * it out as c.a.h_2); items are passed on to a real PublishSubject.
 */
public final class a_2<T> extends h_2<T> {

    private final PublishSubject<T> subject;

    private a_2(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    /** create */
    public static <T> a_2<T> X() {
        return new a_2<>(PublishSubject.create());
    }

    /** onNext */
    public void c(T value) {
        subject.onNext(value);
    }
}
