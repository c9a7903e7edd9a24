/*
 * Short-name adapter for com.apollographql.apollo.api.internal.QueryDocumentMinifier (served:
 * apollo-api-jvm 2.5).
 */
package b.a.a.h.w;

import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

public final class k {
    private k() {
    }

    /** minify */
    public static String a(String queryDocument) {
        return QueryDocumentMinifier.minify(queryDocument);
    }
}
