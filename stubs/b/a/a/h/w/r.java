/*
 * Short-name adapter for com.apollographql.apollo.api.internal.Utils (served: apollo-api-jvm 2.5).
 */
package b.a.a.h.w;

import com.apollographql.apollo.api.internal.Utils;

public final class r {
    private r() {
    }

    /** checkNotNull */
    public static <T> T b(T value, Object errorMessage) {
        return Utils.checkNotNull(value, errorMessage);
    }
}
