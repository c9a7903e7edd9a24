/*
 * Short-name adapter for com.apollographql.apollo.api.internal.OperationRequestBodyComposer
 * (served: apollo-api-jvm 2.5).
 */
package b.a.a.h.w;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

public final class h_2 {
    private h_2() {
    }

    /** compose */
    public static okio.ByteString a(Operation<?, ?, ?> operation, boolean autoPersistQueries, boolean withQueryDocument,
            b.a.a.h.u scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(operation, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters.real);
    }
}
