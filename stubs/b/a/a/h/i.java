/*
 * Short-name adapter for com.apollographql.apollo.api.Error (served: apollo-api-jvm 2.5). The real
 * class is final, so this one carries it.
 */
package b.a.a.h;

import com.apollographql.apollo.api.Error;

import java.util.Map;

public final class i {
    public final Error real;

    public i(Error real) {
        this.real = real;
    }

    /** customAttributes */
    public Map<String, Object> a() {
        return real.customAttributes();
    }

    /** message */
    public String c() {
        return real.message();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
