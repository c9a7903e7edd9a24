/*
 * Short-name adapter for com.apollographql.apollo.api.internal.InputFieldMarshaller (served:
 * apollo-api-jvm 2.5): a(writer) is marshal(writer).
 */
package b.a.a.h.w;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * a() gets the runtime writer wrapped by g_2.of.
 */
public interface f_2 extends InputFieldMarshaller {
    void a(g_2 writer) throws IOException;

    @Override
    default void marshal(InputFieldWriter writer) throws IOException {
        a(g_2.of(writer));
    }
}
