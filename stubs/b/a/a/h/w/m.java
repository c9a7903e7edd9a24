/*
 * Short-name adapter for com.apollographql.apollo.api.internal.ResponseFieldMapper (served:
 * apollo-api-jvm 2.5): a(reader) is map(reader).
 */
package b.a.a.h.w;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public interface m<T> extends ResponseFieldMapper<T> {
    T a(o reader);

    @Override
    default T map(ResponseReader reader) {
        return a(o.of(reader));
    }
}
