/*
 * Short-name adapter for com.apollographql.apollo.api.InputType (served: apollo-api-jvm 2.5):
 * a() is marshaller().
 */
package b.a.a.h;

import com.apollographql.apollo.api.InputType;

public interface m extends InputType {
    b.a.a.h.w.f_2 a();

    @Override
    default b.a.a.h.w.f_2 marshaller() {
        return a();
    }
}
