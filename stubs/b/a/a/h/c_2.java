/*
 * Short-name adapter for com.apollographql.apollo.api.CustomTypeAdapter (served: apollo-api-jvm
 * 2.5): b(value) is decode, a(value) is encode.
 */
package b.a.a.h;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;

public interface c_2<T> extends CustomTypeAdapter<T> {
    T b(d_2 value);

    d_2 a(T value);

    @Override
    default T decode(CustomTypeValue<?> value) {
        return b(d_2.of(value));
    }

    @Override
    default CustomTypeValue<?> encode(T value) {
        return a(value).real;
    }
}
