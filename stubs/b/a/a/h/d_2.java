/*
 * Short-name adapter for com.apollographql.apollo.api.CustomTypeValue (served: apollo-api-jvm 2.5).
 * The real subclasses are final, so this one carries the real value (real) and its raw value (b_5).
 */
package b.a.a.h;

import com.apollographql.apollo.api.CustomTypeValue;

public class d_2<T> {
    public final CustomTypeValue<?> real;

    public final T b_5;

    @SuppressWarnings("unchecked")
    d_2(CustomTypeValue<?> real) {
        this.real = real;
        this.b_5 = (T) real.value;
    }

    public static d_2<?> of(CustomTypeValue<?> real) {
        return new d_2<>(real);
    }

    /** CustomTypeValue.GraphQLString */
    public static final class g_2 extends d_2<String> {
        public g_2(String value) {
            super(new CustomTypeValue.GraphQLString(value));
        }
    }
}
