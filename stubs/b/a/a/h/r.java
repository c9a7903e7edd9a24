/*
 * Short-name adapter for com.apollographql.apollo.api.Response (served: apollo-api-jvm 2.5). The
 * real class is final, so this one carries it.
 */
package b.a.a.h;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;

import java.util.ArrayList;
import java.util.List;

public final class r<T> {
    public final Response<T> real;

    public r(Response<T> real) {
        this.real = real;
    }

    /** data */
    public T b() {
        return real.data();
    }

    /** data (the second accessor of the same value) */
    public T d() {
        return real.data();
    }

    /** errors */
    public List<i> c() {
        List<i> errors = new ArrayList<>();
        if (real.errors() != null) {
            for (Error error : real.errors()) {
                errors.add(new i(error));
            }
        }
        return errors;
    }

    /** hasErrors */
    public boolean g() {
        return real.hasErrors();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
