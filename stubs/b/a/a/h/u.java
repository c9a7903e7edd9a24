/*
 * Short-name adapter for com.apollographql.apollo.api.ScalarTypeAdapters (served: apollo-api-jvm
 * 2.5). The real class is final, so this one carries it.
 */
package b.a.a.h;

import com.apollographql.apollo.api.ScalarTypeAdapters;

public final class u {
    public final ScalarTypeAdapters real;

    public u(ScalarTypeAdapters real) {
        this.real = real;
    }

    public static u of(ScalarTypeAdapters real) {
        return new u(real);
    }
}
