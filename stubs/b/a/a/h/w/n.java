/*
 * Short-name adapter for com.apollographql.apollo.api.internal.ResponseFieldMarshaller (served:
 * apollo-api-jvm 2.5): a(writer) is marshal(writer).
 */
package b.a.a.h.w;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public interface n extends ResponseFieldMarshaller {
    void a(p writer);

    @Override
    default void marshal(ResponseWriter writer) {
        a(p.of(writer));
    }
}
