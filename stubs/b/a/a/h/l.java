/*
 * Short-name adapter for com.apollographql.apollo.api.Input (served: apollo-api-jvm 2.5). The real
 * class is final, so this one carries its value (b) and defined flag (c).
 */
package b.a.a.h;

import com.apollographql.apollo.api.Input;

public final class l<V> {
    public final V b;

    public final boolean c;

    private l(Input<V> input) {
        this.b = input.value;
        this.c = input.defined;
    }

    /** absent */
    public static <V> l<V> a() {
        return new l<>(Input.<V>absent());
    }

    /** fromNullable */
    public static <V> l<V> b(V value) {
        return new l<>(Input.fromNullable(value));
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof l)) {
            return false;
        }
        l<?> that = (l<?>) o;
        return c == that.c && (b == null ? that.b == null : b.equals(that.b));
    }

    @Override
    public int hashCode() {
        return 31 * (b == null ? 0 : b.hashCode()) + (c ? 1 : 0);
    }
}
