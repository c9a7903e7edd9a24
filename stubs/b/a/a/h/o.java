/*
 * Short-name adapter for com.apollographql.apollo.api.Operation (served: apollo-api-jvm 2.5):
 * Operation.Data (b_2), Operation.Variables (c_2) and EMPTY_VARIABLES (a). The short member names
 * of operations are mapped in OperationShortNames.
 */
package b.a.a.h;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import java.util.Collections;
import java.util.Map;

public interface o {
    c_2 a = new c_2();

    /** Operation.Data: a() is marshaller(). */
    interface b_2 extends Operation.Data {
        b.a.a.h.w.n a();

        @Override
        default ResponseFieldMarshaller marshaller() {
            return a();
        }
    }

    /** Operation.Variables: c() is valueMap(), b() is marshaller(). */
    class c_2 extends Operation.Variables {
        public Map<String, Object> c() {
            return Collections.emptyMap();
        }

        public b.a.a.h.w.f_2 b() {
            return writer -> {
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            return c();
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return b();
        }
    }
}
